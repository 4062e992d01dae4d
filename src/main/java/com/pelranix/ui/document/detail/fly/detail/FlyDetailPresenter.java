/*
 * Loads a fly application's detail for the current login user and passes it to the view, storing
 * the step's edit flag and id in inherited fields on the way. The request is added to mRxManager.
 * A response with ret 0 goes to showData and hides the empty layout. A null response, a non-zero
 * ret, an exception or a stream error shows an error layout instead.
 */
package com.pelranix.ui.document.detail.fly.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.ui.document.detail.base.BaseDetailPresenter;

/**
 * 描述：飞行申请详情界面的P
 */

public class FlyDetailPresenter extends BaseDetailPresenter implements FlyDetailContract.Presenter {

    boolean isHideCommentBar() {
        return false;
    }

     FlyDetailPresenter(FlyDetailContract.View mView, FlyDetailContract.EmptyView mEmptyView) {
        super(mView, mEmptyView);
        this.mView = mView;
        this.mEmptyView = mEmptyView;
        // Registers itself with the view; FlyDetailActivity's setPresenter ignores this.
        this.mView.setPresenter(this);

    }

    @Override
    public void getFlyDetail(String guid) {
        mRxManager.add(ApiManager.getInstance().getFlyDetail(guid,
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    if (bean != null) {
                        // Any exception while reading the result, including one thrown inside
                        // showData, shows error layout 3, the same as a non-zero ret.
                        try {
                            if (bean.getRet() == 0) {
                                if (bean.getResult().getStepInfo() != null) {
                                    // Only the string "1" sets isMustEdit; null or any other value
                                    // gives false. stepId holds the step id converted to a string.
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
                    // On a stream error the subscriptions in mRxManager are cleared, then error
                    // layout 1 is shown, the same code used for a null response.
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
