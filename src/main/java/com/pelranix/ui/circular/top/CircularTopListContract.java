/*
 * Declares how the notice list's parts cooperate. The presenter fetches pages through the model,
 * sends rows to ViewImpl and sends load states to EmptyView. In every shown use, the list fragment
 * and the empty-state host fragment are two separate objects handed to one presenter.
 */
package com.pelranix.ui.circular.top;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.Notice;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface CircularTopListContract {

    interface ViewImpl extends BaseListViewImpl<PresenterImpl, Notice> {

		/**
		 * Called after all notices are marked read, so the list can reload.
		 */
		void onSuccess();

		void showMessage(String msg);
    }

    interface EmptyView {

        void showSuccess();

        void showError(String msg);

        void showSearchError(String msg);

        void showNoData();

        void showNetworkError();
    }

    interface PresenterImpl extends BaseListPresenterImpl {

		/**
		 * Must be called before onRefreshing so that requests carry this catalog and search key.
		 */
		void setSearch(int catalog, String search);

		void readAllNotice();

    }

    interface ModelImpl extends BaseModelImpl {

		/**
		 * Paging values travel as strings. forUserId and authorToken come from the logged-in user.
		 */
		Observable<ResultBean<PageBean<Notice>>> getNoticeList(int catalog, String searchKey, String pageIndex, String pageSize, String forUserId, String authorToken);

		Observable<ResultBean<Void>> readAllNotice(String forUserId, String authorToken);
    }

}
