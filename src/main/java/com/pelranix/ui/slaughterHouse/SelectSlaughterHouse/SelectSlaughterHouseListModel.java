/*
 * Supplies the paged request by passing every argument straight to the shared ApiManager instance,
 * adding nothing of its own.
 */
package com.pelranix.ui.slaughterHouse.SelectSlaughterHouse;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SlaughterHouseItem;

import io.reactivex.Observable;

public class SelectSlaughterHouseListModel implements SelectSlaughterHouseListContract.Model{
    @Override
    public Observable<ResultBean<PageBean<SlaughterHouseItem>>> getSlaughterHouseList(String city, String userId, String searchKey, String page, String pagesize, String token) {
        return ApiManager.getInstance().getSlaughterHouseList(city,userId,searchKey,page,pagesize,token);
    }
}
