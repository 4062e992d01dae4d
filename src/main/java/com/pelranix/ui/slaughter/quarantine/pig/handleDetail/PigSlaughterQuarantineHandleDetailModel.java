/*
 * Passes both screen requests straight through to the shared ApiManager, without reordering or
 * changing the arguments, and returns its observables.
 */
package com.pelranix.ui.slaughter.quarantine.pig.handleDetail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.Quarantine;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class PigSlaughterQuarantineHandleDetailModel implements PigSlaughterQuarantineHandleDetailContract.Model {
    @Override
    public Observable<ResultBean<Quarantine>> getQuarantineForm(String appName, String appType, String guid, String officialNo, String personnelId, String token) {
        // The observable comes back unsubscribed, so nothing is sent until the presenter
        // subscribes.
        return ApiManager.getInstance().getQuarantineForm( appName,  appType,  guid,  officialNo,  personnelId,  token);
    }

    @Override
    public Observable<ResultBean<Void>> handleQuarantine(String guid, String personnelId, String token) {
        return ApiManager.getInstance().handleQuarantine( guid,  personnelId,  token);
    }

}
