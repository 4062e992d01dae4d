/*
 * Loads the document detail for the logged-in user and marks the document as circulated. Results
 * go to the view and the empty view, and each request is tracked in mRxManager.
 */
package com.pelranix.ui.document.detail.circulateDocument;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.ui.document.detail.base.BaseDetailPresenter;

public class CirculateDocumentDetailPresenter extends BaseDetailPresenter implements CirculateDocumentDetailContract.Presenter {


    CirculateDocumentDetailPresenter(CirculateDocumentDetailContract.View mView, CirculateDocumentDetailContract.EmptyView mEmptyView) {
        super(mView, mEmptyView);
        this.mView = mView;
        this.mEmptyView = mEmptyView;
        // Registers itself with the view; the activity's setPresenter ignores it.
        this.mView.setPresenter(this);
    }

    @Override
    public void getDocumentDetail(String guid) {
        // The request carries the logged-in user's id as a string and their token, and the
        // subscription is added to mRxManager so it can be cleared.
        mRxManager.add(ApiManager.getInstance().getDocumentDetail(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(result -> {
                    if (result != null) {
                        try {
                            if (result.getRet() == 0) {
                                if (result.getResult().getStepInfo() != null) {
                                    // isMustEdit is true only for exactly "1". It is set together
                                    // with stepId before showData, so both are current when the
                                    // view fills in.
                                    isMustEdit = "1".equals(result.getResult().getStepInfo().getIsMustEdit());
                                    stepId = String.valueOf(result.getResult().getStepInfo().getId());
                                }
                                mView.showData(result.getResult());
                                // The layout is hidden only after showData returns; if showData
                                // throws, the catch shows error 3 instead.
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
                    // This clears every subscription held in mRxManager, not only this one, and
                    // then shows error 1.
                    mRxManager.clear();
                    mEmptyView.showErrorLayout(1);
                    throwable.printStackTrace();
                }));
    }

    @Override
    public void handleCirculated(String guid) {
        // The response is ignored, and a failed request is only logged.
        mRxManager.add(ApiManager.getInstance().handleCirculated(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken()).subscribe(result -> {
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
