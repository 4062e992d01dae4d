/*
 * Forwards each of the three contract calls unchanged to the shared ApiManager instance and
 * returns its Observable. No threading, mapping or error handling happens here, so the presenter
 * receives the raw result wrappers.
 */
package com.pelranix.ui.animalQuarantine.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.AnimalQuarantine;
import com.pelranix.bean.QuarantineHandleDetail;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class AnimalQuarantineDetailModel implements AnimalQuarantineDetailContract.ModelImpl {


    @Override
    public Observable<ResultBean<AnimalQuarantine>> getAnimalQuarantineDetail(String id, String userId, String token) {
        return ApiManager.getInstance().getAnimalQuarantineDetail(id, userId, token);
    }

    @Override
    public Observable<ResultBean<Void>> handleAnimalQuarantine(String guid, String userId, String checked, String opinion, String date, String token) {
        return ApiManager.getInstance().handleAnimalQuarantine(guid, userId, checked, opinion, date, token);
    }

    @Override
    public Observable<ResultBean<QuarantineHandleDetail>> getAnimalQuarantineHandleDetail(String guid, String userId, String token) {
        return ApiManager.getInstance().getAnimalQuarantineHandleDetail(guid, userId, token);
    }
}
