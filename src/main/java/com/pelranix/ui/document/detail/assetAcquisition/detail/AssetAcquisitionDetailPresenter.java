/*
 * Fetches one asset-acquisition detail for the logged-in user and routes the outcome to the view
 * or the empty-state view. Before showing a successful result, it copies the step's must-edit flag
 * and id into inherited state. Subscriptions are tracked in mRxManager so onDetached can cancel
 * them.
 */
package com.pelranix.ui.document.detail.assetAcquisition.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.ui.document.detail.base.BaseDetailPresenter;

public class AssetAcquisitionDetailPresenter extends BaseDetailPresenter implements AssetAcquisitionDetailContract.Presenter {

    /**
     * Registers itself with the view right away, so the view has a presenter before any request is
     * made.
     */
    AssetAcquisitionDetailPresenter(AssetAcquisitionDetailContract.View view, AssetAcquisitionDetailContract.EmptyView emptyView) {
        super(view, emptyView);
        this.mView = view;
        this.mEmptyView = emptyView;
        this.mView.setPresenter(this);
    }


    @Override
    public void getAssetAcquisitionDetail(String guid) {
        // The user id and token come from the current login on every call. The subscription is
        // added to mRxManager so that clear() cancels it.
        mRxManager.add(ApiManager.getInstance().getAssetAcquisitionDetail(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken()).subscribe(bean -> {
            if (bean != null) {
                try {
                    // Only ret 0 counts as success. Any other value, or an exception while reading
                    // the result, shows error type 3.
                    if (bean.getRet() == 0) {
                        if (bean.getResult().getStepInfo() != null) {
                            // isMustEdit is true only for the exact string "1"; null or any other
                            // value gives false.
                            isMustEdit = "1".equals(bean.getResult().getStepInfo().getIsMustEdit());
                            stepId = String.valueOf(bean.getResult().getStepInfo().getId());
                        }
                        // The step flags are set before showData, so the view sees the updated
                        // state.
                        mView.showData(bean.getResult());
                        mEmptyView.hideEmptyLayout();
                    } else {
                        mEmptyView.showErrorLayout(3);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mEmptyView.showErrorLayout(3);
                }

            } else {
                // A null response shows error type 1, the same type used for a failed request.
                mEmptyView.showErrorLayout(1);
            }
        }, throwable -> {
            // On a stream error all tracked subscriptions are cleared, not just this one.
            mRxManager.clear();
            mEmptyView.showErrorLayout(1);
            throwable.printStackTrace();
        }));
    }

    boolean isHideCommentBar() {
        return false;
    }

    @Override
    public void onDetached() {
        mRxManager.clear();
    }
}
