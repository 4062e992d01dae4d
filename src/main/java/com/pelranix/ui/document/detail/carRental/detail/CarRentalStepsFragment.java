/*
 * Fills the inherited step adapter with the steps of the car-rental detail, read from the "data"
 * arguments bundle.
 */
package com.pelranix.ui.document.detail.carRental.detail;

import com.pelranix.bean.CarRentalDeatil;
import com.pelranix.ui.document.detail.base.StepsFragment;

public class CarRentalStepsFragment extends StepsFragment{

    private CarRentalDeatil deatil;
    @Override
    protected void initData() {
        super.initData();
        deatil = (CarRentalDeatil) mBundle.getSerializable("data");
        flowStepDeatilAdapter.addData(deatil.getSteps());
    }
}
