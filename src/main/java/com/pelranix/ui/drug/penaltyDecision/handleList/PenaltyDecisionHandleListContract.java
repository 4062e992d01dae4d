/*
 * Declares the handled-list contract. The model fetches one page by search key, page number and
 * size with the user's credentials, and the presenter adds a search-key setter to the shared list
 * presenter. The list view and a separate empty-state view receive results and load states.
 */
package com.pelranix.ui.drug.penaltyDecision.handleList;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.PenaltyDecisionItem;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface PenaltyDecisionHandleListContract {
    interface Model extends BaseModelImpl {
        Observable<ResultBean<PageBean<PenaltyDecisionItem>>> getPenaltyDecisionHandleList(String searchKey, String page, String size, String userId, String token);
    }

    interface Presenter extends BaseListPresenterImpl {
        void setSearch(String searchKey);
    }

    interface View extends BaseListViewImpl<Presenter, PenaltyDecisionItem> {

    }

    /**
     * Load states for the hosting screen, kept apart from the list view so the activity can show
     * them over the fragment.
     */
    interface EmptyView {
        /**
         * 显示网络错误
         **/
        void NetError();

        /**
         * 搜索返回为空
         **/
        void showSearchError(String msg);

        /***
         * 显示错误
         **/
        void showError(String msg);

        /**
         * 显示成功视图
         **/
        void showSuccess();

        /**
         * 显示无数据
         */
        void showNotData();
    }

}
