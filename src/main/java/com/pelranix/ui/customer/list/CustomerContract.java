/*
 * Declares the MVP contract for the paged customer list. The view takes Customer items through the
 * shared list view interface, and EmptyView drives the overlay states. The model fetches one page
 * of customers as an Observable of ResultBean wrapping PageBean, and the presenter adds a search
 * key to the shared list presenter.
 */
package com.pelranix.ui.customer.list;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.Customer;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface CustomerContract {
    public interface ViewImpl extends BaseListViewImpl<PresenterImpl, Customer> {
    }

    public interface EmptyView {
        void showError(String msg);

        void showSearchError(String msg);

        void showSuccess();

        void showNoData();

        void showNetworkError();
    }

    public interface ModelImpl extends BaseModelImpl {
        /**
         * pageindex and pagesize are passed as strings; the presenter converts its int counters
         * before calling.
         */
        Observable<ResultBean<PageBean<Customer>>> getCustomerList(String search, String pageindex, String pagesize, String sign);
    }

    public interface PresenterImpl extends BaseListPresenterImpl {
        void setSearch(String search);
    }
}
