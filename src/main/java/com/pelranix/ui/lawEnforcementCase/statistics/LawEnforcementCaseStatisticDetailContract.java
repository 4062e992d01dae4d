/*
 * Declares the MVP roles for the statistics detail screen. The Model fetches one statistics
 * record, the Presenter requests it with six filters, the View renders it and shows messages, and
 * EmptyView lets the presenter hide or set the host's empty layout.
 */
package com.pelranix.ui.lawEnforcementCase.statistics;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.LawEnforcementCaseStatistics;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface LawEnforcementCaseStatisticDetailContract {
    interface Model extends BaseModelImpl {
        /**
         * Takes two values beyond the presenter's six, area and AuthCode, which callers of the
         * Presenter never pass.
         */
        Observable<ResultBean<LawEnforcementCaseStatistics>> getlawEnforcementCaseStatisticsDetail(String city, String startTime, String endTime, String type, String vtype, String state, String area, String AuthCode);
    }

    interface Presenter extends BasePresenterImpl {
        void getlawEnforcementCaseStatisticsDetail(String city, String startTime, String endTime, String type, String vtype, String state);
    }

    interface View extends BaseViewImpl<Presenter> {
        void showData(LawEnforcementCaseStatistics listBeans);
        void showMessage(String msg);

    }

    interface EmptyView {
        void showError(String state);
        void hideEmptyLayout();
        void showErrorLayout(int errorType);
        void showSearchError(String state);

    }
}
