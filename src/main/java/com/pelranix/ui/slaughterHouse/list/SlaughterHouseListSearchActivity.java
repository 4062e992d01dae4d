/*
 * A search screen with a search field above a list of past searches. Submitting non-empty text
 * hides the history and shows a results fragment, whose presenter is created in initWindow. The
 * activity itself serves as that presenter's status view and switches the EmptyLayout state for
 * it. initWidget loads the history from CacheManager under CACHE_NAME. onDestroy saves it after
 * removing the trailing clear-history entry, so only real searches are stored.
 */
package com.pelranix.ui.slaughterHouse.list;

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

public class SlaughterHouseListSearchActivity extends BaseActivity implements SlaughterHouseListContract.EmptyView {
    /**
     * The fields are package-private so that the generated binding class can assign and clear
     * them.
     */
    LinearLayout mViewRoot;
    SearchView mViewSearch;
    ImageView mSearchIcon;
    LinearLayout mLayoutEditFrame;
    EditText mViewSearchEditor;
    RecyclerView mRecyclerView;
    EmptyLayout mEmptyLayout;
    FrameLayout mFlayoutContent;

    private static final String CACHE_NAME = "search_history";
    private SearchHistoryAdapter mAdapter;
    private SlaughterHouseListContract.Presenter mPresenter;
    /**
     * Starts empty and is replaced by the "city" extra in initWindow. It goes to the presenter on
     * every search.
     */
    private String city = "";
    /**
     * The trimmed text of the latest query. doSearch writes it, and mSearchRunnable and
     * requestData read it.
     */
    private String mSearchText;

    public static void show(Context context, Bundle bundle) {
        // The caller's bundle travels as intent extras, and initWindow reads "city" from them.
        Intent intent = new Intent(context, SlaughterHouseListSearchActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    // MIUI V6 及以上版本支持设置状态栏深色模式
    private static boolean isMiUi = false;

    static {
        try {
            // The property is read by reflection, and any failure leaves isMiUi false, so
            // setStatusBarDarkMode then does nothing.
            Class spClz = Class.forName("android.os.SystemProperties");
            Method method = spClz.getDeclaredMethod("get", String.class);

            String version = (String) method.invoke(spClz, "ro.miui.ui.version.name");
            // The version strings are compared as text, character by character, not as numbers.
            isMiUi = version.compareTo("V6") >= 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setStatusBarDarkMode(boolean darkmode) {
        if (isMiUi) {
            Class<? extends Window> clazz = getWindow().getClass();
            try {
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                int darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                // darkModeFlag is passed as the mask and either itself or 0 as the value. Example:
                // darkmode true sets the bit and false clears it, and no other extra flags change.
                extraFlagField.invoke(getWindow(), darkmode ? darkModeFlag : 0, darkModeFlag);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * The three count callbacks are empty, so this screen shows no total.
     */
    @Override
    public void showCount(int totalCount) {

    }

    @Override
    public void showCountView() {

    }

    @Override
    public void hideCountView() {

    }

    @Override
    public void showSuccess() {
        TLog.log("showSuccess");
        // State code 4 is passed when a search succeeds.
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void showNotData() {
        mEmptyLayout.setErrorType(3);
    }

    @Override
    public void showError(String strError) {

    }

    @Override
    public void NetError() {
        // State code 1 is passed on failure. A tap on the layout then retries through requestData.
        mEmptyLayout.setErrorType(1);
    }

    @Override
    public void showSearchError(String errorString) {

    }

    @Override
    protected void initWindow() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            city = arguments.getString("city", "");
        }
        // The fragment and its presenter are made together. The presenter's constructor calls
        // setPresenter on the fragment, and this activity becomes its status view.
        SlaughterHouseListFragment view = SlaughterHouseListFragment.newInstance();
        mPresenter = new SlaughterHouseListPresenter(view, this);
        addFragment(R.id.fl_content, view);

    }

    @Override
    protected void onPause() {
        // Focus is cleared before pausing so the search field does not keep it.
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

        // 读取历史记录
        List<SearchHistoryAdapter.SearchItem> searchHistories = CacheManager.readListJson(this, CACHE_NAME, SearchHistoryAdapter.SearchItem.class);
        // The clear-history entry (type 1) is added only when saved searches exist, so empty
        // history shows an empty list.
        mAdapter.addAll(searchHistories);
        if (mAdapter.getItems().size() != 0)
            mAdapter.addItem(new SearchHistoryAdapter.SearchItem("清空搜索历史", 1));
        mRecyclerView.setAnimation(null);

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {
                SearchHistoryAdapter.SearchItem item = mAdapter.getItem(position);
                // Type 0 items are past searches. Anything else, null included, is treated as the
                // clear entry and asks for confirmation first.
                if (item != null && item.getType() == 0) {
                    mViewSearch.clearFocus();
                    String search = item.getSearchText();

                    mViewSearchEditor.setText(search);
                    mViewSearchEditor.setSelection(search.length());

                    doSearch(search);
                } else {
                    DialogHelper.getConfirmDialog(SlaughterHouseListSearchActivity.this, "提示", "确认清空搜索历史记录吗？", "确认", "取消", true, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // This clears only the in-memory list. The cache is written in
                            // onDestroy.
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
                // Returning true consumes the close, so the SearchView does not clear or collapse
                // itself.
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
                // Clearing the text goes back to the history list.
                if (TextUtils.isEmpty(newText)) {
                    doSearch("");
                }
                return false;
            }
        });
        // Widens the search icon and removes the edit frame's margins to tighten the field's
        // layout.
        LinearLayout.LayoutParams mSearchIcon_params = (LinearLayout.LayoutParams) mSearchIcon.getLayoutParams();
        mSearchIcon_params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        mSearchIcon.setLayoutParams(mSearchIcon_params);
        LinearLayout.LayoutParams mSearchEditFrame_params = (LinearLayout.LayoutParams) mLayoutEditFrame.getLayoutParams();
        mSearchEditFrame_params.setMargins(0, 0, 0, 0);
        mLayoutEditFrame.setLayoutParams(mSearchEditFrame_params);
        // Posted so that it runs after the view is attached. setIconified(false) opens the field
        // ready for typing.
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
        // State code 2 is shown first. setSearch has to come before onRefreshing so the request
        // carries the new city and text.
        mEmptyLayout.setErrorType(2);
        mPresenter.setSearch(city, mSearchText);
        mPresenter.onRefreshing();
    }

    /**
     * Returns true only when a search is scheduled, and onQueryTextSubmit passes that back as
     * "query handled".
     */
    private boolean doSearch(String text) {
        mSearchText = text.trim();
        // Any pending run is cancelled, so only the latest text gets searched.
        mFlayoutContent.removeCallbacks(mSearchRunnable);
        // 搜索内容为空时不搜索,显示历史记录
        if (TextUtils.isEmpty(mSearchText)) {
            mFlayoutContent.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            return false;
        }

        mFlayoutContent.setVisibility(View.VISIBLE);
        mEmptyLayout.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);

        // Even with a 0 delay the runnable goes onto the message queue and runs after doSearch
        // returns.
        mFlayoutContent.postDelayed(mSearchRunnable, 0);
        return true;
    }

    /**
     * Runs the search and moves the query to the top of the history.
     */
    private Runnable mSearchRunnable = new Runnable() {
        @Override
        public void run() {
            if (TextUtils.isEmpty(mSearchText)) {
                return;
            }
            requestData();
            SearchHistoryAdapter.SearchItem item = new SearchHistoryAdapter.SearchItem(mSearchText);
            // 删除重复的记录
            if (mAdapter.getItems().contains(item)) {
                mAdapter.removeItem(item);
            }
            mAdapter.addItem(0, item);
            // 滚动到第一个
            mRecyclerView.scrollToPosition(0);
            // The clear entry is added again if the last item is a search. Example: the first
            // search on an empty history turns [] into [query], and the last item is type 0, so it
            // becomes [query, clear].
            SearchHistoryAdapter.SearchItem searchItem = mAdapter.getItem(mAdapter.getItems().size() - 1);

            if (searchItem != null && searchItem.getType() == 0)
                mAdapter.addItem(new SearchHistoryAdapter.SearchItem("清空搜索历史", 1));
        }
    };

    void onClickCancel() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish is called after the default back handling.
        finish();
    }

    @Override
    protected void onDestroy() {
        // A non-search entry at the end is dropped, so only searches reach the cache.
        SearchHistoryAdapter.SearchItem item = mAdapter.getItem(mAdapter.getItems().size() - 1);
        if (item != null && item.getType() != 0)
        mAdapter.removeItem(item);
        CacheManager.saveToJson(this, CACHE_NAME, mAdapter.getItems());
        super.onDestroy();
        if (mPresenter != null) {
            // The presenter is detached after the activity's own teardown.
            mPresenter.onDetached();
        }
    }

    public interface SearchAction {
        void search(String text);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_v2_search;
    }
}
