/*
 * Implements the model by passing each call and its arguments, unchanged, to the shared
 * ApiManager. It adds no caching, threading or error handling, so results and failures reach the
 * presenter exactly as ApiManager returns them.
 */
package com.pelranix.ui.slaughterHouseDaily.handleDetail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;

import io.reactivex.Observable;

public class SlaughterHouseDailySuperviseHandleDetailModel implements SlaughterHouseDailySuperviseHandleDetailContract.Model {

    @Override
    public Observable<ResultBean<Supervise>> getSuperviseForm(String userId, String userType, String guid, String apy_id, String pubs_id, String token) {
        return ApiManager.getInstance().getSuperviseForm(userId, userType, guid, apy_id, pubs_id, token);
    }

    @Override
    public Observable<ResultBean<Void>> handle_supervise(String guid, String pubs_id, String token) {
        return ApiManager.getInstance().handle_supervise(guid, pubs_id, token);
    }


}
