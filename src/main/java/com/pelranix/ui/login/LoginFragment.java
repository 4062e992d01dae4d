/*
 * Login screen that reads a user name and password, hashes the password and passes both to a
 * presenter, which answers through onLoginSuccess, onLoginFailed and the wait-dialog methods. The
 * presenter must arrive through setPresenter before the login button is pressed.
 */
package com.pelranix.ui.login;

import android.app.ProgressDialog;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.utils.UIHelper;

import org.apache.commons.codec.digest.DigestUtils;

public class LoginFragment extends BaseMvpFragment<LoginContract.PresenterImpl> implements LoginContract.ViewImpl, View.OnClickListener {

    @BindView(R.id.btn_login)
    Button btn_login;

    @BindView(R.id.et_name)
    EditText et_name;

    @BindView(R.id.et_psw)
    EditText et_psw;

    private ProgressDialog mDialog;

    LoginContract.PresenterImpl mPresenter;


    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public void showNetworkError(@StringRes int resId) {
    }


    @Override
    public void onLoginSuccess() {
        UIHelper.showMain(getContext());
        // Finishing the hosting activity after opening the main screen means pressing back does
        // not return to login.
        this.getActivity().finish();
    }

    @Override
    public void onLoginFailed() {
        AppContext.showToast("登陆失败");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    @OnClick({R.id.btn_login})
    @Override
    public void onClick(View v) {
        // Uppercasing before hashing makes the password case-insensitive, so "abc" and "ABC"
        // produce the same digest.
        String psw = "" + et_psw.getText().toString().toUpperCase();
        // shaHex gives a 40-character SHA-1 hex string, which is uppercased again.
        String encryptedPsw = DigestUtils.shaHex(psw).toUpperCase();
        // mPresenter is null until setPresenter runs.
        mPresenter.login(et_name.getText().toString(), encryptedPsw);
    }

    @Override
    public void showWaitDialog(int resId) {
        String text = getResources().getString(resId);
        // Only the first call builds the dialog, so its text stays from the first resId.
        if (mDialog == null) {
            mDialog = DialogHelper.getProgressDialog(this.getActivity(), text);
        }
        mDialog.show();
    }

    @Override
    public void hideWaitDialog() {
        // Does nothing when no dialog exists or it is already hidden.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void setPresenter(LoginContract.PresenterImpl presenter) {
        mPresenter = presenter;
    }
}
