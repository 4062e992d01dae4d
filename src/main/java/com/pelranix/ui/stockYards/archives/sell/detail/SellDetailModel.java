/*
 * Fetches one sale record through ApiManager and returns it as an Observable of the wrapped result
 * for SellDetailPresenter to subscribe to.
 */
package com.pelranix.ui.stockYards.archives.sell.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Sell;
import com.pelranix.comm.utils.RxSchedulers;

import io.reactivex.Observable;

public class SellDetailModel implements SellDetailContract.Model {

    @Override
    public Observable<ResultBean<Sell>> getSellDetail(String id, String accountId, String token) {
        // The request is passed through RxSchedulers.io_main() before it is returned, so the
        // presenter subscribes to it directly.
        return ApiManager.getInstance()
                .getSellDetail(id, accountId, token)
                .compose(RxSchedulers.io_main());
    }
}
