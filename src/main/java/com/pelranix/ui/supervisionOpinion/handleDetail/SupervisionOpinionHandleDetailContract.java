/*
 * Declares the four roles the handle-detail screen is split into. A Model returns RxJava
 * observables for loading a supervision form and for confirming it, and a Presenter is called by
 * the UI with guid and sid. A View renders the form, the checker list and the submit outcome, and
 * an EmptyView shows or hides the load-state overlay.
 */
package com.pelranix.ui.supervisionOpinion.handleDetail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Checker;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;

import io.reactivex.Observable;

import java.util.List;

public interface SupervisionOpinionHandleDetailContract {
    interface Model extends BaseModelImpl {
        /**
         * The presenter passes "1" as type and an empty code, followed by the record ids and the
         * logged-in user's id and token.
         */
        Observable<ResultBean<Supervise>> getSuperviseForm(String type,
                                                           String code,
                                                           String guid,
                                                           String sid,
                                                           String userId,
                                                           String token);

        /**
         * Resolves to a ResultBean whose ret the presenter checks; the Void result carries no
         * payload.
         */
        Observable<ResultBean<Void>> handle_supervise( String guid,
                                                           String userId,
                                                           String token);
    }

    interface Presenter extends BasePresenterImpl {
        void getSuperviseForm(String guid, String sid);

        void handle_supervise(String guid);
    }

    interface View extends BaseViewImpl<Presenter> {
        void showData(Supervise data);

        void showMessage(String msg);

        /**
         * Receives a whole replacement list rather than a single added checker.
         */
        void showVet(List<Checker> checkers);

        void submitSuccesss();

        void submitFailed();
    }

    /**
     * Kept apart from View so the hosting activity, which owns the overlay, receives load states
     * while the fragment renders content.
     */
    interface EmptyView {
        void showError(String msg);

        void showSearchError(String msg);

        void showErrorLayout(int errorType);

        void hideEmptyLayout();
    }
}
