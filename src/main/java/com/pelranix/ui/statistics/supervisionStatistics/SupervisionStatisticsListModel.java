/*
 * Fetches the statistics list by passing the user id and token straight to the shared ApiManager.
 */
package com.pelranix.ui.statistics.supervisionStatistics;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ListBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SupervisionStatistics;

import io.reactivex.Observable;

public class SupervisionStatisticsListModel implements SupervisionStatisticsListContract.ModelImpl{

    @Override
    public Observable<ResultBean<ListBean<SupervisionStatistics>>> getSupervisionStatisticsList(String id, String token) {
        return ApiManager.getInstance().getSupervisionStatisticsList(id,token);
    }

}
