/*
 * Implements the Model half of the contract by returning ApiManager's Observables unchanged.
 * Arguments go over in the order received. The class keeps no fields, so it adds no caching or
 * threading; subscribing and choosing schedulers stay with the caller.
 */
package com.pelranix.ui.drug.drugEnterprise.edit;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.VeterinaryDrugEnterprise;

import io.reactivex.Observable;

/**
 * Passes the requests straight through to ApiManager.
 */
public class DrugEnterpriseEditModel implements DrugEnterpriseEditContract.Model {

    /**
     * The contract calls the first parameter id; it is passed on as ApiManager's first argument
     * unchanged.
     */
    @Override
    public Observable<ResultBean<VeterinaryDrugEnterprise>> getVeterinaryDrugEnterpriseDetail(String id, String userId, String token) {
        return ApiManager.getInstance().getVeterinaryDrugEnterpriseDetail(id, userId, token);
    }

    @Override
    public Observable<ResultBean<Void>> editVeterinaryDrugEnterprise(String guid, String name, String zoningCode, String township,
                                                                     String street, String headName, String headTel,
                                                                     String qualityHeadName, String warehouseAddress,
                                                                     String supervisor, String superviseTel, String scope,
                                                                     String corporationName, String businessCertificateNo,
                                                                     String location, String longitudeAndLatitude, String mapLevel,
                                                                     String baiduLongitudeAndLatitude, String videoUrl,
                                                                     String describe, String state, String userId, String token) {
        // All twenty-three Strings go across by position, so ApiManager's method must declare them
        // in exactly this order; a swap would still compile.
        return ApiManager.getInstance().editVeterinaryDrugEnterprise(guid, name, zoningCode, township, street, headName, headTel,
                qualityHeadName, warehouseAddress, supervisor, superviseTel, scope, corporationName, businessCertificateNo,
                location, longitudeAndLatitude, mapLevel, baiduLongitudeAndLatitude, videoUrl, describe, state, userId, token);
    }
}
