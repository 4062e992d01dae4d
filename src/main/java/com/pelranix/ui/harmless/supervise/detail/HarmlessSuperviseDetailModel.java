/*
 * Supplies the detail screen's network data by forwarding each call unchanged to the ApiManager
 * singleton and returning its Observable of ResultBean. It adds no caching, scheduling or error
 * handling, so the presenter's subscriber sees responses and errors exactly as ApiManager emits
 * them. Deletion is not part of this model; the presenter calls ApiManager directly for it.
 */
package com.pelranix.ui.harmless.supervise.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;
import com.pelranix.bean.SuperviseReport;

import io.reactivex.Observable;

public class HarmlessSuperviseDetailModel implements HarmlessSuperviseDetailContract.Model {

    @Override
    public Observable<ResultBean<Supervise>> getSuperviseForm(String licenceType, String licenceCode,String guid,String sid, String userId, String token) {
        return ApiManager.getInstance().getSuperviseForm(licenceType,licenceCode,guid,sid,userId,token);
    }

    @Override
    public Observable<ResultBean<SuperviseReport>> getSuperviseReport(String guid, String userId, String token) {
        return ApiManager.getInstance().getSuperviseReport(guid, userId, token);
    }
}
