/*
 * Fetches a repair-report detail for the logged-in user and routes the result to the view. The
 * view and empty-state view are stored at construction time. getOfficeSuppliesDetail subscribes to
 * the API call, records isMustEdit and stepId from the step info, then shows the data or an error
 * layout.
 */
package com.pelranix.ui.document.detail.repairReport.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.ui.document.detail.base.BaseDetailPresenter;

public class RepairReportDetailPresenter extends BaseDetailPresenter implements RepairReportDetailContract.Presenter {

    /**
     * mView and mEmptyView are assigned again after super, and the view is handed this presenter
     * through setPresenter.
     */
    RepairReportDetailPresenter(RepairReportDetailContract.View mView, RepairReportDetailContract.EmptyView mEmptyView) {
        super(mView, mEmptyView);
        this.mView = mView;
        this.mEmptyView = mEmptyView;
        this.mView.setPresenter(this);

    }

    @Override
    public void getOfficeSuppliesDetail(String guid) {
        // The request uses the login user's id and token, so AppContext must hold a logged-in user
        // or this line throws. The subscription is kept in mRxManager.
        mRxManager.add(ApiManager.getInstance().getRepairReportDetail(guid,
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    if (null != bean) {
                        try {
                            // Only ret 0 counts as success; any other code shows error layout 3.
                            if (bean.getRet() == 0) {
                                // When stepInfo is null, isMustEdit and stepId keep their earlier
                                // values.
                                if (bean.getResult().getStepInfo() != null) {
                                    // isMustEdit is true only for the exact string "1"; a missing
                                    // value counts as false.
                                    isMustEdit = "1".equals(bean.getResult().getStepInfo().getIsMustEdit());
                                    stepId = String.valueOf(bean.getResult().getStepInfo().getId());
                                }
                                // If showData or anything above it throws, the catch shows error
                                // layout 3 instead.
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
                        // A null bean gets the same layout, 1, as a failed request.
                        mEmptyView.showErrorLayout(1);
                    }
                }, t -> {
                    // On error, every subscription held by mRxManager is cleared, not just this
                    // one.
                    mRxManager.clear();
                    mEmptyView.showErrorLayout(1);
                    t.printStackTrace();
                }));
    }

    /**
     * Always false: this presenter never asks for the comment bar to be hidden.
     */
    boolean isHideCommentBar() {
        return false;
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }
}
