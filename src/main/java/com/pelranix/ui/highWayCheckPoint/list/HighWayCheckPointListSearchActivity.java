/*
 * Runs a keyword search over highway checkpoints in the current city. initWindow creates the list
 * fragment and a presenter that sends rows to the fragment and load states back to this activity;
 * a submitted query stores the city and the trimmed text in the presenter and then refreshes. The
 * EmptyLayout covers the results with loading, empty or hidden states, and a tap on it repeats the
 * last request.
 */
package com.pelranix.ui.highWayCheckPoint.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.pelranix.R;
import com.pelranix.base.activities.BaseActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 高速公路检查站搜索：按关键字查询，结果显示在列表中
 */
public class HighWayCheckPointListSearchActivity extends BaseActivity implements HighWayCheckPointListContract.EmptyView {

    @BindView(R.id.view_searcher)
    SearchView mViewSearch;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.fl_content)
    FrameLayout mFlayoutContent;
    @BindView(R.id.emptyLayout)
    EmptyLayout mEmptyLayout;

    private HighWayCheckPointListContract.Presenter mPresenter;
    /**
     * Filled from the "city" extra, empty by default, and sent with every search.
     */
    private String city = "";

    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, HighWayCheckPointListSearchActivity.class);
        // The bundle is copied into the intent and should carry "city" for a city-scoped search.
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_v2_search;
    }

    @Override
    protected void initWindow() {
        if (null != getSupportActionBar()) {
            getSupportActionBar().hide();
        }
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            city = bundle.getString("city", "");
        }
        HighWayCheckPointListFragment fragment = HighWayCheckPointListFragment.newInstance();
        mPresenter = new HighWayCheckPointListPresenter(fragment, this);
        // Sets the city with an empty key at start; no request is made until a query is submitted.
        mPresenter.setSearch(city, "");
        addFragment(R.id.fl_content, fragment);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The layout's own RecyclerView stays hidden; results appear in the fragment inside
        // fl_content.
        mRecyclerView.setVisibility(View.GONE);
        mViewSearch.setIconified(false);
        mViewSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                mViewSearch.clearFocus();
                // A blank or all-space query returns false, so SearchView keeps its default
                // handling and no request is sent; "  farm " is sent as "farm".
                if (TextUtils.isEmpty(query.trim())) {
                    return false;
                }
                mPresenter.setSearch(city, query.trim());
                requestData();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone never starts a search.
                return false;
            }
        });
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    private void requestData() {
        // Shows the content and a loading EmptyLayout before the refresh, so showSuccess or
        // showNotData can replace that state afterwards.
        mFlayoutContent.setVisibility(View.VISIBLE);
        mEmptyLayout.setVisibility(View.VISIBLE);
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        mPresenter.onRefreshing();
    }

    @OnClick(R.id.tv_cancel)
    void onClickCancel() {
        finish();
    }

    @Override
    public void showNotData() {
        mEmptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    @Override
    public void showCount(int count) {
    }

    @Override
    public void showCountView() {
    }

    @Override
    public void hideCountView() {
    }

    @Override
    public void showError(String error) {
    }

    @Override
    public void showSearchError(String msg) {
    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }
}
