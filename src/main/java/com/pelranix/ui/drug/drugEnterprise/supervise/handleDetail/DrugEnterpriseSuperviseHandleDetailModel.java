/*
 * Passes each contract call straight to the ApiManager singleton with its arguments unchanged. It
 * adds no caching, threading or error handling, so the Observable it returns is whatever
 * ApiManager builds.
 */
package com.pelranix.ui.drug.drugEnterprise.supervise.handleDetail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;

import io.reactivex.Observable;

public class DrugEnterpriseSuperviseHandleDetailModel implements DrugEnterpriseSuperviseHandleDetailContract.Model {


    @Override
    public Observable<ResultBean<Supervise>> getSuperviseForm(String type,
                                                              String keyword,
                                                              String guid,
                                                              String sid,
                                                              String userId,
                                                              String token) {
        // type and keyword are passed through as given; the presenter supplies "6" and an empty
        // keyword.
        return ApiManager.getInstance().getSuperviseForm(type, keyword, guid, sid, userId, token);
    }

    @Override
    public Observable<ResultBean<Void>> handle_supervise(String guid,
                                                         String userId,
                                                         String token) {
        return ApiManager.getInstance().handle_supervise(guid, userId, token);
    }

}
