/*
 * Declares the three roles of the detail screen: EmptyView for page-level state, Presenter for the
 * network actions, and View for the record content and its results.
 */
package com.pelranix.ui.slaughterHouse.safeProduct.detail;

import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.SafeProduction;
import com.pelranix.bean.SuperviseReport;

public interface SlaughterHouseSafeProductDetailContract {

    interface EmptyView {
        void showError(String msg);

        void showSearchError(String msg);

        void showErrorLayout(int errorStus);

        void hideEmptyLayout();
    }

    interface Presenter extends BasePresenterImpl {
        /**
         * The guid given here is kept by the presenter and reused by the report, delete and
         * confirm calls, so this must run first.
         */
        void getSuperviseForm(String guid,String sid);
        void getSuperviseReport();
        void del();
        void confirmSafeResults();

    }

    interface View extends BaseViewImpl<Presenter> {

        void showWaitDialog(int msg);
        void hideWaitDialog();
        void showData(SafeProduction safeProduction);
        void showMessage(String msg);
        void toDownLoad(SuperviseReport superviseReport);
        void showSuccess();
        void showDelSuccess();

    }

}
