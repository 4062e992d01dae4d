/*
 * Forwards both detail requests unchanged to the shared ApiManager instance and returns its
 * Observables for the presenter to subscribe to and track.
 */
package com.pelranix.ui.animalHospital.basis.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.AnmialHospital;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class AnimalHospitalDetailModel implements AnimalHospitalDetailContract.Model {

    /**
     * Arguments pass through in the same order: record id, user id, token.
     */
    @Override
    public Observable<ResultBean<AnmialHospital>> getAnimailHospitalDetail(String id, String userId, String token) {
        return ApiManager.getInstance().getAnimailHospitalDetail(id,userId,token);
    }

    @Override
    public Observable<ResultBean<Void>> deteleAnimailHospital(String guid, String userId, String token) {
        return ApiManager.getInstance().deteleAnimailHospital(guid,userId,token);
    }
}
