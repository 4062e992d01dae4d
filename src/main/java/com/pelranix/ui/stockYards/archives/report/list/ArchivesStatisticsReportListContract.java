/*
 * Declares the roles of the archive statistics list. The View is the fragment that shows rows,
 * dialogs, toasts and downloads. The Presenter takes the search criteria and triggers report
 * requests. The Model returns a list page and a report as Observables. A separate EmptyView lets
 * the hosting activity show load states and toggle the download button, so the presenter is given
 * two views.
 */
package com.pelranix.ui.stockYards.archives.report.list;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.AquacultureArchivesStatisticsItem;
import com.pelranix.bean.ArchivesReport;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface ArchivesStatisticsReportListContract {


    /**
     * Adds dialogs, messages and the download hand-off to the shared list view.
     */
    interface View extends BaseListViewImpl<Presenter, AquacultureArchivesStatisticsItem> {
        void showWaitDialog(int resid);

        void hideWaitDialog();

        void showMessage(String str);

        /**
         * Receives the report the Model returned, for the fragment to turn into a download.
         */
        void toDownLoad(ArchivesReport report);
    }

    interface Presenter extends BaseListPresenterImpl {

        /**
         * Gives the presenter the animal guid and time range that the activity read from its
         * extras.
         */
        void setSearch(String guid, String startTime, String endTime);

        /**
         * Called from the activity's download button.
         */
        void getAquacultureArchivesStatisticsReport();

    }

    interface Model extends BaseModelImpl {

        /**
         * Paging, sort column, sort order and keyword are all passed as strings. The result wraps
         * one page of items.
         */
        Observable<ResultBean<PageBean<AquacultureArchivesStatisticsItem>>> getAquacultureArchivesStatisticsList(String animalguid,
                                                                                                                 String start,
                                                                                                                 String end,
                                                                                                                 String pageNo,
                                                                                                                 String pageSize,
                                                                                                                 String orderByColumn,
                                                                                                                 String isAsc,
                                                                                                                 String keyword);

        Observable<ResultBean<ArchivesReport>> getAquacultureArchivesStatisticsReport(String animalguid, String time, String etime, String type, String contentType, String name);
    }

    /**
     * Implemented by the activity rather than the fragment, so the state layout and download
     * button live outside the list.
     */
    interface EmptyView {

        void showSuccess();

        void showNoData();

        void showError(String msg);

        void showNetworkError();

        void showSearchError(String msg);

        void showDownload();

        void hideDowload();
    }

}
