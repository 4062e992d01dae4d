/*
 * Loads one seal application's detail for the screen. getSealDeatil calls ApiManager with the guid
 * and the logged-in user's id and token, and adds the subscription to mRxManager. On a result with
 * ret 0, it records isMustEdit and stepId from the step info, hands the result to the view and
 * hides the empty layout. Any other outcome shows an error layout instead, code 3 for a rejected
 * or unreadable result and code 1 for a null bean or a failed request.
 */
package com.pelranix.ui.document.detail.seal.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.ui.document.detail.base.BaseDetailPresenter;

public class SealDetailPresenter extends BaseDetailPresenter implements SealDetailContract.Presenter {


    SealDetailPresenter(SealDetailContract.View mView, SealDetailContract.EmptyView mEmptyView) {
        super(mView, mEmptyView);
        this.mView = mView;
        this.mEmptyView = mEmptyView;
        // setPresenter is called only after both views are stored, so the view can reach a fully
        // set-up presenter.
        this.mView.setPresenter(this);

    }

    @Override
    public void getSealDeatil(String guid) {
        mRxManager.add(ApiManager.getInstance().getSealDetail(guid,String.valueOf(AppContext.getInstance().getLoginUser().getId()),AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    if (bean != null) {
                        // The try also catches failures while reading the result, such as
                        // getResult returning null, so they show the no-data layout instead of
                        // reaching the error callback.
                        try {
                            if (bean.getRet() == 0) {
                                // When step info is null, isMustEdit and stepId keep their earlier
                                // values, but the data is still shown.
                                if(bean.getResult().getStepInfo()!=null){
                                    // A missing isMustEdit flag is treated as not must-edit.
                                    isMustEdit="1".equals(bean.getResult().getStepInfo().getIsMustEdit());
                                    // For example, a step info id of 42 becomes the string "42".
                                    stepId= String.valueOf(bean.getResult().getStepInfo().getId());
                                }
                                mView.showData(bean.getResult());
                                mEmptyView.hideEmptyLayout();
                            } else {
                                // 3: no data
                                mEmptyView.showErrorLayout(3);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // 3: no data
                            mEmptyView.showErrorLayout(3);
                        }
                    } else {
                        // 1: network error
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
