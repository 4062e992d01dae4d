/*
 * Shows the holiday record's workflow steps by reading the bundled HolidayDeatil and appending its
 * steps to the base class's flowStepDeatilAdapter.
 */
package com.pelranix.ui.document.detail.holiday.detail;

import com.pelranix.bean.HolidayDeatil;
import com.pelranix.ui.document.detail.base.StepsFragment;

/**
 * 办文环节
 */
public class HolidayStepsFragment extends StepsFragment {
    private HolidayDeatil deatil;

    @Override
    protected void initData() {
        super.initData();
        deatil = (HolidayDeatil) mBundle.getSerializable("data");
        flowStepDeatilAdapter.addData(deatil.getSteps());
    }
}
