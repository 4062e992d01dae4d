/*
 * Screen that shows enterprise license results for a search term supplied by whoever starts it.
 * initWidget reads the optional "search" extra and creates the list fragment. It then creates a
 * presenter that drives both that fragment and this activity's empty state, gives the presenter
 * the term, and adds the fragment to fl_content. onDestroy detaches the presenter.
 */
package com.pelranix.ui.enterpriseLicense;

import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class EnterpriseLicenseActivity extends BaseBackActivity implements EnterpriseLicenseContract.EmptyView, View.OnClickListener {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private EnterpriseLicenseContract.PresenterImpl mPresenter;
    private String search;

    @Override
    protected void initWidget() {
        super.initWidget();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            // With no extras, search stays null. A bundle without the key gives an empty string.
            search = bundle.getString("search","");
        }


        EnterpriseLicenseFragment mFragment = EnterpriseLicenseFragment.newInstance();
        mPresenter = new EnterpriseLicensePresenter(mFragment, this);
        mPresenter.setSearch(search);
        addFragment(R.id.fl_content, mFragment);
    }




    @Override
    public void showSuccess() {
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showSearchError(String msg) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    public void onClick(View v) {

    }
}
