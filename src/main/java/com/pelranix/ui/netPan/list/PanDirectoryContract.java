/*
 * Declares the parts of the directory-list screen. The presenter receives a search key. The list
 * view is typed to PanDirectory. EmptyView is the full-screen status implemented by the activity.
 * The model fetches one page of directories as an Observable.
 */
package com.pelranix.ui.netPan.list;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.PanDirectory;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface PanDirectoryContract {
    interface PresenterImpl extends BaseListPresenterImpl {
        /**
         * The key is stored and sent with every later page request.
         */
        void setSearch(String searchKey);
    }

    interface ViewImpl extends BaseListViewImpl<PresenterImpl,PanDirectory> {

    }

    interface EmptyView {
        void showSuccess();
        void showNoData();
        void showNetworkError();
        void showError(String message);

        void showSearchError(String message);
    }

    interface ModelImpl extends BaseModelImpl {

        /**
         * Paging and identity values all travel as strings: page number, page size, user id and
         * token.
         */
        Observable<ResultBean<PageBean<PanDirectory>>> getDirectorList(String searchKey, String page, String limit, String userId, String tk);
    }
}
