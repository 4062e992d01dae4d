/*
 * Forwards the search text, user id and token to the shared ApiManager and returns the Observable
 * it gives back, untouched, for the presenter to subscribe to.
 */
package com.pelranix.ui.earcon.wearIdentityDetail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.WearIdentity;

import io.reactivex.Observable;

public class WearIdentityDetailModel implements WearIdentityDetailContract.Model {
    @Override
    public Observable<ResultBean<WearIdentity>> getWearIdentityDetail(String search, String userid, String token) {
        return ApiManager.getInstance().getWearIdentityDetail(search,userid,token);
    }
}
