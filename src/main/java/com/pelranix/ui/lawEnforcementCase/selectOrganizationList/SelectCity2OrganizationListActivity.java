/*
 * Hosts the organization-picking fragment in a screen with a back button and uses itself as the
 * presenter's empty-state view. initWidget reads the optional "search" extra, then creates the
 * fragment and the presenter and adds the fragment. initData asks the presenter for the list, and
 * onDestroy detaches the presenter.
 */
package com.pelranix.ui.lawEnforcementCase.selectOrganizationList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class SelectCity2OrganizationListActivity extends BaseBackActivity implements View.OnClickListener, SelectCity2OrganizationListContract.EmptyView {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    private SelectCity2OrganizationListContract.Presenter mPresenter;
    private String areaCode;
    private String search;



    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle extras = getIntent().getExtras();
        if (extras!=null){
            search = extras.getString("search","");
        }

        SelectCity2OrganizationListFragment fragment = SelectCity2OrganizationListFragment.newInstance();
        // The presenter's constructor calls setPresenter on the fragment. It must therefore exist
        // before the fragment handles data or clicks.
        mPresenter = new SelectCity2OrganizationListPresenter(fragment,this);

        addFragment(R.id.fl_content, fragment);

    }



    @Override
    protected void initData() {
        super.initData();
        // Uses the presenter built in initWidget. Both arguments are passed as empty strings.
        mPresenter.getCity2OrganizationList("","");
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showError(String state) {
    }

    @Override
    public void showNotData() {
        // 3：无数据状态
        mEmptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    @Override
    public void showSearchError(String state) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard covers a destroy that happens before initWidget has created the presenter.
        if (mPresenter!=null){
            mPresenter.onDetached();
        }
    }


    /**
     * Starts the screen with no extras, so getExtras() returns null and search stays null when it
     * is opened this way.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, SelectCity2OrganizationListActivity.class);
        context.startActivity(intent);
    }
}
