/*
 * Links the stock yard picker: the model fetches pages, the presenter keeps the city and key
 * filter, the view shows rows, and the empty view shows load state.
 */
package com.pelranix.ui.stockYards.SelectStockYardsList;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.ScaleFarmItem;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

/**
 * Contract tying the stock yard picker screen, its presenter and its data source together.
 */
public interface SelectStockYardsListContract {

    interface Model extends BaseModelImpl{
        /**
         * Every argument, page numbers included, is passed as a string, and the response wraps a
         * page of items in a result.
         */
        Observable<ResultBean<PageBean<ScaleFarmItem>>> getStockYardsList(
                String cityName, String createBy, String key, String page, String pagesize, String token);
    }
    interface Presenter extends BaseListPresenterImpl {
        /**
         * Both values are replaced together, so callers pass the current city even when only the
         * key changes.
         */
        void setSearch(String city,String searchKey);
    }
    interface View extends BaseListViewImpl<Presenter, ScaleFarmItem> {

    }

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
