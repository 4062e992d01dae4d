/*
 * Supplies the two network calls for the supervise detail screen by passing every argument
 * unchanged to the ApiManager singleton and returning its Observable as is; no scheduling or
 * parsing is done here.
 */
package com.pelranix.ui.highWayCheckPoint.supervise.handleDetail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;

import io.reactivex.Observable;

public class HighWaySuperviseHandleDetailModel implements HighWaySuperviseHandleDetailContract.Model {

    @Override
    public Observable<ResultBean<Supervise>> getSuperviseForm(String code, String extra, String guid, String sid, String userId, String token) {
        return ApiManager.getInstance().getSuperviseForm(code, extra, guid, sid, userId, token);
    }

    @Override
    public Observable<ResultBean<Void>> handle_supervise(String guid, String UserId, String token) {
        return ApiManager.getInstance().handle_supervise(guid, UserId, token);
    }

}
