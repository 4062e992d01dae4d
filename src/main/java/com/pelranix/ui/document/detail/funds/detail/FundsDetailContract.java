/*
 * Contract for the funds detail screen: the view and empty view reuse the base detail contracts
 * typed to FundsDetail, and the presenter adds a fetch by guid.
 */
package com.pelranix.ui.document.detail.funds.detail;

import com.pelranix.bean.FundsDetail;
import com.pelranix.ui.document.detail.base.BaseDetailContract;

interface FundsDetailContract {
    interface EmptyView extends BaseDetailContract.EmptyView {
    }

    interface View extends BaseDetailContract.View<FundsDetail> {

    }

    interface Presenter extends BaseDetailContract.Presenter {
        void getFundsDetail(String guid);
    }
}
