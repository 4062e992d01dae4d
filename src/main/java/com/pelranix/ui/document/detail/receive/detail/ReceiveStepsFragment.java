/*
 * After the base setup, reads the DocumentDetail from the arguments bundle under "data" and
 * appends its steps to the inherited step adapter.
 */
package com.pelranix.ui.document.detail.receive.detail;

import com.pelranix.bean.DocumentDetail;
import com.pelranix.ui.document.detail.base.StepsFragment;

public class ReceiveStepsFragment extends StepsFragment {

    private DocumentDetail detail;

    @Override
    protected void initData() {
        super.initData();
        detail = (DocumentDetail) mBundle.getSerializable("data");
        flowStepDeatilAdapter.addData(detail.getSteps());
    }
}
