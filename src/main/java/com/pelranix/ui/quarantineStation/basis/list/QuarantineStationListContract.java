/*
 * Declares the pieces of the quarantine-station list: a model that fetches one page, a presenter
 * that also accepts the filter, a list view, and a separate EmptyView for count and empty-state
 * updates.
 */
package com.pelranix.ui.quarantineStation.basis.list;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.QuarantineStationItem;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

/**
 * 界面接口
 */

public interface QuarantineStationListContract {

    interface ModelImpl extends BaseModelImpl {
        /**
         * Page, page size and token travel as strings; the presenter converts its int counters
         * with String.valueOf.
         */
        Observable<ResultBean<PageBean<QuarantineStationItem>>> getQuarantineStation(String city, String search, String page, String pageSize, String token);
    }

    interface PresenterImpl extends BaseListPresenterImpl {
        void setSearch(String city, String search);
    }

    interface ViewImpl extends BaseListViewImpl<PresenterImpl, QuarantineStationItem> {
    }

    /**
     * Implemented by the hosting list activity, not by the list fragment.
     */
    interface EmptyView {
        void showCountView();
        void hideCountView();
        void showCount(int count);
        void showSuccess();
        void showNotData();
        void showError(String str);
        void showSearchError(String str);
    }
}
