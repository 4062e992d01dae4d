/*
 * Groups the MVP interfaces for the statistics detail screen. The model returns the request as an
 * Observable. The presenter takes a city and dates and adds the user credentials itself. The view
 * receives the parsed statistics, and the empty view receives layout state changes and error
 * texts.
 */
package com.pelranix.ui.supervise.statistics;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SuperviseStatistics;

import io.reactivex.Observable;

public interface superviseStatisticDetailContract {
    interface EmptyView {
        void hideEmptyLayout();

        void showSearchError(String error);

        void showError(String errorMsg);

        /**
         * The presenter sends 1 for a failed or null response and 3 for a non-zero ret.
         */
        void showErrorLayout(int errorLayout);
    }

    interface Model extends BaseModelImpl {
        Observable<ResultBean<SuperviseStatistics>> getSuperviseStatisticsDetail(String city, String startTime, String endTime,String userId,String token);
    }

    interface View extends BaseViewImpl<superviseStatisticDetailContract.Presenter> {
        void showData(SuperviseStatistics superviseStatistics);
        void showMessage(String msg);
    }

    interface Presenter extends BasePresenterImpl {
        void getSuperviseStatisticsDetail(String city, String startTime, String endTime);
    }

}
