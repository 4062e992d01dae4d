/*
 * Fetches one page of sell records from ApiManager. The call is composed with
 * RxSchedulers.io_main() before the presenter subscribes and updates views in its callbacks.
 */
package com.pelranix.ui.stockYards.archives.sell.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SellItem;
import com.pelranix.comm.utils.RxSchedulers;

import io.reactivex.Observable;

public class SellListModel implements SellListContract.Model {
    @Override
    public Observable<ResultBean<PageBean<SellItem>>> getSellList(String search, String orgGuid, String page, String pageSize, String user_id, String token) {
        return ApiManager.getInstance()
                .getSellList(search,orgGuid, page, pageSize, user_id, token)
                .compose(RxSchedulers.io_main());
    }
}
