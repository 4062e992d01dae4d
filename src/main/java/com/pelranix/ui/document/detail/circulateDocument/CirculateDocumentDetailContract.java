/*
 * Declares the view, model, presenter and empty-view roles for the detail screen. The presenter
 * adds loading a document's detail and marking it circulated, both by id.
 */
package com.pelranix.ui.document.detail.circulateDocument;

import com.pelranix.bean.DocumentDetail;
import com.pelranix.ui.document.detail.base.BaseDetailContract;

interface CirculateDocumentDetailContract {
    interface Model extends BaseDetailContract.Model {

    }

    interface View extends BaseDetailContract.View<DocumentDetail> {
    }

    interface Presenter extends BaseDetailContract.Presenter {
        void getDocumentDetail(String id);

        void handleCirculated(String id);
    }

    interface EmptyView extends BaseDetailContract.EmptyView {
    }
}
