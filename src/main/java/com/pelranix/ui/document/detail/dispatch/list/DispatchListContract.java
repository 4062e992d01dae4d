/*
 * Groups the interfaces of the dispatch list screen. The fragment implements ViewImpl, the
 * presenter implements PresenterImpl, and the model implements ModelImpl. The activity implements
 * EmptyView, which the presenter calls to set the state of the status layout.
 */
package com.pelranix.ui.document.detail.dispatch.list;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.DocumentStep;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface DispatchListContract {

    interface ViewImpl extends BaseListViewImpl<PresenterImpl, DocumentStep> {

    }

    interface PresenterImpl extends BaseListPresenterImpl {
        void setSearch(String search);
    }

    interface ModelImpl extends BaseModelImpl {
        /**
         * Every argument, including page and page size, is passed as a String; the presenter
         * converts its ints with String.valueOf.
         */
        Observable<ResultBean<PageBean<DocumentStep>>> getDispatchList(String uid,String searchKey,String page, String pagesize,String token);
    }

    public interface EmptyView{

        void showSuccess();
        void showError(String msg);
        void showNoData();
        void showNetworkError();
        void showSearchError(String ret);
    }
}
