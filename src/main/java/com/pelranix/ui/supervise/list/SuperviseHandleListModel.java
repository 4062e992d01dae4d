/*
 * Supplies the list's data by passing the paged request straight to the ApiManager singleton, with
 * all five string arguments unchanged and in the same order.
 */
package com.pelranix.ui.supervise.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SuperviseHandleItem;

import io.reactivex.Observable;

public class SuperviseHandleListModel implements SuperviseHandleListContract.Model {

    @Override
    public Observable<ResultBean<PageBean<SuperviseHandleItem>>> getSuperviseHandleList(String search, String page, String pagesize, String userId, String token) {
        return ApiManager.getInstance().getSuperviseHandleList(search,page,pagesize,userId,token);
    }
}
