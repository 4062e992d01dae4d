/*
 * Lists organizations for one area and lets the user pick one, with the list hosted in a fragment.
 * initWidget cuts the login user's area code down to a prefix, lets intent extras override the
 * city and keyword, and hands both to OrganizationListPresenter before adding the fragment. The
 * presenter answers through the EmptyView callbacks, which show or hide mEmptyLayout; tapping the
 * layout refreshes.
 */
package com.pelranix.ui.organization.supervise.selectOrganizationList;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;
import com.pelranix.ui.organization.list.OrganizationListContract;
import com.pelranix.ui.organization.list.OrganizationListPresenter;

/**
 * 选择监督机构：列出本区域的机构，选中后进入督导记录编辑（type 0）
 */
public class SelectOrganizationListActivity extends BaseBackActivity implements OrganizationListContract.EmptyView {

    @BindView(R.id.emptyLayout)
    EmptyLayout mEmptyLayout;

    private OrganizationListContract.Presenter mPresenter;
    /**
     * city is the area code prefix that filters the list; search stays null unless extras are
     * present.
     */
    private String city, search;

    @Override
    protected int getContentView() {
        return R.layout.activity_select_organization_list;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        city = AppContext.getInstance().getLoginUser().getAreaCode();
        // Trailing zeros are cut off: "330100" becomes "3301" and "330000" becomes "33". Codes
        // with no such ending are used whole.
        if (city.endsWith("0000")) {
            city = city.substring(0, city.trim().length() - 4);
        } else if (city.endsWith("00")) {
            city = city.substring(0, city.trim().length() - 2);
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // An explicit "city" extra replaces the derived prefix; a missing key keeps it.
            city = bundle.getString("city", city);
            search = bundle.getString("search", "");
        }
        SelectOrganizationListFragment fragment = SelectOrganizationListFragment.newInstance();
        mPresenter = new OrganizationListPresenter(fragment, this);
        // The filter must be set before the fragment is added, so its first load already uses it.
        mPresenter.setSearch(city, search);
        addFragment(R.id.fl_content, fragment);
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                mPresenter.onRefreshing();
            }
        });
    }

    @Override
    public void showSuccess() {
        // Hides the layout with a visibility change, not with EmptyLayout.HIDE_LAYOUT.
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showNotData() {
        mEmptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    @Override
    public void showError(String msg) {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public void showSearchError(String msg) {

    }

    @Override
    public void showCount(int count) {

    }

    @Override
    public void showCountView() {

    }

    @Override
    public void hideCountView() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached after the activity's own teardown.
        if (mPresenter != null)
            mPresenter.onDetached();
    }
}
