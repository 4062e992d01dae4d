/*
 * Maps the four Model operations (detail, handle, delete and report) onto ApiManager's drug-sample
 * calls. Each takes the sample guid, the login name and a token in that order, and returns the
 * Observable without transforming it.
 */
package com.pelranix.ui.drug.drugSample.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.DrugSample;
import com.pelranix.bean.Report;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

/**
 * Passes each request straight through to ApiManager.
 */
public class DrugSampleDetailModel implements DrugSampleDetailContract.Model {

    @Override
    public Observable<ResultBean<DrugSample>> getDrugSampleDetail(String guid, String loginName, String token) {
        return ApiManager.getInstance().getDrugSampleDetail(guid, loginName, token);
    }

    /**
     * handle and del forward to handleDrugSample and delDrugSample. Their ResultBean<Void> carries
     * only the outcome.
     */
    @Override
    public Observable<ResultBean<Void>> handle(String guid, String loginName, String token) {
        return ApiManager.getInstance().handleDrugSample(guid, loginName, token);
    }

    @Override
    public Observable<ResultBean<Void>> del(String guid, String loginName, String token) {
        return ApiManager.getInstance().delDrugSample(guid, loginName, token);
    }

    @Override
    public Observable<ResultBean<Report>> getReport(String guid, String loginName, String token) {
        return ApiManager.getInstance().getDrugSampleReport(guid, loginName, token);
    }
}
