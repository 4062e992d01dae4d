/*
 * Declares the office-supplies detail screen's contracts on top of the base detail ones; the
 * presenter adds getOfficeSuppliesDetail, keyed by a guid string.
 */
package com.pelranix.ui.document.detail.officeSupplies.detail;

import com.pelranix.bean.OfficeSuppliesDetail;
import com.pelranix.ui.document.detail.base.BaseDetailContract;

interface OfficeSuppliesDetailContract {
  interface EmptyView extends BaseDetailContract.EmptyView {
  }

  interface View extends BaseDetailContract.View<OfficeSuppliesDetail> {
  }

  interface Presenter extends BaseDetailContract.Presenter {
    void getOfficeSuppliesDetail(String guid);
  }
}
