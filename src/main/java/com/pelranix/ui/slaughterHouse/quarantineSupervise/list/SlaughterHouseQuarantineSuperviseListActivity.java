/*
 * Hosts the quarantine supervision list. It reads an optional search term from the launching
 * intent, creates the list fragment and a presenter wired to both the fragment and this activity,
 * and hands the term to the presenter before adding the fragment. The activity serves as the
 * presenter's EmptyView, so load results switch its EmptyLayout between states, and a tap on that
 * layout repeats the first-page load. The menu opens slaughterhouse selection for adding a record
 * or the search screen. The presenter is detached when the activity is destroyed.
 */
package com.pelranix.ui.slaughterHouse.quarantineSupervise.list;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.ui.empty.EmptyLayout;
import com.pelranix.ui.slaughterHouse.SelectSlaughterHouse.SelectSlaughterHouseListFragment;

public class SlaughterHouseQuarantineSuperviseListActivity extends BaseBackActivity implements View.OnClickListener,
        SlaughterHouseQuarantineSuperviseListContract.EmptyView {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    private SlaughterHouseQuarantineSuperviseListContract.Presenter mPresenter;
    private String search;

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The "" default applies only when extras exist; without any extras search stays null
            // and the presenter receives null.
            search = bundle.getString("search", "");
        }

        SlaughterHouseQuarantineSuperviseListFragment fragment = SlaughterHouseQuarantineSuperviseListFragment.newInstance();
        // The presenter's constructor calls setPresenter on the fragment, so the fragment must
        // exist before this line.
        mPresenter = new SlaughterHouseQuarantineSuperviseListPresenter(fragment, this);
        // The term is stored before the fragment is attached; requestData sets it again before
        // each retry.
        mPresenter.setSearch(search);
        addFragment(R.id.fl_content, fragment);
        /**
         * 网络加载提示布局点击监听
         */
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
    }

    @Override
    public void onClick(View v) {

    }
    /**
     * Puts the empty layout into error type 2, then reloads page 1 with the same search term. The
     * presenter reports the outcome back through showSuccess, showNotData or NetError.
     */
    private void requestData() {
        mEmptyLayout.setErrorType(2);
        mPresenter.setSearch(search);
        mPresenter.onRefreshing();
    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_slaughterhouse_supervise_list;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    @Override
    public void showError(String errormsg) {

    }

    @Override
    public void showNotData() {
        mEmptyLayout.setErrorType(3);
    }

    @Override
    public void NetError() {
        mEmptyLayout.setErrorType(1);
    }

    @Override
    public void showSearchError(String errormsg) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.add_search_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // After either case the superclass handler still runs, and its result is what gets
        // returned.
        switch (item.getItemId()){
            case R.id.menu_add:
                Bundle arg = new Bundle();
                // The selection screen receives this constant under the "type" key.
                arg.putInt("type", SelectSlaughterHouseListFragment.SLAUGHTERHOUSE_QUARANTINE_SUPERVISE_EDIT_SHOW);
                UIHelper.showSelectSlaughterHouse(this, arg);
                break;
            case R.id.menu_search:
                SlaughterHouseQuarantineSuperviseListSearchActivity.show(this);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
