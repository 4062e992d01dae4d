/*
 * Declares the news list MVP roles. Model fetches one page of Jkv9_news by type, search key, page
 * number, page size and token, all passed as strings. View and Presenter extend the shared list
 * interfaces, and setSearch stores the query that later refresh and load-more calls use. EmptyView
 * lets the hosting activity show success, no data or network error.
 */
package com.pelranix.ui.news.list;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.Jkv9_news;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface NewsListContract {

    /**
     * 数据请求层
     */
    interface Model extends BaseModelImpl {
        /**
         * 获取新闻列表
         */
        Observable<ResultBean<PageBean<Jkv9_news>>> getNewsList(String type, String searchKey, String page, String pageSize, String token);
    }

    /**
     * 视图层
     */
    interface View extends BaseListViewImpl<Presenter, Jkv9_news> {

    }

    /**
     * 业务逻辑层
     */
    interface Presenter extends BaseListPresenterImpl {

        void setSearch(String type,String search);
    }

    interface EmptyView{
        void showSuccess();

        void showError(String hint);

        void showSearchError(String hint);

        void showNotData();

        void NetError();

    }

}
