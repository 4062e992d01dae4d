/*
 * Fetches one holiday record for the logged-in user and routes the result. On success it stores
 * step flags in base-class fields and pushes the record to the view. Otherwise it selects an error
 * layout on the empty view.
 */
package com.pelranix.ui.document.detail.holiday.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.bean.ResultBean;
import com.pelranix.ui.document.detail.base.BaseDetailPresenter;

public class HolidayDetailPresenter extends BaseDetailPresenter implements HolidayDetailContract.Presenter {

    boolean isHideCommentBar() {
        return false;
    }

    /**
     * The same view and empty view go to the base constructor and into this class's fields, and
     * then the view is handed back this presenter.
     */
    HolidayDetailPresenter(HolidayDetailContract.View mView, HolidayDetailContract.EmptyView mEmptyView) {
        super(mView, mEmptyView);
        this.mView = mView;
        this.mEmptyView = mEmptyView;
        this.mView.setPresenter(this);
    }

    @Override
    public void getHolidayDetail(String docId) {
        // The subscription is added to mRxManager, so it is held by the presenter's shared
        // subscription container.
        mRxManager.add(ApiManager.getInstance().getHolidayDetail(docId, String.valueOf(AppContext.getInstance()
                .getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    // A null bean and a stream error both show layout 1; a non-zero ret or any
                    // exception while reading the result shows layout 3.
                    if (bean != null) {
                        try {
                            if (bean.getRet() == 0) {
                                if (bean.getResult().getStepInfo() != null) {

                                    // isMustEdit is true only for the exact string "1"; when there
                                    // is no step info, both fields keep their previous values.
                                    isMustEdit = "1".equals(bean.getResult().getStepInfo().getIsMustEdit());
                                    stepId = String.valueOf(bean.getResult().getStepInfo().getId());
                                }
                                mView.showData(bean.getResult());
                                // The empty layout is hidden only after the view has built its
                                // tabs.
                                mEmptyView.hideEmptyLayout();
                            } else {
                                mEmptyView.showErrorLayout(3);
                            }
                        } catch (Exception e) {
                            mEmptyView.showErrorLayout(3);
                        }
                    } else {
                        mEmptyView.showErrorLayout(1);
                    }
                }, error -> {
                    mRxManager.clear();
                    mEmptyView.showErrorLayout(1);
                    error.printStackTrace();
                }));
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }
}
