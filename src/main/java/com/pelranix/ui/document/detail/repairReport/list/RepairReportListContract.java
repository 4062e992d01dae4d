/*
 * Contract for the repair report list screen. The model fetches one page of reports, and the
 * presenter, given a search keyword, drives refreshing and loading more. The list view shows the
 * rows, while EmptyView covers the overlay states: success, no data, error and network error.
 */
package com.pelranix.ui.document.detail.repairReport.list;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.RepairReport;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface RepairReportListContract {
    interface EmptyView {
        void showSuccess();

        void showError(String error);

        void showNoData();

        void showSearchError(String msg);

        void showNetworkError();
    }

    interface ModelImpl extends BaseModelImpl {

        /**
         * All paging arguments are strings. The presenter passes the 1-based page number as start
         * and the page size as count.
         */
        Observable<ResultBean<PageBean<RepairReport>>> getRepairReportList(String id,
                                                                           String keywords,
                                                                           String start,
                                                                           String count,
                                                                           String accessToken);
    }

    interface ViewImpl extends BaseListViewImpl<PresenterImpl, RepairReport> {

    }

    interface PresenterImpl extends BaseListPresenterImpl {
        void setSearch(String search);
    }
}
