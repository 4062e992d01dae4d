/*
 * Model for the list contract: it passes each page request straight to the shared ApiManager and
 * returns its observable unchanged, with no caching or mapping here.
 */
package com.pelranix.ui.document.detail.repairReport.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.RepairReport;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class RepairReportListModel implements RepairReportListContract.ModelImpl {

    @Override
    public Observable<ResultBean<PageBean<RepairReport>>> getRepairReportList(String id, String keywords, String start, String count, String accessToken) {
        return ApiManager.getInstance().getRepairReportList(id, keywords, start, count, accessToken);
    }
}
