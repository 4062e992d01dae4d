/*
 * Drives login between the view and the model. The constructor creates the model and registers
 * itself with the view. login shows a wait dialog and subscribes through mRxManager. Each result
 * is broadcast under "login" and its token is added as a common OkGo parameter. The ret code then
 * decides between saving the user and reporting success, or reporting failure.
 */
package com.pelranix.ui.login;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.User;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;

public class LoginPresenter extends BasePresenter implements LoginContract.PresenterImpl {
    private final LoginContract.ModelImpl mModel;
    private final LoginContract.ViewImpl mView;


    public LoginPresenter(LoginContract.ViewImpl view) {
        mModel = new LoginModel();
        mView = view;
        // mView is assigned before this call, so the view can call back into a presenter whose
        // fields are set.
        mView.setPresenter(this);
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }


    @Override
    public void login(String userName, String passWord) {
        mView.showWaitDialog(R.string.progress_login);

        mRxManager.add(mModel.login(userName, passWord).subscribe(res -> {
            mRxManager.post("login",res);
            // This runs before the ret check; if getResult() is null, RxJava's lambda subscriber
            // hands the NullPointerException to the error handler below.
            OkGo.getInstance().addCommonParams(new HttpParams("token", res.getResult().getToken()));
            // Only ret 0 counts as success; any other value reports failure.
            if (res.getRet() == 0) {
                //保存信息
                saveUser(res.getResult());
                mView.onLoginSuccess();

            } else {
                mView.onLoginFailed();
            }
        }, throwable -> {
            throwable.printStackTrace();
            mView.hideWaitDialog();
            mView.onLoginFailed();

        }, () -> {
            // Both result paths depend on this completion callback to hide the dialog. The error
            // path hides it itself because onComplete never follows onError.
            mView.hideWaitDialog();

        }));
    }

    @Override
    public void saveUser(User mUser) {
        // Persists the user through the application-wide AppContext.
        AppContext.getInstance().saveUserInfo(mUser);
    }

}
