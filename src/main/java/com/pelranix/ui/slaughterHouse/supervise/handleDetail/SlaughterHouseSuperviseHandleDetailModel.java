/*
 * Passes each supervision request straight to the ApiManager singleton with its arguments
 * unchanged and returns that Observable. No scheduler or error handling is added here.
 */
package com.pelranix.ui.slaughterHouse.supervise.handleDetail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;

import io.reactivex.Observable;

public class SlaughterHouseSuperviseHandleDetailModel implements SlaughterHouseSuperviseHandleDetailContract.Model {
    @Override
    public Observable<ResultBean<Supervise>> getSuperviseForm(String type, String page, String guid, String org, String userid, String userToken) {
        return ApiManager.getInstance().getSuperviseForm(type, page, guid, org, userid, userToken);
    }

    /**
     * The Void result carries only the ret status that the presenter checks.
     */
    @Override
    public Observable<ResultBean<Void>> handle_supervise(String guid, String userid, String usertoken) {
        return ApiManager.getInstance().handle_supervise(guid, userid, usertoken);
    }
}
