/*
 * Steps tab of an asset-acquisition detail. It reads the detail from its arguments and passes the
 * record's step list to the inherited steps adapter.
 */
package com.pelranix.ui.document.detail.assetAcquisition.detail;

import com.pelranix.bean.AssetAcquisitionDetail;
import com.pelranix.ui.document.detail.base.StepsFragment;

public class AssetAcquisitionStepsFragment extends StepsFragment {

    private AssetAcquisitionDetail deatil;

    @Override
    protected void initData() {
        super.initData();
        deatil = (AssetAcquisitionDetail) mBundle.getSerializable("data");
        // Appends the steps after super.initData(), which sets up the inherited state this line
        // uses.
        flowStepDeatilAdapter.addData(deatil.getSteps());
    }


}
