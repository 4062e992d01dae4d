/*
 * Adds no logic of its own: each contract call is forwarded unchanged to the single ApiManager
 * instance, and its Observable is returned as it is.
 */
package com.pelranix.ui.slaughterHouse.quarantineSupervise.handleDetail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;

import io.reactivex.Observable;

/**
 * 业务逻辑层
 */

public class SlaughterHouseQuarantineSuperviseHandleDetailModel implements SlaughterHouseQuarantineSuperviseHandleDetailContract.Model {
    @Override
    public Observable<ResultBean<Supervise>> getSuperviseForm(String id, String data, String iden, String isReport, String userId, String token) {
        return ApiManager.getInstance().getSuperviseForm(id, data, iden, isReport, userId, token);
    }

    @Override
    public Observable<ResultBean<Void>> handle_supervise(String id, String userId, String token) {
        // The contract calls this first argument guid; here it is named id, but the value is the
        // same.
        return ApiManager.getInstance().handle_supervise(id,userId,token);
    }
}
