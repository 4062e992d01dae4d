/*
 * Thin data source that forwards both lookups to the ApiManager singleton, passing search, user id
 * and token through unchanged.
 */
package com.pelranix.ui.earcon;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.Prevention;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Wear;

import io.reactivex.Observable;

public class EarconOriginDetailModel implements EarconOriginDetailContract.Model {
    @Override
    public Observable<ResultBean<Wear>> getWearDetail(String search, String user_id, String token) {
        // Adds no scheduling or mapping, so any thread switching must come from ApiManager or the
        // caller.
        return ApiManager.getInstance().getWearDetail(search, user_id, token);
    }

    @Override
    public Observable<ResultBean<Prevention>> getPreventionDetail(String search, String user_id, String token) {
        return ApiManager.getInstance().getPreventionDetail(search, user_id, token);
    }
}
