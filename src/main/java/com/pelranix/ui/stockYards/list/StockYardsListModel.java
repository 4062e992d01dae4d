/*
 * Model that hands the list request straight to the shared ApiManager instance and returns its
 * Observable unchanged.
 */
package com.pelranix.ui.stockYards.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.ScaleFarmItem;

import io.reactivex.Observable;

public class StockYardsListModel implements StockYardsListContract.Model {

    @Override
    public Observable<ResultBean<PageBean<ScaleFarmItem>>> getStockYardsList(String city, String id, String searchkey, String page, String pageSize, String token) {
        return ApiManager.getInstance().getStockYardsList(city, id, searchkey, page, pageSize, token);
    }
}
