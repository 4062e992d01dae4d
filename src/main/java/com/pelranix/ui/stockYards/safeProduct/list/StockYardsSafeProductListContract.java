package com.pelranix.ui.stockYards.safeProduct.list;

import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.SuperviseItem;

/**
 * Contract of the stock yard safe-production search list: the fragment pages, the activity shows
 * the empty states.
 */
public interface StockYardsSafeProductListContract {

    /**
     * The fragment implements this view, and the presenter hands it each page of SuperviseItem
     * rows.
     */
    interface View extends BaseListViewImpl<Presenter, SuperviseItem> {
    }

    interface Presenter extends BaseListPresenterImpl {
        /**
         * Stores the search key used by the next refresh or load-more.
         */
        void setSearch(String searchKey);
    }

    /**
     * The host activity implements this, and the presenter calls it only from a refresh. A
     * load-more failure never reaches it.
     */
    interface EmptyView {
        void showError(String msg);

        void showSearchError(String msg);

        void showSuccess();

        void showNotData();

        void NetError();
    }
}
