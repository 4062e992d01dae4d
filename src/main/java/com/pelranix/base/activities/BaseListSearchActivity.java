/*
 * Drives a search screen built around a SearchView. Submitting a query trims it, shows the list
 * container in its loading state, asks the subclass to search, and moves the query to the top of
 * the history. Emptying the query shows the history list instead. The history is read from the
 * cache under search_history when the widgets are set up, and written back on destroy. The
 * subclass's presenter reports back through showSuccess, showNotData and NetError, each of which
 * sets the empty layout's state.
 */
package com.pelranix.base.activities;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.pelranix.R;
import com.pelranix.adapter.SearchHistoryAdapter;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.comm.cache.CacheManager;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * A list's search screen: an empty query shows the search history, a submitted one the list
 * fragment with the matching records, and this screen is the list's empty view.
 */
public abstract class BaseListSearchActivity extends BaseActivity {

    private static final String CACHE_NAME = "search_history";

    @BindView(R.id.view_searcher)
    SearchView mViewSearch;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.emptyLayout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.fl_content)
    FrameLayout mFlayoutContent;

    private SearchHistoryAdapter mAdapter;
    private BasePresenterImpl mPresenter;
    private String mSearchText;

    /**
     * Adds the list fragment to R.id.fl_content and builds its presenter, with this screen as its
     * empty view.
     */
    protected abstract BasePresenterImpl initList();

    /**
     * Hands the search text to the list's presenter and asks it for the first page.
     */
    protected abstract void search(String text);

    @Override
    protected int getContentView() {
        return R.layout.activity_v2_search;
    }

    @Override
    protected void initWindow() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // initList runs here, before initWidget attaches the query listener, so the list fragment
        // and its presenter exist before any search can start; the presenter is kept only so it
        // can be detached on destroy.
        mPresenter = initList();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mAdapter = new SearchHistoryAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // Restores the history list that onDestroy wrote under the same cache name.
        mAdapter.addAll(CacheManager.readListJson(this, CACHE_NAME, SearchHistoryAdapter.SearchItem.class));
        mAdapter.setOnItemClickListener((position, itemId) -> {
            SearchHistoryAdapter.SearchItem item = mAdapter.getItem(position);
            if (item != null) {
                // Passing true also submits the query, so tapping a history entry takes the same
                // path as typing it, and the entry moves back to the top.
                mViewSearch.setQuery(item.getSearchText(), true);
            }
        });
        mViewSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                mViewSearch.clearFocus();
                return doSearch(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only an emptied query acts while typing, switching back to the history view; any
                // other text waits for submit.
                if (TextUtils.isEmpty(newText)) {
                    doSearch("");
                }
                return false;
            }
        });
        // Opens the search field at once instead of showing only its icon.
        mViewSearch.setIconified(false);
        // Tapping the empty layout repeats the last search with the stored text, for example after
        // a network error.
        mEmptyLayout.setOnLayoutClickListener(v -> requestData());
    }

    private boolean doSearch(String text) {
        // Trimming means "  abc " is searched and stored as "abc", and a query of only spaces
        // counts as empty.
        mSearchText = text.trim();
        boolean empty = TextUtils.isEmpty(mSearchText);
        mFlayoutContent.setVisibility(empty ? View.GONE : View.VISIBLE);
        mEmptyLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
        mRecyclerView.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (empty) {
            // Returning false for an empty query leaves the submit to the SearchView's own
            // handling.
            return false;
        }
        requestData();
        SearchHistoryAdapter.SearchItem item = new SearchHistoryAdapter.SearchItem(mSearchText);
        // Any entry that SearchItem's equals finds is removed first, so each query appears once.
        // Searching "abc" with history [x, abc] gives [abc, x].
        if (mAdapter.getItems().contains(item)) {
            mAdapter.removeItem(item);
        }
        mAdapter.addItem(0, item);
        return true;
    }

    private void requestData() {
        // The loading state is set before the search starts; showSuccess, showNotData or NetError
        // replaces it when the presenter answers.
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        search(mSearchText);
    }

    @OnClick(R.id.tv_cancel)
    void onClickCancel() {
        finish();
    }

    public void showSuccess() {
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    public void showNotData() {
        mEmptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    public void NetError() {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    public void showError(String errormsg) {
    }

    public void showSearchError(String errormsg) {
    }

    @Override
    protected void onDestroy() {
        // The history is saved before super.onDestroy unbinds the views; mAdapter was set during
        // onCreate's initWidget.
        CacheManager.saveToJson(this, CACHE_NAME, mAdapter.getItems());
        super.onDestroy();
        // Detaching after teardown keeps the presenter from answering a view that is gone.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }
}
