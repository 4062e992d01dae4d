/*
 * Forwards the paged car rental request unchanged to the ApiManager singleton and returns its
 * Observable without subscribing to it.
 */
package com.pelranix.ui.document.detail.carRental.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.CarRental;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class CarRentalListModel implements CarRentalListContract.ModelImpl {

    @Override
    public Observable<ResultBean<PageBean<CarRental>>> getCarRentalList(String userId, String searchKey, String resultPage, String pageSize, String token) {
        return ApiManager.getInstance().getCarRentalList(userId, searchKey, resultPage, pageSize, token);
    }
}
