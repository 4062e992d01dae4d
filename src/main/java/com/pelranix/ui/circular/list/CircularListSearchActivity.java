/*
 * Provides the notice search screen. A SearchView sits above a history list that is stored in the
 * cache, and a CircularListFragment with CircularListPresenter shows the results, with this
 * activity acting as EmptyView. Submitting or clearing the query goes through doSearch, which
 * switches between history and results and posts mSearchRunnable. The runnable sets the keyword,
 * refreshes, and moves the term to the top of the history. History is loaded in initWidget and
 * saved in onDestroy once the trailing clear row is removed. initWindow creates the presenter, and
 * initWidget wires the views and listeners.
 */
package com.pelranix.ui.circular.list;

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

/**
 * 深度定制的搜索页面
 */

public class CircularListSearchActivity extends BaseActivity implements CircularListContract.EmptyView, View.OnClickListener {

    /**
     * This cache key is used both to read the history in initWidget and to write it in onDestroy.
     */
    private static final String CACHE_NAME = "search_history";
    /**
     * Set only by the static initializer, and it stays false if that lookup throws.
     */
    private static boolean isMiUi = false;
    SearchView mViewSearch;
    EditText mViewSearchEditor;
    LinearLayout mViewRoot;
    FrameLayout mFlayoutContent;
    EmptyLayout mEmptyLayout;
    ImageView mSearchIcon;
    LinearLayout mLayoutEditFrame;
    RecyclerView mRecyclerView;
    private SearchHistoryAdapter mAdapter;
    private String mSearchText;
    private String city = "";
    private CircularListContract.PresenterImpl mPresenter;

    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, CircularListSearchActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    static {
        // Reads a system property through the hidden SystemProperties class by reflection and
        // compares it with "V6" as plain strings. isMiUi becomes true for values that sort at or
        // after "V6". Any reflection failure is logged and leaves the flag false.
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getDeclaredMethod("get", String.class);
            isMiUi = ((String) get.invoke(c, "ro.miui.ui.version.name")).compareTo("V6") >= 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing unless isMiUi is set. Otherwise it reads the dark-status-bar flag constant by
     * reflection and calls the window's setExtraFlags(value, mask) with that flag as the mask.
     * Passing true sets the flag and false clears it. Errors are only printed.
     */
    public void setStatusBarDarkMode(boolean darkMode) {
        if (!isMiUi)
            return;

        Class<? extends Window> clazz = getWindow().getClass();
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            extraFlagField.invoke(getWindow(), darkMode ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void showSuccess() {
        TLog.log("showSuccess");
        // 4：隐藏
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void showNoData() {
        // 3：无数据
        mEmptyLayout.setErrorType(3);
    }

    @Override
    public void showNetworkError() {
        // 1：网络错误
        mEmptyLayout.setErrorType(1);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showSearchError(String message) {

    }

    public interface SearchAction {
        void search(String key);
    }

    @Override
    protected void initWindow() {
        if (getSupportActionBar() != null){
            getSupportActionBar().hide();
        }
        // The "city" extra defaults to an empty string, and the field keeps its empty initial
        // value when no extras are passed.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            city = bundle.getString("city","");
        }
        // 初始化Fragment
        CircularListFragment fragment = CircularListFragment.newInstance();

        // 初始化Presenter
        mPresenter = new CircularListPresenter(fragment, this);
        // The presenter above receives this activity as its EmptyView, so the overlay follows the
        // result state.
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
        List<SearchHistoryAdapter.SearchItem> list = (List<SearchHistoryAdapter.SearchItem>)
                CacheManager.readListJson(this, CACHE_NAME, SearchHistoryAdapter.SearchItem.class);
        // The cached list is added first, and the type-1 clear row is appended only when at least
        // one entry exists, so an empty history shows no rows.
        mAdapter.addAll(list);
        // 类型1为“清空搜索历史”条目，类型0为普通历史条目
        if (mAdapter.getItems().size() != 0)
            mAdapter.addItem(new SearchHistoryAdapter.SearchItem("清空搜索历史", 1));
        mRecyclerView.setAnimation(null);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {
                // A type-0 row fills the editor, puts the cursor at the end and runs the search.
                // Any other row, or a null item, asks for confirmation to clear the history.
                SearchHistoryAdapter.SearchItem item = mAdapter.getItem(position);
                if (item != null && item.getType() == 0){
                    mViewSearch.clearFocus();
                    String searchText = item.getSearchText();
                    mViewSearchEditor.setText(searchText);
                    mViewSearchEditor.setSelection(searchText.length());
                    doSearch(searchText);
                }else{
                    DialogHelper.getConfirmDialog(CircularListSearchActivity.this, "提示", "确认清空搜索历史记录吗？", "确认", "取消", true, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only the adapter is emptied, including the clear row itself. The
                            // cache takes the empty list when onDestroy saves it.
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
                // Returning true stops SearchView from running its default close handling.
                return true;
            }
        });
        mViewSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                mViewSearch.clearFocus();
                // Focus is cleared, and the returned value tells SearchView whether the query was
                // handled. Blank text gives false and brings the history back.
                return doSearch(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Emptying the field shows the history again through doSearch(""). Non-empty
                // typing does not search until the query is submitted.
                if (TextUtils.isEmpty(newText)){
                    doSearch("");
                }
                return false;
            }
        });
        // The search icon is set to wrap its content and the edit frame's margins are zeroed,
        // which changes the SearchView's default layout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mSearchIcon.getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        mSearchIcon.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams)mLayoutEditFrame.getLayoutParams();
        layoutParams2.setMargins(0,0,0,0);
        mLayoutEditFrame.setLayoutParams(layoutParams2);
        // Posted so that the expansion runs after the view has been laid out.
        mViewSearch.post(new Runnable() {
            @Override
            public void run() {
                mViewSearch.setIconified(false);
            }
        });
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Retrying from the empty layout repeats the request with the current mSearchText.
               requestData();
            }
        });
    }

    /**
     * Shows the loading state, pushes the current keyword and restarts the presenter from page 1.
     */
    private void requestData(){
        // 2：加载中
        mEmptyLayout.setErrorType(2);
        mPresenter.setSearch(mSearchText);
        mPresenter.onRefreshing();
    }

    private boolean doSearch(String text){
        // Trimming means a query of only spaces counts as empty and returns to the history view.
        mSearchText = text.trim();
        // Cancels a search that was posted but has not yet run, so only the latest text is
        // requested.
        mFlayoutContent.removeCallbacks(mSearchRunnable);
        if (TextUtils.isEmpty(mSearchText)) {
            mFlayoutContent.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            return false;
        }else {
            mFlayoutContent.setVisibility(View.VISIBLE);
            mEmptyLayout.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            // A zero delay still defers the request to a later pass of the main message loop,
            // which allows the removeCallbacks above to cancel it.
            mFlayoutContent.postDelayed(mSearchRunnable,0);
            return true;
        }
    }

    private Runnable mSearchRunnable = new Runnable() {
        public void run() {
            // The keyword is checked again when the runnable actually runs.
            if (TextUtils.isEmpty(mSearchText))
                return;
            requestData();
            SearchHistoryAdapter.SearchItem newItem = new SearchHistoryAdapter.SearchItem(mSearchText);
            // Removing an equal entry before inserting at index 0 moves a repeated term to the top
            // instead of duplicating it. This relies on SearchItem equality.
            if (mAdapter.getItems().contains(newItem))
                mAdapter.removeItem(newItem);
            mAdapter.addItem(0, newItem);
            mRecyclerView.scrollToPosition(0);
            // With empty history, searching "abc" gives [abc], and because the tail is type 0 the
            // clear row is added: [abc, clear]. Searching "def" next gives [def, abc, clear]; the
            // tail is type 1, so nothing more is added.
            SearchHistoryAdapter.SearchItem tail = mAdapter.getItem(mAdapter.getItems().size() - 1);
            if (tail != null && tail.getType() == 0)
                mAdapter.addItem(new SearchHistoryAdapter.SearchItem("清空搜索历史", 1));
        }
    };

    void onClickCancel() {
        // Cancel goes through the same back handling as the system back key.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        // The trailing clear row is removed so that only plain entries are saved. Saving happens
        // before super.onDestroy and before the presenter is detached.
        SearchHistoryAdapter.SearchItem tail = mAdapter.getItem(mAdapter.getItems().size() - 1);
        if (tail != null && tail.getType() != 0)
            mAdapter.removeItem(tail);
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
}
