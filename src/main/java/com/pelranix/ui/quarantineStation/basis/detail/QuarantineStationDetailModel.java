/*
 * Thin data source for the detail screen. Both methods pass guid, user id and token straight to
 * the ApiManager singleton and return its Observable unsubscribed, leaving subscription and result
 * handling to the presenter.
 */
package com.pelranix.ui.quarantineStation.basis.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.QuarantineStation;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class QuarantineStationDetailModel implements QuarantineStationDetailContract.ModelImpl {

    @Override
    public Observable<ResultBean<QuarantineStation>> getQuarantineStationDetail(String guid, String userId, String tk) {
        return ApiManager.getInstance().getQuarantineStationDetail(guid, userId, tk);
    }

    @Override
    public Observable<ResultBean<Void>> deteleQuarantineStation(String guid, String userId, String tk) {
        return ApiManager.getInstance().deleteQuarantineStation(guid, userId, tk);
    }
}
