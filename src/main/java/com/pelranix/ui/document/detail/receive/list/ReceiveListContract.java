/*
 * Groups the interfaces of the received-document list: the fragment's list view, a presenter that
 * also takes a search keyword, the activity's empty-state callbacks, and the model call that
 * fetches one page.
 */
package com.pelranix.ui.document.detail.receive.list;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.DocumentStep;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface ReceiveListContract {
    interface ViewImpl extends BaseListViewImpl<PresenterImpl, DocumentStep> {

    }

    interface PresenterImpl extends BaseListPresenterImpl {
        void setSearch(String search);
    }
    interface EmptyView {

        void showSuccess();

        void showNoData();

        void showNetworkError();

        void showError(String message);

        void showSearchError(String errMsg);
    }
    interface ModelImpl extends BaseModelImpl {
        /**
         * Every argument, including the page number and page size, is passed as a string.
         */
        Observable<ResultBean<PageBean<DocumentStep>>> getExternalList(String employeeId, String key, String page, String pageSize, String token);
    }
}
