/*
 * Passes the edit screen's two server calls straight to ApiManager and returns its Observables
 * unchanged; nothing is cached, subscribed or retried here.
 */
package com.pelranix.ui.harmless.edit;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.Harmless;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

/**
 * 无害化处理场编辑
 */
public class HarmlessEditModel implements HarmlessEditContract.Model {

    @Override
    public Observable<ResultBean<Harmless>> getHarmlessDetail(String id, String userId, String token) {
        // The arguments keep the same id, userId, token order.
        return ApiManager.getInstance().getHarmlessDetail(id, userId, token);
    }

    @Override
    public Observable<ResultBean<Void>> editHarmless(String guid, String name, String area
            , String address, String operationUnit
            , String processingMethod, String tel
            , String eachShiftProcessingQuantity, String dayProcessingQuantity
            , String buildState, String fiscalInput
            , String raiseIndependently, String isNatioalLevel
            , String longitudeAndLatitude, String isPublic, String userName, String digitalCode
            , String describe, String state, String userId, String token) {
        // Forwards all twenty-one strings in declaration order; because every one is a String, a
        // reorder here or in ApiManager would still compile and send the wrong fields.
        return ApiManager.getInstance().editHarmless(guid, name, area, address, operationUnit, processingMethod, tel
                , eachShiftProcessingQuantity, dayProcessingQuantity, buildState, fiscalInput, raiseIndependently
                , isNatioalLevel, longitudeAndLatitude, isPublic, userName, digitalCode, describe, state, userId, token);
    }
}
