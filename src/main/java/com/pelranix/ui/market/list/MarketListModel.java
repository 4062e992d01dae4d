/*
 * Fetches one page of markets by passing every argument unchanged, in the same order, to the
 * shared ApiManager. It returns that Observable with no threading or mapping of its own.
 */
package com.pelranix.ui.market.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.MarketItem;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

/**
 * 描述：市场列表
 */

public class MarketListModel implements MarketListContract.Model {

    @Override
    public Observable<ResultBean<PageBean<MarketItem>>> getMarketList(String city, String county,String userId, String searchKey, String page, String pagesize,String token) {
        return ApiManager.getInstance().getMarketList(city,county,userId, searchKey, page, pagesize,token);
    }
}
