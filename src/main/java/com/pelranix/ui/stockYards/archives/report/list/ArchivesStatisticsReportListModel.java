/*
 * Fetches the list page and the report through the shared ApiManager instance, and applies the
 * RxSchedulers.io_main transformer to both Observables before returning them. The class keeps no
 * state of its own.
 */
package com.pelranix.ui.stockYards.archives.report.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.AquacultureArchivesStatisticsItem;
import com.pelranix.bean.ArchivesReport;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.comm.utils.RxSchedulers;

import io.reactivex.Observable;

/**
 * 档案统计报表数据
 */

public class ArchivesStatisticsReportListModel implements ArchivesStatisticsReportListContract.Model {
    @Override
    public Observable<ResultBean<PageBean<AquacultureArchivesStatisticsItem>>> getAquacultureArchivesStatisticsList(String animalguid, String start, String end, String pageNo, String pageSize, String orderByColumn, String isAsc, String keyword) {
        // Arguments go to the API in the order they arrive. No defaults are filled in and no
        // checks are made here.
        return ApiManager.getInstance().getAquacultureArchivesStatisticsList(animalguid, start, end, pageNo, pageSize, orderByColumn, isAsc, keyword).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ResultBean<ArchivesReport>> getAquacultureArchivesStatisticsReport(String animalguid, String time, String etime, String type, String contentType, String name) {
        // Each call builds a new Observable from ApiManager; nothing is cached in this class.
        return ApiManager.getInstance().getAquacultureArchivesStatisticsReport(animalguid, time, etime, type, contentType, name).compose(RxSchedulers.io_main());
    }
}
