/*
 * Fetches one page of quarantine stations by passing every argument unchanged to the shared
 * ApiManager instance.
 */
package com.pelranix.ui.quarantineStation.supervise.selectQuarantineStationList;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.QuarantineStationItem;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class SelectQuarantineStationListModel implements SelectQuarantineStationListContract.ModelImpl {

    @Override
    public Observable<ResultBean<PageBean<QuarantineStationItem>>> getQuarantineStation(
            String city, String search, String page, String pagesize, String token) {
        return ApiManager.getInstance().getQuarantineStation(city, search, page, pagesize, token);
    }
}
