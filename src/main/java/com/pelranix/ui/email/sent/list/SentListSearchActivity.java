/*
 * Search screen for sent mail, combining a SearchView for queries, a recycler for saved history,
 * and an embedded SentListFragment for results. Submitting text or tapping a history entry calls
 * doSearch, which trims the text, swaps the history list for the result frame, and posts
 * mSearchRunnable. The runnable hands the key to the presenter, refreshes page 1, and moves the
 * query to the top of the history. History is read from the cache in initWidget and written back
 * in onDestroy, and the trailing type-1 "clear history" entry exists only in memory. The activity
 * also serves as the presenter's EmptyView.
 */
package com.pelranix.ui.email.sent.list;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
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

public class SentListSearchActivity extends BaseActivity implements SentListContract.EmptyView {

    public interface SearchAction {
        void search(String text);
    }
    /**
     * Cache key under which the history list is read and saved as JSON.
     */
    private static final String CACHE_NAME = "search_history";

    EmptyLayout mEmptyLayout;

    LinearLayout mViewRoot;

    SearchView mViewSearch;

    ImageView mSearchIcon;

    LinearLayout mLayoutEditFrame;

    EditText mViewSearchEditor;

    RecyclerView mRecyclerView;

    FrameLayout mFlayoutContent;
    private SearchHistoryAdapter mAdapter;
    private String mSearchText;
    private SentListContract.Presenter mPresenter;

    public static void show(Context context) {
        Intent intent = new Intent(context, SentListSearchActivity.class);
        context.startActivity(intent);
    }

    /**
     * Set once when the class loads. It stays false unless the reflective property lookup succeeds
     * and the value compares at or above "V6" as a string.
     */
    private static boolean isMiUi = false;
    static {
        try {
            // SystemProperties is a hidden platform class, so it is reached by reflection; any
            // failure, including a missing property that returns null, is caught and leaves the
            // flag false.
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Method method = cls.getDeclaredMethod("get", String.class);
            String miuiVersion = (String) method.invoke(cls, "ro.miui.ui.version.name");
            isMiUi = miuiVersion.compareTo("V6") >= 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 着色状态栏(MIUI)
     */
    public void setStatusBarDarkMode(boolean dark) {
        // Does nothing unless the class-load check set isMiUi.
        if (isMiUi) {
            Class<? extends Window> clazz = getWindow().getClass();
            try {
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                int darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                // The flag is always the second argument; the first is the same flag to turn dark
                // mode on, or 0 to turn it off.
                extraFlagField.invoke(getWindow(), dark ? darkModeFlag : 0, darkModeFlag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showSuccess() {
        TLog.log("showSuccess");
        // 4: hide layout
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void showNotData() {
        // 3: no data state
        mEmptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    @Override
    public void NetError() {
        // 1: network error state
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }


    @Override
    protected void initWindow() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // Unlike SentListActivity, no key is set here; requestData sets the current search text
        // just before each refresh.
        SentListFragment fragment=SentListFragment.newInstance();

        mPresenter=new SentListPresenter(fragment,this);
        addFragment(R.id.fl_content,fragment);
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

        // History is read before the clear entry is appended, and onDestroy strips that entry
        // before saving, so the cache only ever receives the entries that precede it.
        List<SearchHistoryAdapter.SearchItem> history = CacheManager.readListJson(this, CACHE_NAME, SearchHistoryAdapter.SearchItem.class);

        mAdapter.addAll(history);
        // The clear entry is only added when history exists, so with no history the list stays
        // empty.
        if (mAdapter.getItems().size() != 0) {
            // type 1: "clear history" entry
            mAdapter.addItem(new SearchHistoryAdapter.SearchItem("清空搜索历史", 1));
        }
        mRecyclerView.setAnimation(null);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {
                // Any item that is not type 0, meaning the trailing clear entry, asks for
                // confirmation and then empties the whole adapter.
                SearchHistoryAdapter.SearchItem item = mAdapter.getItem(position);
                // type 0: history entry
                if (item != null && item.getType() == 0) {
                    mViewSearch.clearFocus();
                    String searchText = item.getSearchText();
                    // The text goes into the editor with the cursor at its end, and the search
                    // runs directly instead of through query submission.
                    mViewSearchEditor.setText(searchText);
                    mViewSearchEditor.setSelection(searchText.length());
                    doSearch(searchText);
                } else {
                    DialogHelper.getConfirmDialog(SentListSearchActivity.this, "提示", "确认清空搜索历史记录吗？", "确认", "取消", true, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Clearing also removes the clear entry itself; the cache only changes
                            // when onDestroy saves.
                            mAdapter.clear();
                        }
                    }).show();
                }
            }
        });

        mViewSearchEditor.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
        mViewSearch.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Returning true replaces SearchView's default close handling, so the view neither
                // clears nor collapses itself.
                return true;
            }
        });
        mViewSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                mViewSearch.clearFocus();
                // Tells SearchView whether the submit was handled: true for text with content,
                // false when trimming leaves nothing.
                return doSearch(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Emptying the field returns to the history list without a request; other typing
                // waits for a submit.
                if (TextUtils.isEmpty(newText)) {
                    doSearch("");
                }
                return false;
            }
        });

        // These views belong to the SearchView's internal layout; the icon is sized to its content
        // and the edit frame's margins are removed.
        LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) mSearchIcon.getLayoutParams();
        lp1.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        mSearchIcon.setLayoutParams(lp1);

        LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) mLayoutEditFrame.getLayoutParams();
        lp2.setMargins(0, 0, 0, 0);
        mLayoutEditFrame.setLayoutParams(lp2);

        // Posted so the expand runs on a later pass of the UI queue, leaving the field open for
        // input rather than shown as an icon.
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

    private void requestData(){
        // 2: loading state
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        // Pushes the latest trimmed text into the presenter before refreshing page 1, so a retry
        // from the overlay repeats the last search.
        mPresenter.setSearch(mSearchText);
        mPresenter.onRefreshing();
    }



    /**
     * Runs a pending search. Empty text is checked again, then the query moves to the top of
     * history, with any equal item removed first so it is not listed twice. For example, [a, b,
     * clear] searched for b becomes [b, a, clear].
     */
    private Runnable mSearchRunnable = new Runnable() {
        @Override
        public void run() {
            if (TextUtils.isEmpty(mSearchText)) {
                return;
            }

            requestData();

            SearchHistoryAdapter.SearchItem si = new SearchHistoryAdapter.SearchItem(mSearchText);
            if (mAdapter.getItems().contains(si)) {
                mAdapter.removeItem(si);
            }
            mAdapter.addItem(0, si);
            mRecyclerView.scrollToPosition(0);

            // When the history had been empty or cleared, the new item is now last; if it is type
            // 0, the clear entry is appended after it, giving for example [x, clear].
            SearchHistoryAdapter.SearchItem lastItem = mAdapter.getItem(mAdapter.getItems().size() - 1);
            if (lastItem != null && lastItem.getType() == 0) {
                mAdapter.addItem(new SearchHistoryAdapter.SearchItem("清空搜索历史", 1));
            }
        }
    };

    private boolean doSearch(String text) {
        mSearchText = text.trim();
        // Cancelling any pending runnable first means only the latest query runs when several
        // arrive before the queue reaches it.
        mFlayoutContent.removeCallbacks(mSearchRunnable);

        // Whitespace-only text such as "  " trims to empty, so results and overlay hide, history
        // shows, and false is returned.
        if (TextUtils.isEmpty(mSearchText)) {
            mFlayoutContent.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            return false;
        }

        mFlayoutContent.setVisibility(View.VISIBLE);
        mEmptyLayout.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        // Even with zero delay the request is deferred to a later queue pass, so a superseding
        // doSearch can still cancel it.
        mFlayoutContent.postDelayed(mSearchRunnable, 0);
        return true;
    }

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
        // Drops a trailing non-history entry, which is the clear entry, so only searches are saved
        // under CACHE_NAME.
        SearchHistoryAdapter.SearchItem lastItem = mAdapter.getItem(mAdapter.getItems().size() - 1);
        if (lastItem != null && lastItem.getType() != 0) {
            mAdapter.removeItem(lastItem);
        }
        CacheManager.saveToJson(this, CACHE_NAME, mAdapter.getItems());
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_v2_search;
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showSearchError(String message) {

    }
}
