/*
 * Fills the steps page of an asset disposal record by appending the record's step list, read from
 * the bundle under "data", to the base class's step adapter.
 */
package com.pelranix.ui.document.detail.assetsDisposal.detail;

import com.pelranix.bean.AssetsDisposalDetail;
import com.pelranix.ui.document.detail.base.StepsFragment;

/**
 * 固定资产处置 -流程fragment
 */
public class AssetsDisposalStepsFragment extends StepsFragment {

    private AssetsDisposalDetail deatil;

    @Override
    protected void initData() {
        super.initData();
        deatil = (AssetsDisposalDetail) mBundle.getSerializable("data");
        // addData appends the steps, so on a fresh fragment the list holds exactly this record's
        // steps.
        flowStepDeatilAdapter.addData(deatil.getSteps());
    }
}
