/*
 * Declares the parts of the directory file-list screen and how they connect. The presenter
 * receives a directory id and a search key. The list view is typed to PanFile. EmptyView is the
 * full-screen status implemented by the activity. The model fetches one page of files as an
 * Observable.
 */
package com.pelranix.ui.netPan.detail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.PanFile;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface PanFileContract {
    interface PresenterImpl extends BaseListPresenterImpl {
        /**
         * Both values are stored and sent with every later page request.
         */
        void setSearch(String id,String searchKey);
    }

    interface ViewImpl extends BaseListViewImpl<PresenterImpl,PanFile> {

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
        Observable<ResultBean<PageBean<PanFile>>> getPanFileList(String id,String searchKey,
                                                                 String page, String limit,
                                                                 String userId, String tk);
    }
}
