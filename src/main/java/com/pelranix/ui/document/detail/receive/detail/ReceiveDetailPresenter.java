/*
 * Loads a received document's detail for the logged-in user and hands it to the view. Separately,
 * it reports circulation for a document. Both requests send the user id and token from AppContext,
 * and each subscription is registered with mRxManager.
 */
package com.pelranix.ui.document.detail.receive.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.ui.document.detail.base.BaseDetailPresenter;

public class ReceiveDetailPresenter extends BaseDetailPresenter implements ReceiveDetailContract.Presenter {

    ReceiveDetailPresenter(ReceiveDetailContract.View mView, ReceiveDetailContract.EmptyView mEmptyView) {
        super(mView, mEmptyView);
        this.mView = mView;
        this.mEmptyView = mEmptyView;
        // ReceiveDetailActivity's setPresenter does nothing; the activity already holds this
        // presenter.
        this.mView.setPresenter(this);
    }


    @Override
    public void getDocumentDetail(String guid) {
        mRxManager.add(ApiManager.getInstance().getDocumentDetail(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken()).subscribe(documentDetailEntityApiResultBean -> {
            if (documentDetailEntityApiResultBean != null) {
                try {
                    // A ret of 0 means success. Any other ret shows error layout 3, and so does an
                    // exception while reading the result.
                    if (documentDetailEntityApiResultBean.getRet() == 0) {
                        // isMustEdit and stepId are updated only when step info is present;
                        // otherwise they keep their previous values.
                        if (documentDetailEntityApiResultBean.getResult().getStepInfo() != null) {
                            // Only the string "1" sets isMustEdit to true; null or any other value
                            // makes it false.
                            isMustEdit="1".equals(documentDetailEntityApiResultBean.getResult().getStepInfo().getIsMustEdit())?true:false;
                            stepId = String.valueOf(documentDetailEntityApiResultBean.getResult().getStepInfo().getId());
                        }
                        mView.showData(documentDetailEntityApiResultBean.getResult());
                        mEmptyView.hideEmptyLayout();
                    } else {
                        mEmptyView.showErrorLayout(3);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    mEmptyView.showErrorLayout(3);
                }
            }else{
                // A null response shows error layout 1, the same as a failed request.
                mEmptyView.showErrorLayout(1);
            }
        }, throwable -> {
            mRxManager.clear();
            mEmptyView.showErrorLayout(1);
            throwable.printStackTrace();
        }));
    }

    @Override
    public void handleCirculated(String guid) {
        // The response is ignored and failures are only printed, so the view is never told the
        // outcome.
        mRxManager.add(ApiManager.getInstance().handleCirculated(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken()).subscribe(documentDetailEntityApiResultBean -> {
        }, Throwable::printStackTrace));
    }

    /**
     * Always false, so the comment bar is never hidden for received documents.
     */
    boolean isHideCommentBar() {
        return false;
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }
}
