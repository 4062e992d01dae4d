/*
 * Shows the fly detail's process steps: after the base initData runs, it reads the FlyDetail from
 * the bundle's "data" key and adds its steps to the inherited step adapter.
 */
package com.pelranix.ui.document.detail.fly.detail;

import com.pelranix.bean.FlyDetail;
import com.pelranix.ui.document.detail.base.StepsFragment;

/**
 * 描述：流程步骤 fragment
 */

public class FlyStepsFragment extends StepsFragment {

    private FlyDetail deatil;

    @Override
    protected void initData() {
        super.initData();
        deatil = (FlyDetail) mBundle.getSerializable("data");

        flowStepDeatilAdapter.addData(deatil.getSteps());
    }
}
