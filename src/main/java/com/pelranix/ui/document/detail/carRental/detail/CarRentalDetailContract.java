/*
 * Groups the car-rental detail interfaces. They specialize the shared detail contract to
 * CarRentalDeatil and add a fetch call that takes a guid.
 */
package com.pelranix.ui.document.detail.carRental.detail;

import com.pelranix.bean.CarRentalDeatil;
import com.pelranix.ui.document.detail.base.BaseDetailContract;

interface CarRentalDetailContract {
    interface EmptyView extends BaseDetailContract.EmptyView {

    }

    interface View extends BaseDetailContract.View<CarRentalDeatil> {

    }

    interface Presenter extends BaseDetailContract.Presenter {
        void getCarRentalDeatil(String guid);
    }

}
