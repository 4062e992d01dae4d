/*
 * Groups the contracts of the urgent-document list: the list view and its presenter, the model
 * that fetches one page of steps for an employee with an optional title filter, and EmptyView,
 * through which the presenter drives the host screen's empty and error display.
 */
package com.pelranix.ui.document.detail.urgentList;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.DocumentStep;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface UrgentDocListContract {

	interface ViewImpl extends BaseListViewImpl<PresenterImpl, DocumentStep> {

	}

	interface PresenterImpl extends BaseListPresenterImpl {
		void setSearch(String search);
	}

	interface ModelImpl extends BaseModelImpl {
		Observable<ResultBean<PageBean<DocumentStep>>> getUrgentList(String employeeID, String title, String pageIndex, String pageSize, String token);
	}

	interface EmptyView {
		void showError(String errorMsg);

		void showNetworkError();

		void showNoData();

		void showSuccess();

		void showSearchError(String searchError);
	}

}
