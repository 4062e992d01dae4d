/*
 * Fetches one page of production records from ApiManager and applies the shared
 * RxSchedulers.io_main transformer, so the presenter can subscribe to the result directly.
 */
package com.pelranix.ui.stockYards.archives.produce.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ProduceItem;
import com.pelranix.bean.ResultBean;
import com.pelranix.comm.utils.RxSchedulers;

import io.reactivex.Observable;

/**
 * 生产列表的Model
 */
public class ProduceListModel implements ProduceListContract.Model {
    @Override
    public Observable<ResultBean<PageBean<ProduceItem>>> getProduceList(String search,
                                                                        String organizeGuid, String page,
                                                                        String pagesize, String userid, String token) {
        // All arguments, page numbers included, travel as strings; the presenter converts them
        // with String.valueOf.
        return ApiManager.getInstance().getProduceList(search, organizeGuid, page, pagesize, userid, token)
                .compose(RxSchedulers.io_main());
    }
}
