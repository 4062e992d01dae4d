/*
 * Shows the flow steps of a seal application. It reads the SealDetail stored under "data" and adds
 * its steps to the adapter that the base StepsFragment set up.
 */
package com.pelranix.ui.document.detail.seal.detail;

import com.pelranix.bean.SealDetail;
import com.pelranix.ui.document.detail.base.StepsFragment;

/**
 * 流程步骤 Fragment
 */
public class SealStepsFragment extends StepsFragment {

    private SealDetail deatil;

    public SealStepsFragment() {

    }

    @Override
    protected void initData() {
        super.initData();
        deatil = (SealDetail) mBundle.getSerializable("data");
        flowStepDeatilAdapter.addData(deatil.getSteps());
    }

}
