/*
 * Defines the parts of the news list screen. The model fetches one page by type, search key, page
 * index, page size and token. The list view and presenter build on the shared list bases.
 * EmptyView holds the callbacks the hosting activity implements to show the overall load state.
 */
package com.pelranix.ui.lawEnforcementCase.lawNews.list;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.Jkv9_news;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

/**
 * 新闻列表契约接口
 */

public interface LawCaseNewsListContract {

    interface Model extends BaseModelImpl {
        Observable<ResultBean<PageBean<Jkv9_news>>> getNewsList(String type, String searchKey, String pageIndex, String pageSize, String token);
    }

    interface View extends BaseListViewImpl<Presenter, Jkv9_news> {

    }

    interface Presenter extends BaseListPresenterImpl {
        /**
         * Only stores the filter that later refresh and load-more requests send.
         */
        void setSearch(String type, String searchKey);
    }

    /**
     * Implemented by the activities; the presenter calls it for the screen-level state while list
     * data goes to View.
     */
    interface EmptyView {

        void showSuccess();

        void showNotData();

        void NetError();

        void showError(String error);

        void showSearchError(String error);
    }
}
