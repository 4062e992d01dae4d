/*
 * Runs the farm search screen: a SearchView, a list of past searches, and a container holding the
 * selection list fragment that shows results. initWindow creates the fragment and a presenter
 * wired to both the fragment and this activity, which serves as the empty-state view. Submitting
 * text or tapping a history entry calls doSearch, which swaps the history list for the results
 * container and posts mSearchRunnable. That runnable passes the city and text to the presenter,
 * refreshes the results and moves the text to the top of the history. History is loaded from the
 * cache in initWidget and written back in onDestroy.
 */
package com.pelranix.ui.stockYards.SelectStockYardsList;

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

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 用户功能：选择场搜索
 * 点击搜索之后 会有历史纪录 以及搜索纪录 点击后切换到list页面 重新发起网络请求更新数据
 */
public class SelectStockYardsListSearchActivity extends BaseActivity implements SelectStockYardsListContract.EmptyView {

    /**
     * Cache key used both to read the history in initWidget and to write it back in onDestroy.
     */
    private static final String CACHE_NAME = "search_history";
    /**
     * Set once by the static initializer below; it stays false if the property lookup fails.
     */
    private static boolean isMiUi = false;

    private SelectStockYardsListContract.Presenter mPresenter;

    @BindView(R.id.view_root)
    LinearLayout mViewRoot;

    @BindView(R.id.view_searcher)
    SearchView mViewSearch;

    @BindView(R.id.search_mag_icon)
    ImageView mSearchIcon;

    @BindView(R.id.search_edit_frame)
    LinearLayout mLayoutEditFrame;

    @BindView(R.id.search_src_text)
    EditText mViewSearchEditor;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.emptyLayout)
    EmptyLayout mEmptyLayout;

    @BindView(R.id.fl_content)
    FrameLayout mFlayoutContent;

    private SearchHistoryAdapter mAdapter;
    private String mSearchText;
    private String city = "";

    /**
     * Runs the pending search: empty text does nothing; otherwise it refreshes the results, then
     * updates the history so the text appears once, at the top.
     */
    private Runnable mSearchRunnable = new Runnable() {
        @Override
        public void run() {
            if (TextUtils.isEmpty(mSearchText)) return;
            requestData();

            SearchHistoryAdapter.SearchItem item = new SearchHistoryAdapter.SearchItem(mSearchText);
            // Removing an equal entry first keeps a single copy, e.g. searching "a" again with
            // history [b, a] gives [a, b].
            if(mAdapter.getItems().contains(item)) mAdapter.removeItem(item);
            mAdapter.addItem(0, item);
            mRecyclerView.scrollToPosition(0);

            // Once a clear entry (type 1) exists it is the last row; it is appended only when the
            // last row is still a normal type 0 search, e.g. after the first search into an empty
            // history, so it never appears twice.
            SearchHistoryAdapter.SearchItem clearItem = mAdapter.getItem(mAdapter.getItems().size() - 1);
            if(clearItem != null && clearItem.getType() == 0){
                mAdapter.addItem(new SearchHistoryAdapter.SearchItem( "清空搜索历史", 1));
            }
        }
    };

    static {
        try {
            // Reads a system property by reflection; any exception, including a null result
            // reaching compareTo or a device without this class, is caught and leaves isMiUi
            // false.
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Method m = cls.getDeclaredMethod("get", String.class);
            String version = (String) m.invoke(cls, "ro.miui.ui.version.name");
            isMiUi = (version.compareTo("V6") >= 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_v2_search;
    }

    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SelectStockYardsListSearchActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public interface SearchAction {
        void search(String text);
    }

    /**
     * Acts only when isMiUi is set: it looks up the dark status bar flag by reflection and calls
     * setExtraFlags with that flag as the mask, setting it for true and clearing it for false. Any
     * reflection failure is printed and ignored.
     */
    public void setStatusBarDarkMode(boolean darkMode) {
        // 小米系统状态栏深色模式
        if (isMiUi) {
            Window window = getWindow();
            Class clazz = window.getClass();
            try {
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                int darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                extraFlagField.invoke(getWindow(), darkMode ? darkModeFlag : 0, darkModeFlag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showError(String text) {

    }

    @Override
    public void showNotData() {
        // Called by the presenter when the server answers with a non-zero ret.
        mEmptyLayout.setErrorType(3);
    }

    @Override
    public void showSearchError(String text) {

    }

    @Override
    public void showSuccess() {
        TLog.log("showSuccess");
        // Called after a successful refresh; it replaces the state 2 that requestData set.
        mEmptyLayout.setErrorType(4);
    }


    @Override
    protected void initWindow() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // The city extra is optional; without it the search sends an empty string as the city.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            city = bundle.getString("city", "");
        }
        //覆盖原有fragment
        SelectStockYardsListFragment fragment = SelectStockYardsListFragment.newInstance();
        // The presenter's constructor registers itself with the fragment, and this activity
        // becomes its empty view, so one presenter serves both.
        mPresenter = new SelectStockYardsListPresenter(fragment, this);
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
        // Restores the saved history; a trailing clear entry is added only when at least one
        // search is stored, since onDestroy strips it before saving.
        List<SearchHistoryAdapter.SearchItem> items = (List<SearchHistoryAdapter.SearchItem>) CacheManager.readListJson(this, CACHE_NAME, SearchHistoryAdapter.SearchItem.class);
        mAdapter.addAll(items);

        if (mAdapter.getItems().size() != 0) {
            mAdapter.addItem(new SearchHistoryAdapter.SearchItem("清空搜索历史", 1));
        }

        mRecyclerView.setAnimation(null);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long id) {
                SearchHistoryAdapter.SearchItem item = mAdapter.getItem(position);
                // Type 0 rows are past searches and rerun the search with their text; any other
                // row is the clear entry and asks for confirmation first.
                if (item != null && item.getType() == 0) {
                    mViewSearch.clearFocus();
                    String text = item.getSearchText();
                    mViewSearchEditor.setText(text);
                    // Puts the cursor at the end of the restored text.
                    mViewSearchEditor.setSelection(text.length());
                    doSearch(text);
                } else {
                    DialogHelper.getConfirmDialog(SelectStockYardsListSearchActivity.this, "提示",
                            "确认清空搜索历史记录吗？", "确认", "取消", true, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Removes every row, the clear entry included; onDestroy then
                                    // saves this empty list.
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
                // Returning true stops the SearchView from running its default close handling,
                // which clears the text and collapses the view.
                return true;
            }
        });
        mViewSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String text) {
                mViewSearch.clearFocus();
                return doSearch(text);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Emptying the field returns to the history list, because doSearch with empty text
                // hides the results.
                if (TextUtils.isEmpty(newText)) {
                    doSearch("");
                }
                return false;
            }
        });

        // Lets the search icon take only its own width and removes the edit frame's margins.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mSearchIcon.getLayoutParams();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        mSearchIcon.setLayoutParams(params);

        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) mLayoutEditFrame.getLayoutParams();
        params1.setMargins(0, 0, 0, 0);
        mLayoutEditFrame.setLayoutParams(params1);

        // Posted so that the SearchView is expanded only after it has been laid out.
        mViewSearch.post(new Runnable() {

            @Override
            public void run() {
                mViewSearch.setIconified(false);
            }
        });

        // Tapping the empty layout repeats the current search.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    private void requestData() {
        // 执行搜索，展示搜索列表
        mEmptyLayout.setErrorType(2);
        mPresenter.setSearch(city, mSearchText);
        // onRefreshing resets the presenter's page to 1, so each new search starts from the first
        // page.
        mPresenter.onRefreshing();
    }

    private boolean doSearch(String text) {
        mSearchText = text.trim();
        // Cancels any search still queued, so only the latest text runs.
        mFlayoutContent.removeCallbacks(mSearchRunnable);
        // Empty or blank text, e.g. "  " trimmed to "", shows the history instead of results and
        // reports the query as not handled.
        if (TextUtils.isEmpty(mSearchText)) {
            // 隐藏搜索列表
            mFlayoutContent.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            return false;
        }

        // 展示搜索列表
        mFlayoutContent.setVisibility(View.VISIBLE);
        mEmptyLayout.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);

        // Posted with no delay, so the search runs on a later turn of the main thread's message
        // queue, after the visibility changes above.
        mFlayoutContent.postDelayed(mSearchRunnable, 0);
        // Returning true tells onQueryTextSubmit that the submit was handled.
        return true;
    }

    @OnClick(R.id.tv_cancel)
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
        // Drops the trailing clear entry so the cache holds only searches; a null item, as from an
        // empty list, skips the removal.
        SearchHistoryAdapter.SearchItem clearItem = mAdapter.getItem(mAdapter.getItems().size() - 1);
        if(clearItem != null && clearItem.getType() != 0){
            mAdapter.removeItem(clearItem);
        }

        // Saved before super.onDestroy, while the adapter still holds the history.
        CacheManager.saveToJson(this, CACHE_NAME, mAdapter.getItems());
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }
}
