/*
 * Builds the steps tab by reading the detail from the "data" argument and appending its steps to
 * the base step adapter.
 */
package com.pelranix.ui.document.detail.circulateDocument;

import com.pelranix.bean.DocumentDetail;
import com.pelranix.ui.document.detail.base.StepsFragment;

public class CirculateDocumentStepsFragment extends StepsFragment {

    private DocumentDetail deatil;

    @Override
    protected void initData() {
        super.initData();
        deatil = (DocumentDetail) mBundle.getSerializable("data");
        // addData appends, so the steps are added to whatever the adapter already holds.
        flowStepDeatilAdapter.addData(deatil.getSteps());
    }
}
