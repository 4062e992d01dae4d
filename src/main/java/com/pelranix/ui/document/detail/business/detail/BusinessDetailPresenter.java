/*
 * Fetches one business detail for the logged-in user and hands it to the view. getBusinessDetail
 * sends the guid, user id and token through ApiManager and keeps the subscription in mRxManager.
 * On success it records isMustEdit and stepId on the base presenter when step info exists, then
 * calls showData and hides the empty layout. A null response or a stream error shows error layout
 * 1, while a non-zero ret shows layout 3.
 */
package com.pelranix.ui.document.detail.business.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.base.RxManager;
import com.pelranix.ui.document.detail.base.BaseDetailPresenter;

public class BusinessDetailPresenter extends BaseDetailPresenter implements BusinessDetailContract.Presenter {
    public RxManager mRxManager = new RxManager();
    private String mGuid;
    BusinessDetailPresenter(BusinessDetailContract.View mView, BusinessDetailContract.EmptyView mEmptyView) {
        super(mView, mEmptyView);
        // The constructor registers this presenter with the view as soon as it is built.
        this.mView = mView;
        this.mEmptyView = mEmptyView;
        mView.setPresenter(this);
    }

    @Override
    public void getBusinessDetail(String guid) {

        mGuid = guid;
        mRxManager.add(ApiManager.getInstance().getBusinessDetail(mGuid,
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    if (bean != null) {
                        try {
                            // A ret of 0 is the only value treated as success.
                            if (bean.getRet() == 0) {
                                if(bean.getResult().getStepInfo()!=null){
                                    // Only the string "1" counts as true; a missing value counts
                                    // as false.
                                    isMustEdit="1".equals(bean.getResult().getStepInfo().getIsMustEdit());
                                    // When step info is null, isMustEdit and stepId are not
                                    // touched and keep any earlier values.
                                    stepId = String.valueOf(bean.getResult().getStepInfo().getId());
                                }
                                mView.showData(bean.getResult());
                                mEmptyView.hideEmptyLayout();
                            } else {
                                mEmptyView.showErrorLayout(3);
                            }
                        } catch (Exception e) {
                            // Any exception here skips showData and shows error layout 3.
                            e.printStackTrace();
                            mEmptyView.showErrorLayout(3);
                        }

                    } else {
                        mEmptyView.showErrorLayout(1);
                    }
                }, throwable -> {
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
        return false;
    }
}
