/*
 * Model of the slaughterhouse edit screen. It sends the type-list, detail and edit requests to the
 * shared ApiManager, with the arguments in the same order, and returns its Observables.
 */
package com.pelranix.ui.slaughterHouse.edit;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ListBean;
import com.pelranix.bean.OrganizationType;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SlaughterHouse;

import io.reactivex.Observable;

/**
 * Passes the edit screen's requests to ApiManager unchanged.
 */
public class SlaughterHouseEditModel implements SlaughterHouseEditContract.Model {

    @Override
    public Observable<ResultBean<ListBean<OrganizationType>>> getSlaughterHouseTypeList(String userId, String token) {
        // The user id and token come from the presenter and are passed on as they are.
        return ApiManager.getInstance().getSlaughterHouseTypeList(userId, token);
    }

    @Override
    public Observable<ResultBean<SlaughterHouse>> getSlaughterHouseDetail(String id, String userId, String token) {
        // The record is looked up by its id.
        return ApiManager.getInstance().getSlaughterHouseDetail(id, userId, token);
    }

    @Override
    public Observable<ResultBean<Void>> editSlaughterHouse(String guid, String type, String name, String zoningCode,
            String address, String animalType, String animal, String pig, String sheep, String birds,
            String corporationName, String headName, String tel, String supervisor, String superviseTel,
            String businessCertificateNo, String slaughterCertificateNo, String antiepidemicCertificateNo,
            String location, String longitudeAndLatitude, String mapLevel, String baiduLongitudeAndLatitude,
            String videoUrl, String describe, String originCode, String originCodeState, String userId,
            String token) {
        // All 28 arguments keep their order, guid first and token last. Swapping two of them here
        // would send a value under the wrong field without any compile error, since all of them
        // are strings.
        return ApiManager.getInstance().editSlaughterHouse(guid, type, name, zoningCode, address, animalType, animal,
                pig, sheep, birds, corporationName, headName, tel, supervisor, superviseTel, businessCertificateNo,
                slaughterCertificateNo, antiepidemicCertificateNo, location, longitudeAndLatitude, mapLevel,
                baiduLongitudeAndLatitude, videoUrl, describe, originCode, originCodeState, userId, token);
    }
}
