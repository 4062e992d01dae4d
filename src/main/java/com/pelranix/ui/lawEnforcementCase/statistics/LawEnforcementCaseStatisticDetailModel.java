/*
 * Fetches the law enforcement case statistics detail by passing the six filter values and the user
 * id and token straight to the ApiManager singleton. It returns that Observable unchanged, with no
 * mapping or threading added here.
 */
package com.pelranix.ui.lawEnforcementCase.statistics;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.LawEnforcementCaseStatistics;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class LawEnforcementCaseStatisticDetailModel implements LawEnforcementCaseStatisticDetailContract.Model {
    @Override
    public Observable<ResultBean<LawEnforcementCaseStatistics>> getlawEnforcementCaseStatisticsDetail(String region, String startdate, String enddate, String permittype, String aname, String state, String uid, String utoken) {
        return ApiManager.getInstance().getlawEnforcementCaseStatisticsDetail(region, startdate, enddate, permittype, aname, state, uid, utoken);
    }  }
