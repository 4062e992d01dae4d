/*
 * Fetches one page of farm records by passing the city, creator id, search key, page, page size
 * and token straight to the shared ApiManager, and returns its Observable unchanged for the
 * presenter to subscribe to.
 */
package com.pelranix.ui.stockYards.SelectStockYardsList;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.ScaleFarmItem;

import io.reactivex.Observable;

public class SelectStockYardsListModel implements SelectStockYardsListContract.Model {

    @Override
    public Observable<ResultBean<PageBean<ScaleFarmItem>>> getStockYardsList(String cityName, String createBy, String key, String page, String pagesize, String token) {
        return ApiManager.getInstance().getStockYardsList(cityName, createBy, key, page, pagesize, token);
    }
}
