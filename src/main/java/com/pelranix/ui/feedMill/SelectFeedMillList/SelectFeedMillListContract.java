/*
 * Groups the interfaces of the feed mill picker. Model fetches one page of items, and Presenter
 * adds setSearch to the base list presenter. View is the list screen, and EmptyView is the
 * activity's loading, empty and error state.
 */
package com.pelranix.ui.feedMill.SelectFeedMillList;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.FeedMillItem;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface SelectFeedMillListContract {

    interface Model extends BaseModelImpl{
        /**
         * The page and size values are passed as strings; the presenter sends its page counter and
         * page size of 20 here.
         */
        Observable<ResultBean<PageBean<FeedMillItem>>> getFeedMillList(
                String city, String userId, String searchKey, String page, String offset,String token);
    }
    interface Presenter extends BaseListPresenterImpl {
        void setSearch(String city,String searchKey);
    }
    interface View extends BaseListViewImpl<Presenter, FeedMillItem> {

    }

    /**
     * Implemented by the hosting activity, not the list fragment, so the presenter can switch the
     * shared empty layout.
     */
    interface EmptyView{
        /**
         * 显示空
         */
        void showNotData();
        /**
         * 数据正常
         */
        void showSuccess();
        /**
         * 显示错误
         */
        void showError(String message);
        /**
         * 显示搜索错误
         */
        void showSearchError(String message);
    }

}
