/*
 * Runs the base initData, reads the detail from the "data" bundle argument, and adds its steps to
 * the inherited flowStepDeatilAdapter.
 */
package com.pelranix.ui.document.detail.useCar.detail;

import com.pelranix.bean.UseCarDeatil;
import com.pelranix.ui.document.detail.base.StepsFragment;

public class UseCarStepsFragment extends StepsFragment {

    private UseCarDeatil deatil;

    @Override
    protected void initData() {
        super.initData();
        deatil = (UseCarDeatil) mBundle.getSerializable("data");
        flowStepDeatilAdapter.addData(deatil.getSteps());
    }
}
