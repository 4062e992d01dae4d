/*
 * Groups the interfaces for the checkpoint list: a list View fed items, a Presenter that loads
 * pages and takes a filter, a Model that fetches one page, and an EmptyView through which the
 * presenter reports counts and empty or error states to the hosting screen.
 */
package com.pelranix.ui.highWayCheckPoint.list;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.HighWayCheckPointItem;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface HighWayCheckPointListContract {
    interface View extends BaseListViewImpl<Presenter, HighWayCheckPointItem> {

    }


    interface Presenter extends BaseListPresenterImpl {

        /**
         * Only stores the filter; the caller must refresh afterwards for it to apply.
         */
        void setSearch(String city, String searchKey);

    }


    interface Model extends BaseModelImpl {
        /**
         * Page number and page size are passed as strings along with the user id and token.
         */
        Observable<ResultBean<PageBean<HighWayCheckPointItem>>> getHighWayCheckPointList(String city, String creatUserId, String searchKey, String page, String size,String token);
    }

    interface EmptyView {
        void showNotData();

        void showCount(int count);

        void showCountView();

        void hideCountView();

        void showError(String error);

        void showSearchError(String msg);

        void showSuccess();
    }


}
