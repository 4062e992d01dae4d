/*
 * Loads one use-car detail through ApiManager, using the logged-in user's id and token, and routes
 * the reply. When ret is 0, it first stores isMustEdit and stepId from the step info, then calls
 * showData and hides the empty layout. A nonzero ret, or an exception while reading the reply,
 * gives error layout 3. A null reply or a stream error gives error layout 1.
 */
package com.pelranix.ui.document.detail.useCar.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.ui.document.detail.base.BaseDetailPresenter;

public class UseCarDetailPresenter extends BaseDetailPresenter implements UseCarDetailContract.Presenter {


    boolean isHideCommentBar() {
        return false;
    }

    UseCarDetailPresenter(UseCarDetailContract.View mView, UseCarDetailContract.EmptyView mEmptyView) {
        super(mView, mEmptyView);
        // The fields are set again after super. setPresenter is then called on the view, and
        // UseCarDetailActivity ignores that call.
        this.mView = mView;
        this.mEmptyView = mEmptyView;
        this.mView.setPresenter(this);
    }

    @Override
    public void getUseCarDetail(String guid) {
        // The subscription is added to mRxManager so that it can be cleared later. The numeric
        // user id is sent as a string.
        mRxManager.add(ApiManager.getInstance().getUseCarDetail(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId())
                , AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    if (bean != null) {
                        // Any exception thrown while reading the result, for example from
                        // getResult or getStepInfo, or thrown inside showData, ends in error
                        // layout 3.
                        try {
                            if (bean.getRet() == 0) {
                                if (bean.getResult().getStepInfo() != null) {
                                    /**
                                     * 是否需要修改 和步骤id
                                     */
                                    isMustEdit = "1".equals(bean.getResult().getStepInfo().getIsMustEdit());
                                    stepId = String.valueOf(bean.getResult().getStepInfo().getId());
                                }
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
                        mEmptyView.showErrorLayout(1);
                    }
                }, e -> {
                    // A failed request clears every subscription that mRxManager holds before it
                    // shows error layout 1.
                    mRxManager.clear();
                    mEmptyView.showErrorLayout(1);
                    e.printStackTrace();
                }));
    }


    @Override
    public void onDetached() {
        super.onDetached();
    }
}
