/*
 * Hosts SelectDrugEnterpriseListFragment under a SearchView. The presenter is created here with
 * the fragment as its list view and this activity as its empty view, and is first given the city
 * with empty search text. Only submitting runs a search: it shows the loading overlay, passes the
 * city and trimmed text to the presenter and refreshes, and the presenter's callbacks then set the
 * overlay.
 */
package com.pelranix.ui.drug.drugEnterprise.selectDrugEnterpriseList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Search screen of the drug enterprise picker: the list fragment shows the drug enterprises of the passed "city"
 * whose names match the submitted text; "type" passes on to the fragment through the intent.
 */
public class SelectDrugEnterpriseListSearchActivity extends BaseActivity implements SelectDrugEnterpriseListContract.EmptyView {

    @BindView(R.id.view_searcher)
    SearchView mViewSearch;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.emptyLayout)
    EmptyLayout mEmptyLayout;

    private SelectDrugEnterpriseListContract.Presenter mPresenter;
    private String city;

    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SelectDrugEnterpriseListSearchActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_v2_search;
    }

    @Override
    protected void initWindow() {
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        // Without extras, city stays null and is passed on as it is.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            city = bundle.getString("city", "");
        }
        SelectDrugEnterpriseListFragment fragment = SelectDrugEnterpriseListFragment.newInstance();
        mPresenter = new SelectDrugEnterpriseListPresenter(fragment, this);
        mPresenter.setSearch(city, "");
        addFragment(R.id.fl_content, fragment);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The shared search layout's history list is not used on this screen.
        mRecyclerView.setVisibility(View.GONE);
        // Opens the search field expanded at once.
        mViewSearch.setIconified(false);
        mViewSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                mViewSearch.clearFocus();
                mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                mPresenter.setSearch(city, query.trim());
                mPresenter.onRefreshing();
                // Returning true tells the SearchView the submit was handled, so it skips its
                // default action.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone never starts a search.
                return false;
            }
        });
    }

    @OnClick(R.id.tv_cancel)
    void onClickCancel() {
        finish();
    }

    /**
     * Search errors and general errors leave the overlay in its current state.
     */
    @Override
    public void showSearchError(String error) {
    }

    @Override
    public void showError(String error) {
    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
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
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initWindow created the presenter.
        if (mPresenter != null)
            mPresenter.onDetached();
    }
}
