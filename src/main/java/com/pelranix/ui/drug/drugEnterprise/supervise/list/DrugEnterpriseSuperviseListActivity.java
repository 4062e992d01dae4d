/*
 * Hosts the supervise list screen: it reads an optional search keyword from the launching intent,
 * builds the list fragment, and connects it to a presenter that uses this activity as its
 * whole-screen status view. The presenter reports the result of each first-page load back here,
 * and the activity switches its EmptyLayout between loading, no-data, network error and hidden.
 * Tapping the empty layout starts a new first-page request. The options menu opens the add and
 * search screens.
 */
package com.pelranix.ui.drug.drugEnterprise.supervise.list;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.ui.empty.EmptyLayout;

public class DrugEnterpriseSuperviseListActivity
        extends BaseBackActivity
        implements View.OnClickListener,
        DrugEnterpriseSuperviseListContract.EmptyView {

    private DrugEnterpriseSuperviseListContract.Presenter mPresenter;

    /**
     * Keyword passed to the presenter before every refresh; it stays null when the intent carries
     * no extras.
     */
    private String search;


    @Override
    protected void initWidget() {
        super.initWidget();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            // The "" default covers extras that exist but have no "search" key.
            search = bundle.getString("search", "");
        }
        DrugEnterpriseSuperviseListFragment mFragment = DrugEnterpriseSuperviseListFragment.newInstance();
        // The presenter constructor calls setPresenter on the fragment, so it must exist before
        // the fragment is added and starts loading.
        mPresenter = new DrugEnterpriseSuperviseListPresenter(mFragment, this);
        mPresenter.setSearch(search);
        addFragment(R.id.fl_content, mFragment);
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    /**
     * Shows the loading state first, then reapplies the keyword and reloads from page 1.
     */
    private void requestData(){
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING); //显示正在加载
        mPresenter.setSearch(search);
        mPresenter.onRefreshing();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_stock_yards_supervise_list;
    }

    @Override
    public void onClick(View v) {

    }
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    @Override
    public void showError(String error) {
    }

    @Override
    public void showSearchError(String error) {

    }

    @Override
    public void showSuccess() {
        // Hiding the layout uncovers the fragment's list underneath.
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPresenter is only assigned in initWidget, so the guard covers a destroy that happens
        // before that.
        if (mPresenter != null){
            mPresenter.onDetached();
        }
    }

    @Override
    public void showNotData() {
        mEmptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    @Override
    public void NetError() {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_search_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.menu_add:{
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                UIHelper.showSelectVeterinaryDrugEnterprise(this, bundle);
            }break;
            case R.id.menu_search:{
                DrugEnterpriseSuperviseListSearchActivity.show(this);
            }break;
        }
        // Passing the call on to the base class keeps its own menu handling working for every
        // item.
        return super.onOptionsItemSelected(item);
    }
}
