/*
 * Declares the roles of the circulated-document list: the list view, a presenter that also takes a
 * search term, a model returning one page of DocumentStep results, and an EmptyView for the
 * overlay shown when loading gives no data or fails.
 */
package com.pelranix.ui.document.detail.circulateDocList;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.DocumentStep;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

/**
 * 约定-阅办文件契约类
 */
public interface CirculateDocListContract {
    interface ViewImpl extends BaseListViewImpl<PresenterImpl, DocumentStep> {
    }

    interface PresenterImpl extends BaseListPresenterImpl {
        void setSearch(String search);
    }

    interface ModelImpl extends BaseModelImpl {

        /**
         * All arguments, page numbers included, are sent as strings.
         */
        Observable<ResultBean<PageBean<DocumentStep>>> getCirculateList(String userId, String search, String page, String pageSize, String token);
    }

    public interface EmptyView {
        void showSuccess();

        void showNoData();

        void showNetworkError();

        void showError(String error);

        void showSearchError(String error);
    }
}
