/*
 * Narrows the shared detail contract to leave requests: the presenter gains getAskDetail by guid,
 * and the view is typed to AskDetail.
 */
package com.pelranix.ui.document.detail.ask.detail;

import com.pelranix.bean.AskDetail;
import com.pelranix.ui.document.detail.base.BaseDetailContract;

interface AskDetailContract {
    interface Presenter extends BaseDetailContract.Presenter {

        void getAskDetail(String officelGuid);

    }

    interface EmptyView extends BaseDetailContract.EmptyView {

    }

    interface View extends BaseDetailContract.View<AskDetail> {

    }
}
