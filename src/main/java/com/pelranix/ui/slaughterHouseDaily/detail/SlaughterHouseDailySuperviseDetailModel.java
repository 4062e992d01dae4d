/*
 * Carries out the contract's Model by passing each call unchanged to the ApiManager singleton. The
 * returned Observables carry Supervise or SuperviseReport payloads wrapped in ResultBean, and
 * subscribing, threading and error handling are left to the caller.
 */
package com.pelranix.ui.slaughterHouseDaily.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;
import com.pelranix.bean.SuperviseReport;

import io.reactivex.Observable;

public class SlaughterHouseDailySuperviseDetailModel implements SlaughterHouseDailySuperviseDetailContract.Model {

    @Override
    public Observable<ResultBean<Supervise>> getSuperviseForm(String user, String pwd,String crud, String guid, String edGuid, String plGuid) {
        // Arguments keep the same order as ApiManager's method; swapping same-typed strings here
        // would change the request without any compile error.
        return ApiManager.getInstance().getSuperviseForm(user, pwd,crud, guid, edGuid, plGuid);
    }

    @Override
    public Observable<ResultBean<SuperviseReport>> getSuperviseReport(String user, String pwd, String sid) {
        return ApiManager.getInstance().getSuperviseReport(user, pwd, sid);
    }
}
