/*
 * Names the view, empty-state view and presenter roles for the asset-acquisition detail screen by
 * narrowing the shared base detail contract to AssetAcquisitionDetail.
 */
package com.pelranix.ui.document.detail.assetAcquisition.detail;

import com.pelranix.bean.AssetAcquisitionDetail;
import com.pelranix.ui.document.detail.base.BaseDetailContract;

interface AssetAcquisitionDetailContract {
    interface View extends BaseDetailContract.View<AssetAcquisitionDetail> {

    }

    interface EmptyView extends BaseDetailContract.EmptyView {

    }

    interface Presenter extends BaseDetailContract.Presenter {
        /**
         * Starts the fetch of one record by its guid. Results reach the view through showData or
         * the empty-state calls.
         */
        void getAssetAcquisitionDetail(String guid);
    }
}
