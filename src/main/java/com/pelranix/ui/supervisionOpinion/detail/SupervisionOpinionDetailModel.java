/*
 * Supplies the detail screen's network data by passing each request, with its arguments unchanged,
 * to the ApiManager singleton. It returns the resulting Observable without subscribing, so the
 * caller chooses when the request runs and handles its result and errors.
 */
package com.pelranix.ui.supervisionOpinion.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;
import com.pelranix.bean.SuperviseReport;

import io.reactivex.Observable;

public class SupervisionOpinionDetailModel implements SupervisionOpinionDetailContract.Model{


    @Override
    public Observable<ResultBean<SuperviseReport>> getSuperviseReport(String guid, String userId, String token) {
        return ApiManager.getInstance().getSuperviseReport(guid,userId,token);
    }

    @Override
    public Observable<ResultBean<Supervise>> getSuperviseForm(String type, String keyword, String guid, String sid, String userId, String token) {
        return ApiManager.getInstance().getSuperviseForm(type,keyword,guid,sid,userId,token);
    }
}
