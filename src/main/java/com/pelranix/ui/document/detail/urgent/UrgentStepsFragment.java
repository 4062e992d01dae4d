/*
 * Fills the steps tab by appending the steps of the DocumentDetail passed under "data" to the base
 * class's flowStepDeatilAdapter, after the base setup has run.
 */
package com.pelranix.ui.document.detail.urgent;

import com.pelranix.bean.DocumentDetail;
import com.pelranix.ui.document.detail.base.StepsFragment;

public class UrgentStepsFragment extends StepsFragment {

    private DocumentDetail deatil;

    @Override
    protected void initData() {
        super.initData();
        deatil = (DocumentDetail) mBundle.getSerializable("data");
        flowStepDeatilAdapter.addData(deatil.getSteps());
    }
}
