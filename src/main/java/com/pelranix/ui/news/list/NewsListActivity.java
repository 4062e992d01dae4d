/*
 * Hosts the news list screen. It takes a search keyword from the "search" extra, puts a
 * NewsListFragment into fl_content, and connects a NewsListPresenter to the fragment for the rows
 * and to this activity for the empty layout. The presenter reports success, no data or network
 * failure through the EmptyView methods here, which switch mEmptyLayout to match. Tapping the
 * layout shows loading and refreshes from page 1.
 */
package com.pelranix.ui.news.list;

import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;
import butterknife.BindView;

public class NewsListActivity extends BaseBackActivity implements View.OnClickListener ,NewsListContract.EmptyView{
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private String search;
    private NewsListContract.Presenter mPresenter;
    /**
     * The category type is always sent as an empty string, since nothing in this class changes it.
     */
    private String type = "";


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
        NewsListFragment mFragment = NewsListFragment.newInstance();
        mPresenter = new NewsListPresenter(mFragment,this);
        mPresenter.setSearch(type,search);
        addFragment(R.id.fl_content, mFragment);
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    private void requestData() {
        // 2: loading state
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        // Search and type are set again before refreshing so the presenter queries with this
        // screen's values.
        mPresenter.setSearch(type,search);
        mPresenter.onRefreshing();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showSuccess() {
        // Hides the overlay through view visibility rather than an EmptyLayout state.
        mEmptyLayout.setVisibility(View.GONE);

    }

    @Override
    public void showError(String hint) {

    }

    @Override
    public void showSearchError(String hint) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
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
}
