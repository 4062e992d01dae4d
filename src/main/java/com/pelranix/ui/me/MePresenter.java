/*
 * Sends the logout request for the currently signed-in user and registers the subscription with
 * the inherited mRxManager; the result, the error and the completion are all ignored.
 */
package com.pelranix.ui.me;

import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;

/**
 * 我的的Presenter
 */

public class MePresenter extends BasePresenter implements  MeContract.PresenterImpl {
    private final MeContract.ViewImpl mView;
    private final MeContract.ModelImpl mModel = new MeModel();
    public MePresenter(MeContract.ViewImpl view){
        this.mView=view;
        mView.setPresenter(this);
    }
    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void logout() {
        // Reads employee id and token from AppContext at call time, so the login user must still
        // be set.
        mRxManager.add(mModel.logout(AppContext.getInstance().getLoginUser().getEmployeeId(), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {

                }, error -> {

                }, () -> {

                }));
    }

}
