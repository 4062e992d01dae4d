/*
 * Forwards the list request unchanged to the ApiManager singleton and returns its observable.
 */
package com.pelranix.ui.highWayCheckPoint.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.HighWayCheckPointItem;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class HighWayCheckPointListModel implements HighWayCheckPointListContract.Model {

    @Override
    public Observable<ResultBean<PageBean<HighWayCheckPointItem>>> getHighWayCheckPointList(String city, String creatUserId, String searchKey, String page, String size, String token) {
        return ApiManager.getInstance().getHighWayCheckPointList(city,creatUserId,searchKey,page,size,token);
    }
}
