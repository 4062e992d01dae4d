/*
 * Declares the parts of the penalty-decision detail screen and how they talk. The Presenter calls
 * the Model, whose methods each return an RxJava Observable of a ResultBean, and pushes outcomes
 * to two views. View is implemented by the content fragment (data, dialogs, messages, download,
 * closing) and EmptyView by the hosting activity (the loading/error overlay).
 */
package com.pelranix.ui.drug.penaltyDecision.detail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Checker;
import com.pelranix.bean.PenaltyDecision;
import com.pelranix.bean.Report;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

import java.util.List;

public interface PenaltyDecisionDetailContract {

    interface View extends BaseViewImpl<PenaltyDecisionDetailContract.Presenter> {
        void showWaitDialog(int message);

        void hideWaitDialog();

        void showData(PenaltyDecision emergency);

        void showMessage(String message);

        void showVet(List<Checker> vets);

        void showSuccess();

        void toDownLoad(Report report);
    }

    interface Model extends BaseModelImpl {
        /**
         * Each Model call takes the record guid plus the logged-in user's id and token.
         */
        Observable<ResultBean<Void>> handle(String guid, String uid, String token);

        Observable<ResultBean<Report>> getReport(String guid, String uid, String token);

        Observable<ResultBean<PenaltyDecision>> getPenaltyDecisionDetail(String guid, String uid, String token);

        Observable<ResultBean<Void>> del(String guid, String uid, String token);

    }

    interface Presenter extends BasePresenterImpl {

        void handle();

        void getReport();

        void getPenaltyDecisionDetail(String guid);

        void del();

    }

    interface EmptyView {

        void showSearchError(String error);

        void showError(String error);

        void showErrorLayout(int errorLayout);

        void hideEmptyLayout();
    }

}
