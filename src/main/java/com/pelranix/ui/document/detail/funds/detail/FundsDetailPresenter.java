/*
 * Fetches one funds record by guid, together with the logged-in user's id and token. On success it
 * records the current step's must-edit flag and id, then passes the record to the view. Every
 * failure path shows an error state on the empty view instead. The subscription goes into
 * mRxManager from the base presenter.
 */
package com.pelranix.ui.document.detail.funds.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.bean.FundsDetail;
import com.pelranix.bean.ResultBean;
import com.pelranix.ui.document.detail.base.BaseDetailPresenter;

public class FundsDetailPresenter extends BaseDetailPresenter implements FundsDetailContract.Presenter {

    FundsDetailPresenter(FundsDetailContract.View mView, FundsDetailContract.EmptyView mEmptyView) {
        super(mView,mEmptyView);
        // The fields are set again after super, and setPresenter is called last, so the view
        // receives a fully built presenter.
        this.mView = mView;
        this.mEmptyView = mEmptyView;
        this.mView.setPresenter(this);
    }

    @Override
    public void getFundsDetail(String guid) {
        mRxManager.add(ApiManager
                .getInstance()
                .getFundsDetail(guid,String.valueOf(AppContext.getInstance().getLoginUser().getId()),AppContext.getInstance().getLoginUser().getToken())
                .subscribe(
                        (ResultBean<FundsDetail> bean) -> {
                            if (bean != null){
                                try {
                                    // Only ret 0 counts as success. Any other value shows error
                                    // state 3 and leaves isMustEdit and stepId unchanged.
                                    if (bean.getRet() == 0) {
                                        if (bean.getResult().getStepInfo() != null) {
                                            // Only the exact string "1" sets the flag; a missing
                                            // value counts as not must-edit.
                                            isMustEdit = "1".equals(bean.getResult().getStepInfo().getIsMustEdit());
                                            // For example, a step id of 42 is stored as "42".
                                            stepId = String.valueOf(bean.getResult().getStepInfo().getId());
                                        }
                                        // The data is shown before the empty layout is hidden, so
                                        // the content is in place when it becomes visible.
                                        mView.showData(bean.getResult());
                                        mEmptyView.hideEmptyLayout();

                                    } else {
                                        mEmptyView.showErrorLayout(3);
                                    }
                                } catch (Exception e) {
                                    mEmptyView.showErrorLayout(1);
                                    e.printStackTrace();
                                }
                            }else {
                                mEmptyView.showErrorLayout(1);
                            }
                        }, (Throwable e) -> {
                            // On a stream error all subscriptions held by mRxManager are cleared
                            // before the error is shown.
                            mRxManager.clear();
                            mEmptyView.showErrorLayout(1);
                            e.printStackTrace();
                        }));
    }

    /**
     * Always returns false, whatever the record.
     */
    boolean isHideCommentBar() {
        return false;
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }
}
