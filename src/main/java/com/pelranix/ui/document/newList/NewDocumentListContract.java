/*
 * Groups the interfaces that tie the new-document list together. The presenter adds setSearch to
 * the common list presenter, the view is a list view of DocumentStep, and the model fetches one
 * page of steps as an Observable. EmptyView is the overlay that the presenter updates alongside
 * the list.
 */
package com.pelranix.ui.document.newList;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.DocumentStep;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface NewDocumentListContract {

    interface PresenterImpl extends BaseListPresenterImpl {
        void setSearch(String search);

    }

    interface ViewImpl extends BaseListViewImpl<PresenterImpl, DocumentStep> {
    }

    interface ModelImpl extends BaseModelImpl {
        Observable<ResultBean<PageBean<DocumentStep>>> getNewDoucment(String userId ,String searchKey, String tag , String pageSize ,String token);

    }

    interface EmptyView {
        void showSuccess();

        void showError(String msg);

        void showNoData();

        void showNetworkError();

        void showSearchError(String msg);
    }
}
