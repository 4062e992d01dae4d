/*
 * Declares the pieces of the quarantine handling list screen. The presenter adds a search term to
 * the base list presenter. The view is a generic list view over QuarantineHandleItem. The model
 * fetches one page of results. The empty view receives the states of the overlay.
 */
package com.pelranix.ui.quarantine.HandleList;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.QuarantineHandleItem;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface QuarantineHandleListContract {

    interface Presenter extends BaseListPresenterImpl {
        void setSearch(String search);
    }

    interface View extends BaseListViewImpl<Presenter, QuarantineHandleItem> {


    }

    interface Model extends BaseModelImpl {

        /**
         * The page number and page size are passed as strings, together with the user's id and
         * token.
         */
        Observable<ResultBean<PageBean<QuarantineHandleItem>>> getQuarantineHandleList(String search, String page, String pagesize,
                                                                                   String userId, String userToken);

    }

    /**
     * This is kept apart from View so the activity can show the overlay states while the fragment
     * shows the list.
     */
    interface EmptyView {
        void showError(String error);

        void showNotData();

        void NetError();

        void showSuccess();

        void showSearchError(String error);
    }
}
