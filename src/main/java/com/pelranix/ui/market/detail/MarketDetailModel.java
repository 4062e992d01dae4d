/*
 * Fetches one market's details through the shared ApiManager, passing the id together with the
 * user id and token for the request.
 */
package com.pelranix.ui.market.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.Market;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class MarketDetailModel implements MarketDetailContract.Model {
    
    @Override
    public Observable<ResultBean<Market>> getMarketDetail(String id, String userId, String token) {

        return ApiManager.getInstance().getMarketDetail(id, userId, token);
    }
}
