package com.pelranix.ui.document.detail.circulate;

import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;

import java.util.List;

/**
 * Circulating a document: pick the readers among the circulate users, then send it to them.
 */
interface CirculateDocumentContract {

    interface View extends BaseViewImpl<Presenter> {
        void showUsers(List<String> names);

        void showMessage(String msg);

        void onSuccess();
    }

    /**
     * Kept apart from View so the empty layout's loading, error and hidden states can be driven on
     * their own.
     */
    interface EmptyView {
        void showErrorLayout(int errorState);

        void hideEmptyLayout();
    }

    interface Presenter extends BasePresenterImpl {
        void getCirculateUserList();

        /**
         * receivers are display names; an empty list is refused.
         */
        void circulated(String guid, List<String> receivers);
    }
}
