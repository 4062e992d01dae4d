/*
 * Runs the inbox search screen: a SearchView whose query either shows the saved search history or,
 * when non-empty, hides it and loads matching mail into an InboxListFragment through its own
 * InboxListPresenter. Queries go through doSearch, which shows the result area and posts
 * mSearchRunnable; the runnable sends the request and moves the query to the top of the history,
 * keeping a clear-history row of type 1 at the end. History is read from the cache in initWidget
 * and written back, without that row, in onDestroy, while the presenter reports load state to
 * mEmptyLayout.
 */
package com.pelranix.ui.email.inbox.list;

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
import com.pelranix.comm.utils.TLog;
import com.pelranix.ui.empty.EmptyLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public class InboxListSearchActivity extends BaseActivity implements
        InboxListContract.EmptyView {
    /**
     * Cache key under which the history list is stored as JSON between visits.
     */
    private  static  final String CACHE_NAME = "search_history";
    /**
     * Filled by InboxListSearchActivity_ViewBinding; mSearchIcon, mLayoutEditFrame and
     * mViewSearchEditor are child views inside the SearchView.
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
     * History rows: type 0 items are past queries, and a type 1 item is the clear-history row kept
     * at the end.
     */
    private SearchHistoryAdapter mAdapter;
    private InboxListContract.Presenter mPresenter;

    @Override
    public void showSuccess() {
        TLog.log("showSuccess");
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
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
    public void showError(String msg) {

    }

    @Override
    public void showSearchError(String msg) {

    }


    public static void show(Context context) {
        context.startActivity(new Intent(context, InboxListSearchActivity.class));
    }

    /**
     * Trimmed text of the latest query, read by mSearchRunnable and requestData.
     */
    private String mSearchText;

    /**
     * Set once by the static block below and left false if that lookup throws.
     */
    private static boolean isMiUi;

    static //用于判断设备是否为小米
    {
        // SystemProperties is a hidden platform class, so it is reached by reflection to read a
        // vendor version property; any exception is printed and leaves isMiUi false.
        try {
            final Class<?> clzSystemProperties = Class.forName("android.os.SystemProperties");
            final java.lang.reflect.Method getMethod = clzSystemProperties.getDeclaredMethod("get",
                    String.class);
            String version = (String) getMethod.invoke(clzSystemProperties, "ro.miui.ui.version.name");

            isMiUi = version.compareTo("V6") >= 0;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing unless isMiUi is set. It reads the vendor's status-bar dark-mode flag by
     * reflection and calls the window's setExtraFlags with that flag as the mask, setting the bit
     * when darkmode is true and clearing it when false; failures are printed and ignored.
     */
    public void setStatusBarDarkMode(boolean darkmode) { //用于动态修改状态栏文字颜色
        if (isMiUi) {
            Class clazz = getWindow().getClass();
            try {
                int darkModeFlag = 0;
                final Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                extraFlagField.invoke(getWindow(), darkmode ? darkModeFlag : 0, darkModeFlag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private Runnable mSearchRunnable = new Runnable() {
        @Override
        public void run() {

            // Blank text sends nothing, so empty queries are never stored in the history.
            if (TextUtils.isEmpty(mSearchText)) {
                return;
            }
            requestData();
            //缓存历史记录
            SearchHistoryAdapter.SearchItem searchItem = new SearchHistoryAdapter.SearchItem(mSearchText);
            // An equal earlier entry is removed first so the query appears once, at index 0: with
            // history [a, b, clear], searching b gives [b, a, clear].
            if (mAdapter.getItems().contains(searchItem)) {
                mAdapter.removeItem(searchItem);
            }
            mAdapter.addItem(0, searchItem);
            mRecyclerView.scrollToPosition(0);
            //最后一行是清空历史，如果没有，就添加一条。
            SearchHistoryAdapter.SearchItem lastItem = mAdapter.getItem(mAdapter.getItems().size() - 1);
            // If the last row is still a query, as after a first search into an empty history
            // giving [a], the clear-history row is appended to make [a, clear].
            if (lastItem != null && lastItem.getType() == 0) {
                mAdapter.addItem(new SearchHistoryAdapter.SearchItem("清空搜索历史", 1));
            }

        }
    };

    @Override
    protected void initWindow() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        //加载列表
        InboxListFragment contentFragment = InboxListFragment.newInstance();
        // No search key is set here; requestData passes mSearchText before each refresh.
        mPresenter = new InboxListPresenter(contentFragment, this);
        addFragment(R.id.fl_content, contentFragment);

    }

    @Override
    protected void onPause() {
        // Takes focus off the search field whenever the screen is paused.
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

        // The cache holds only queries, so the clear-history row is re-added only when at least
        // one entry was restored.
        List<SearchHistoryAdapter.SearchItem> cacheList = CacheManager.readListJson(this,CACHE_NAME, SearchHistoryAdapter.SearchItem.class);
        mAdapter.addAll(cacheList);

        if (mAdapter.getItems().size() != 0) {
            mAdapter.addItem(new SearchHistoryAdapter.SearchItem("清空搜索历史", 1));
        }

        mRecyclerView.setAnimation(null);
        //历史记录点击事件
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {
                SearchHistoryAdapter.SearchItem item = mAdapter.getItem(position);
                // A query row fills the editor, puts the cursor at the end and runs the search;
                // any other row, that is the clear-history row, asks for confirmation and then
                // removes every row, including itself.
                if (item != null && item.getType() == 0) {
                    mViewSearch.clearFocus();
                    String title = item.getSearchText();
                    mViewSearchEditor.setText(title);
                    mViewSearchEditor.setSelection(title.length());
                    doSearch(title);
                } else {
                    //显示确认框
                    DialogHelper.getConfirmDialog(InboxListSearchActivity.this, "提示", "确认清空搜索历史记录吗？", "确认", "取消", true, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //清除数据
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
                // Returning true consumes the close event, so the SearchView does not run its
                // default clear-and-collapse behaviour.
                return true;
            }
        });
        mViewSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // doSearch returns false for a blank query, telling SearchView the submit was not
                // handled.
                mViewSearch.clearFocus();
                return doSearch(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the field goes back to the history list; typing other text does not
                // search until it is submitted.
                if (TextUtils.isEmpty(newText)) {
                    doSearch("");
                }
                return false;
            }

        });
        // The magnifier icon is sized to its content and the edit frame's margins are removed so
        // the field fills the bar.
        LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) mSearchIcon.getLayoutParams();
        llp.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        mSearchIcon.setLayoutParams(llp);

        LinearLayout.LayoutParams frameParams = (LinearLayout.LayoutParams) mLayoutEditFrame.getLayoutParams();
        frameParams.setMargins(0, 0, 0, 0);
        mLayoutEditFrame.setLayoutParams(frameParams);

        mViewSearch.post(new Runnable() {
            @Override
            public void run() {
                // Expanded in a posted runnable, so it happens after initWidget has returned.
                mViewSearch.setIconified(false);
            }
        });

        // The overlay's retry tap repeats the current search.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });

    }

    /**
     * Needs mPresenter from initWindow; it shows loading, then refreshes from page 1 with
     * mSearchText.
     */
    private void requestData() {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        mPresenter.setSearch(mSearchText);
        mPresenter.onRefreshing();
    }


    /**
     * Wired to the cancel view's click by the binding class.
     */
    void onClickCancel() {
        onBackPressed();
    }

    /**
     * Returns false for blank input, which restores the history view, and true when a search was
     * posted.
     */
    private boolean doSearch(String title) {
        // The trimmed text is stored before posting so the runnable reads it, and removing pending
        // callbacks means a quick run of queries searches only the last one.
        mSearchText = title.trim();
        //取消尚未执行的搜索
        mFlayoutContent.removeCallbacks(mSearchRunnable);

        if (TextUtils.isEmpty(mSearchText)) {
            //去掉内容详情
            mFlayoutContent.setVisibility(View.GONE);
            //去掉空列表显示
            mEmptyLayout.setVisibility(View.GONE);
            //显示历史纪录
            mRecyclerView.setVisibility(View.VISIBLE);
            return false;
        }
        //显示内容详情
        mFlayoutContent.setVisibility(View.VISIBLE);
        //显示空列表容器
        mEmptyLayout.setVisibility(View.VISIBLE);
        //去掉历史纪录
        mRecyclerView.setVisibility(View.GONE);
        // Posted with zero delay, so the request runs after the current event finishes instead of
        // inside the SearchView callback.
        mFlayoutContent.postDelayed(mSearchRunnable, 0);
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        //去掉清空历史一项
        SearchHistoryAdapter.SearchItem lastItem = mAdapter.getItem(mAdapter.getItems().size() - 1);
        // Strips the trailing clear-history row before saving so only queries are cached;
        // initWidget adds it again on the next visit.
        if (lastItem != null && lastItem.getType() != 0) {
            mAdapter.removeItem(lastItem);
        }
        //缓存起来
        CacheManager.saveToJson(this,CACHE_NAME,mAdapter.getItems());

        super.onDestroy();
        // Detaching the presenter follows the base teardown.
        if (mPresenter != null) mPresenter.onDetached();
    }

    public interface SearchAction {
        void search(String key);
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_v2_search;
    }

}
