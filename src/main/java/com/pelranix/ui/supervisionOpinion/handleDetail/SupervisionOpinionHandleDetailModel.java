/*
 * Implements the model by forwarding each call unchanged to the ApiManager singleton, which
 * supplies the RxJava observable for the request; nothing in this class subscribes to it or picks
 * a thread.
 */
package com.pelranix.ui.supervisionOpinion.handleDetail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;

import io.reactivex.Observable;

public class SupervisionOpinionHandleDetailModel implements SupervisionOpinionHandleDetailContract.Model {
    @Override
    public Observable<ResultBean<Supervise>> getSuperviseForm(String type, String code, String guid, String sid, String userId, String token) {
        // Arguments go through in the same order the contract declares.
        return ApiManager.getInstance().getSuperviseForm(type,code,guid,sid,userId,token);
    }

    @Override
    public Observable<ResultBean<Void>> handle_supervise(String guid, String userId, String token) {
        return ApiManager.getInstance().handle_supervise(guid,userId,token);
    }


}
