/*
 * Implements the Model by passing both calls unchanged to the ApiManager singleton and returning
 * its Observables. No threading or error handling is added here; the presenter subscribes to the
 * results.
 */
package com.pelranix.ui.organization.supervise.handleDetail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;

import io.reactivex.Observable;

/**
 * 监管处理详情model
 */

public class OrganizationSuperviseHandleDetailModel implements OrganizationSuperviseHandleDetailContract.Model {
    @Override
    public Observable<ResultBean<Supervise>> getSuperviseForm(String type, String code, String guid, String sid, String userId, String userToken) {
        // Arguments go through in the order the contract declares them.
        return ApiManager.getInstance().getSuperviseForm(type, code, guid, sid, userId, userToken);
    }

    @Override
    public Observable<ResultBean<Void>> handle_supervise(String guid, String userId, String userToken) {
        return ApiManager.getInstance().handle_supervise(guid, userId, userToken);
    }
}
