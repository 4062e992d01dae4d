/*
 * Declares the four roles of the selection screen. Model returns one page of items as an
 * Observable, View is the base list view for FeedMillItem, Presenter adds setSearch to the base
 * list presenter, and EmptyView receives the whole-screen state.
 */
package com.pelranix.ui.veterinaryMedicinesFactory.SelectFeedMillList;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.FeedMillItem;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

/**
 * 描述：兽用药品生产企业选择界面
 */

public interface SelectVeterinaryMedicinesFactoryListContract {

    interface Model extends BaseModelImpl {

        /**
         * All arguments are strings. The presenter passes the user id, the 1-based page number as
         * cur and the page size as size.
         */
        Observable<ResultBean<PageBean<FeedMillItem>>> getVeterinaryMedicinesFactoryList(String areaCode, String userId, String name, String cur, String size, String token);

    }



    interface View extends BaseListViewImpl<Presenter, FeedMillItem> {

    }

    interface Presenter extends BaseListPresenterImpl {
        void setSearch(String city, String searchKey);
    }

    /**
     * The activity implements this. The presenter calls showSuccess, showNotData and showError
     * from its refresh path.
     */
    interface EmptyView {

        void showError(String msg);

        void showSuccess();

        void showNotData();

        void showSearchError(String msg);
    }

}
