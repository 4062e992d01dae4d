/*
 * Search screen for enforcement-query results that keeps a search history and runs keyword queries
 * through a presenter. initWindow reads the "type" extra and builds the presenter around a
 * SuperviseQueryListFragment placed in fl_content. initWidget fills a RecyclerView with cached
 * history plus a trailing clear entry. Submitting or tapping a history item goes through doSearch,
 * which switches between the history list and the result area and posts mSearchRunnable; that
 * runnable calls requestData with the keyword and moves the term to the top of the history. On
 * destroy the history is written back to the cache without the clear entry.
 */
package com.pelranix.ui.supervise.queryList;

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

import java.lang.reflect.Method;
import java.util.List;

/**
 * 监督执法查询结果页
 */
public class SuperviseQueryListSearchActivity extends BaseActivity implements SuperviseQueryListContract.EmptyView {
    /**
     * The view fields are package-private because the generated view binding assigns them
     * directly, so they are null until binding has run.
     */
    LinearLayout mViewRoot;
    SearchView mViewSearch;
    ImageView mSearchIcon;
    LinearLayout mLayoutEditFrame;
    EditText mViewSearchEditor;
    RecyclerView mRecyclerView;
    EmptyLayout mEmptyLayout;
    FrameLayout mFlayoutContent;

    /**
     * Set once by the static initializer; it stays false when the property lookup fails, and then
     * setStatusBarDarkMode does nothing.
     */
    private static boolean isMiUi;
    private SearchHistoryAdapter mAdapter;
    /**
     * Cache key under which the history list is read in initWidget and saved in onDestroy.
     */
    private final static String CACHE_NAME = "search_history";
    /**
     * Trimmed keyword from the latest doSearch call; read by mSearchRunnable and requestData.
     */
    private String mSearchText;
    private SuperviseQueryListContract.Presenter mPresenter;
    /**
     * Query type passed to every setSearch call, both the initial one and each search.
     */
    private String type;

    public interface SearchAction {
        void search(String name);
    }

    static {//判断是否是小米系统
        try {
            // The hidden SystemProperties.get is reached by reflection. The value is compared as a
            // string, so "V8" passes and "V5" does not; any exception, including one from a null
            // value, leaves isMiUi false.
            Class<?> clz = Class.forName("android.os.SystemProperties");
            Method mtd = clz.getDeclaredMethod("get", String.class);
            String val = (String) mtd.invoke(clz, "ro.miui.ui.version.name");
            isMiUi = val.compareTo("V6") >= 0;

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SuperviseQueryListSearchActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {

        return R.layout.activity_v2_search;
    }

    /**
     * 直接调用系统封装方法
     */
    public void setStatusBarDarkMode(boolean dark) {
        if (isMiUi) {
            // The flag constant and setExtraFlags are looked up by reflection. The flag is passed
            // as the second argument every time, and as the first only when dark is true
            // (otherwise 0), so only that one flag is set or cleared. Exceptions are printed and
            // ignored.
            Class<? extends Window> clazz = getWindow().getClass();
            try {
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                extraFlagField.invoke(getWindow(), dark ? darkModeFlag : 0, darkModeFlag);//状态栏黑色字体
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showSuccess() {
        TLog.log("showSuccess");
        // The view callbacks only switch the EmptyLayout to a state code of their own, and
        // requestData sets a further code before each refresh; the count and message callbacks do
        // nothing.
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showNotData() {
        mEmptyLayout.setErrorType(3);
    }

    @Override
    public void NetError() {
        mEmptyLayout.setErrorType(1);
    }

    @Override
    public void showSearchError(String msg) {

    }

    @Override
    public void showCount(int num) {

    }

    @Override
    public void hideCountView() {

    }

    @Override
    public void showCountView() {

    }

    @Override
    protected void initWindow() {
        if (getSupportActionBar() != null) getSupportActionBar().hide();
        Bundle bundle = getIntent().getExtras();
        // type stays null when the intent carries no extras; the "" default applies only when
        // extras exist but lack the key.
        if (bundle != null) {
            type = bundle.getString("type", "");
        }

        // The presenter takes the fragment as its list view and this activity as its empty view.
        // It receives the type with an empty keyword before the fragment is added to fl_content.
        SuperviseQueryListFragment superviseQueryListFragment= SuperviseQueryListFragment.newInstance();
        mPresenter = new SuperviseQueryListPresenter(superviseQueryListFragment, this);
        mPresenter.setSearch(type, "", "", "", "", "", "");
        addFragment(R.id.fl_content, superviseQueryListFragment);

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

        // The "清空搜索历史" row (type 1) is appended only when at least one saved term was loaded, so
        // an empty history shows no clear row.
        List<SearchHistoryAdapter.SearchItem> list = CacheManager.readListJson(this, CACHE_NAME, SearchHistoryAdapter.SearchItem.class);
        mAdapter.addAll(list);
        if (mAdapter.getItems().size() != 0)
            mAdapter.addItem(new SearchHistoryAdapter.SearchItem("清空搜索历史", 1));
        mRecyclerView.setAnimation(null);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {
                SearchHistoryAdapter.SearchItem item = mAdapter.getItem(position);
                // Type 0 items are saved terms: the text is copied into the editor with the cursor
                // at its end and searched at once. Any other item, null included, opens a
                // confirmation that empties the whole adapter, clear row included.
                if (item != null && item.getType() == 0) {
                    mViewSearch.clearFocus();
                    String key = item.getSearchText();
                    mViewSearchEditor.setText(key);
                    mViewSearchEditor.setSelection(key.length());
                    doSearch(key);
                } else {
                    DialogHelper.getConfirmDialog(SuperviseQueryListSearchActivity.this, "提示", "确认清空搜索历史记录吗？", "确认", "取消", true, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mAdapter.clear();
                        }
                    }).show();
                }
            }
        });
        mViewSearchEditor.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        mViewSearch.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Returning true consumes the close event, so the SearchView skips its default
                // clear-and-collapse behaviour.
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
                // Emptying the field calls doSearch(""), which shows the history list again.
                // Returning false leaves the SearchView's own handling in place.
                if (TextUtils.isEmpty(newText)) doSearch("");
                return false;
            }
        });

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mSearchIcon.getLayoutParams();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        mSearchIcon.setLayoutParams(params);


        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) mLayoutEditFrame.getLayoutParams();
        params1.setMargins(0, 0, 0, 0);
        mLayoutEditFrame.setLayoutParams(params1);

        // Posted so that setIconified(false) runs on a later main-thread pass, expanding the field
        // once the view is attached.
        mViewSearch.post(new Runnable() {
            @Override
            public void run() {
                mViewSearch.setIconified(false);
            }
        });
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the empty layout retries the query with the current keyword.
                requestData();

            }
        });
    }

    private void requestData() {
        // The loading state is set first. The presenter's criteria are then replaced with the type
        // and current keyword, with every other filter empty, and a refresh follows. Example: type
        // "3" and keyword "abc" give setSearch("3", "abc", "", "", "", "", "").
        mEmptyLayout.setErrorType(2);
        // The keyword is sent together with the type read from the intent in initWindow.
        mPresenter.setSearch(type, mSearchText, "", "", "", "", "");
        mPresenter.onRefreshing();
    }

    private boolean doSearch(String keyWord) {
        // keyWord must not be null because trim is called on it. Removing pending callbacks first
        // keeps at most one search queued. An empty keyword shows the history and returns false,
        // which onQueryTextSubmit passes back so the submit counts as unhandled. Otherwise the
        // result area is shown and the search is posted with no delay, so it runs after the
        // current event finishes.
        mSearchText = keyWord.trim();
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
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private Runnable mSearchRunnable = new Runnable() {
        @Override
        public void run() {
            if (TextUtils.isEmpty(mSearchText))
                return;
            requestData();

            // An equal item already in the list is removed before the new one is inserted at index
            // 0, so a repeated term moves to the top instead of appearing twice. This depends on
            // SearchItem equality.
            SearchHistoryAdapter.SearchItem searchItem = new SearchHistoryAdapter.SearchItem(mSearchText);
            if (mAdapter.getItems().contains(searchItem))
                mAdapter.removeItem(searchItem);

            mAdapter.addItem(0, searchItem);     // 插入顶部
            mRecyclerView.scrollToPosition(0);
            // The clear row is appended only when the last item is a term, which happens when the
            // history was empty before this search. Example: [] plus "abc" gives [abc], whose last
            // item is type 0, so the list becomes [abc, clear]. Searching "abc" again leaves [abc,
            // clear], whose last item is type 1, so nothing is added.
            SearchHistoryAdapter.SearchItem item = mAdapter.getItem(mAdapter.getItems().size() - 1);
            if (item != null) {
                if (item.getType() == 0) {  // 最后一个是历史记录项
                    mAdapter.addItem(new SearchHistoryAdapter.SearchItem("清空搜索历史", 1));
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // The trailing clear row is removed before saving, so the cache holds only search terms
        // and initWidget adds the row again on the next launch.
        SearchHistoryAdapter.SearchItem item = mAdapter.getItem(mAdapter.getItems().size() - 1);
        if (item != null) {
            if (item.getType() != 0) {  // 最后一个是清空菜单项
                mAdapter.removeItem(item);
            }
        }

        CacheManager.saveToJson(this, CACHE_NAME, mAdapter.getItems());
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }
}
