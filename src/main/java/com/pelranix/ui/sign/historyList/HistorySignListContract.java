/*
 * Declares the parts of the history sign-in list. The model returns a paged attendance result as
 * an Observable. The list view and the presenter build on the shared base list interfaces, and a
 * separate EmptyView handles whole-screen states. The presenter adds setSearch so the host can
 * supply the search key before loading.
 */
package com.pelranix.ui.sign.historyList;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.Attendance;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface HistorySignListContract {
    interface ModelImpl extends BaseModelImpl {
        /**
         * The presenter passes the login user's token as appKey, and page and pagesize as numbers
         * converted to strings.
         */
        Observable<ResultBean<PageBean<Attendance>>> getHistoryAttendanceList(String keyword, String page, String pagesize, String userId, String appKey);
    }

    interface EmptyView {
        void showError(String msg);

        void showSuccess();

        void showNoData();

        void showNetworkError();

        void showSearchError(String error);
    }

    interface ViewImpl extends BaseListViewImpl<PresenterImpl, Attendance> {

    }

    interface PresenterImpl extends BaseListPresenterImpl {
        void setSearch(String search);
    }
}
