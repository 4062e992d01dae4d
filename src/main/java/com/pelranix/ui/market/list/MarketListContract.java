/*
 * Declares the market list pieces: a Model that fetches one page, a list View, and a Presenter
 * that also accepts a filter. EmptyView is a second surface, implemented by the hosting activity,
 * that receives the count and the loading, no-data and error states. One presenter therefore
 * drives two views.
 */
package com.pelranix.ui.market.list;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.MarketItem;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

/**
 * 描述：市场列表契约类
 */

public interface MarketListContract {
    interface Model extends BaseModelImpl {
        /**
         * Every paging argument is a String. The presenter converts page and pagesize from int,
         * and the user id from the login user.
         */
        Observable<ResultBean<PageBean<MarketItem>>> getMarketList(String city, String county,String userId, String searchKey, String page, String pagesize,String token);
    }

    interface View extends BaseListViewImpl<MarketListContract.Presenter, MarketItem> {

    }

    interface Presenter extends BaseListPresenterImpl {
        /**
         * Only stores the filter. It takes effect on the next refresh or load-more request.
         */
        void setSearch(String city, String county, String search);
    }

    interface EmptyView {
        void showSuccess();

        void showNotData();

        void showError(String error);

        void showSearchError(String error);

        void NetError();

        void showCount(int count);

        void showCountView();

        void hideCountView();
    }

}
