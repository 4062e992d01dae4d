/*
 * Narrows the base detail contract to UseCarDeatil and adds one presenter call, getUseCarDetail,
 * which fetches a request by guid.
 */
package com.pelranix.ui.document.detail.useCar.detail;

import com.pelranix.bean.UseCarDeatil;
import com.pelranix.ui.document.detail.base.BaseDetailContract;

interface UseCarDetailContract {

    interface View extends BaseDetailContract.View<UseCarDeatil> {

    }

    interface EmptyView extends BaseDetailContract.EmptyView {
    }

    interface Presenter extends BaseDetailContract.Presenter {

        void getUseCarDetail(String guid);
    }
}
