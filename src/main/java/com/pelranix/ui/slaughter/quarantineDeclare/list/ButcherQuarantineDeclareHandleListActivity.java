/*
 * Hosts the declaration handling list. It reads an optional search key from the launching intent,
 * builds the list fragment and a presenter to drive it, and shows network or no-data states in its
 * own empty layout. The presenter sends list data to the fragment and overall load status back to
 * this activity through EmptyView.
 */
package com.pelranix.ui.slaughter.quarantineDeclare.list;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

public class ButcherQuarantineDeclareHandleListActivity extends BaseBackActivity implements View.OnClickListener ,ButcherQuarantineDeclareHandleListContract.EmptyView{

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    private ButcherQuarantineDeclareHandleListContract.PresenterImpl mPresenter;

    private String search;

    @Override
    protected void initWidget() {
        super.initWidget();
        // Without extras, search stays null; with extras but no "search" key, it becomes the empty
        // string.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            search = bundle.getString("search", "");
        }
        ButcherQuarantineDeclareHandleListFragment mFragment = ButcherQuarantineDeclareHandleListFragment.newInstance();
        mPresenter = new ButcherQuarantineDeclareHandleListPresenter(mFragment,this);
        // The key is stored on the presenter before the fragment is added, so it is already in
        // place when the fragment is attached.
        mPresenter.setSearch(search);

        addFragment(R.id.fl_content, mFragment);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_butcher_quarantine_declare_handle_list;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showSuccess() {
        // Called by the presenter after a successful refresh to take the empty layout out of view.
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showSearchError(String msg) {

    }

    @Override
    public void showNotData() {
        // 3: no data
        mEmptyLayout.setErrorType(3);
    }

    @Override
    public void NetError() {
        // 1: network error
        mEmptyLayout.setErrorType(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPresenter is only assigned in initWidget, so it can still be null here.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }
}
