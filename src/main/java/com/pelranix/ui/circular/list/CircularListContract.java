/*
 * Declares the contracts that tie the notice screens together. The presenter extends the base list
 * presenter with a search keyword and a mark-all-read action, and the list view is the base list
 * view typed to Notice. EmptyView holds the full-screen state callbacks implemented by both
 * hosting activities. The model returns the paged notice request and the mark-all-read request as
 * RxJava Observables.
 */
package com.pelranix.ui.circular.list;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.Notice;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

/**
 * 通知列表接口类
 */
public interface CircularListContract {

    interface PresenterImpl extends BaseListPresenterImpl {
        /**
         * 设置搜索关键字
         * @param search
         */
        void setSearch(String search);
        /**
         * In the presenter this posts a mark-all-read request and reloads the first page only when
         * the server answers with ret 0.
         */
        void readAll();
    }

    interface ViewImpl extends BaseListViewImpl<PresenterImpl, Notice> {
    }

    interface EmptyView {

        /**
         * 请求成功通知界面更新
         */
        void showSuccess();

        /**
         * 请求无数据通知界面更新
         */
        void showNoData();
        /**
         * 请求网络失败通知界面更新
         */
        void showNetworkError();

        /**
         * 显示错误信息
         *
         * @param message
         */
        void showError(String message);
        /**
         * Of the two hosting activities, only CircularListActivity puts this message on screen.
         */
        void showSearchError(String message);
    }

    interface ModelImpl extends BaseModelImpl {

        /**
         * Page index, page size and user id are all passed as strings, in the form the presenter
         * produces with String.valueOf.
         */
        Observable<ResultBean<PageBean<Notice>>> getNoticeList(int catalog, String Search, String CurrentPageIndex, String PageRows, String UserId,String Token);

        Observable<ResultBean<Void>> readAll(String UserId, String Token);
    }
}
