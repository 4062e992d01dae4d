/*
 * Declares the three roles of the detail screen. The Presenter loads, reports on, deletes and
 * confirms a record. View is the fragment side that shows data, messages, the wait dialog and the
 * download. EmptyView is the activity side that shows or hides the empty/error layout.
 */
package com.pelranix.ui.feedMill.safeProduct.detail;

import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.SafeProduction;
import com.pelranix.bean.SuperviseReport;

public interface FeedMillSafeProductDetailContract {

    interface Presenter extends BasePresenterImpl {

        void getSuperviseForm(String guid, String sid);

        void getSuperviseReport();

        void del();

        void confirmSafeResults();
    }

    interface View extends BaseViewImpl<Presenter> {
        void showData(SafeProduction data);

        void showMessage(String msg);

        void toDownLoad(SuperviseReport report);

        void showWaitDialog(int messageRes);

        void hideWaitDialog();

        void showSuccess();

        void showDelSuccess();
    }

    interface EmptyView {

        void showError(String message);

        void showErrorLayout(int type);

        void showSearchError(String message);

        void hideEmptyLayout();
    }
}
