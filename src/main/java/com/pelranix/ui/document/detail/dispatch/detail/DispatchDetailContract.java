/*
 * Binds the dispatch detail screen to the shared detail contract. The view shows a DocumentDetail,
 * and the presenter adds a fetch by document guid.
 */
package com.pelranix.ui.document.detail.dispatch.detail;

import com.pelranix.bean.DocumentDetail;
import com.pelranix.ui.document.detail.base.BaseDetailContract;

/**
 * MVP contract for the dispatch (发文笺) detail screen.
 */
interface DispatchDetailContract {

    interface View extends BaseDetailContract.View<DocumentDetail> {
    }

    interface EmptyView extends BaseDetailContract.EmptyView {
    }

    interface Presenter extends BaseDetailContract.Presenter {
        void getDocumentDetail(String guid);
    }
}
