/*
 * Adapts the detail contract's model calls to the shared ApiManager, returning its observables
 * unchanged for the presenter to subscribe to.
 */
package com.pelranix.ui.drug.drugUse.supervise.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;
import com.pelranix.bean.SuperviseReport;

import io.reactivex.Observable;

public class DrugUseSuperviseDetailModel implements DrugUseSuperviseDetailContract.Model {


    @Override
    public Observable<ResultBean<Supervise>> getSuperviseForm(String type, String _index, String guid, String sid, String userId, String token) {
        // The _index argument is ignored; an empty string is always sent in its place.
        return ApiManager.getInstance().getSuperviseForm(type, "", guid, sid, userId, token);
    }

    @Override
    public Observable<ResultBean<SuperviseReport>> getSuperviseReport(String id, String userId, String token) {
        return ApiManager.getInstance().getSuperviseReport(id, userId, token);
    }
}
