/*
 * Loads one official vet record and sends the result to two views: the fragment gets the record or
 * a failure message, and the activity gets showSuccess. The constructor registers this presenter
 * on the fragment through setPresenter. Each load adds its subscription to the inherited
 * mRxManager, and onDetached hands off to the base presenter.
 */
package com.pelranix.ui.officialVet.detail;

import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;

public class OfficialVetDetailPresenter extends BasePresenter implements OfficialVetDetailContract.Presenter {
    private final OfficialVetDetailContract.Model mModel;
    private final OfficialVetDetailContract.View mView;
    private final OfficialVetDetailContract.EmptyView mEmptyView;

    public OfficialVetDetailPresenter(OfficialVetDetailContract.View view,OfficialVetDetailContract.EmptyView emptyView){
        mModel = new OfficialVetDetailModel();
        this.mView = view;
        this.mEmptyView = emptyView;
        mView.setPresenter(this);
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void getOfficialVetDetail(String id) {
        // The user id and token are read from the logged-in user at call time, so getLoginUser
        // must return a user here.
        mRxManager.add(mModel.getOfficialVetDetail(id, String.valueOf(AppContext.getInstance().getLoginUser().getId()),AppContext.getInstance().getLoginUser().getToken())
                .subscribe(officialVetResultBean -> {
                                // Only ret 0 counts as success; any other code, a null bean and
                                // any error show the failure text.
                                if (officialVetResultBean != null && officialVetResultBean.getRet() == 0) {
                                    // The data is shown before the empty layout is hidden, so the
                                    // fields are filled when they come into view.
                                    mView.showData(officialVetResultBean.getResult());
                                    mEmptyView.showSuccess();
                                } else {
                                    mView.showMessage("加载失败！");
                                }
                        }, throwable -> {
                            // The stack trace goes to the log, while the user sees only the same
                            // failure text as a non-zero ret.
                            throwable.printStackTrace();
                            mView.showMessage("加载失败！");
                        })
        );
    }
}
