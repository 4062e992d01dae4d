/*
 * Declares the pieces of the organization-review list: a model that fetches one page, a presenter
 * that also takes a city and search filter, a list view, and a separate status view for the empty
 * and error layer.
 */
package com.pelranix.ui.customer.orgList;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.ClientOrganizationItem;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface ReviewOrganizationListContract {
    interface ModelImpl extends BaseModelImpl {
        /**
         * All paging and user values travel as strings; when called by the presenter,
         * loadmoreStart carries a page number, not an item offset.
         */
        Observable<ResultBean<PageBean<ClientOrganizationItem>>> getReviewOrgList(String city, String search, String loadmoreStart,
                                                                                  String loadmoreAmount, String userId, String userToken);
    }

    interface PresenterImpl extends BaseListPresenterImpl {
        void setSearch(String city, String search);
    }

    interface ViewImpl extends BaseListViewImpl<PresenterImpl, ClientOrganizationItem> {

    }

    /**
     * Implemented by the hosting activity rather than the list fragment, so list contents and the
     * status overlay are updated through different objects.
     */
    interface EmptyView {
        void showSuccess();

        void showNoData();

        void showNetworkError();

        void showError(String msg);

        void showSearchError(String msg);
    }
}
