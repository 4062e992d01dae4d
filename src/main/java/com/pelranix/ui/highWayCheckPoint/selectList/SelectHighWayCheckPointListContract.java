/*
 * Groups the four roles of the check-point list screen. The activity implements EmptyView, the
 * fragment implements View, the presenter implements Presenter, and the model implements Model.
 */
package com.pelranix.ui.highWayCheckPoint.selectList;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.HighWayCheckPointItem;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface SelectHighWayCheckPointListContract {

    /**
     * Status callbacks for the overlay outside the list, separate from the list View's own
     * callbacks.
     */
    interface EmptyView {
        void showSearchError(String errorTxt);
        void showNotData();
        void showSuccess();
        void showError(String errorTxt);
    }

    /**
     * Every parameter, including page index and page size, is a string because the values are
     * passed straight through to the API call.
     */
    interface Model extends BaseModelImpl {
        //获取公路检查点列表
        Observable<ResultBean<PageBean<HighWayCheckPointItem>>> getHighWayCheckPointList(String city, String userId, String searchKey, String PageIndexS, String PageSize, String token);
    }

    interface View extends BaseListViewImpl<Presenter, HighWayCheckPointItem> {

    }

    interface Presenter extends BaseListPresenterImpl{
        /**
         * Stores the filter values that later refresh and load-more requests use.
         */
        void setSearch(String city, String searchKey);
    }
}
