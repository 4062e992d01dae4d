/*
 * Fetches one leave request for the logged-in user and pushes it to the view, tracking the
 * subscription in mRxManager. On success it copies the step's must-edit flag and id into the base
 * presenter's isMustEdit and stepId. It then shows the data and hides the empty layout, and every
 * other outcome goes to showErrorLayout.
 */
package com.pelranix.ui.document.detail.ask.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.ui.document.detail.base.BaseDetailPresenter;

public class AskDetailPresenter extends BaseDetailPresenter implements AskDetailContract.Presenter {

    AskDetailPresenter(AskDetailContract.View view,
                       AskDetailContract.EmptyView emptyView) {
        super(view, emptyView);
        mView = view;
        mEmptyView = emptyView;

        // Registers itself with the view; AskDetailActivity leaves setPresenter empty.
        mView.setPresenter(this);
    }

    @Override
    public void getAskDetail(String guid){
        mRxManager.add(ApiManager.getInstance().getAskDetail(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    if (bean != null) {
                        try {
                            if (bean.getRet() == 0) {
                                if (bean.getResult().getStepInfo() != null) {
                                    // Only the exact string "1" counts as must-edit; null, "0" or
                                    // "true" all give false.
                                    isMustEdit = "1".equals(bean.getResult().getStepInfo().getIsMustEdit());
                                    stepId = String.valueOf(bean.getResult().getStepInfo().getId());

                                }
                                mView.showData(bean.getResult());
                                mEmptyView.hideEmptyLayout();
                            } else {
                                // A reply whose ret is not 0, or any exception while reading the
                                // reply, shows error type 3. A null reply or a stream error shows
                                // type 1.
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
                    mRxManager.clear();
                    mEmptyView.showErrorLayout(1);
                    e.printStackTrace();
                }));
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    boolean isHideCommentBar() {
        return false;
    }
}
