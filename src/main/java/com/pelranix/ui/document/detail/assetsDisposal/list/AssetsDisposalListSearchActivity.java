/*
 * Provides the search screen for asset-disposal records: a SearchView over a list of past queries,
 * plus a results pane that hosts the same list fragment and presenter as the list screen.
 * Submitting a query or picking a past one runs doSearch, which swaps the history list for the
 * results pane and posts mSearchRunnable. That runnable refreshes the presenter with the trimmed
 * query and moves the query to the top of the history. History is read from the cache in
 * initWidget and written back in onDestroy, and emptying the query field shows the history again.
 */
package com.pelranix.ui.document.detail.assetsDisposal.list;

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

public class AssetsDisposalListSearchActivity extends BaseActivity implements
        View.OnClickListener, AssetsDisposalListContract.EmptyView {
    /**
     * Cache key under which the history rows are read in initWidget and saved in onDestroy.
     */
    private static final String CACHE_NAME = "search_history";

    public interface SearchAction {
        void search(String text);
    }

    private static boolean isMiUi = false;

    static {
        // Reads a vendor UI version property through reflection on the hidden SystemProperties
        // class; the check is a plain string comparison against "V6". Any exception, such as a
        // missing class or method, is logged and leaves isMiUi false.
        try {
            Class<?> clz = Class.forName("android.os.SystemProperties");
            Method get = clz.getDeclaredMethod("get", String.class);
            String miui = (String) get.invoke(clz, "ro.miui.ui.version.name");
            if (miui.compareTo("V6") >= 0) {
                isMiUi = true;
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    /**
     * Every extra in the given bundle is copied onto the intent.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, AssetsDisposalListSearchActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private SearchHistoryAdapter mAdapter;
    /**
     * Holds the trimmed query from the last doSearch call; mSearchRunnable and requestData both
     * read it.
     */
    private String mSearchText;
    private AssetsDisposalListContract.PresenterImpl mPresenter;



    LinearLayout mViewRoot;

    SearchView mViewSearch;

    LinearLayout mLayoutEditFrame;

    ImageView mSearchIcon;

    EditText mViewSearchEditor;

    RecyclerView mRecyclerView;

    FrameLayout mFlayoutContent;


    //空视图
    EmptyLayout mEmptyLayout;

    /**
     * Acts only when the vendor check passed. It reads a dark-status-bar flag from a vendor window
     * class by reflection, then calls the window's setExtraFlags(value, mask) with that flag as
     * the mask. So true sets the bit and false clears it, leaving other flags alone; reflection
     * failures are logged and ignored.
     */
    public void setStatusBarDarkMode(boolean darkmode) {
        if (isMiUi) {
            Class<? extends Window> clazz = getWindow().getClass();
            try {
                Class<?> layoutParams = Class
                        .forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams
                        .getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                int darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags",
                        int.class, int.class);
                extraFlagField.invoke(getWindow(), darkmode ? darkModeFlag : 0,
                        darkModeFlag);
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        }
    }

    @Override
    protected void initWindow() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // The fragment and presenter are built here with this activity as the EmptyView; no search
        // key is set until requestData runs.
        AssetsDisposalListFragment mCurrentFragment = AssetsDisposalListFragment.newInstance();
        mPresenter = new AssetsDisposalListPresenter(mCurrentFragment, this);
        addFragment(R.id.fl_content, mCurrentFragment);
    }

    @Override
    protected void onPause() {
        mViewSearch.clearFocus();
        super.onPause();
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        //设置状态为白色 ，字体为黑色
        setStatusBarDarkMode(true);

        //ListAdapter adapter new 数据
        mAdapter = new SearchHistoryAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        // 添加缓存
        List<SearchHistoryAdapter.SearchItem> readList = CacheManager.readListJson(this, CACHE_NAME,
                SearchHistoryAdapter.SearchItem.class);
        // When the cache held queries, a type-1 row is appended last as the clear-history entry,
        // while type-0 rows are queries. onDestroy and mSearchRunnable both rely on this footer
        // being the last row.
        mAdapter.addAll(readList);
        // 添加清空搜索历史
        if (mAdapter.getItems().size() != 0)
            mAdapter.addItem(new SearchHistoryAdapter.SearchItem("清空搜索历史", 1));

        // 取消动画
        mRecyclerView.setAnimation(null);

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {
                SearchHistoryAdapter.SearchItem item = mAdapter
                        .getItem(position);
                // A type-0 row fills the editor, puts the cursor at its end and searches it. Any
                // other row, which here is the clear-history footer, asks for confirmation and
                // then clears every row, the footer included.
                if (item != null && item.getType() == 0) {
                    mViewSearch.clearFocus();
                    String search = item.getSearchText();
                    mViewSearchEditor.setText(search);
                    mViewSearchEditor.setSelection(search.length());
                    doSearch(search);
                } else {
                    DialogHelper
                            .getConfirmDialog(AssetsDisposalListSearchActivity.this, "提示",
                                    "确认清空搜索历史记录吗？", "确认", "取消", true,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            mAdapter.clear();
                                        }
                                    }).show();
                }
            }
        });

        // Sets the editor text size to 16 scaled pixels.
        mViewSearchEditor.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        // Returning true consumes the close event, so the SearchView skips its default
        // clear-and-collapse.
        mViewSearch
                .setOnCloseListener(new SearchView.OnCloseListener() {
                    @Override
                    public boolean onClose() {
                        return true;
                    }
                });
        mViewSearch
                .setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        // 失去焦点，隐藏输入法
                        mViewSearch.clearFocus();
                        return doSearch(query);
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        // Only an emptied field triggers doSearch, which switches back to the
                        // history; other edits wait for submit. Returning false keeps the
                        // SearchView's default handling.
                        if (TextUtils.isEmpty(newText)) {
                            doSearch("");
                        }
                        return false;
                    }

                });
        // Lets the search icon take its own width and removes the edit frame's margins.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mSearchIcon
                .getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        mSearchIcon.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) mLayoutEditFrame
                .getLayoutParams();
        layoutParams1.setMargins(0, 0, 0, 0);
        mLayoutEditFrame.setLayoutParams(layoutParams1);
        // Posted, so expanding the SearchView runs after the current setup has finished.
        mViewSearch.post(new Runnable() {
            @Override
            public void run() {
                mViewSearch.setIconified(false);
            }
        });

        // Tapping the empty layout repeats the request for the current query.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });

    }

    /**
     * 执行搜索，输入为空时显示搜索历史记录
     */
    private boolean doSearch(String query) {
        // Example: "  pump " becomes "pump". Removing the pending runnable first means that when
        // searches come in quick succession, only the latest query is sent.
        mSearchText = query.trim();
        mFlayoutContent.removeCallbacks(mSearchRunnable);
        // An empty query shows the history and hides both the results pane and the empty layout;
        // returning false tells the SearchView the submit was not handled.
        if (TextUtils.isEmpty(mSearchText)) {
            mFlayoutContent.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.GONE);
            //展示历史 搜索 记录
            mRecyclerView.setVisibility(View.VISIBLE);
            return false;
        }
        // 显示搜索结果
        mFlayoutContent.setVisibility(View.VISIBLE);
        mEmptyLayout.setVisibility(View.VISIBLE);
        //隐藏 历史 搜索 记录布局
        mRecyclerView.setVisibility(View.GONE);
        // Even with a zero delay, the request is deferred to a later main-thread message.
        mFlayoutContent.postDelayed(mSearchRunnable, 0);
        return true;
    }

    private void requestData() {

        // Sets the empty layout to state 2 before refreshing, and the presenter then moves it on
        // through the EmptyView callbacks. setSearch comes first because onRefreshing reads the
        // key.
        mEmptyLayout.setErrorType(2);
        mPresenter.setSearch(mSearchText);
        mPresenter.onRefreshing();
    }

    @Override
    public void showSuccess() {
        TLog.log("showSuccess");
        // Unlike the list screen, success sets state 4 on the empty layout rather than hiding it.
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
    public void showError(String msg) {
    }

    @Override
    public void showSearchError(String msg) {
    }

    void onClickCancel() {
        onBackPressed();
    }

    /**
     * Finishes explicitly after the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {

        // The last row is removed before saving when it is not a query. The cache then holds only
        // type-0 rows, and the footer is re-added on the next load.
        SearchHistoryAdapter.SearchItem last = mAdapter.getItem(mAdapter.getItems().size() - 1);
        if (last != null && last.getType() != 0)
            mAdapter.removeItem(last);

        CacheManager.saveToJson(this, CACHE_NAME, mAdapter.getItems());

        super.onDestroy();


        // The presenter is detached only after the history has been saved.
        if (mPresenter != null)
            mPresenter.onDetached();
    }

    /**
     * 执行搜索并更新历史记录
     */
    private Runnable mSearchRunnable = new Runnable() {
        @Override
        public void run() {
            // A blank query does nothing, matching the early return in doSearch.
            if (TextUtils.isEmpty(mSearchText)) {
                return;
            }
            requestData();
            // 判断 输入栏不为空时 更新缓存
            SearchHistoryAdapter.SearchItem item = new SearchHistoryAdapter.SearchItem(mSearchText);
            // A repeated query is removed and reinserted at the top, relying on SearchItem
            // equality, so it appears only once. Example: searching "pump" on [pump, footer] keeps
            // [pump, footer], while searching "desk" gives [desk, pump, footer].
            if (mAdapter.getItems().contains(item))
                mAdapter.removeItem(item);
            mAdapter.addItem(0, item);
            mRecyclerView.scrollToPosition(0);
            // If the last row is still a query, the history had no footer yet (as after the first
            // search from an empty cache), so one is appended.
            SearchHistoryAdapter.SearchItem last = mAdapter.getItem(mAdapter.getItems().size() - 1);
            if (last != null && last.getType() == 0)
                mAdapter.addItem(new SearchHistoryAdapter.SearchItem("清空搜索历史", 1));
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_v2_search;
    }

    @Override
    public void onClick(View v) {

    }

}
