/*
 * Passes the two supervise calls straight to the shared ApiManager and returns its Observables
 * unchanged, with no caching, threading or error handling of its own.
 */
package com.pelranix.ui.animalHospital.supervise.handleDetail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;

import io.reactivex.Observable;

public class AnimalHospitalSuperviseHandleDetailModel implements AnimalHospitalSuperviseHandleDetailContract.Model {
    @Override
    public Observable<ResultBean<Supervise>> getSuperviseForm(String category, String type,
                                                              String guid,
                                                              String sid,
                                                              String userId,
                                                              String Token) {
        // Every argument, including the category and type the presenter supplies, is forwarded in
        // the same order.
        return ApiManager.getInstance().getSuperviseForm(category, type, guid, sid, userId, Token);
    }

    @Override
    public Observable<ResultBean<Void>> handle_supervise(String guid,
                                                         String userId,
                                                         String Token) {
        return ApiManager.getInstance().handle_supervise(guid, userId, Token);
    }
}
