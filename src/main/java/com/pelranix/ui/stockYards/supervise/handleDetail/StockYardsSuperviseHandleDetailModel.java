/*
 * Fetches and confirms supervise records by passing each call, with its arguments unchanged and in
 * the same order, to the ApiManager singleton. It adds no caching, mapping or error handling, so
 * callers receive the Observables exactly as the API layer builds them.
 */
package com.pelranix.ui.stockYards.supervise.handleDetail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;

import io.reactivex.Observable;

public class StockYardsSuperviseHandleDetailModel implements StockYardsSuperviseHandleDetailContract.Model{

    @Override
    public Observable<ResultBean<Supervise>> getSuperviseForm(String platform, String apptype, String code,String sid, String userId, String token) {
        return ApiManager.getInstance().getSuperviseForm(platform,apptype,code,sid,userId,token);
    }

    @Override
    public Observable<ResultBean<Void>> handle_supervise(String guid, String userId, String token) {
        return ApiManager.getInstance().handle_supervise(guid,userId,token);

    }


}
