/*
 * Hosts the login screen: it creates LoginFragment, builds a LoginPresenter around it so the two
 * are linked, and places the fragment in fl_content.
 */
package com.pelranix.ui.login;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;

/**
 * @describe 登录界面
 */

public class LoginActivity extends BaseBackActivity {

    private LoginPresenter mPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_login;
    }
    @Override
    protected void initWidget() {
        super.initWidget();

        LoginFragment fragment = LoginFragment.newInstance();

        //注册Presenter
        mPresenter = new LoginPresenter(fragment);

        // The presenter already registered itself with the fragment in its constructor, so the
        // fragment has it before it is attached.
        addFragment(R.id.fl_content, fragment);
    }
}
