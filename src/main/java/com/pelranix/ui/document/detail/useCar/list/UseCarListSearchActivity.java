/*
 * Searches UseCar records by keyword, switching between a list of past searches and a results
 * fragment. initWindow creates the fragment and its presenter with this activity as EmptyView.
 * initWidget wires the SearchView, the history list and the empty layout. Submitting text or
 * picking a history entry calls doSearch, which trims the text, swaps the visible panels and posts
 * mSearchRunnable. That runnable refreshes the presenter and moves the text to the top of the
 * history. History is read from the "search_history" cache in initWidget and written back in
 * onDestroy, without the trailing clear row.
 */
package com.pelranix.ui.document.detail.useCar.list;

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

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public class UseCarListSearchActivity extends BaseActivity implements View.OnClickListener, UseCarListContract.EmptyView {
    private static final String CACHE_NAME = "search_history";
    /**
     * Set once when the class loads; it stays false if the system property cannot be read or sorts
     * below "V6".
     */
    private static boolean isMiUi;
    LinearLayout mViewRoot;
    ImageView mSearchIcon;
    EditText mViewSearchEditor;
    LinearLayout mLayoutEditFrame;
    SearchView mViewSearch;
    RecyclerView mRecyclerView;
    FrameLayout mFlayoutContent;
    EmptyLayout mEmptyLayout;

    private SearchHistoryAdapter mAdapter;
    private UseCarListContract.PresenterImpl mPresenter;
    private String mSearchText;

    static {
        try {
            Class<?> spClz = Class.forName("android.os.SystemProperties");
            Method method = spClz.getDeclaredMethod("get", String.class);
            String value = (String) method.invoke(spClz, "ro.miui.ui.version.name");
            isMiUi = value.compareTo("V6") >= 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void show(Context context, Bundle args) {
        Intent intent = new Intent(context, UseCarListSearchActivity.class);
        intent.putExtras(args);
        context.startActivity(intent);
    }

    /**
     * Acts on MIUI only. It reads the dark-status-bar flag from MiuiWindowManager$LayoutParams by
     * reflection and calls the window's setExtraFlags with that flag as the mask. The value passed
     * is the flag to turn dark mode on or 0 to clear it. Any reflection failure is printed and
     * ignored.
     */
    public void setStatusBarDarkMode(boolean darkmode) {
        if (isMiUi) {
            Class clazz = getWindow().getClass();
            try {
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                int darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                extraFlagField.invoke(getWindow(), darkmode ? darkModeFlag : 0, darkModeFlag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showSuccess() {
        TLog.log("showSuccess");
        // 4: hide the empty layout
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void showSearchError(String error) {

    }

    @Override
    public void showError(String error) {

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
        UseCarListFragment fragment = UseCarListFragment.newInstance();
        // The presenter starts with no search key; requestData sets mSearchText on it before each
        // refresh.
        mPresenter = new UseCarListPresenter(fragment, this);
        addFragment(R.id.fl_content, fragment);
    }

    @Override
    protected void onPause() {
        mViewSearch.clearFocus();
        super.onPause();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        setStatusBarDarkMode(true);
        mAdapter = new SearchHistoryAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // 添加搜索历史
        List<SearchHistoryAdapter.SearchItem> list = CacheManager.readListJson(this, CACHE_NAME, SearchHistoryAdapter.SearchItem.class);
        mAdapter.addAll(list);
        // The trailing row of type 1, labelled as the clear-history action, is appended only when
        // saved history exists, so an empty history shows no clear row.
        if (mAdapter.getItems().size() != 0)
            mAdapter.addItem(new SearchHistoryAdapter.SearchItem("清空搜索历史", 1));
        mRecyclerView.setAnimation(null);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {
                SearchHistoryAdapter.SearchItem item = mAdapter.getItem(position);
                // Type 0 rows are past searches: the text is put into the editor with the cursor
                // at its end, and the search reruns. Any other row, including the clear row, or a
                // null item asks for confirmation first.
                if (item != null && item.getType() == 0) {
                    mViewSearch.clearFocus();
                    String history = item.getSearchText();
                    mViewSearchEditor.setText(history);
                    mViewSearchEditor.setSelection(history.length());
                    doSearch(history);
                } else {
                    DialogHelper.getConfirmDialog(UseCarListSearchActivity.this, "提示", "确认清空搜索历史记录吗？", "确认", "取消", true, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Clearing removes the clear row too, and the emptied list is what
                            // onDestroy later saves.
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
                // Returning true consumes the close, so SearchView skips its default clearing and
                // collapsing.
                return true;
            }
        });
        mViewSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                mViewSearch.clearFocus();
                // Passes on doSearch's result: true for non-blank text marks the submit as
                // handled, and false lets SearchView apply its default action.
                return doSearch(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Emptying the field goes back to the history list without a request; typing text
                // starts nothing until submit.
                if (TextUtils.isEmpty(newText)) {
                    doSearch("");
                }
                return false;
            }
        });

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mSearchIcon.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        mSearchIcon.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams layoutEditParams = (LinearLayout.LayoutParams) mLayoutEditFrame.getLayoutParams();
        layoutEditParams.setMargins(0, 0, 0, 0);
        mLayoutEditFrame.setLayoutParams(layoutEditParams);

        // Posted so it runs after initWidget returns, opening the SearchView in its expanded
        // state.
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
     * Shared by the empty-layout retry and mSearchRunnable: it shows the loading state, hands the
     * current mSearchText to the presenter and refreshes page one.
     */
    private void requestData() {
        // 2: loading state
        mEmptyLayout.setErrorType(2);
        mPresenter.setSearch(mSearchText);
        mPresenter.onRefreshing();
    }

    private boolean doSearch(String querystring) {
        // The trimmed text is stored before the check, so "  abc " searches as "abc" and
        // whitespace-only input counts as empty.
        mSearchText = querystring.trim();
        // Cancels a search still queued from an earlier call, so only the latest text is
        // requested.
        mFlayoutContent.removeCallbacks(mSearchRunnable);
        // Empty text shows the history list, hides the results and the empty layout, and returns
        // false.
        if (TextUtils.isEmpty(mSearchText)) {
            mFlayoutContent.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            return false;
        }
        mFlayoutContent.setVisibility(View.VISIBLE);
        mEmptyLayout.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        // A delay of 0 still defers the request to a later turn of the message loop, after the
        // panels have switched.
        mFlayoutContent.postDelayed(mSearchRunnable, 0);
        return true;
    }

    private Runnable mSearchRunnable = new Runnable() {
        @Override
        public void run() {
            if (!TextUtils.isEmpty(mSearchText)) {
                requestData();
                {
                    SearchHistoryAdapter.SearchItem item = new SearchHistoryAdapter.SearchItem(mSearchText);
                    // contains and removeItem rely on SearchItem equality, so a repeated search
                    // moves to the top instead of appearing twice.
                    if (mAdapter.getItems().contains(item)) {
                        mAdapter.removeItem(item);
                    }
                    mAdapter.addItem(0, item);
                }
                mRecyclerView.scrollToPosition(0);
                // If the last row is a search entry, the clear row is missing and is appended.
                // Example: with empty history, searching "abc" gives rows [abc], whose last row
                // has type 0, so the list becomes [abc, clear].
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
        // Drops the trailing non-search row before saving, so the cache holds only search entries;
        // initWidget adds the clear row back on the next launch.
        SearchHistoryAdapter.SearchItem item = mAdapter.getItem(mAdapter.getItems().size() - 1);
        if (item != null && item.getType() != 0) {
            mAdapter.removeItem(item);
        }
        CacheManager.saveToJson(this, CACHE_NAME, mAdapter.getItems());
        super.onDestroy();
        // The presenter is detached after the base onDestroy has run.
        if (mPresenter != null)
            mPresenter.onDetached();
    }

    @Override
    public void onClick(View v) {

    }


    public interface SearchAction {
        void search(String text);
    }
}
