/*
 * Forwards both contract requests unchanged to the ApiManager singleton and returns its
 * Observables for the presenter to subscribe to; it holds no state. The presenter fills orgCode
 * with "" and id with the sid.
 */
package com.pelranix.ui.quarantineStation.supervise.handleDetail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;

import io.reactivex.Observable;

public class QuarantineStationSuperviseHandleDetailModel implements QuarantineStationSuperviseHandleDetailContract.Model {
    @Override
    public Observable<ResultBean<Supervise>> getSuperviseForm(String type, String orgCode, String guid, String id, String userid, String token) {
        return ApiManager.getInstance().getSuperviseForm(type, orgCode, guid, id, userid, token);
    }

    @Override
    public Observable<ResultBean<Void>> handle_supervise(String guid, String userid, String token) {
        return ApiManager.getInstance().handle_supervise(guid, userid, token);
    }
}
