/*
 * Hosts the user list. It reads an optional "search" extra and creates a UserListFragment. It then
 * wires a UserListPresenter to that fragment as its list view and to this activity as its empty
 * view, and places the fragment in fl_content. The presenter gets the search key before the
 * fragment is added, and it is detached in onDestroy.
 */
package com.pelranix.ui.user.list;

import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;
import butterknife.BindView;

public class UserListActivity extends BaseBackActivity implements View.OnClickListener, UserListContract.EmptyView {
    @BindView(R.id.emptyLayout)
    EmptyLayout mEmptyLayout;

    private String search;
    private UserListContract.Presenter mPresenter;

    @Override
    protected void initWidget() {
        super.initWidget();

        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            // With no extras at all, search stays null and setSearch receives null.
            search = arguments.getString("search", "");
        }

        UserListFragment fragment = UserListFragment.newInstance();
         mPresenter = new UserListPresenter(fragment,this);
        mPresenter.setSearch(search);

        addFragment(R.id.fl_content, fragment);

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_quarantine_station;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void showSuccess() {
        // Called by the presenter after a successful refresh, so the empty layout is hidden once
        // data has arrived.
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showSearchError(String error) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mPresenter != null)
            mPresenter.onDetached();
    }

}
