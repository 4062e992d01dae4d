/*
 * Declares the MVP pieces for editing one case: a Model returning RxJava observables of ResultBean
 * for the detail fetch and the submit, a Presenter called with an id or a filled case, a View the
 * presenter drives, and an EmptyView for the host screen.
 */
package com.pelranix.ui.lawEnforcementCase.edit;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.LawEnforcementCase;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface LawEnforcementCaseEditContract {

    interface Model extends BaseModelImpl {
        Observable<ResultBean<LawEnforcementCase>> getLawEnforcementCaseDetail(String access_token, String id);

        Observable<ResultBean<Void>> lawEnforcementCaseSubmit(LawEnforcementCase lawEnforcementCase, String access_token, String current_user);

    }

    interface Presenter extends BasePresenterImpl {

        void getLawEnforcementCaseDetail(String id);

        void submit(LawEnforcementCase lawEnforcementCase);
    }

    interface View extends BaseViewImpl<Presenter> {

        void showData(LawEnforcementCase lawEnforcementCase);

        void showMessage(String msg);

        /**
         * message is a string resource id; the fragment resolves it before showing the progress
         * dialog.
         */
        void showWaitDialog(int message);

        void hideWaitDialog();

        void showSuccess();
    }

    interface EmptyView {
        void showError(String msg);

        void showSuccess();

        void showSearchError(String msg);

    }
}
