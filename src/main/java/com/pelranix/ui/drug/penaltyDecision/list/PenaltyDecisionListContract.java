package com.pelranix.ui.drug.penaltyDecision.list;

import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.PenaltyDecisionItem;

/**
 * Contract of the penalty decision search list: the presenter pages the decisions that match the
 * search text, the fragment lists them and the activity shows the load state.
 */
public interface PenaltyDecisionListContract {

    interface View extends BaseListViewImpl<Presenter, PenaltyDecisionItem> {
    }

    /**
     * The activity implements this. showSearchError is separate from showError.
     */
    interface EmptyView {
        void showSuccess();

        void showError(String errorMsg);

        void showNotData();

        void showSearchError(String errorMsg);

        void NetError();
    }

    interface Presenter extends BaseListPresenterImpl {
        /**
         * This only stores the text. onRefreshing fetches with it.
         */
        void setSearch(String searchKey);
    }
}
