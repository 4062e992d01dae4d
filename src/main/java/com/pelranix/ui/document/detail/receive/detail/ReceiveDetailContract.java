/*
 * Declares the MVP roles of the received-document screen on top of the base detail contract. Only
 * the presenter adds methods: one loads a document's detail and one reports circulation, both by
 * file guid.
 */
package com.pelranix.ui.document.detail.receive.detail;

import com.pelranix.bean.DocumentDetail;
import com.pelranix.ui.document.detail.base.BaseDetailContract;

interface ReceiveDetailContract {

    interface Model extends BaseDetailContract.Model {
    }

    interface View extends BaseDetailContract.View<DocumentDetail> {

    }

    interface EmptyView extends BaseDetailContract.EmptyView {
    }

    interface Presenter extends BaseDetailContract.Presenter {
        void getDocumentDetail(String fileGuid);
        void handleCirculated(String fileGuid);
    }
}
