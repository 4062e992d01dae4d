/*
 * Loads one case for the detail screen. It reads the logged-in user's token, asks the model for
 * the case, and tracks the subscription in mRxManager from BasePresenter. A result with ret 0 goes
 * to the fragment view, and the empty view is told of success. Any other result, or an error,
 * sends the message "加载失败" to the empty view.
 */
package com.pelranix.ui.lawEnforcementCase.detail;

import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;

public class LawEnforcementCaseDetailPresenter extends BasePresenter implements LawEnforcementCaseDetailContract.Presenter {
    private static final int SUBMIT_STATE_SAVE = 1;
    private static final int SUBMIT_STATE_SUBMIT = 2;
    private final LawEnforcementCaseDetailContract.Model mModel;
    private final LawEnforcementCaseDetailContract.View mView;
    private final LawEnforcementCaseDetailContract.EmptyView mEmptyView;

    /**
     * The presenter registers itself on the view through setPresenter, so the fragment receives
     * its presenter here.
     */
    public LawEnforcementCaseDetailPresenter(LawEnforcementCaseDetailContract.View mView,LawEnforcementCaseDetailContract.EmptyView mEmptyView) {
        this.mModel = new LawEnforcementCaseDetailModel();
        this.mView = mView;
        this.mEmptyView=mEmptyView;
        mView.setPresenter(this);
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void getLawEnforcementCaseDetail(String id) {
        // The token is read from the logged-in user at the moment of each call, not stored.
        mRxManager.add(mModel.getLawEnforcementCaseDetail(id, AppContext.getInstance().getLoginUser().getToken()).subscribe(mLawEnforcementCaseResultBean -> {
            // A null body or a non-zero ret shows the failure on the empty state.
            if (mLawEnforcementCaseResultBean != null && mLawEnforcementCaseResultBean.getRet() == 0) {
                mView.showData( mLawEnforcementCaseResultBean.getResult());
                mEmptyView.showSuccess();
            } else {
                mEmptyView.showError("加载失败");
            }
        }, throwable -> {
            // The stack trace is only printed. The user sees the same message as for a failed ret.
            throwable.printStackTrace();
            mEmptyView.showError("加载失败");
        }));
    }
}
