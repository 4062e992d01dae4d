/*
 * Declares the parts of the business report screen and how they talk to each other. The presenter
 * loads a business detail and submits a report, feeding the fragment through View and the activity
 * through EmptyView, while Model performs the submission call.
 */
package com.pelranix.ui.document.detail.business.report;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.BusinessDetail;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface ReportBusinessContract  {
    interface Model extends BaseModelImpl {
        /**
         * userId and token are supplied by the presenter from the logged-in user, not by the view.
         */
        Observable<ResultBean< Void>> submitBusinessReport(String guid, String statement, String userId, String token);

    }

    interface View extends BaseViewImpl<Presenter> {
        void showMessage(String msg);
        void onComplete();
        void onSuccess();
        void showWaitDialog(int resid);
        void hideWaitDialog();
        void showData(BusinessDetail detail);

    }

    /**
     * Kept apart from View so that the hosting activity, which owns the empty layout, can receive
     * the load results.
     */
    interface EmptyView {
        void hideEmptyLayout();
        void showErrorLayout(int errorType);
        void showError(String msg);
    }
    interface Presenter extends BasePresenterImpl {


        void submitBusinessReport(String guid, String statement);

        void getBusinessDetail(String busniessGuid);
    }


}
