package com.pelranix.ui.drug.drugSuperviseQuery;

import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.SuperviseQueryItem;

/**
 * Contract of the drug supervision query list: the presenter pages the records that match the
 * filters, the fragment lists them and the activity shows the load state.
 */
public interface DrugSuperviseQueryListContract {

    interface View extends BaseListViewImpl<Presenter, SuperviseQueryItem> {
    }

    /**
     * The activity implements this. The count view is shown only after a successful refresh and
     * hidden on every failure.
     */
    interface EmptyView {
        void showSuccess();

        void showNotData();

        void NetError();

        void showError(String error);

        /**
         * This is separate from showError, for a failed search.
         */
        void showSearchError(String error);

        void showCount(int count);

        void showCountView();

        void hideCountView();
    }

    interface Presenter extends BaseListPresenterImpl {
        /**
         * Only stores the filters; onRefreshing fetches with them.
         */
        void setSearch(String type, String searchKey, String city, String year, String org, String checker, String place);
    }
}
