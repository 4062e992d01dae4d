/*
 * Declares the parts of the query-list screen. A model fetches one page of records, a list view
 * and a presenter form a pair, and an extra empty-state view is driven by the presenter alongside
 * the list. The activity implements the empty-state view and the fragment implements the list
 * view.
 */
package com.pelranix.ui.safeProduct.queryList;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SuperviseQueryItem;

import io.reactivex.Observable;

public interface SafeProductQueryListContract {

    interface Model extends BaseModelImpl {
        /**
         * Paging values, the user id and the token are all passed as strings. The filter order
         * here differs from setSearch, where search is the second parameter.
         */
        Observable<ResultBean<PageBean<SuperviseQueryItem>>> getSafeQueryList(String type, String city, String year,
                                                               String search, String org, String checker, String place,
                                                               String page, String pagesize,
                                                               String user_id, String token);
    }

    interface View extends BaseListViewImpl<Presenter, SuperviseQueryItem> {
    }

    interface Presenter extends BaseListPresenterImpl {
        void setSearch(String type, String search, String city, String year, String org, String checker, String place);
    }


    //显示空页面
    interface EmptyView{
        void showError(String msg);
        void showSearchError(String msg);
        void showSuccess();
        void showNotData();
        void NetError();
        /**
         * Receives the total record count; showCountView and hideCountView toggle the bar that
         * displays it.
         */
        void showCount(int count);
        void showCountView();
        void hideCountView();

    }

}
