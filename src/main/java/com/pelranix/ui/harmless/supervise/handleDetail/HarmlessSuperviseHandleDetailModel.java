/*
 * Forwards each call unchanged, argument for argument, to the ApiManager singleton and returns its
 * Observable without subscribing. The presenter subscribes and reads the ResultBean.
 */
package com.pelranix.ui.harmless.supervise.handleDetail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;

import io.reactivex.Observable;

public class HarmlessSuperviseHandleDetailModel implements HarmlessSuperviseHandleDetailContract.Model {
    @Override
    public Observable<ResultBean<Supervise>> getSuperviseForm(String level, String secId, String guid, String sId, String userId, String token) {
        // The presenter chooses level and secId, passing "2" and an empty string.
        return ApiManager.getInstance().getSuperviseForm(level,secId,guid,sId,userId,token);
    }

    @Override
    public Observable<ResultBean<Void>> handle_supervise(String guid, String userId, String token) {
        return ApiManager.getInstance().handle_supervise(guid,userId,token);
    }
}
