/*
 * Meets the Model contract by passing all five arguments straight to the ApiManager singleton and
 * returning its Observable unchanged.
 */
package com.pelranix.ui.efficiency.supervisionEfficiency;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.EfficiencyItem;
import com.pelranix.bean.ListBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class SupervisionEfficiencyModel implements SupervisionEfficiencyContract.Model {

    @Override
    public Observable<ResultBean<ListBean<EfficiencyItem>>> getEfficiencyList(String year, String userId, String areaCode, String efftype, String token) {
        return ApiManager.getInstance().getEfficiencyList(year, userId, areaCode, efftype, token);
    }
}
