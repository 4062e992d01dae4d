/*
 * Groups the interfaces for the charge handle list. These are a model that fetches one page of
 * items, a presenter that also takes a search key, a list view, and an empty-state view for the
 * loading, no-data and error states.
 */
package com.pelranix.ui.drug.charge.handleList;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.ChargeItem;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface ChargeHandleListContract {


    interface Model extends BaseModelImpl {
        /**
         * Every argument is a string, page numbers included, and the presenter passes its search
         * key as companyId.
         */
        Observable<ResultBean<PageBean<ChargeItem>>> getChargeHandleList(String companyId, String pageIndex,
                                                                         String pageSize, String userId,
                                                                         String token);
    }

    interface Presenter extends BaseListPresenterImpl {
        void setSearch(String search);

    }

    interface View extends BaseListViewImpl<Presenter, ChargeItem> {

    }

    /**
     * Implemented by the hosting activity, apart from the list view, so the overlay states are
     * kept outside the fragment.
     */
    interface EmptyView {
        void showError(String errorMessage);

        void showNotData();

        void NetError();

        void showSuccess();

        void showSearchError(String error);
    }
}
