/*
 * Search screen for supervision records, using the same history and result flow as the official
 * vet search. doSearch toggles between the history list and the hosted fragment, and posts
 * mSearchRunnable for non-empty text. The runnable sends the keyword to the presenter through
 * requestData and moves the term to the top of the history. Presenter callbacks set the state of
 * mEmptyLayout, including a network error state. History is loaded in initWidget and saved without
 * its clear row in onDestroy.
 */
package com.pelranix.ui.organization.supervise.list;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelranix.R;
import com.pelranix.adapter.BaseRecyclerAdapter;
import com.pelranix.adapter.SearchHistoryAdapter;
import com.pelranix.base.activities.BaseActivity;
import com.pelranix.comm.cache.CacheManager;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.ui.empty.EmptyLayout;

import java.util.List;

/**
 * 监督机构督导记录搜索：搜索历史列表，输入关键字后显示结果列表
 */
public class OrganizationSuperviseListSearchActivity extends BaseActivity implements OrganizationSuperviseListContract.EmptyView {
    LinearLayout mViewRoot;
    SearchView mViewSearch;
    ImageView mSearchIcon;
    LinearLayout mLayoutEditFrame;
    EditText mViewSearchEditor;
    RecyclerView mRecyclerView;
    EmptyLayout mEmptyLayout;
    FrameLayout mFlayoutContent;

    /**
     * Shares the "search_history" cache with OfficialVetSearchActivity, so terms typed on either
     * screen appear on both.
     */
    private static final String CACHE_NAME = "search_history";
    private String mSearchText;
    private SearchHistoryAdapter mAdapter;
    private OrganizationSuperviseListContract.Presenter mPresenter;

    public static void show(Context context) {
        context.startActivity(new Intent(context, OrganizationSuperviseListSearchActivity.class));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_v2_search;
    }

    @Override
    protected void initWindow() {
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        OrganizationSuperviseListFragment mFragment = OrganizationSuperviseListFragment.newInstance();
        // Hosts the presenter this screen calls, and routes its empty-state callbacks back here.
        mPresenter = new OrganizationSuperviseListPresenter(mFragment, this);
        addFragment(R.id.fl_content, mFragment);
    }

    @Override
    protected void onPause() {
        mViewSearch.clearFocus();
        super.onPause();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mAdapter = new SearchHistoryAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        List<SearchHistoryAdapter.SearchItem> history =
                CacheManager.readListJson(this, CACHE_NAME, SearchHistoryAdapter.SearchItem.class);
        mAdapter.addAll(history);
        // The clear row is added only when cached history exists; it is removed again before
        // saving.
        if (mAdapter.getItems().size() != 0)
            mAdapter.addItem(new SearchHistoryAdapter.SearchItem("清空搜索历史", 1));
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {
                SearchHistoryAdapter.SearchItem item = mAdapter.getItem(position);
                // Type 0 rows repeat their search; the clear row asks before wiping the history.
                if (item != null && item.getType() == 0) {
                    mViewSearch.clearFocus();
                    String searchText = item.getSearchText();
                    mViewSearchEditor.setText(searchText);
                    mViewSearchEditor.setSelection(searchText.length());
                    doSearch(searchText);
                } else {
                    DialogHelper.getConfirmDialog(OrganizationSuperviseListSearchActivity.this, "提示",
                            "确认清空搜索历史记录吗？", "确认", "取消", true, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Clears all rows, including the clear row itself. The next
                                    // search adds it back.
                                    mAdapter.clear();
                                }
                            }).show();
                }
            }
        });

        mViewSearchEditor.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mViewSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                mViewSearch.clearFocus();
                return doSearch(s);
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Clearing the text returns to the history list and cancels any queued search.
                if (TextUtils.isEmpty(s))
                    doSearch("");
                return false;
            }
        });
        mViewSearch.post(new Runnable() {
            @Override
            public void run() {
                // Posted so the SearchView expands and takes focus after it is laid out.
                mViewSearch.setIconified(false);
            }
        });
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries the request with the last trimmed keyword.
                requestData();
            }
        });
    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showNotData() {
        mEmptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    @Override
    public void showSearchError(String error) {

    }

    @Override
    public void NetError() {
        // The only callback here that shows a network error state; showError and showSearchError
        // leave the layout as it is.
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    private void requestData() {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        // This presenter takes only the keyword and no city.
        mPresenter.setSearch(mSearchText);
        mPresenter.onRefreshing();
    }

    private Runnable mSearchRunnable = new Runnable() {
        @Override
        public void run() {
            // Guards against running with empty text.
            if (TextUtils.isEmpty(mSearchText))
                return;
            requestData();
            SearchHistoryAdapter.SearchItem item = new SearchHistoryAdapter.SearchItem(mSearchText);
            // An equal existing entry is removed first, so the term moves to index 0 instead of
            // appearing twice.
            if (mAdapter.getItems().contains(item))
                mAdapter.removeItem(item);
            mAdapter.addItem(0, item);
            mRecyclerView.scrollToPosition(0);
            SearchHistoryAdapter.SearchItem last = mAdapter.getItem(mAdapter.getItems().size() - 1);
            // A type 0 last row means no clear row exists yet, for example after the first search
            // on an empty history.
            if (last != null && last.getType() == 0)
                mAdapter.addItem(new SearchHistoryAdapter.SearchItem("清空搜索历史", 1));
        }
    };

    private boolean doSearch(String s) {
        mSearchText = s.trim();
        // Cancels a search posted earlier, so quick successive submits run only the latest text.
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
        // Posting lets the visibility changes apply before the request starts.
        mFlayoutContent.postDelayed(mSearchRunnable, 0);
        return true;
    }

    void onClickCancel() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Only the trailing row can be the clear row, so only that row is checked before saving.
        SearchHistoryAdapter.SearchItem item = mAdapter.getItem(mAdapter.getItems().size() - 1);
        if (item != null && item.getType() != 0)
            mAdapter.removeItem(item);
        CacheManager.saveToJson(this, CACHE_NAME, mAdapter.getItems());
        super.onDestroy();
        // The presenter is detached after the activity's teardown.
        if (mPresenter != null)
            mPresenter.onDetached();
    }
}
