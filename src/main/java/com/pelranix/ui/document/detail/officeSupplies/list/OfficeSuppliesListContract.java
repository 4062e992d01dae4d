/*
 * Declares the roles of the office supplies list screen. A list view and presenter pair serve the
 * fragment, a model fetches one page from the server, and an EmptyView lets the presenter report
 * load state to the host activity's status overlay.
 */
package com.pelranix.ui.document.detail.officeSupplies.list;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.OfficeSupplies;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface OfficeSuppliesListContract {
	interface EmptyView {

		void showNoData();

		void showNetworkError();

		void showError(String errorMsg);

		void showSearchError(String errorMsg);

		void showSuccess();
	}

	interface ViewImpl extends BaseListViewImpl<PresenterImpl, OfficeSupplies> {

	}

	interface PresenterImpl extends BaseListPresenterImpl {

		/**
		 * Sets the keyword that is sent with the next refresh or load-more request.
		 */
		void setSearch(String search);

	}

	interface ModelImpl extends BaseModelImpl {
		/**
		 * Every argument is a string, so callers convert numeric ids, page and size values with
		 * String.valueOf.
		 */
		Observable<ResultBean<PageBean<OfficeSupplies>>> getOfficeSuppliesList(String employeeId, String searchKey, String page, String pageMaxId, String ticket);
	}
}
