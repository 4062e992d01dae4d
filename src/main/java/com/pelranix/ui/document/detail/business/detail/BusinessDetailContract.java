/*
 * MVP contract for the business detail screen: the presenter adds a fetch by guid to the base
 * presenter, and the view is the base detail view typed to BusinessDetail.
 */
package com.pelranix.ui.document.detail.business.detail;

import com.pelranix.bean.BusinessDetail;
import com.pelranix.ui.document.detail.base.BaseDetailContract;

interface BusinessDetailContract {
    interface Presenter extends BaseDetailContract.Presenter {
        /**
         * 获取业务详情
         */
        void getBusinessDetail(String guid);
    }
    interface View extends BaseDetailContract.View<BusinessDetail> {
    }
    interface EmptyView extends BaseDetailContract.EmptyView {
    }
}
