/*
 * Fills the steps page: after StepsFragment's initData, it reads the BusinessDetail from the
 * "data" bundle entry and adds its steps to the inherited adapter.
 */
package com.pelranix.ui.document.detail.business.detail;

import com.pelranix.bean.BusinessDetail;
import com.pelranix.ui.document.detail.base.StepsFragment;

public class BusinessStepsFragment extends StepsFragment {
    private BusinessDetail deatil;

    @Override
    protected void initData() {
        super.initData();
        deatil = (BusinessDetail) mBundle.getSerializable("data");
        flowStepDeatilAdapter.addData(deatil.getSteps());

    }
}
