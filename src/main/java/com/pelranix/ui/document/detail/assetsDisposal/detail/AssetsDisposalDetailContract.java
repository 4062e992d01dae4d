/*
 * Declares the view, empty-view and presenter roles for the disposal detail screen; only the
 * presenter adds a method, which fetches one record by guid.
 */
package com.pelranix.ui.document.detail.assetsDisposal.detail;

import com.pelranix.bean.AssetsDisposalDetail;
import com.pelranix.ui.document.detail.base.BaseDetailContract;

interface AssetsDisposalDetailContract {

    interface View extends BaseDetailContract.View<AssetsDisposalDetail> {

    }

    interface EmptyView extends BaseDetailContract.EmptyView {

    }

    interface Presenter extends BaseDetailContract.Presenter {
        void getAssetsDisposalDetail(String guid);
    }
}
