/*
 * Loads an urgent document's detail and reports its circulation through ApiManager. Each call
 * sends the guid with the logged-in user's id, as a string, and token. Every subscription is added
 * to mRxManager. getDocumentDetail copies the current step's must-edit flag and id into the base
 * fields. It then either passes the result to the view and hides the empty layout, or shows an
 * error layout numbered by the kind of failure.
 */
package com.pelranix.ui.document.detail.urgent;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.ui.document.detail.base.BaseDetailPresenter;

public class UrgentDetailPresenter extends BaseDetailPresenter implements UrgentDetailContract.Presenter {



    /**
     * The views are stored before setPresenter is called, so the presenter is fully set up when
     * the view receives it.
     */
    UrgentDetailPresenter(UrgentDetailContract.View mView, UrgentDetailContract.EmptyView mEmptyView) {
        super(mView, mEmptyView);
        this.mView = mView;
        this.mEmptyView = mEmptyView;
        this.mView.setPresenter(this);
    }




    @Override
    public void getDocumentDetail(String guid) {
        // getLoginUser() must return a user, or this line throws before any request is made.
        mRxManager.add(ApiManager.getInstance().getDocumentDetail(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    if (bean != null) {
                        try {
                            // ret 0 is the success path. Any other ret, or an exception while
                            // reading the result (including one thrown inside showData), shows
                            // error layout 3.
                            if (bean.getRet() == 0) {
                                // When the result has no step info, isMustEdit and stepId keep
                                // whatever values they held before.
                                if (bean.getResult().getStepInfo()!=null){
                                    // Only the exact string "1" sets isMustEdit; a missing flag
                                    // counts as not set.
                                    isMustEdit="1".equals(bean.getResult().getStepInfo().getIsMustEdit());
                                    stepId=String.valueOf(bean.getResult().getStepInfo().getId());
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
                        // A null response shows error layout 1, the same type as a failed request.
                        mEmptyView.showErrorLayout(1);
                    }
                }, throwable -> {
                    // mRxManager is cleared before the error layout is shown.
                    mRxManager.clear();
                    mEmptyView.showErrorLayout(1);
                    throwable.printStackTrace();
                }));
    }

    @Override
    public void handleCirculated(String guid) {
        // The result is discarded and failures are only logged.
        mRxManager.add(ApiManager.getInstance().handleCirculated(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                }, throwable -> throwable.printStackTrace()));
    }


    @Override
    public void onDetached() {
        super.onDetached();
    }


    boolean isHideCommentBar() {
        return false;
    }
}
