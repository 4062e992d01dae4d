/*
 * Supplies the efficiency list by passing year, user id, city, type and token unchanged to the
 * shared ApiManager and returning its Observable.
 */
package com.pelranix.ui.efficiency.dailyEfficiency;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.EfficiencyItem;
import com.pelranix.bean.ListBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class DailyEfficiencyModel implements DailyEfficiencyContract.Model {
    @Override
    public Observable<ResultBean<ListBean<EfficiencyItem>>> getEfficiencyList(String year, String userId, String city,String type,String token) {
        return ApiManager.getInstance().getEfficiencyList(year,   userId,   city, type, token);
    }
}
