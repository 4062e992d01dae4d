/*
 * Fetches one page of list data by passing every argument unchanged to the ApiManager singleton
 * and returning its Observable as is.
 */
package com.pelranix.ui.drug.drugEnterprise.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.VeterinaryDrugEnterpriseItem;

import io.reactivex.Observable;

public class DrugEnterpriseListModel implements DrugEnterpriseListContract.Model {
    @Override
    public Observable<ResultBean<PageBean<VeterinaryDrugEnterpriseItem>>> getVeterinaryDrugEnterpriseList(String code, String userId, String search, String pageindex, String pagesize, String accessToken) {
        return ApiManager.getInstance().getVeterinaryDrugEnterpriseList(code, userId, search, pageindex, pagesize, accessToken);
    }
}
