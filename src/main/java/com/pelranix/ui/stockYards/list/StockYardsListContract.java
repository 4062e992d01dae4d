/*
 * Declares the roles of the stock-yard list screen: the Model fetches one page of items as an
 * Observable, the View is the list fragment, the Presenter adds a way to set city and search key
 * before loading, and EmptyView receives the load status for the hosting screen.
 */
package com.pelranix.ui.stockYards.list;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.ScaleFarmItem;

import io.reactivex.Observable;

public interface StockYardsListContract {
    interface Model extends BaseModelImpl {
        /**
         * Every argument travels as a string; the presenter counts page from 1 and fills id and
         * token from the logged-in user.
         */
        Observable<ResultBean<PageBean<ScaleFarmItem>>> getStockYardsList(String city, String id, String searchkey, String page, String pageSize, String token);
    }

    interface View extends BaseListViewImpl<StockYardsListContract.Presenter, ScaleFarmItem> {

    }

    interface Presenter extends BaseListPresenterImpl {
        void setSearch(String city, String searchKey);
    }

    /**
     * 加载列表
     */
    interface EmptyView {
        void showSuccess();

        /**
         * 加载失败
         *
         * @param err_msg
         */
        void showError(String err_msg);

        /**
         * 显示总数
         *
         * @param count
         */
        void showCount(int count);

        void showCountView();

        void hideCountView();

        void NetError();

        /**
         * 列表没有数据的时候显示该界面
         */
        void showNotData();

        /**
         * 搜索错误
         *
         * @param errStr
         */
        void showSearchError(String errStr);
    }


}
