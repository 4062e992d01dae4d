/*
 * Hosts ProduceListFragment plus an overlay empty-state layout for one search keyword and
 * organisation guid. initWidget reads both values from the intent. It builds a
 * ProduceListPresenter with the fragment as list view and this activity as EmptyView, and passes
 * it the search values before the fragment is added. The presenter then drives the overlay through
 * the show methods, and onDestroy detaches it.
 */
package com.pelranix.ui.stockYards.archives.produce.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

public class ProduceListActivity extends BaseBackActivity implements View.OnClickListener,
        ProduceListContract.EmptyView {


    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private ProduceListContract.Presenter mPresenter;
    private String search;
    private String guid;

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
            guid = bundle.getString("guid", "");
        }
        ProduceListFragment fragment = ProduceListFragment.newInstance();
        mPresenter = new ProduceListPresenter(fragment, this);
        mPresenter.setSearch(search, guid);
        addFragment(R.id.fl_content, fragment);

        // The overlay starts in type 2; tapping it asks the presenter for a fresh first page.
        mEmptyLayout.setErrorType(2);
        mEmptyLayout.setOnLayoutClickListener(v -> mPresenter.onRefreshing());
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setErrorType(4);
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
    public void showSearchError(String message) {
        // Sets a message and forces the overlay visible, without changing the error type here.
        mEmptyLayout.setErrorMessage(message);
        mEmptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDetached();
    }


    /**
     * Entry point for callers: the bundle should carry the search and guid keys that initWidget
     * reads.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ProduceListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
