/*
 * Hosts the asset acquisition list. initWidget reads an optional search string from the intent,
 * builds the list fragment and a presenter that reports to both the fragment and this activity,
 * then mounts the fragment. The presenter reports the overall load result through the EmptyView
 * callbacks here, which switch the EmptyLayout between states or hide it on success. Tapping the
 * empty layout retries the refresh, and the search menu item opens the separate search screen.
 */
package com.pelranix.ui.document.detail.assetAcquisition.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

/**
 * 资产采购
 */

public class AssetAcquisitionListActivity extends BaseBackActivity implements View.OnClickListener
        , AssetAcquisitionListContract.EmptyView {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    /**
     * Filled from the launching intent's extras. show() starts the activity without extras, so in
     * that case this stays null and is passed to the presenter as null.
     */
    private String search;


    private AssetAcquisitionListContract.PresenterImpl mPresenter;

    public static void show(Context context) {
        Intent intent = new Intent(context, AssetAcquisitionListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_list;
    }


    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            search = bundle.getString("search", "");
        }
        // The presenter's constructor calls setPresenter on the fragment, so the fragment already
        // holds its presenter when it is added below.
        AssetAcquisitionListFragment fragment = AssetAcquisitionListFragment.newInstance();
        mPresenter = new AssetAcquisitionListPresenter(fragment,this);
        mPresenter.setSearch(search);

        addFragment(R.id.fl_content, fragment);
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry: shows the loading state, then refreshes from page 1 with the same search
                // text.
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
    public void onClick(View view) {

    }


    /**
     * On success the whole empty layout is hidden so the fragment's list underneath shows.
     */
    @Override
    public void showSuccess() {
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showNoData() {
        mEmptyLayout.setErrorType(3);
    }

    @Override
    public void showNetworkError() {
        mEmptyLayout.setErrorType(1);
    }

    @Override
    public void showError(String info) {

    }

    @Override
    public void showSearchError(String result) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPresenter is set in initWidget; the null check covers a teardown before that ran.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.search_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.menu_search) {
            // The search screen gets an empty bundle; the query is typed there, not carried over
            // from this screen.
            AssetAcquisitionListSearchActivity.show(this, new Bundle());
        }

        return super.onOptionsItemSelected(item);
    }
}
