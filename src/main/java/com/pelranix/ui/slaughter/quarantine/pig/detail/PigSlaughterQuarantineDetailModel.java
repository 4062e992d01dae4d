/*
 * Forwards the form and report requests unchanged to the ApiManager singleton and returns its
 * Observables. It keeps no state, so threading and error behaviour are whatever ApiManager's
 * Observables carry.
 */
package com.pelranix.ui.slaughter.quarantine.pig.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.Quarantine;
import com.pelranix.bean.QuarantineReport;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class PigSlaughterQuarantineDetailModel implements PigSlaughterQuarantineDetailContract.Model {

    @Override
    public Observable<ResultBean<Quarantine>> getQuarantineForm(String type, String checkType, String guid, String sid, String userId, String token) {
        return ApiManager.getInstance().getQuarantineForm(type, checkType, guid, sid, userId, token);
    }

    /**
     * The parameter names differ from the contract's, but the order is the same: form guid, then
     * user id, then token.
     */
    @Override
    public Observable<ResultBean<QuarantineReport>> getQuarantineReport(String uuid,String uid, String token) {
        return ApiManager.getInstance().getQuarantineReport(uuid,uid,token);
    }
}
