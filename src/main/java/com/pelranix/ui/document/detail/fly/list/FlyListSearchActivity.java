/*
 * Runs a search screen for travel requests. The activity acts as the empty view for a
 * FlyListPresenter that drives a FlyListFragment. A trimmed key either shows the saved history
 * list or, when non-empty, shows results in place of it. History is read from the cache at start,
 * carries a type-1 footer row whose click asks to clear it, and is saved on destroy after a
 * trailing footer is removed. Searches pass through doSearch and a posted runnable that starts the
 * request and moves the key to the top of the history.
 */
package com.pelranix.ui.document.detail.fly.list;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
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
import com.pelranix.comm.utils.TLog;
import com.pelranix.ui.empty.EmptyLayout;

import java.util.List;

public class FlyListSearchActivity extends BaseActivity implements FlyListContract.EmptyView {
    private static final String CACHE_NAME = "search_history";
    LinearLayout mViewRoot;
    ImageView mSearchIcon;
    EditText mViewSearchEditor;
    LinearLayout mLayoutEditFrame;
    SearchView mViewSearch;
    RecyclerView mRecyclerView;
    FrameLayout mFlayoutContent;
    EmptyLayout mEmptyLayout;

    private SearchHistoryAdapter mAdapter;
    private FlyListContract.PresenterImpl mPresenter;
    /**
     * Trimmed key from the latest doSearch; requestData and the posted runnable both read it.
     */
    private String mSearchText;

    public static void show(Context context, Bundle args) {
        Intent intent = new Intent(context, FlyListSearchActivity.class);
        intent.putExtras(args);
        context.startActivity(intent);
    }

    /**
     * These three callbacks map the presenter's outcomes onto EmptyLayout error types.
     */
    @Override
    public void showSuccess() {
        TLog.log("showSuccess");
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
    protected int getContentView() {
        return R.layout.activity_v2_search;
    }

    @Override
    protected void initWindow() {
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        FlyListFragment fragment = FlyListFragment.newInstance();
        // Creating the presenter wires it into the fragment and makes this activity its empty
        // view.
        mPresenter = new FlyListPresenter(fragment, this);
        addFragment(R.id.fl_content, fragment);
    }

    @Override
    protected void onPause() {
        // Clears focus first so the field does not keep input focus while the screen is paused.
        mViewSearch.clearFocus();
        super.onPause();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mAdapter = new SearchHistoryAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        List<SearchHistoryAdapter.SearchItem> list = CacheManager.readListJson(this, CACHE_NAME, SearchHistoryAdapter.SearchItem.class);
        mAdapter.addAll(list);
        // The footer is added only when saved history exists, so an empty history shows no rows.
        if (mAdapter.getItems().size() != 0)
            mAdapter.addItem(new SearchHistoryAdapter.SearchItem("清空搜索历史", 1));
        mRecyclerView.setAnimation(null);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {
                SearchHistoryAdapter.SearchItem item = mAdapter.getItem(position);
                // Type 0 rows are past searches: the text goes back into the field with the cursor
                // at its end and is searched again. Any other row, the footer included, asks for
                // confirmation first.
                if (item != null && item.getType() == 0) {
                    mViewSearch.clearFocus();
                    String history = item.getSearchText();
                    mViewSearchEditor.setText(history);
                    mViewSearchEditor.setSelection(history.length());
                    doSearch(history);
                } else {
                    DialogHelper.getConfirmDialog(FlyListSearchActivity.this, "提示", "确认清空搜索历史记录吗？", "确认", "取消", true, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Confirming empties the adapter, footer too; the cache is rewritten
                            // only in onDestroy.
                            mAdapter.clear();
                        }
                    }).show();
                }
            }
        });
        mViewSearchEditor.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mViewSearch.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Returning true consumes the close, so the search view is not collapsed or
                // cleared by it.
                return true;
            }
        });
        mViewSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                mViewSearch.clearFocus();
                // doSearch's result becomes the submit result, which is false for a blank key so
                // the view applies its default.
                return doSearch(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Emptying the field goes back from results to the history list.
                if (TextUtils.isEmpty(newText)) {
                    doSearch("");
                }
                return false;
            }
        });

        // The icon takes its own width and the edit frame loses its margins inside the search
        // view.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mSearchIcon.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        mSearchIcon.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams layoutEditParams = (LinearLayout.LayoutParams) mLayoutEditFrame.getLayoutParams();
        layoutEditParams.setMargins(0, 0, 0, 0);
        mLayoutEditFrame.setLayoutParams(layoutEditParams);

        // Posted, so the expansion runs on a later pass of the main thread instead of during
        // setup.
        mViewSearch.post(new Runnable() {
            @Override
            public void run() {
                mViewSearch.setIconified(false);
            }
        });
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
    }

    /**
     * Sets error type 2 on the empty layout, gives the current key to the presenter and starts a
     * first-page request.
     */
    private void requestData() {
        mEmptyLayout.setErrorType(2);
        mPresenter.setSearch(mSearchText);
        mPresenter.onRefreshing();
    }

    private boolean doSearch(String querystring) {
        // For example, "  fly " becomes "fly", while " " becomes empty and brings back the history
        // instead of results.
        mSearchText = querystring.trim();
        // Any search still pending is cancelled, so only the newest key runs.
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
        // A zero delay still posts the work, so it runs after this call returns and the views have
        // switched.
        mFlayoutContent.postDelayed(mSearchRunnable, 0);
        return true;
    }

    private Runnable mSearchRunnable = new Runnable() {
        @Override
        public void run() {
            // The key is checked again because it may have been cleared after posting.
            if (!TextUtils.isEmpty(mSearchText)) {
                requestData();
                {
                    SearchHistoryAdapter.SearchItem item = new SearchHistoryAdapter.SearchItem(mSearchText);
                    // An entry equal to the new one is removed first, so a repeated key moves to
                    // the top instead of appearing twice.
                    if (mAdapter.getItems().contains(item)) {
                        mAdapter.removeItem(item);
                    }
                    mAdapter.addItem(0, item);
                }
                mRecyclerView.scrollToPosition(0);
                // If the last row is a plain search, the list has no footer, as after a first
                // search or a clear, so one is appended.
                SearchHistoryAdapter.SearchItem item = mAdapter.getItem(mAdapter.getItems().size() - 1);
                if (item != null && item.getType() == 0) {
                    SearchHistoryAdapter.SearchItem tempItem = new SearchHistoryAdapter.SearchItem("清空搜索历史", 1);
                    mAdapter.addItem(tempItem);
                }
            }
        }
    };

    void onClickCancel() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        // The footer is dropped when it is last, so it is not written to the cache.
        SearchHistoryAdapter.SearchItem item = mAdapter.getItem(mAdapter.getItems().size() - 1);
        if (item != null && item.getType() != 0) {
            mAdapter.removeItem(item);
        }
        CacheManager.saveToJson(this, CACHE_NAME, mAdapter.getItems());
        super.onDestroy();
        if (mPresenter != null)
            mPresenter.onDetached();
    }
}
