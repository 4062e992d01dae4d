/*
 * Forwards the check-point list query unchanged to the ApiManager singleton and returns its
 * Observable.
 */
package com.pelranix.ui.highWayCheckPoint.selectList;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.HighWayCheckPointItem;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class SelectHighWayCheckPointListModel implements SelectHighWayCheckPointListContract.Model {
    @Override
    public Observable<ResultBean<PageBean<HighWayCheckPointItem>>> getHighWayCheckPointList(String city, String userId, String searchKey, String PageIndexS, String PageSize, String token) {
        return ApiManager.getInstance().getHighWayCheckPointList(city,userId,searchKey,PageIndexS,PageSize,token);
    }
}
