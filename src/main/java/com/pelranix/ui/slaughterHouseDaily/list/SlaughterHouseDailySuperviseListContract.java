package com.pelranix.ui.slaughterHouseDaily.list;

import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.SuperviseItem;

/**
 * Contract of the daily supervision list: the fragment shows the rows, the hosting activity the
 * load state.
 */
public interface SlaughterHouseDailySuperviseListContract {

    interface View extends BaseListViewImpl<Presenter, SuperviseItem> {

    }

    /**
     * Implemented by the hosting activity. The presenter reports refresh outcomes here and
     * load-more outcomes to View.
     */
    interface EmptyView {
        void showSuccess();

        void showNotData();

        void showError(String error);

        void NetError();

        void showSearchError(String error);
    }

    interface Presenter extends BaseListPresenterImpl {
        /**
         * Only stores the key; the next refresh or load more uses it.
         */
        void setSearch(String search);
    }
}
