/*
 * Sends save, load and delete requests for a car-rental record by handing each argument unchanged
 * to the shared ApiManager and returning its Observable without subscribing.
 */
package com.pelranix.ui.document.detail.carRental.edit;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.CarRental;
import com.pelranix.bean.CarRentalDeatil;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * Pass-through to ApiManager for the edit-car-rental screen.
 */
public class EditCarRentalModel implements EditCarRentalContract.Model {
    /**
     * The 15 values keep the contract's order. Since all but the file list are Strings, swapping
     * two here would still compile and send them in the wrong fields.
     */
    @Override
    public Observable<ResultBean<CarRental>> applyCarRental(String id, String guid, String authorId, String reason,
                                                            String startTime, String endTime, String passengers, String usage,
                                                            String address, String carTypeNumber, String rentalCost,
                                                            String rentalDepartment, String remark, String token,
                                                            ArrayList<String> files) {
        return ApiManager.getInstance().applyCarRental(id, guid, authorId, reason, startTime, endTime, passengers, usage,
                address, carTypeNumber, rentalCost, rentalDepartment, remark, token, files);
    }

    @Override
    public Observable<ResultBean<CarRentalDeatil>> getCarRentalDetail(String guid, String userId, String token) {
        return ApiManager.getInstance().getCarRentalDetail(guid, userId, token);
    }

    /**
     * Deletion yields ResultBean<Void>, so a caller can check only its status, not a payload.
     */
    @Override
    public Observable<ResultBean<Void>> delRentalCar(String guid, String userId, String token) {
        return ApiManager.getInstance().delRentalCar(guid, userId, token);
    }
}
