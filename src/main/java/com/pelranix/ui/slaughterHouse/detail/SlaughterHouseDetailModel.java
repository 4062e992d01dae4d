/*
 * Implements the model side of the contract by passing both calls, with their three string
 * arguments in the same order, straight to the ApiManager singleton. It returns that Observable
 * unchanged and keeps no state of its own.
 */
package com.pelranix.ui.slaughterHouse.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SlaughterHouse;

import io.reactivex.Observable;

public class SlaughterHouseDetailModel implements SlaughterHouseDetailContract.ModelImpl {


    @Override
    public Observable<ResultBean<SlaughterHouse>> getSlaughterHouseDetail(String appId, String token, String guid) {
        return ApiManager.getInstance().getSlaughterHouseDetail(appId, token, guid);
    }

    @Override
    public Observable<ResultBean<Void>> deteleSlaughterHouse(String appId, String token, String guid) {
        return ApiManager.getInstance().deletelaughterHouseDetail(appId, token, guid);

    }


}
