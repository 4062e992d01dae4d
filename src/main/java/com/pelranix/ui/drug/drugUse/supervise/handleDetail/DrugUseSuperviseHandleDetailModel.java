/*
 * Forwards both requests to the ApiManager singleton and returns its observables unchanged. It
 * adds no caching, threading or error handling, so subscribers get exactly what the API layer
 * emits.
 */
package com.pelranix.ui.drug.drugUse.supervise.handleDetail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;

import io.reactivex.Observable;

public class DrugUseSuperviseHandleDetailModel implements DrugUseSuperviseHandleDetailContract.Model {

    @Override
    public Observable<ResultBean<Supervise>> getSuperviseForm(String type, String code, String guid, String content, String mainKey, String token) {
        return ApiManager.getInstance().getSuperviseForm(type, code, guid, content, mainKey, token);
    }

    @Override
    public Observable<ResultBean<Void>> handle_supervise(String id, String k, String token) {
        return ApiManager.getInstance().handle_supervise( id,  k,  token);
    }
}
