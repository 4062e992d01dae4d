/*
 * Provides a search screen for inbox mail. Submitted terms drive a NewInboxListFragment through
 * its presenter, while a RecyclerView shows past searches. The history is loaded from the cache in
 * initWidget and written back in onDestroy. It always ends with a "clear history" entry of type 1
 * whenever at least one search entry exists. doSearch switches between the history list and the
 * results frame, and then posts mSearchRunnable, which runs the request and moves the term to the
 * top of the history. The activity is also the presenter's EmptyView, which drives the results
 * overlay.
 */
package com.pelranix.ui.email.inbox.newList;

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

public class NewInboxListSearchActivity extends BaseActivity implements NewInboxListContract.EmptyView {

    private static final String CACHE_NAME = "search_history";

    LinearLayout mViewRoot;
    SearchView mViewSearch;
    ImageView mSearchIcon;
    LinearLayout mLayoutEditFrame;
    EditText mViewSearchEditor;
    RecyclerView mRecyclerView;

    EmptyLayout mEmptyLayout;

    private NewInboxListContract.Presenter mPresenter;

    FrameLayout mFlayoutContent;

    private SearchHistoryAdapter mAdapter;

    private String mSearchText;

    /**
     * isMiUi stays false unless the static block below succeeds. When it is false,
     * setStatusBarDarkMode does nothing.
     */
    private static boolean isMiUi;

    // 检测是否为 MIUI V6 及以上系统
    static {
        try {
            // The system property is read by reflection on android.os.SystemProperties. Any
            // failure, including a missing property, is printed and leaves isMiUi false.
            final Class clazz = Class.forName("android.os.SystemProperties");
            final Method getMethod = clazz.getDeclaredMethod("get", String.class);
            // The comparison is a String comparison against "V6", not a numeric one.
            isMiUi = ((String) getMethod.invoke(clazz, "ro.miui.ui.version.name")).compareTo("V6") >= 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSuccess() {
        TLog.log("showSuccess");
        // On success, the results overlay is switched to its hidden type rather than given GONE
        // visibility.
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showNotData() {
        mEmptyLayout.setErrorType(EmptyLayout.NODATA);

    }

    @Override
    public void NetError() {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);

    }

    @Override
    public void showSearchError(String notice) {

    }

    private Runnable mSearchRunnable = new Runnable() {
        @Override
        public void run() {
            // doSearch can set the text to empty after this task was posted, so the check is
            // repeated here.
            if (TextUtils.isEmpty(mSearchText)) {
                return;
            }
            requestData();

            SearchHistoryAdapter.SearchItem item = new SearchHistoryAdapter.SearchItem(mSearchText);
            // Any existing equal entry is removed first, so a repeated term moves to the top
            // instead of appearing twice.
            if (mAdapter.getItems().contains(item)) {
                mAdapter.removeItem(item);
            }
            mAdapter.addItem(0, item);
            mRecyclerView.scrollToPosition(0);

            // The last row is checked so the clear entry is added only once. On the first search
            // the list is [abc], whose last row has type 0, so it becomes [abc, clear]. A later
            // search for def gives [def, abc, clear], whose last row has type 1, so nothing is
            // added.
            item = mAdapter.getItem(mAdapter.getItems().size() - 1);
            if (item != null && item.getType() == 0) {
                mAdapter.addItem(new SearchHistoryAdapter.SearchItem("清空搜索历史", 1));
            }
        }
    };

    public static void show(Context mContext) {
        mContext.startActivity(new Intent(mContext, NewInboxListSearchActivity.class));
    }

    /**
     * On MIUI this sets the window's extra flags with the dark-mode flag as the mask. Passing true
     * turns that bit on and false turns it off. Reflection failures are printed and ignored.
     */
    public void setStatusBarDarkMode(boolean darkmode) {
        //----------------> 设置状态栏深色模式
        if (isMiUi) {
            Class<? extends Window> clazz = getWindow().getClass();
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
    protected int getContentView() {
        return R.layout.activity_v2_search;
    }

    @Override
    protected void initWindow() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // The presenter is created with the fragment as its list view and this activity as its
        // empty-state view. It receives a search term only when requestData runs.
        NewInboxListFragment mFragment = NewInboxListFragment.newInstance();
        mPresenter = new NewInboxListPresenter(mFragment,this);
        addFragment(R.id.fl_content, mFragment);
    }

    @Override
    protected void onPause() {
        // Focus is cleared from the search box before the screen pauses.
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

        // The history is restored from the cache. A clear entry is appended only when at least one
        // saved search exists.
        List<SearchHistoryAdapter.SearchItem> items = CacheManager.readListJson(this, CACHE_NAME, SearchHistoryAdapter.SearchItem.class);
        mAdapter.addAll(items);

        if (mAdapter.getItems().size() != 0) {
            mAdapter.addItem(new SearchHistoryAdapter.SearchItem("清空搜索历史", 1));
        }

        mRecyclerView.setAnimation(null);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {
                SearchHistoryAdapter.SearchItem item = mAdapter.getItem(position);
                // Type 0 rows are past searches. Tapping one fills the editor, puts the cursor at
                // the end, and runs the search. Any other row is the clear entry, which asks for
                // confirmation before emptying the adapter.
                if (item != null && item.getType() == 0) {
                    mViewSearch.clearFocus();
                    String searchText = item.getSearchText();
                    mViewSearchEditor.setText(searchText);
                    mViewSearchEditor.setSelection(searchText.length());
                    doSearch(searchText);
                } else {
                    DialogHelper.getConfirmDialog(NewInboxListSearchActivity.this, "提示", "确认清空搜索历史记录吗？", "确认", "取消", true, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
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
                // Returning true consumes the close event, so the SearchView keeps its default
                // close action from running.
                return true;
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
                if (TextUtils.isEmpty(newText)) {
                    // Clearing the text calls doSearch(""), which hides the results and shows the
                    // history again.
                    doSearch("");//清空
                }
                return false;
            }
        });

        LinearLayout.LayoutParams layoutParams;
        layoutParams = (LinearLayout.LayoutParams) mSearchIcon.getLayoutParams();
        // The search icon and the edit frame's margins are adjusted on the views that ViewBinding
        // found inside the SearchView.
        layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        mSearchIcon.setLayoutParams(layoutParams);

        layoutParams = (LinearLayout.LayoutParams) mLayoutEditFrame.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        mLayoutEditFrame.setLayoutParams(layoutParams);

        // setIconified(false) is posted to run after the view is laid out, so the search field
        // opens expanded.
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

    private void requestData() {

        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        // The stored trimmed text is passed each time, so a retry from the overlay repeats the
        // last search.
        mPresenter.setSearch(mSearchText);
        mPresenter.onRefreshing();

    }

    private boolean doSearch(String key) {
        mSearchText = key.trim();
        // Any search still waiting to run is cancelled, so only the latest term is executed.
        mFlayoutContent.removeCallbacks(mSearchRunnable);
        if (TextUtils.isEmpty(mSearchText)) {
            mFlayoutContent.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            // Returning false for an empty term tells the SearchView that the submit was not
            // handled.
            return false;
        }
        mFlayoutContent.setVisibility(View.VISIBLE);
        mEmptyLayout.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        // With a delay of 0 the runnable still runs on a later pass of the message loop, after the
        // visibility changes have been made.
        mFlayoutContent.postDelayed(mSearchRunnable, 0L);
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

        // A trailing non-search row, which is the clear entry, is removed so only real search
        // terms are saved. If the history is empty, the item is null and nothing is removed.
        SearchHistoryAdapter.SearchItem item = mAdapter.getItem(mAdapter.getItems().size() - 1);
        if (item != null && item.getType() != 0) {
            mAdapter.removeItem(item);
        }
        CacheManager.saveToJson(this, CACHE_NAME, mAdapter.getItems());
        super.onDestroy();
        if (mPresenter != null) {
            // The presenter is detached after super.onDestroy, and only if it was created.
            mPresenter.onDetached();
        }
    }

    public interface SearchAction {
        void search(String searchText);
    }
}
