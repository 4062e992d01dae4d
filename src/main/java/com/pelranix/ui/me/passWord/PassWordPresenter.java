/*
 * Validates the password change locally, then sends it through PassWordModel and reports the
 * result to the view, showing a wait dialog while the request runs.
 */
package com.pelranix.ui.me.passWord;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;

public class PassWordPresenter extends BasePresenter implements PassWordContract.PresenterImpl {
    private final PassWordContract.ViewImpl mView;
    private final PassWordContract.ModelImpl mModel = new PassWordModel();

    public PassWordPresenter(PassWordContract.ViewImpl view) {
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }


    @Override
    public void updatePassWord(String oldPassWord, String newPassWord, String comfirmPassWord) {
        // newPassWord must be non-null; a mismatch shows a message and sends nothing, so "abc1"
        // and "abc2" stop here.
        if (!newPassWord.equals(comfirmPassWord)) {
            mView.showMessage("新密码与确认密码不一致");
            return;
        }
        mView.showWaitDialog(R.string.progress_login);
        // The confirmation is sent as the new password, which equals newPassWord after the check
        // above.
        mRxManager.add(mModel.updatePassWord(String.valueOf(AppContext.getInstance().getLoginUser().getId()), oldPassWord, comfirmPassWord,AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    // A ret of 0 counts as success and any other value as failure; on this path
                    // the dialog is hidden later, when the stream completes.
                    if (bean.getRet() == 0) {
                        mView.onLoginSuccess();
                    } else {
                        mView.onLoginFailed();
                    }
                }, error -> {
                    mView.hideWaitDialog();
                    mView.onLoginFailed();
                }, () -> {
                    mView.hideWaitDialog();
                }));
    }

}
