/*
 * Declares the view, empty-view and presenter roles for the fly detail screen, adding getFlyDetail
 * to the base presenter.
 */
package com.pelranix.ui.document.detail.fly.detail;

import com.pelranix.bean.FlyDetail;
import com.pelranix.ui.document.detail.base.BaseDetailContract;

interface FlyDetailContract {

    interface View extends BaseDetailContract.View<FlyDetail> {

    }

    interface EmptyView extends BaseDetailContract.EmptyView {
    }

    interface Presenter extends BaseDetailContract.Presenter {
        void getFlyDetail(String officelGuid);
    }
}
