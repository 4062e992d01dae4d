/*
 * Reads the AskDetail passed under data and adds its steps to the base fragment's step adapter,
 * after the base initData has run.
 */
package com.pelranix.ui.document.detail.ask.detail;

import com.pelranix.bean.AskDetail;
import com.pelranix.ui.document.detail.base.StepsFragment;

public class AskStepsFragment extends StepsFragment {
    private AskDetail deatil;
    @Override
    protected void initData() {
        super.initData();
        deatil = (AskDetail) mBundle.getSerializable("data");
        flowStepDeatilAdapter.addData(deatil.getSteps());
    }
}
