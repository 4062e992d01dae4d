/*
 * Defines the interfaces that connect the supervision detail screen. The Model fetches a
 * supervision form and confirms it. The Presenter drives the Model and reports results to two
 * views. View takes the form data and the submit results. EmptyView only switches the loading,
 * error and hidden states of the page's empty layout.
 */
package com.pelranix.ui.slaughterHouseDaily.handleDetail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Checker;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;

import io.reactivex.Observable;

import java.util.List;

public interface SlaughterHouseDailySuperviseHandleDetailContract {
    /**
     * Each call returns an Observable of ResultBean, whose return code the presenter checks before
     * it uses any result.
     */
    interface Model extends BaseModelImpl {
        Observable<ResultBean<Supervise>> getSuperviseForm(String userId, String userType, String guid, String
                apy_id, String pubs_id, String token);

        Observable<ResultBean<Void>> handle_supervise(String guid, String pubs_id, String token);
    }


    interface View extends BaseViewImpl<Presenter> {

        void showData(Supervise news);

        void showMessage(String msg);

        void showVet(List<Checker> checkers);

        void submitSuccesss();

        void submitFailed();
    }

    /**
     * Kept apart from View so the hosting activity can own the page-level empty layout while the
     * fragment owns the content.
     */
    interface EmptyView {
        void showError(String msg);

        void showErrorLayout(int type);

        void showSearchError(String msg);

        void hideEmptyLayout();
    }

    interface Presenter extends BasePresenterImpl {
        /**
         * The presenter passes sid on to the model as the apy_id argument.
         */
        void getSuperviseForm(String guid, String sid);

        void handle_supervise(String guid);
    }
}
