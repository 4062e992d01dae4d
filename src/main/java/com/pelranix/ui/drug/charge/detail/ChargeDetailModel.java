/*
 * Passes each contract call straight to the matching request on the ApiManager singleton, with the
 * same guid, user id and token. It adds no threading, caching or error handling of its own, so the
 * presenter subscribes to exactly the observables that ApiManager returns.
 */
package com.pelranix.ui.drug.charge.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.Charge;
import com.pelranix.bean.Report;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class ChargeDetailModel implements ChargeDetailContract.Model {

    @Override
    public Observable<ResultBean<Void>> handle(String guid, String userid, String token) {
        return ApiManager.getInstance().handleCharge(guid,userid,token);
    }

    @Override
    public Observable<ResultBean<Report>> getReport(String guid, String userid, String token) {
        return ApiManager.getInstance().getChargeReport(guid,userid,token);
    }

    @Override
    public Observable<ResultBean<Charge>> getChargeDetail(String guid, String userid, String token) {
        return ApiManager.getInstance().getChargeDetail(guid, userid, token);
    }
    @Override
    public Observable<ResultBean<Void>> del(String guid, String userid, String token) {
        return ApiManager.getInstance().delCharge(guid,userid,token);
    }

}
