/*
 * Drives a paged RecyclerView from its presenter. initData starts a refresh, a pull calls
 * onRefresh, and a scroll that reveals the last row calls onLoadMore. Results fill the adapter
 * through resetItem and addAll and move its footer state, while showNoMore and showNetworkError
 * set the footer directly. mIsLoading is set when a request starts and cleared by a result or
 * onComplete. Loading more waits while the adapter is empty or not in STATE_LOAD_MORE. Item clicks
 * arrive from the adapter as positions and are turned into items for onItemClick.
 */
package com.pelranix.base.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.adapter.BaseRecyclerAdapter;

import java.util.Date;
import java.util.List;

/**
 * A paged list in a RecyclerView: it asks its presenter for the first page when it starts and on
 * a pull, and for the next page when the list is scrolled to its end while more can be had.
 */
public abstract class BaseRecyclerFragment<Presenter extends BaseListPresenterImpl, Model> extends BaseMvpFragment<Presenter>
        implements BaseListViewImpl<Presenter, Model>, BaseRecyclerAdapter.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener, BaseGeneralRecyclerAdapter.Callback {

    protected SwipeRefreshLayout mRefreshLayout;
    protected RecyclerView mRecyclerView;
    protected BaseRecyclerAdapter<Model> mAdapter;
    /**
     * Keeps onScrolled, which is called for every scroll step, from sending another request while
     * one is running.
     */
    private boolean mIsLoading;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_recycler;
    }

    protected abstract BaseRecyclerAdapter<Model> getAdapter();

    /**
     * Called only for positions that hold an item.
     */
    protected void onItemClick(Model item, int position) {
    }

    @Override
    public Date getSystemTime() {
        return new Date();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mRefreshLayout = root.findViewById(R.id.swipeRefreshLayout);
        mRecyclerView = root.findViewById(R.id.recyclerView);
        mRefreshLayout.setOnRefreshListener(this);
        // The adapter is kept across view rebuilds so loaded rows survive, while the click
        // listener is set again each time.
        if (mAdapter == null) {
            mAdapter = getAdapter();
        }
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (mPresenter == null || mIsLoading || mAdapter.getCount() == 0
                        || mAdapter.getState() != BaseRecyclerAdapter.STATE_LOAD_MORE) {
                    return;
                }
                // The cast holds because the layout manager is set to a LinearLayoutManager above.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // getItemCount counts the footer when the adapter has one. Example: ten items and
                // a footer give 11, so the load starts when position 10, the footer, comes into
                // view.
                if (manager.findLastVisibleItemPosition() >= mAdapter.getItemCount() - 1) {
                    mIsLoading = true;
                    mPresenter.onLoadMore();
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        if (mPresenter != null) {
            mIsLoading = true;
            mRefreshLayout.setRefreshing(true);
            mPresenter.onRefreshing();
        }
    }

    @Override
    public void onItemClick(int position, long itemId) {
        // getItem gives null past the items, so such a position calls nothing.
        Model item = mAdapter.getItem(position);
        if (item != null) {
            onItemClick(item, position);
        }
    }

    @Override
    public void onRefreshSuccess(List<Model> data) {
        onComplete();
        // resetItem replaces the rows with the new first page.
        mAdapter.resetItem(data);
        // true redraws the footer at once. An empty first page ends paging.
        mAdapter.setState(data == null || data.isEmpty()
                ? BaseRecyclerAdapter.STATE_NO_MORE : BaseRecyclerAdapter.STATE_LOAD_MORE, true);
    }

    @Override
    public void onLoadMoreSuccess(List<Model> data) {
        mIsLoading = false;
        mAdapter.addAll(data);
        if (data == null || data.isEmpty()) {
            mAdapter.setState(BaseRecyclerAdapter.STATE_NO_MORE, true);
        }
    }

    @Override
    public void showNoMore() {
        mAdapter.setState(BaseRecyclerAdapter.STATE_NO_MORE, true);
    }

    @Override
    public void showNetworkError(int strId) {
        // The footer shows its fixed network error text, and strId is not used.
        mAdapter.setState(BaseRecyclerAdapter.STATE_INVALID_NETWORK, true);
    }

    @Override
    public void onComplete() {
        mIsLoading = false;
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
    }
}
