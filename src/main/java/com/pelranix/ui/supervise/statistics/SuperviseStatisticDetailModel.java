/*
 * Passes the statistics query, with city, date range, user id and token, to the shared ApiManager
 * instance and returns its Observable unchanged for the presenter to subscribe to.
 */
package com.pelranix.ui.supervise.statistics;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SuperviseStatistics;

import io.reactivex.Observable;

public class SuperviseStatisticDetailModel implements superviseStatisticDetailContract.Model {
    @Override
    public Observable<ResultBean<SuperviseStatistics>> getSuperviseStatisticsDetail(String city, String startTime, String endTime,String userId,String token) {
        return ApiManager.getInstance().getSuperviseStatisticsDetail(city, startTime, endTime,userId,token);
    }
}
