/*
 * Passes both requests straight to the shared ApiManager instance and returns its observables
 * unchanged, adding no threading, caching or error handling of its own.
 */
package com.pelranix.ui.quarantineStation.supervise.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;
import com.pelranix.bean.SuperviseReport;

import io.reactivex.Observable;

public class QuarantineStationSuperviseDetailModel implements QuarantineStationSuperviseDetailContract.Model {
    @Override
    public Observable<ResultBean<Supervise>> getSuperviseForm(String type, String code, String guid, String sid,
                                                              String userId, String token) {
        // The presenter's fixed type and code values reach the API here unchanged.
        return ApiManager.getInstance().getSuperviseForm(type, code, guid, sid, userId, token);
    }

    @Override
    public Observable<ResultBean<SuperviseReport>> getSuperviseReport(String guid, String userId, String token) {
        return ApiManager.getInstance().getSuperviseReport(guid, userId, token);
    }
}
