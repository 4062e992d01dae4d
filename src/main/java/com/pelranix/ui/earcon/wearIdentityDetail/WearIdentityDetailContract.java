/*
 * Declares the pieces of the wear identity detail lookup: a Model that fetches one WearIdentity
 * result, a View and an EmptyView that the presenter drives, and a Presenter that takes the search
 * text.
 */
package com.pelranix.ui.earcon.wearIdentityDetail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.WearIdentity;

import io.reactivex.Observable;

public interface WearIdentityDetailContract {
    interface Model extends BaseModelImpl {
        Observable<ResultBean<WearIdentity>> getWearIdentityDetail(String search, String userid, String token);
    }

    interface EmptyView {

        void showError(String msg);

        void showSearchError(String msg);

        /**
         * status is an error code; the presenter passes 3 when the server reports no data and 1
         * for a null response or a failed request.
         */
        void showErrorLayout(int status);

        void hideEmptyLayout();
    }

    interface View extends BaseViewImpl<Presenter> {
        void showWearIdentity(WearIdentity wearIdentity);

        void showMessage(String msg);

        void showWaitDialog(int resId);

        void hideWaitDialog();
    }

    interface Presenter extends BasePresenterImpl {
        void getWearIdentityDetail(String search);
    }
}
