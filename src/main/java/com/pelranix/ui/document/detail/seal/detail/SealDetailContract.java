/*
 * Declares the view, empty-state and presenter roles of the seal detail screen on top of the
 * shared detail contract. The only addition is getSealDeatil(guid), which requests one
 * application's detail.
 */
package com.pelranix.ui.document.detail.seal.detail;

import com.pelranix.bean.SealDetail;
import com.pelranix.ui.document.detail.base.BaseDetailContract;

interface SealDetailContract {
    interface View extends BaseDetailContract.View<SealDetail> {

    }

    interface EmptyView extends BaseDetailContract.EmptyView {

    }

    interface Presenter extends BaseDetailContract.Presenter {
        void getSealDeatil(String guid);
    }
}
