/*
 * Groups the MVP interfaces for the detail screen: the fragment implements View for data, dialogs
 * and messages, and the activity implements EmptyView for load-state overlays. Model wraps the
 * network calls, and Presenter connects them. A single presenter drives both view interfaces, so
 * the empty-state methods sit apart from View and can belong to a different object.
 */
package com.pelranix.ui.slaughter.quarantine.pig.detail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Checker;
import com.pelranix.bean.Quarantine;
import com.pelranix.bean.QuarantineReport;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

import java.util.List;

public interface PigSlaughterQuarantineDetailContract {
    interface View extends BaseViewImpl<Presenter> {
        void showData(Quarantine quarantine);
        void showMessage(String message);
        void showSuccess();
        void toDownLoad(QuarantineReport baseUrl);
        void showVet(List<Checker> checkers);

        void showWaitDialog(int resid);
        void hideWaitDialog();
    }

    interface EmptyView {
        void showError(String error);
        void showErrorLayout(int state);
        void hideEmptyLayout();
        void showSearchError(String error);
    }

    interface Model extends BaseModelImpl {
        /**
         * Both calls return RxJava Observables of ResultBean; the presenter treats getRet() == 0
         * as success and any other value as failure.
         */
        Observable<ResultBean<Quarantine>> getQuarantineForm(String type, String checkType, String guid, String sid, String userId, String token);
        Observable<ResultBean<QuarantineReport>> getQuarantineReport(String guid, String userId, String token);
    }

    interface Presenter extends BasePresenterImpl {
        void getQuarantineForm(String guid, String sid);
        void getQuarantineReport();
        void del();
    }

}
