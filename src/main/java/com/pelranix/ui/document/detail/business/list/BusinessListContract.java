/*
 * Groups the interfaces for the business list: a list view and its presenter, and a model
 * returning a paged, result-wrapped Observable of Business records. It also declares EmptyView for
 * the page-level load state, which both list screens implement.
 */
package com.pelranix.ui.document.detail.business.list;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.Business;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface BusinessListContract {
    interface ViewImpl extends BaseListViewImpl<PresenterImpl, Business> {

    }

    interface PresenterImpl extends BaseListPresenterImpl {
        void setSearch(String serach);
    }

    interface ModelImpl extends BaseModelImpl {
        /**
         * All paging and identity arguments are passed as strings.
         */
        Observable<ResultBean<PageBean<Business>>> getBusinessList(String userId, String search, String index, String pageSize, String token);
    }

    interface  EmptyView{
        void showSuccess();

        void showNoData();

        void showNetworkError();

        void showError(String msg);

        void showSearchError(String msg);
    }
}
