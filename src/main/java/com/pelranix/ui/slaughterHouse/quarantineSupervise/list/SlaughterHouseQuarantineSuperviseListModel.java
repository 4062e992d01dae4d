/*
 * Fetches one page of supervision records by passing every argument unchanged to the shared
 * ApiManager instance and returning its Observable.
 */
package com.pelranix.ui.slaughterHouse.quarantineSupervise.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SuperviseItem;

import io.reactivex.Observable;

public class SlaughterHouseQuarantineSuperviseListModel implements SlaughterHouseQuarantineSuperviseListContract.Model {
    @Override
    public Observable<ResultBean<PageBean<SuperviseItem>>> getSlaughterHouseSuperviseList(String type, String search, String page, String pageSize, String uid, String userToken) {
        return ApiManager.getInstance().getSuperviseList(type, search, page, pageSize, uid, userToken);
    }
}
