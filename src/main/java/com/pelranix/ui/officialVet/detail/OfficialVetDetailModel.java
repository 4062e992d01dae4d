/*
 * Supplies the vet-detail model by forwarding the vet id, user id and token to the shared
 * ApiManager instance and returning its Observable as is, without subscribing to it.
 */
package com.pelranix.ui.officialVet.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.OfficialVet;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class OfficialVetDetailModel implements OfficialVetDetailContract.Model {
    @Override
    public Observable<ResultBean<OfficialVet>> getOfficialVetDetail(String officialVetId, String userId, String token) {

        return ApiManager.getInstance().getOfficialVetDetail(officialVetId, userId, token);
    }
}
