/*
 * Loads one asset disposal record for the logged-in user and pushes it to the view. The request
 * carries the user's id and token from AppContext, and its subscription is added to mRxManager. A
 * result with ret 0 first sets isMustEdit and stepId from the step info, then shows the data and
 * hides the empty layout. A nonzero ret, or an exception while handling the result, shows error
 * layout 3. A null result or a failed request shows error layout 1.
 */
package com.pelranix.ui.document.detail.assetsDisposal.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.ui.document.detail.base.BaseDetailPresenter;

/**
 * 固定资产处置详情 presenter
 */
public class AssetsDisposalDetailPresenter extends BaseDetailPresenter implements AssetsDisposalDetailContract.Presenter {


    /**
     * The fields are assigned again here after super, and the view is then given this presenter
     * through setPresenter.
     */
    AssetsDisposalDetailPresenter(AssetsDisposalDetailContract.View mView, AssetsDisposalDetailContract.EmptyView mEmptyView) {
        super(mView, mEmptyView);
        this.mView = mView;
        this.mEmptyView = mEmptyView;
        mView.setPresenter(this);
    }

    @Override
    public void getAssetsDisposalDetail(String guid) {
        mRxManager.add(ApiManager.getInstance().getAssetsDisposalDetail(guid,
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe(resultBean -> {
                    // A null result is handled the same way as a failed request, with error layout
                    // 1.
                    if (resultBean != null) {
                        // An exception raised while handling the result shows error layout 3.
                        try {
                            // Only ret 0 counts as success; any other code goes to error layout 3.
                            if (resultBean.getRet() == 0) {
                                if (resultBean.getResult().getStepInfo() != null) {
                                    // A missing isMustEdit counts as not must-edit.
                                    this.isMustEdit = "1".equals(resultBean.getResult().getStepInfo().getIsMustEdit());
                                    // The numeric step id is stored as text; for example, id 42
                                    // becomes "42".
                                    this.stepId = String.valueOf(resultBean.getResult().getStepInfo().getId());
                                }
                                // The data is shown before the empty layout is hidden, so the
                                // pages exist by the time the content becomes visible.
                                mView.showData(resultBean.getResult());
                                mEmptyView.hideEmptyLayout();
                            } else {
                                mEmptyView.showErrorLayout(3);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mEmptyView.showErrorLayout(3);
                        }
                    } else {
                        mEmptyView.showErrorLayout(1);
                    }
                }, throwable -> {
                    // clear drops every subscription held by mRxManager, not only this request.
                    mRxManager.clear();
                    mEmptyView.showErrorLayout(1);
                    throwable.printStackTrace();
                }));
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    boolean isHideCommentBar() {
        // Always false, so for this record type the comment bar is never hidden.
        return false;
    }
}
