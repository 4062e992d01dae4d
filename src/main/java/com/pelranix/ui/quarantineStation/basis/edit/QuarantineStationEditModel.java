/*
 * Passes each request of the quarantine station edit screen straight to ApiManager with its
 * arguments in the same order, and returns its reply stream.
 */
package com.pelranix.ui.quarantineStation.basis.edit;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.QuarantineStation;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

/**
 * Passes the edit screen's requests to ApiManager unchanged.
 */
public class QuarantineStationEditModel implements QuarantineStationEditContract.Model {

    @Override
    public Observable<ResultBean<QuarantineStation>> getQuarantineStationDetail(String id, String userId, String token) {
        // Fetches one station by id for the given user and token.
        return ApiManager.getInstance().getQuarantineStationDetail(id, userId, token);
    }

    @Override
    public Observable<ResultBean<Void>> editQuarantineStation(String guid, String name, String zoningCode, String address,
            String city, String county, String zoningName, String headName, String inspectionTel, String tel,
            String originCode, String type, String photo, String longitude, String status, String remark,
            String videoUrl, String desc, String state, String userId, String token) {
        // The argument order must stay in step with ApiManager.editQuarantineStation, since all
        // fields are Strings and a swap would not fail to compile.
        return ApiManager.getInstance().editQuarantineStation(guid, name, zoningCode, address, city, county, zoningName,
                headName, inspectionTel, tel, originCode, type, photo, longitude, status, remark, videoUrl, desc,
                state, userId, token);
    }
}
