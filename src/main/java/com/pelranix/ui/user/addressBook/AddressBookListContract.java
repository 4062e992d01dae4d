/*
 * Defines the roles for the paged address book list: presenter, list view, model, and a separate
 * empty-state view. The presenter adds setSearch to the base list contract. The model returns one
 * page of results as an Observable. EmptyView receives whole-screen states such as no data, error
 * or network failure, apart from the list view.
 */
package com.pelranix.ui.user.addressBook;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.AddressBook;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface AddressBookListContract {

    interface PresenterImpl extends BaseListPresenterImpl {

        /**
         * Stores the filter only; the next request uses it.
         */
        void setSearch(String city, String search);
    }

    interface ViewImpl extends BaseListViewImpl<PresenterImpl, AddressBook> {

    }

    interface ModelImpl extends BaseModelImpl {
        /**
         * Every argument is a string, including the page index and page size.
         */
        Observable<ResultBean<PageBean<AddressBook>>> getAddressBookList(String userId, String city,
                                                               String search, String pageIndex, String pageSize, String token);
    }

    interface EmptyView {
        /**
         * 显示无数据
         */
        void showNoData();

        /**
         * 显示错误
         */
        void showError(String msg);

        /**
         * 显示搜索错误
         */
        void showSearchError(String s);

        /**
         * 显示成功
         */
        void showSuccess();

        /**
         * 错误的网络
         */
        void showNetworkError();

    }
}
