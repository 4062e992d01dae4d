/*
 * Forwards the list and count requests to the ApiManager singleton and returns its Observables. It
 * adds no scheduling, mapping or caching of its own.
 */
package com.pelranix.ui.supervise.statistics.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SuperviseStatisticsCount;
import com.pelranix.bean.SuperviseStatisticsItem;

import io.reactivex.Observable;

public class SuperviseStatisticsListModel implements SuperviseStatisticsListContract.ModelImpl {

    @Override
    public Observable<ResultBean<PageBean<SuperviseStatisticsItem>>> getSuperviseStatisticsList(String city, String type,
                                                                                                String startTime, String endTime, String searchKey, String page, String pageSize,
                                                                                                String userId, String token) {
        // For the list, searchKey follows the two times, matching the contract.
        return ApiManager.getInstance().getSuperviseStatisticsList(city, type
                , startTime, endTime, searchKey, page, pageSize, userId, token);
    }

    @Override
    public Observable<ResultBean<SuperviseStatisticsCount>> getSuperviseStatisticsCount(String city, String type,
                                                                                        String searchKey,
                                                                                        String startTime, String endTime, String userId, String token) {
        // For the count, searchKey comes before the times.
        return ApiManager.getInstance().getSuperviseStatisticsCount(city, type
                , searchKey, startTime, endTime, userId, token);
    }
}
