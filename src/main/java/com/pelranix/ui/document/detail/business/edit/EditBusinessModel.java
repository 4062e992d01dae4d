/*
 * Sends save, load and delete requests for a business record by forwarding every argument
 * unchanged, in declaration order, to the shared ApiManager and returning its Observable.
 */
package com.pelranix.ui.document.detail.business.edit;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.Business;
import com.pelranix.bean.BusinessDetail;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * Pass-through to ApiManager for the edit-business screen.
 */
public class EditBusinessModel implements EditBusinessContract.Model {
    /**
     * All 21 values go through in the order the contract declares them, end fields before start
     * fields. Since all but the file list are Strings, reordering two parameters here would still
     * compile but send form values into the wrong fields.
     */
    @Override
    public Observable<ResultBean<Business>> applyBusiness(String id, String guid, String authorId, String content,
                                                          String endRemark, String endCar, String endType, String endWay,
                                                          String endTravellerNumber, String endTime, String endDriveType,
                                                          String startRemark, String startCar, String startType, String startWay,
                                                          String startTravellerNumber, String startTime, String startDriveType,
                                                          String traveller, String token, ArrayList<String> files) {
        return ApiManager.getInstance().applyBusiness(id, guid, authorId, content, endRemark, endCar, endType, endWay,
                endTravellerNumber, endTime, endDriveType, startRemark, startCar, startType, startWay,
                startTravellerNumber, startTime, startDriveType, traveller, token, files);
    }

    /**
     * Nothing is subscribed here; when and on which thread the request runs is left to whoever
     * subscribes.
     */
    @Override
    public Observable<ResultBean<BusinessDetail>> getBusinessDetail(String guid, String userId, String token) {
        return ApiManager.getInstance().getBusinessDetail(guid, userId, token);
    }

    @Override
    public Observable<ResultBean<Void>> delBusiness(String guid, String userId, String token) {
        return ApiManager.getInstance().delBusiness(guid, userId, token);
    }
}
