/*
 * Forwards both requests unchanged to the ApiManager singleton and returns its observables. It
 * adds no threading, caching or error handling, so subscribing, scheduling and result checks are
 * left to the presenter.
 */
package com.pelranix.ui.highWayCheckPoint.supervise.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;
import com.pelranix.bean.SuperviseReport;

import io.reactivex.Observable;

public class HighWaySuperviseDetailModel implements HighWaySuperviseDetailContract.Model {


    @Override
    public Observable<ResultBean<Supervise>> getSuperviseForm(String type,
                                                                   String keyword,
                                                                   String guid,
                                                                   String sid,
                                                                   String userId,
                                                                   String access_token) {
        // Arguments keep the contract's order: type, keyword, guid, sid, then the user id and the
        // token.
        return ApiManager.getInstance().getSuperviseForm(type,keyword,guid, sid,userId,access_token);
    }
    @Override
    public Observable<ResultBean<SuperviseReport>> getSuperviseReport(String guid,
                                                                      String userId,
                                                                      String access_token) {
        return ApiManager.getInstance().getSuperviseReport(guid, userId, access_token);
    }
}
