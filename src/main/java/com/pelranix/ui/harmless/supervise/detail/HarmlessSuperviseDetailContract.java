/*
 * Declares the roles of the detail screen. View, implemented by the fragment, renders a record and
 * shows dialogs and messages. EmptyView, implemented by the activity, controls the empty and error
 * layout. Presenter loads the record, builds the report and deletes the record, and Model exposes
 * the network calls as RxJava Observables of ResultBean. The presenter receives both views in its
 * constructor and calls the model for data.
 */
package com.pelranix.ui.harmless.supervise.detail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Checker;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;
import com.pelranix.bean.SuperviseReport;

import io.reactivex.Observable;

import java.util.List;

public interface HarmlessSuperviseDetailContract {
    interface View extends BaseViewImpl<Presenter> {

        void showData(Supervise supervise);

        void showWaitDialog(int stringId);

        void hideWaitDialog();

        void showMessage(String msg);

        void showVet(List<Checker> checkers);

        void showSuccess();

        void toDownLoad(SuperviseReport report);
    }

    interface Presenter extends BasePresenterImpl {

        /**
         * Must run before the other two methods, because it stores the guid that
         * getSuperviseReport and del later send.
         */
        void getSuperviseForm(String guid, String sid);

        void getSuperviseReport();

        void del();
    }

    interface Model extends BaseModelImpl {
        /**
         * licenceType and licenceCode precede the record keys; the presenter always passes "2" and
         * an empty string for them.
         */
        Observable<ResultBean<Supervise>> getSuperviseForm(String licenceType, String licenceCode, String guid, String sid, String userId, String token);

        Observable<ResultBean<SuperviseReport>> getSuperviseReport(String guid, String userId, String token);
    }

    interface EmptyView {

        void hideEmptyLayout();

        /**
         * Takes an EmptyLayout state code rather than text, and the activity hands it straight to
         * setErrorType.
         */
        void showErrorLayout(int errorMessage);

        void showError(String error);

        void showSearchError(String keyword);
    }
}
