/*
 * Forwards each contract call unchanged to the ApiManager singleton, which supplies the Observable
 * for the load and delete requests.
 */
package com.pelranix.ui.harmless.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.Harmless;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class HarmlessDetailModel implements HarmlessDetailContract.Model {
    @Override
    public Observable<ResultBean<Harmless>> getHarmlessDetail(String id, String userId, String token) {
        return ApiManager.getInstance().getHarmlessDetail(id, userId, token);
    }

    @Override
    public Observable<ResultBean<Void>> deteleHarmless(String id, String userId, String token) {
        return ApiManager.getInstance().deteleHarmless(id, userId, token);
    }
}
