/*
 * Fetches one page of quarantine stations by passing the filter, paging values and token unchanged
 * to the shared ApiManager. The resulting Observable is returned for the presenter to subscribe
 * to.
 */
package com.pelranix.ui.quarantineStation.basis.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.QuarantineStationItem;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class QuarantineStationListModel implements QuarantineStationListContract.ModelImpl {
    @Override
    public Observable<ResultBean<PageBean<QuarantineStationItem>>> getQuarantineStation(String city, String search, String page, String pageSize, String token) {
        return ApiManager.getInstance().getQuarantineStation(city, search, page, pageSize, token);
    }
}
