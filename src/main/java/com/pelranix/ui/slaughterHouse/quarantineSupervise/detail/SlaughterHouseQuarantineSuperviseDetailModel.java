/*
 * Implements the Model side of the contract by passing each call unchanged to the ApiManager
 * singleton. Building the request and choosing the Observables' threads are left to ApiManager and
 * the caller.
 */
package com.pelranix.ui.slaughterHouse.quarantineSupervise.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;
import com.pelranix.bean.SuperviseReport;

import io.reactivex.Observable;

public class SlaughterHouseQuarantineSuperviseDetailModel implements SlaughterHouseQuarantineSuperviseDetailContract.Model {
    @Override
    public Observable<ResultBean<Supervise>> getSuperviseForm(String gridUserId, String sid, String pageSize, String positionX,
                                                              String positionY, String fill) {
        // Arguments are forwarded in the same order, so the contract's order must match
        // ApiManager's.
        return ApiManager.getInstance().getSuperviseForm(gridUserId, sid, pageSize, positionX, positionY, fill);
    }

    @Override
    public Observable<ResultBean<SuperviseReport>> getSuperviseReport(String fill, String sid, String rid) {
        return ApiManager.getInstance().getSuperviseReport(fill, sid, rid);
    }
}
