/*
 * Forwards scale-farm detail lookup and deletion to the shared ApiManager, each keyed by record id
 * plus the caller's user id and token, and returns its observables unchanged.
 */
package com.pelranix.ui.stockYards.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.ScaleFarm;

import io.reactivex.Observable;

public class StockYardsDetailModel implements  StockYardsDetailContract.Model{
    @Override
    public Observable<ResultBean<ScaleFarm>> getStockYardsDetail(String id,String userId,String token) {
        return ApiManager.getInstance().getStockYardsDetail(id,userId,token);
    }

    @Override
    public Observable<ResultBean<Void>> deteleStockYards(String id,String userId,String token) {
        return ApiManager.getInstance().deteleStockYards(id,userId,token);
    }
}
