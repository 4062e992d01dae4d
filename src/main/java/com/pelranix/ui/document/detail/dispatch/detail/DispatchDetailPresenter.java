/*
 * Loads one dispatch detail for the logged-in user and sends the answer to the view or to the
 * empty-state view. On the way it stores the current step's must-edit flag and step id in
 * inherited fields.
 */
package com.pelranix.ui.document.detail.dispatch.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.ui.document.detail.base.BaseDetailPresenter;

public class DispatchDetailPresenter extends BaseDetailPresenter implements DispatchDetailContract.Presenter {

    DispatchDetailPresenter(DispatchDetailContract.View mView, DispatchDetailContract.EmptyView mEmptyView) {
        super(mView, mEmptyView);
    }

    @Override
    public void getDocumentDetail(String guid) {
        // The request carries the login user's id as text plus that user's token, and the
        // subscription is added to mRxManager.
        mRxManager.add(ApiManager.getInstance().getDocumentDetail(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    if (bean == null) {
                        mEmptyView.showErrorLayout(1);
                    } else if (bean.getRet() == 0) {
                        // Step info is optional: without it, isMustEdit and stepId keep their
                        // earlier values; with it, only the exact text "1" sets the flag.
                        if (bean.getResult().getStepInfo() != null) {
                            isMustEdit = "1".equals(bean.getResult().getStepInfo().getIsMustEdit());
                            stepId = String.valueOf(bean.getResult().getStepInfo().getId());
                        }
                        // The data is shown first, then the empty layout is hidden.
                        mView.showData(bean.getResult());
                        mEmptyView.hideEmptyLayout();
                    } else {
                        // A nonzero ret gets error type 3, while a null body or a thrown error
                        // gets type 1.
                        mEmptyView.showErrorLayout(3);
                    }
                }, throwable -> {
                    mEmptyView.showErrorLayout(1);
                    throwable.printStackTrace();
                }));
    }
}
