/*
 * Forwards each request, with its arguments unchanged, to the shared ApiManager instance and
 * returns that observable. It adds no threading, caching or error handling, so callers subscribe
 * and handle failures themselves.
 */
package com.pelranix.ui.drug.drugEnterprise.supervise.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;
import com.pelranix.bean.SuperviseReport;

import io.reactivex.Observable;

public class DrugEnterpriseSuperviseDetailModel implements DrugEnterpriseSuperviseDetailContract.Model {
    @Override
    public Observable<ResultBean<Supervise>> getSuperviseForm(String type, String extra, String guid, String sid, String userid, String token) {
        return ApiManager.getInstance().getSuperviseForm(type, extra, guid, sid, userid, token);
    }

    @Override
    public Observable<ResultBean<SuperviseReport>> getSuperviseReport(String guid, String userid, String token) {
        return ApiManager.getInstance().getSuperviseReport(guid,userid,token);
    }
}
