/*
 * Hosts the supervise list screen. It reads an optional search string from the launching intent,
 * creates the list fragment, and builds one presenter that drives both the fragment's rows and
 * this activity's empty layout before the fragment is attached. Tapping the empty layout reloads
 * page one with the same search string. Presenter callbacks switch that layout between the no-data
 * state, the network-error state and hidden. The options menu opens either a slaughterhouse picker
 * or a search screen, and the presenter is detached on destroy.
 */
package com.pelranix.ui.slaughterHouse.supervise.list;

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
import com.pelranix.ui.slaughterHouse.quarantineSupervise.list.SlaughterHouseQuarantineSuperviseListSearchActivity;

public class SlaughterHouseSuperviseListActivity extends BaseBackActivity implements SlaughterHouseSuperviseListContract.EmptyView, View.OnClickListener {

    private String search;
    private SlaughterHouseSuperviseListContract.Presenter mPresenter;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    @Override
    protected int getContentView() {
        return R.layout.activity_slaughterhouse_supervise_list;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // With no extras, search stays null and the presenter receives null as its query key.
        if (getIntent().getExtras()!=null){
            search = getIntent().getExtras().getString("search","");
        }
        SlaughterHouseSuperviseListFragment listFragment = SlaughterHouseSuperviseListFragment.newInstance();
        // The presenter constructor hands itself to the fragment through setPresenter, so it is
        // built before the fragment is added.
        mPresenter = new SlaughterHouseSuperviseListPresenter(listFragment,this);
        mPresenter.setSearch(search);
        addFragment(R.id.fl_content,listFragment);
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    /**
     * Retry path: the search string is set again before refreshing, so the retried request uses
     * the same query as the first load.
     */
    private void requestData(){
        // 2: loading state
        mEmptyLayout.setErrorType(2);
        mPresenter.setSearch(search);
        mPresenter.onRefreshing();
    }

    @Override
    public void showError(String err) {

    }

    @Override
    public void showNotData() {
        // 3: no data state
        mEmptyLayout.setErrorType(3);
    }

    @Override
    public void showSearchError(String err) {

    }

    @Override
    public void NetError() {
        // 1: network error state
        mEmptyLayout.setErrorType(1);
    }

    @Override
    public void showSuccess() {
        // Hiding the whole empty layout lets the fragment's list underneath show through.
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPresenter is only assigned in initWidget, so it can still be null here.
        if (mPresenter!=null){
            mPresenter.onDetached();
        }
    }

    @Override
    public void onClick(View v) {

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
        switch (id){
            case R.id.menu_add:
                Bundle b =new Bundle();
                // The picker receives the edit-show type constant under the "type" key.
                b.putInt("type",SelectSlaughterHouseListFragment.SLAUGHTERHOUSE_SUPERVISE_EDIT_SHOW);
                UIHelper.showSelectSlaughterHouse(SlaughterHouseSuperviseListActivity.this,b);
                break;
            case R.id.menu_search:
                SlaughterHouseQuarantineSuperviseListSearchActivity.show(SlaughterHouseSuperviseListActivity.this);
                break;
        }
        // Both handled items still fall through to the superclass, and its result is what gets
        // returned.
        return super.onOptionsItemSelected(item);
    }
}
