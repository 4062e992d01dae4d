/*
 * Shows the signed-in user's name, department, role and phone, and handles the logout and
 * change-password taps. Its text views are filled in by MeFragment_ViewBinding, and initData reads
 * the user from AppContext to populate them. Logout asks MePresenter to send the request, then
 * clears local login state and exits without waiting for the reply.
 */
package com.pelranix.ui.me;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.AppManager;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseTabFragment;
import com.pelranix.bean.User;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.ui.notice.NoticeManager;

/**
 * 我的页面
 */

public class MeFragment extends BaseTabFragment implements View.OnClickListener, MeContract.ViewImpl {

    /**
     * Package-private so MeFragment_ViewBinding, in the same package, can assign them.
     */
    TextView tvName;
    TextView tvRole;
    TextView tvDepartment;
    TextView tvTel;
    private MeContract.PresenterImpl mPresenter;
    User user;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    protected int getTitleRes() {
        return R.string.main_tab_name_my;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // The presenter is kept directly here; setPresenter, which the MePresenter constructor
        // calls back, stores nothing.
        mPresenter=new MePresenter(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // getLoginUser must return a user here; a null would fail at the first setText.
        user = AppContext.getInstance().getLoginUser();
        tvName.setText(user.getEmployeeName());
        tvDepartment.setText(user.getOrganizationName());
        tvRole.setText(user.getRole());
        tvTel.setText(user.getTel());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.login_out_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item id is read but not compared, so every menu item is reported as handled.
        item.getItemId();
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login_out:
                // Must run before cleanLoginInfo, because the presenter reads employee id and
                // token from the login user when it builds the request.
                mPresenter.logout();
                AppContext.getInstance().cleanLoginInfo();
                NoticeManager.exitServer(getContext());
                UIHelper.clearAppCache(false);

                AppManager.getAppManager().AppExit();
                getActivity().finish();
                UIHelper.showLogin(getContext());

                break;
            case R.id.rl_update:
                UIHelper.showUpdatePassWord(getContext());
                break;
            default:
                break;
        }
    }

    @Override
    public void onLogoutSuccess() {

    }

    @Override
    public void onLogoutFailed() {

    }

    @Override
    public void setPresenter(MeContract.PresenterImpl presenter) {

    }

    @Override
    public void showNetworkError(int corrType) {

    }
}
