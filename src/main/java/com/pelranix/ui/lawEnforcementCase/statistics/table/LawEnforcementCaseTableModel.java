/*
 * Fetches the statistics rows by passing all eight arguments unchanged to the shared ApiManager
 * instance and returning its Observable as is.
 */
package com.pelranix.ui.lawEnforcementCase.statistics.table;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.CaseStatisticsItem;
import com.pelranix.bean.ListBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class LawEnforcementCaseTableModel implements LawEnforcementCaseTableContract.Model {
    @Override
    public Observable<ResultBean<ListBean<CaseStatisticsItem>>> getlawEnforcementCaseStatisticsList(String type, String city, String startTime, String endTime, String vtype, String state, String userId, String token) {
        return ApiManager.getInstance().getlawEnforcementCaseStatisticsList(type, city, startTime, endTime, vtype, state, userId, token);
    }
}
