/*
 * Adapts the edit contract's Model onto the ApiManager singleton. Each method forwards its
 * arguments in the same order and returns ApiManager's Observable as is.
 */
package com.pelranix.ui.animalHospital.basis.edit;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.AnmialHospital;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

/**
 * Passes the edit screen's requests to ApiManager unchanged.
 */
public class AnimalHospitalEditModel implements AnimalHospitalEditContract.Model {

    @Override
    public Observable<ResultBean<AnmialHospital>> getAnimailHospitalDetail(String id, String userId, String token) {
        return ApiManager.getInstance().getAnimailHospitalDetail(id, userId, token);
    }

    @Override
    public Observable<ResultBean<Void>> editAnimailHospital(String guid, String name, String content, String tel,
            String zoningCode, String address, String corporation, String doctorName, String assistantDoctorName,
            String corporationAddress, String corporationPostCode, String economic, String area, String supervisor,
            String superviseTel, String cardNo, String riskLevel, String location, String longitudeAndLatitude,
            String mapLevel, String baiduLongitudeAndLatitude, String videoUrl, String describe, String state,
            String userId, String token) {
        // Every argument is a String, so the compiler cannot catch swapped positions. The order
        // here must match ApiManager.editAnimailHospital exactly.
        return ApiManager.getInstance().editAnimailHospital(guid, name, content, tel, zoningCode, address, corporation,
                doctorName, assistantDoctorName, corporationAddress, corporationPostCode, economic, area, supervisor,
                superviseTel, cardNo, riskLevel, location, longitudeAndLatitude, mapLevel, baiduLongitudeAndLatitude,
                videoUrl, describe, state, userId, token);
    }
}
