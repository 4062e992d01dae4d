/*
 * Collects the old, new and confirmation passwords, hashes each one and hands the three hashes to
 * the presenter. On success it closes all activities, clears the stored login and opens the login
 * screen. On failure it shows a toast. The presenter can also drive a progress dialog and short
 * messages through this view.
 */
package com.pelranix.ui.me.passWord;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.pelranix.AppContext;
import com.pelranix.AppManager;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.utils.UIHelper;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * 修改密码
 */

public class PassWordFragment extends BaseMvpFragment<PassWordContract.PresenterImpl> implements PassWordContract.ViewImpl, View.OnClickListener {
    Button btn_login;
    EditText et_old;
    EditText et_again;
    EditText et_new;
    private ProgressDialog mDialog;

    public static PassWordFragment newInstance() {
        return new PassWordFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_update_pass_word;
    }

    @Override
    public void onLoginSuccess() {
        // Activities are finished before the login data is cleared and the login screen is
        // launched.
        AppManager.getAppManager().finishAllActivity();
        AppContext.getInstance().cleanLoginInfo();
        UIHelper.showLogin(getContext());
    }

    @Override
    public void onLoginFailed() {
        AppContext.showToast("修改密码失败");
    }

    @Override
    public void onClick(View v) {
        // Each input is upper-cased, SHA-1 hashed to hex, and the hex upper-cased, so "abc" and
        // "ABC" give the same hash. Any match between new and confirmation can only be checked on
        // hashes.
        String oldPassWord=DigestUtils.shaHex("" + et_old.getText().toString().toUpperCase()).toUpperCase();
        String newPassWord=DigestUtils.shaHex("" + et_new.getText().toString().toUpperCase()).toUpperCase();
        String confirmPassWord=DigestUtils.shaHex("" + et_again.getText().toString().toUpperCase()).toUpperCase();

        mPresenter.updatePassWord(oldPassWord,newPassWord,confirmPassWord);
    }

    @Override
    public void showWaitDialog(int resText) {
        String message = getResources().getString(resText);
        // The dialog is created only once, so later calls reuse the message text from the first
        // call.
        if (mDialog == null) {
            mDialog = DialogHelper.getProgressDialog(getActivity(), message);
        }
        mDialog.show();
    }

    @Override
    public void hideWaitDialog() {
        // Does nothing if no dialog has been created yet or it is already hidden.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String msg) {
        AppContext.showToast(msg);
    }

    @Override
    public void showNetworkError(int corrType) {

    }

}
