/*
 * Declares the four roles of the charge detail screen. Model returns ResultBean observables for
 * detail, report, delete and confirm, each keyed by guid, user id and token. Presenter holds the
 * actions the UI triggers. View receives data, messages, dialogs and download targets. EmptyView,
 * which the hosting activity implements, drives the full-screen loading and error layout.
 */
package com.pelranix.ui.drug.charge.detail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Charge;
import com.pelranix.bean.Checker;
import com.pelranix.bean.Report;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

import java.util.List;

public interface ChargeDetailContract {

    interface Model extends BaseModelImpl {

        Observable<ResultBean<Charge>> getChargeDetail(String guid, String userId, String token);

        Observable<ResultBean<Report>> getReport(String guid, String userId, String token);

        Observable<ResultBean<Void>> del(String guid, String userId, String token);
        Observable<ResultBean<Void>> handle(String guid, String userId, String token);
    }

    interface View extends BaseViewImpl<Presenter> {

        void showData(Charge bean);


        void showMessage(String msg);

        void showVet(List<Checker> checkers);

        void showWaitDialog(int text);

        void hideWaitDialog();

        void toDownLoad(Report report);

        void showSuccess();
    }

    interface Presenter extends BasePresenterImpl {

        void getChargeDetail(String guid);

        void getReport();

        void del();

        void handle();
    }

    /**
     * Kept apart from View so the activity, rather than the fragment, owns the layout that covers
     * the whole screen.
     */
    interface EmptyView {
        void showSearchError(String msg);

        void showError(String msg);

        void hideEmptyLayout();

        void showErrorLayout(int type);
    }
}
