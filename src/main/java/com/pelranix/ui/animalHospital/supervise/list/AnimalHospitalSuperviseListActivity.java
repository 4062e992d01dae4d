/*
 * Shows the supervision list screen and drives a full-screen EmptyLayout overlay for its load
 * state. It reads an optional search term from the launching intent, creates the list fragment and
 * links it to a presenter. It also registers itself with that presenter for load-state callbacks.
 * Tapping the overlay repeats the search and refreshes from the first page. The action bar menu
 * opens either the add-selection screen or the search screen, and the presenter is released when
 * the activity is destroyed.
 */
package com.pelranix.ui.animalHospital.supervise.list;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.ui.empty.EmptyLayout;

public class AnimalHospitalSuperviseListActivity extends BaseBackActivity implements View.OnClickListener,
        AnimalHospitalSuperviseListContract.EmptyView{
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private AnimalHospitalSuperviseListContract.Presenter mPresenter;
    /**
     * Search term from the "search" extra; it stays null when the activity starts without extras,
     * and it is passed to the presenter both at setup and on every retry.
     */
    private String search;

    @Override
    protected int getContentView() {
        return R.layout.activity_stock_yards_supervise_list;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            search = bundle.getString("search", "");
        }

        AnimalHospitalSuperviseListFragment mFragment = AnimalHospitalSuperviseListFragment.newInstance();
        // Constructing the presenter also calls setPresenter on the fragment, so this happens
        // before the fragment is added.
        mPresenter = new AnimalHospitalSuperviseListPresenter(mFragment, this);
        mPresenter.setSearch(search);
        addFragment(R.id.fl_content, mFragment);
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry after an error or empty state: the overlay switches to loading and the
                // list reloads from page one.
                requestData();
            }
        });
    }

    private void requestData() {
        // 2: loading state
        mEmptyLayout.setErrorType(2);
        mPresenter.setSearch(search);
        mPresenter.onRefreshing();
    }

    @Override
    public void showSuccess() {
        // Hides the overlay so the fragment's list shows; the presenter calls this only after a
        // first-page load succeeds.
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showSearchError(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null)
            mPresenter.onDetached();
    }

    @Override
    public void showNotData() {
        // 3: no data state
        mEmptyLayout.setErrorType(3);
    }

    @Override
    public void NetError() {
        // 1: network error state
        mEmptyLayout.setErrorType(1);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.add_search_menu, menu);
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.menu_add:
                Bundle bundle = new Bundle();
                // The add action opens the hospital selection screen with type 0 in its bundle.
                bundle.putInt("type", 0);
                UIHelper.showSelectAnimalHospital(AnimalHospitalSuperviseListActivity.this,bundle);
                break;
            case R.id.menu_search:
                AnimalHospitalSuperviseListSearchActivity.show(AnimalHospitalSuperviseListActivity.this);
                break;
        }

        // Every item still falls through to the base class, including the two handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {

    }
}
