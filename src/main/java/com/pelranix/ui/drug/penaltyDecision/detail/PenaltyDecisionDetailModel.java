/*
 * Implements the screen's data access by forwarding each call unchanged to the shared ApiManager
 * instance, which returns the Observable the presenter subscribes to. Each method takes the record
 * guid and the logged-in user's id and token.
 */
package com.pelranix.ui.drug.penaltyDecision.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.PenaltyDecision;
import com.pelranix.bean.Report;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class PenaltyDecisionDetailModel implements PenaltyDecisionDetailContract.Model {
    @Override
    public Observable<ResultBean<Void>> handle(String guid, String uid, String token) {
        return ApiManager.getInstance().handlePenaltyDecision(guid, uid, token);
    }

    @Override
    public Observable<ResultBean<Report>> getReport(String guid, String uid, String token) {
        // Report requests are served by getChargeReport.
        return ApiManager.getInstance().getChargeReport(guid, uid, token);
    }

    @Override
    public Observable<ResultBean<PenaltyDecision>> getPenaltyDecisionDetail(String guid, String uid, String token) {
        return ApiManager.getInstance().getPenaltyDecisionDetail(guid, uid, token);
    }

    @Override
    public Observable<ResultBean<Void>> del(String guid, String uid, String token) {
        return ApiManager.getInstance().delPenaltyDecision(guid, uid, token);
    }


}
