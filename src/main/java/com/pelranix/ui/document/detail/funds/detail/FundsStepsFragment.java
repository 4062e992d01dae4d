/*
 * Steps tab of a funds record: after the base setup it reads the FundsDetail from "data" and
 * appends its steps to the inherited adapter.
 */
package com.pelranix.ui.document.detail.funds.detail;

import com.pelranix.bean.FundsDetail;
import com.pelranix.ui.document.detail.base.StepsFragment;

public class FundsStepsFragment extends StepsFragment {

    private FundsDetail deatil;
    @Override
    protected void initData() {
        super.initData();
        deatil = (FundsDetail)mBundle.getSerializable("data");
        flowStepDeatilAdapter.addData(deatil.getSteps());
    }
}
