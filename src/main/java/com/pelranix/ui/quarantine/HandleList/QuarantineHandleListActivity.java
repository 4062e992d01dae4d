/*
 * Shows a paged list of quarantine handling records inside a fragment, with an empty/error overlay
 * on top of it. initWidget reads an optional "search" extra and builds the list fragment. It then
 * creates one presenter that drives both the fragment (the list) and this activity (the overlay),
 * and adds the fragment. Tapping the overlay switches it to loading and asks the presenter to
 * refresh. The presenter's results then switch the overlay to no-data or network-error, or hide
 * it. The menu's add item opens the slaughterhouse picker.
 */
package com.pelranix.ui.quarantine.HandleList;

import android.content.Context;
import android.content.Intent;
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

public class QuarantineHandleListActivity extends BaseBackActivity implements QuarantineHandleListContract.EmptyView, View.OnClickListener {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private String search;
    private QuarantineHandleListContract.Presenter mPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_quarantine_handle_list;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // When the intent has no extras, search stays null and the presenter is given null.
            search = extras.getString("search", "");
        }
        QuarantineHandleListFragment mFragment = QuarantineHandleListFragment.newInstance();
        // The presenter's constructor calls setPresenter on the fragment and subscribes to refresh
        // events, so it is built before the fragment is added.
        mPresenter = new QuarantineHandleListPresenter(mFragment,this);
        mPresenter.setSearch(search);
        addFragment(R.id.fl_content, mFragment);
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    private void requestData() {
        // 2: loading
        mEmptyLayout.setErrorType(2);
        // onRefreshing resets the page to 1, so a retry from the overlay always starts over from
        // the first page.
        mPresenter.setSearch(search);
        mPresenter.onRefreshing();
    }

    @Override
    public void showError(String error) {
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
    public void showSuccess() {
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showSearchError(String error) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPresenter is only set in initWidget, so it can still be null here.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        switch (itemId) {
            case R.id.public_menu_add:
                Bundle args = new Bundle();
                // The type value tells the picker which mode to open in.
                args.putInt("type", SelectSlaughterHouseListFragment.SLAUGHTERHOUSE_QUARANTINE_EDIT_SHOW);
                UIHelper.showSelectSlaughterHouse(this, args);
                break;
        }
        // The add item is not consumed here, so the superclass still sees it after the slaughterhouse
        // screen opens.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Starts the activity with no extras, so search stays null.
     */
    public static void show(Context context) {
        context.startActivity(new Intent(context, QuarantineHandleListActivity.class));
    }
}
