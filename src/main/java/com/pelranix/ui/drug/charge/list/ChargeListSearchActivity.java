/*
 * Keeps a search history list and a results fragment in one layout and switches between them. An
 * empty query shows the history, while a non-empty one hides it and asks ChargeQueryListPresenter
 * for matching charges. Each search moves its text to the top of the history, which ends with a
 * clear-history entry of type 1 while it has items. The history is read from the cache in
 * initWidget and written back, without that entry, in onDestroy.
 */
package com.pelranix.ui.drug.charge.list;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelranix.R;
import com.pelranix.adapter.BaseRecyclerAdapter;
import com.pelranix.adapter.SearchHistoryAdapter;
import com.pelranix.adapter.SearchHistoryAdapter.SearchItem;
import com.pelranix.base.activities.BaseActivity;
import com.pelranix.comm.cache.CacheManager;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.ui.drug.charge.query.ChargeQueryListContract;
import com.pelranix.ui.drug.charge.query.ChargeQueryListFragment;
import com.pelranix.ui.drug.charge.query.ChargeQueryListPresenter;
import com.pelranix.ui.empty.EmptyLayout;

import java.util.List;

/**
 * Search screen for charges: shows the search history until a query is entered, then the found
 * charges in fl_content. Views are bound by ChargeListSearchActivity_ViewBinding.
 */
public class ChargeListSearchActivity extends BaseActivity implements ChargeQueryListContract.EmptyView {

    /**
     * Cache key under which the history list is stored as JSON.
     */
    private static final String CACHE_NAME = "search_history";

    public static void show(Context context) {
        context.startActivity(new Intent(context, ChargeListSearchActivity.class));
    }

    LinearLayout mViewRoot;
    SearchView mViewSearch;
    ImageView mSearchIcon;
    LinearLayout mLayoutEditFrame;
    EditText mViewSearchEditor;
    RecyclerView mRecyclerView;
    EmptyLayout mEmptyLayout;
    FrameLayout mFlayoutContent;

    private ChargeQueryListContract.Presenter mPresenter;
    private String mSearchText;
    private SearchHistoryAdapter mAdapter;

    /**
     * Runs one search: it requests data, puts the text at the top of the history after removing an
     * equal older entry, and makes sure the list ends with the clear entry. Example: after
     * clearing, searching "a" gives [a], whose last item is type 0, so the clear entry is
     * appended. Searching "a" again on [a, clear] gives [a, clear] with no second clear entry.
     */
    private Runnable mSearchRunnable = new Runnable() {
        @Override
        public void run() {
            if (TextUtils.isEmpty(mSearchText))
                return;
            requestData();
            SearchItem nItem = new SearchItem(mSearchText);
            if (mAdapter.getItems().contains(nItem))
                mAdapter.removeItem(nItem);
            mAdapter.addItem(0, nItem);
            mRecyclerView.scrollToPosition(0);
            SearchItem sItem = mAdapter.getItem(mAdapter.getItems().size() - 1);
            if (sItem != null && sItem.getType() == 0)
                mAdapter.addItem(new SearchItem("清空搜索历史", 1));
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_v2_search;
    }

    @Override
    protected void initWindow() {
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        ChargeQueryListFragment fragment = ChargeQueryListFragment.newInstance();
        // The fragment is the list view, and this activity is the empty view that reports load
        // states.
        mPresenter = new ChargeQueryListPresenter(fragment, this);
        addFragment(R.id.fl_content, fragment);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mAdapter = new SearchHistoryAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        List<SearchItem> items = CacheManager.readListJson(this, CACHE_NAME, SearchItem.class);
        mAdapter.addAll(items);
        // Type 1 marks the clear-history entry, and type 0 items are saved search texts.
        if (mAdapter.getItems().size() != 0)
            mAdapter.addItem(new SearchItem("清空搜索历史", 1));
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {
                SearchItem item = mAdapter.getItem(position);
                // Any item that is not a type 0 search text, which means the clear entry, asks for
                // confirmation before emptying the whole list, clear entry included.
                if (item != null && item.getType() == 0) {
                    mViewSearch.clearFocus();
                    mViewSearchEditor.setText(item.getSearchText());
                    doSearch(item.getSearchText());
                } else {
                    DialogHelper.getConfirmDialog(ChargeListSearchActivity.this, "提示", "确认清空搜索历史记录吗？", "确认", "取消", true, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mAdapter.clear();
                        }
                    }).show();
                }
            }
        });
        // Submitting returns doSearch's result, so a blank query returns false and leaves the
        // SearchView to its default handling. Clearing the text brings back the history.
        mViewSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                mViewSearch.clearFocus();
                return doSearch(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (TextUtils.isEmpty(newText))
                    doSearch("");
                return false;
            }
        });
        // Deferred to a later pass of the UI thread's queue, after initWidget has returned.
        mViewSearch.post(new Runnable() {
            @Override
            public void run() {
                mViewSearch.setIconified(false);
            }
        });
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    /**
     * Shows the loading overlay, then hands the current text to the presenter and triggers its
     * refresh.
     */
    private void requestData() {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        mPresenter.setSearch(mSearchText);
        mPresenter.onRefreshing();
    }

    /**
     * Trims the query and cancels any pending search, so at most one is queued. An empty result
     * shows the history and returns false. Otherwise the results and overlay are shown, the search
     * runs on the next pass of the main loop, and the method returns true.
     */
    private boolean doSearch(String query) {
        mSearchText = query.trim();
        mFlayoutContent.removeCallbacks(mSearchRunnable);
        if (TextUtils.isEmpty(mSearchText)) {
            mFlayoutContent.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            return false;
        }
        mFlayoutContent.setVisibility(View.VISIBLE);
        mEmptyLayout.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        mFlayoutContent.postDelayed(mSearchRunnable, 0);
        return true;
    }

    void onClickCancel() {
        finish();
    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    /**
     * Does nothing, so the overlay keeps its current state.
     */
    @Override
    public void showError(String error) {
    }

    @Override
    public void showNotData() {
        mEmptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    /**
     * Does nothing, so the overlay keeps its current state.
     */
    @Override
    public void showSearchError(String error) {
    }

    @Override
    public void NetError() {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    protected void onDestroy() {
        // Only a trailing non-search entry, which is the clear entry, is dropped, so the cache
        // holds search texts only.
        SearchItem sItem = mAdapter.getItem(mAdapter.getItems().size() - 1);
        if (sItem != null && sItem.getType() != 0)
            mAdapter.removeItem(sItem);
        CacheManager.saveToJson(this, CACHE_NAME, mAdapter.getItems());
        super.onDestroy();
        if (mPresenter != null)
            mPresenter.onDetached();
    }
}
