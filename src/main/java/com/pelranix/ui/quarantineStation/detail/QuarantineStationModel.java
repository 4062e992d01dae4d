/*
 * Supplies the station list data by forwarding the query, page values and token unchanged to the
 * shared API manager singleton and returning its observable.
 */
package com.pelranix.ui.quarantineStation.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.QuarantineStationItem;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class QuarantineStationModel implements QuarantineStationContract.ModelImpl {
    @Override
    public Observable<ResultBean<PageBean<QuarantineStationItem>>> getQuarantineStation(String company, String address, String page, String pageSize, String token) {
        return ApiManager.getInstance().getQuarantineStation(company, address, page, pageSize,token);

    }
}
