/*
 * Declares the contract between the statistics list's model, views and presenter. The model
 * returns the paged list and the totals as RxJava Observables. The list view receives pages
 * through the base list view interface, and EmptyView lets the presenter drive the host's state
 * layout and count labels. The presenter adds count loading and setSearch, which stores the
 * filters that refresh and load-more later read.
 */
package com.pelranix.ui.supervise.statistics.list;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SuperviseStatisticsCount;
import com.pelranix.bean.SuperviseStatisticsItem;

import io.reactivex.Observable;

public interface SuperviseStatisticsListContract {
    interface ModelImpl extends BaseModelImpl {
        /**
         * The two model methods take their parameters in different orders. The list takes
         * startTime and endTime before searchKey, while the count takes searchKey first.
         */
        Observable<ResultBean<PageBean<SuperviseStatisticsItem>>> getSuperviseStatisticsList(String city, String type,
                                                                                             String startTime, String endTime, String searchKey, String page, String pageSize,
                                                                                             String userId, String token);

        Observable<ResultBean<SuperviseStatisticsCount>> getSuperviseStatisticsCount(String city, String type,
                                                                                     String searchKey, String startTime, String endTime,
                                                                                     String userId, String token);
    }

    interface ViewImpl extends BaseListViewImpl<PresenterImpl, SuperviseStatisticsItem> {

    }

    //这里增加数量和空布局展示接口
    interface EmptyView {
        void showError(String err);

        void showSuccess();

        void showNetworkError();

        void showSearchError(String searchKey);

        void showNoData();

        /**
         * Takes the totals already parsed to int; the presenter passes 0, 0 on any failure.
         */
        void showCount(int organizationCount, int checkCount);
    }

    interface PresenterImpl extends BaseListPresenterImpl {
        void getSuperviseStatisticsCount(String city, String type,
                                         String searchKey, String startTime, String endTime);

        void setSearch(String city, String type, String searchKey, String startTime, String endTime);
    }
}
