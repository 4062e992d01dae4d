/*
 * Sets out the roles of the leave list. The model fetches one page of Holiday items for a user,
 * keyword and page, and the presenter refreshes or loads more for a search key. The list view
 * shows the rows, and a separate empty view reports success, no data or a network error.
 */
package com.pelranix.ui.document.detail.holiday.list;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Holiday;

import io.reactivex.Observable;

public interface HolidayListContract {
    interface ViewImpl extends BaseListViewImpl<PresenterImpl, Holiday> {

    }

    interface PresenterImpl extends BaseListPresenterImpl {
        void setSearch(String searchKey);
    }

    interface ModelImpl extends BaseModelImpl {
        Observable<ResultBean<PageBean<Holiday>>> getHolidayList(String EmployeeID, String Keyword, String PageIndex, String PageSize, String Token);
    }

    interface EmptyView {
        void showSuccess();

        void showNoData();

        void showNetworkError();

    }
}
