/*
 * Declares the news detail MVP roles. Model fetches one article by id and login token as an
 * Observable of ResultBean, View shows the article or a message, and Presenter starts the load.
 * EmptyView is implemented by the hosting activity and drives the empty/error overlay apart from
 * the content view.
 */
package com.pelranix.ui.news.detail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Jkv9_news_data;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface NewsDetailContract {

    /**
     * 数据请求层
     */
    interface Model extends BaseModelImpl {
        /**
         * 获取详情
         */
        Observable<ResultBean<Jkv9_news_data>> getLawDetail(String id,String token);
    }

    /**
     * 视图层
     */
    interface View extends BaseViewImpl<Presenter> {

        void showMessage(String msg);

        void showData(Jkv9_news_data data);
    }

    /**
     * 业务逻辑层
     */
    interface Presenter extends BasePresenterImpl {

        void getLawDetail(String id);

    }

    interface EmptyView{
        void showSearchError(String hint);

        void hideEmptyLayout();

        void showError(String hint);

        void showErrorLayout(int code);

    }

}
