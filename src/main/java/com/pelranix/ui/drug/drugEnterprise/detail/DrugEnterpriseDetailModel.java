/*
 * Passes the detail and delete requests straight through to the shared ApiManager instance, which
 * supplies the returned observables. It adds no caching or transformation, so each call gets a
 * fresh request observable.
 */
package com.pelranix.ui.drug.drugEnterprise.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.VeterinaryDrugEnterprise;

import io.reactivex.Observable;

public class DrugEnterpriseDetailModel implements DrugEnterpriseDetailContract.Model {
    @Override
    public Observable<ResultBean<VeterinaryDrugEnterprise>> getVeterinaryDrugEnterpriseDetail(String id, String user, String token) {
        return ApiManager.getInstance().getVeterinaryDrugEnterpriseDetail(id, user, token);
    }

    @Override
    public Observable<ResultBean<Void>> deteleVeterinaryDrugEnterprise(String id, String user, String token) {
        return ApiManager.getInstance().deteleVeterinaryDrugEnterprise(id, user, token);
    }
}
