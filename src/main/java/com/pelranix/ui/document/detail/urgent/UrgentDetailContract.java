/*
 * Declares the urgent-document forms of the base detail contract. Only the presenter adds members:
 * one reports a document as circulated, and one loads a document's detail by guid.
 */
package com.pelranix.ui.document.detail.urgent;

import com.pelranix.bean.DocumentDetail;
import com.pelranix.ui.document.detail.base.BaseDetailContract;

interface UrgentDetailContract {

    interface View extends BaseDetailContract.View<DocumentDetail> {
    }

    interface EmptyView extends BaseDetailContract.EmptyView {

    }


    interface Model extends BaseDetailContract.Model {

    }

    interface Presenter extends BaseDetailContract.Presenter {
        void handleCirculated(String guid);

        void getDocumentDetail(String guid);
    }
}
