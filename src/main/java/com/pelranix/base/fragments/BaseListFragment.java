/*
 * Drives a paged ListView from its presenter. initData starts a refresh, a pull calls onRefresh,
 * and scrolling to the end calls the presenter's onLoadMore. Results come back through
 * onRefreshSuccess and onLoadMoreSuccess, which fill the adapter and set its state, and onComplete
 * stops the spinner. mIsLoading is set when a request starts and cleared when a result or
 * onComplete arrives. More is asked for only while the adapter holds items and is in
 * STATE_LOAD_MORE.
 */
package com.pelranix.base.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.ui.empty.EmptyLayout;

import java.util.List;

/**
 * A paged list in a ListView: it asks its presenter for the first page when it starts and on a
 * pull, and for the next page when the list is scrolled to its end while more can be had.
 */
public abstract class BaseListFragment<Presenter extends BaseListPresenterImpl, T> extends BaseMvpFragment<Presenter>
        implements BaseListViewImpl<Presenter, T>, AdapterView.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener {

    protected SwipeRefreshLayout mRefreshLayout;
    protected ListView mListView;
    protected EmptyLayout mErrorLayout;
    protected ListBaseAdapter<T> mAdapter;
    /**
     * Stops onScroll, which fires many times during one scroll, from sending a second request
     * while one is running.
     */
    private boolean mIsLoading;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate, before the view exists, so overrides cannot reach the widgets yet.
        init(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_list;
    }

    protected void init(Bundle savedInstanceState) {
    }

    /**
     * Whether the list is a screen's home list; subclasses answer it, the base does not act on it.
     */
    protected boolean isShowHome() {
        return false;
    }

    protected abstract ListBaseAdapter<T> getListAdapter();

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mRefreshLayout = root.findViewById(R.id.swipeRefreshLayout);
        mListView = root.findViewById(R.id.listView);
        mErrorLayout = root.findViewById(R.id.error_layout);
        mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        mRefreshLayout.setOnRefreshListener(this);
        // The adapter is kept when the view is rebuilt, so its rows survive. Only the first view
        // asks getListAdapter.
        if (mAdapter == null) {
            mAdapter = getListAdapter();
        }
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);
        mListView.setOnScrollListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // With no presenter, nothing starts and the spinner is not shown.
        if (mPresenter != null) {
            mIsLoading = true;
            mRefreshLayout.setRefreshing(true);
            mPresenter.onRefreshing();
        }
    }

    @Override
    public void onRefreshSuccess(List<T> data) {
        // Clears mIsLoading first so the next scroll to the end can ask for more.
        onComplete();
        mAdapter.clear();
        mAdapter.addData(data);
        // An empty first page ends paging. The adapter shows no footer while it is empty, so the
        // list then shows no footer at all.
        mAdapter.setState(data == null || data.isEmpty()
                ? ListBaseAdapter.STATE_NO_MORE : ListBaseAdapter.STATE_LOAD_MORE);
    }

    @Override
    public void onLoadMoreSuccess(List<T> data) {
        mIsLoading = false;
        mAdapter.addData(data);
        // A non-empty page leaves the state at STATE_LOAD_MORE, so the next scroll to the end asks
        // again.
        if (data == null || data.isEmpty()) {
            mAdapter.setState(ListBaseAdapter.STATE_NO_MORE);
        }
    }

    @Override
    public void onComplete() {
        mIsLoading = false;
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mPresenter == null || mIsLoading || mAdapter.getDataSize() == 0
                || mAdapter.getState() != ListBaseAdapter.STATE_LOAD_MORE) {
            return;
        }
        // totalItemCount includes the footer row. Example: with rows 10 to 15 visible out of 16,
        // 10 + 6 = 16, so the next page is requested.
        if (firstVisibleItem + visibleItemCount >= totalItemCount) {
            mIsLoading = true;
            mPresenter.onLoadMore();
        }
    }
}
