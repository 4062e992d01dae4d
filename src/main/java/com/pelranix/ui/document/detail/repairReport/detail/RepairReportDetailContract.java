/*
 * Binds the repair-report detail screen to the shared base detail contracts, adding one presenter
 * call that fetches a report by guid.
 */
package com.pelranix.ui.document.detail.repairReport.detail;

import com.pelranix.bean.RepairReportDetail;
import com.pelranix.ui.document.detail.base.BaseDetailContract;

interface RepairReportDetailContract {

    interface View extends BaseDetailContract.View<RepairReportDetail> {

    }

    interface EmptyView extends BaseDetailContract.EmptyView {
    }

    interface Presenter extends BaseDetailContract.Presenter {

        void getOfficeSuppliesDetail(String guid);

    }
}
