/*
 * Fills an office-supplies steps list: after the base initData, it reads the detail stored under
 * "data" in the bundle and adds its steps to the inherited adapter.
 */
package com.pelranix.ui.document.detail.officeSupplies.detail;

import com.pelranix.bean.OfficeSuppliesDetail;
import com.pelranix.ui.document.detail.base.StepsFragment;

public class OfficeSuppliesStepsFragment extends StepsFragment {
  private OfficeSuppliesDetail deatil;

  @Override protected void initData() {
    super.initData();
    deatil = (OfficeSuppliesDetail) mBundle.getSerializable("data");
    flowStepDeatilAdapter.addData(deatil.getSteps());
  }
}
