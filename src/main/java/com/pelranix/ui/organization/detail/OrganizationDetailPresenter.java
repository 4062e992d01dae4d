/*
 * Runs the detail request. The constructor makes its own model and registers itself with the view.
 * getOrganizationDetail subscribes to the model's call, sending the data to the fragment and the
 * outcome to the host's overlay.
 */
package com.pelranix.ui.organization.detail;

import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;

public class OrganizationDetailPresenter extends BasePresenter implements OrganizationDetailContract.Presenter {

    private final OrganizationDetailContract.View mView;
    private final OrganizationDetailContract.Model mModel;
    private final OrganizationDetailContract.EmptyView mEmptyView;

    public OrganizationDetailPresenter(OrganizationDetailContract.View view, OrganizationDetailContract.EmptyView emptyView) {
        mModel = new OrganizationDetailModel();
        this.mView = view;
        this.mEmptyView = emptyView;
        // Registering here means callers only need the constructor to wire both sides.
        mView.setPresenter(this);
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void getOrganizationDetail(String id) {
        // Reads the login user's id and token on every call, so a user must be logged in; the id
        // is turned into a string with String.valueOf, and the subscription is kept in mRxManager
        // from the base presenter.
        mRxManager.add(mModel.getOrganizationDetail(id, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(training -> {
                    if (training != null) {
                        // Only ret 0 counts as success; any other code, or a failure, shows on the
                        // overlay, while a null body leaves it visible and shows nothing.
                        if (training.getRet() == 0) {
                            mView.showData(training.getResult());
                            mEmptyView.showSuccess();
                        } else {
                            mEmptyView.showError("加载失败");
                        }
                    }
                }, e -> {
                    // Any error from the stream ends here and shows the same failure text as a
                    // nonzero ret.
                    e.printStackTrace();
                    mEmptyView.showError("加载失败");
                }));
    }
}
