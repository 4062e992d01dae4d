/*
 * Fetches one page of drug enterprises by forwarding each argument unchanged to the ApiManager
 * singleton and returning its Observable as is. It holds no state, and subscription is left to the
 * presenter.
 */
package com.pelranix.ui.drug.drugEnterprise.selectDrugEnterpriseList;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.VeterinaryDrugEnterpriseItem;

import io.reactivex.Observable;

public class SelectDrugEnterpriseListModel implements SelectDrugEnterpriseListContract.Model {


    public SelectDrugEnterpriseListModel() {

    }

    @Override
    public Observable<ResultBean<PageBean<VeterinaryDrugEnterpriseItem>>> getVeterinaryDrugEnterpriseList(String city, String name, String key, String startPage, String pageSize, String token) {
        return ApiManager.getInstance().getVeterinaryDrugEnterpriseList(city,name, key, startPage, pageSize, token);
    }


}
