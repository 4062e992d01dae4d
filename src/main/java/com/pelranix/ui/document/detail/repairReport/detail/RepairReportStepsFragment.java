/*
 * Fills the steps tab by adding the steps of the repair-report detail passed under "data" to the
 * base class's step adapter.
 */
package com.pelranix.ui.document.detail.repairReport.detail;

import com.pelranix.bean.RepairReportDetail;
import com.pelranix.ui.document.detail.base.StepsFragment;

public class RepairReportStepsFragment extends StepsFragment {

    private RepairReportDetail deatil;

    @Override
    protected void initData() {
        super.initData();
        deatil = (RepairReportDetail) mBundle.getSerializable("data");
        // The detail must be present under "data"; otherwise deatil is null and this line throws.
        flowStepDeatilAdapter.addData(deatil.getSteps());
    }
}
