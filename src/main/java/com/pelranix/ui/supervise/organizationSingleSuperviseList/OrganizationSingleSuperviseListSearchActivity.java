/*
 * Runs a keyword search over organization supervise records and keeps a persisted search history.
 * initWindow builds the list fragment and a presenter that reports back through the EmptyView
 * callbacks. initWidget loads the history from CacheManager into a RecyclerView. Typing or picking
 * a history entry calls doSearch, which switches between the history list and the results
 * container. It then posts mSearchRunnable, which sends the keyword to the presenter and moves the
 * keyword to the top of the history. onDestroy drops the trailing "清空搜索历史" entry and writes the
 * rest back under CACHE_NAME.
 */
package com.pelranix.ui.supervise.organizationSingleSuperviseList;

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
 * @Description: 搜索
 */

public class OrganizationSingleSuperviseListSearchActivity extends BaseActivity implements OrganizationSingleSuperviseListContract.EmptyView {

    LinearLayout mViewRoot;
    SearchView mViewSearch;
    ImageView mSearchIcon;
    LinearLayout mLayoutEditFrame;
    EditText mViewSearchEditor;
    RecyclerView mRecyclerView;
    EmptyLayout mEmptyLayout;
    /**
     * Current keyword, already trimmed by doSearch; read later by mSearchRunnable and requestData,
     * including on EmptyLayout retries.
     */
    private String mSearchText;

    private SearchHistoryAdapter mAdapter;
    FrameLayout mFlayoutContent;

    private static final String CACHE_NAME = "search_history";
    private String type;
    private OrganizationSingleSuperviseListContract.Presenter mPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_v2_search;
    }

    /**
     * Stays false unless the static block below reads the property without any exception.
     */
    private static boolean isMiUi;
    //判断是否MIUI6以上版本
    static {
        try {
            // SystemProperties is hidden API, so it is reached by reflection; a missing class, a
            // failed call or a null version (NullPointerException at compareTo) all land in the
            // catch and leave isMiUi false.
            Class cls = Class.forName("android.os.SystemProperties");
            Method m = cls.getDeclaredMethod("get", new Class[]{String.class});
            String version = (String) m.invoke(cls, new Object[]{"ro.miui.ui.version.name"});
            // Plain String.compareTo, so the comparison is character by character against "V6",
            // not numeric.
            isMiUi = version.compareTo("V6") >= 0;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, OrganizationSingleSuperviseListSearchActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Does nothing unless isMiUi is true.
     */
    public void setStatusBarDarkMode(boolean becomeDark) {
        if(isMiUi) {
            Class clazz = getWindow().getClass();
            try {
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                int darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                // Passing darkModeFlag as the mask touches only that bit: value darkModeFlag sets
                // it, value 0 clears it.
                extraFlagField.invoke(getWindow(), becomeDark ? darkModeFlag : 0, darkModeFlag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Callbacks from the presenter switch mEmptyLayout between its numbered states; the count and
     * error callbacks below are left empty.
     */
    @Override
    public void showSuccess() {
        TLog.log("showSuccess");
        mEmptyLayout.setErrorType(4);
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
    public void showError(String errorMessage) {

    }

    @Override
    public void showSearchError(String errorMessage) {

    }

    @Override
    public void hideCountView() {

    }

    @Override
    public void showCount(int count) {

    }

    @Override
    public void showCountView() {

    }

    @Override
    protected void initWindow() {
        if (getSupportActionBar() != null)getSupportActionBar().hide();//使actionBar不显示
        // With no extras, type stays null and is passed on that way; a bundle without "type" gives
        // "".
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("type", "");
        }
        OrganizationSingleSuperviseListFragment allIssueFragment = OrganizationSingleSuperviseListFragment.newInstance();
        // Presenter gets both the fragment and this activity, which receives the EmptyView
        // callbacks; requestData and onDestroy rely on mPresenter having been set here.
        mPresenter = new OrganizationSingleSuperviseListPresenter(allIssueFragment,this);
        // Starts with the intent's type filter and no keyword.
        mPresenter.setSearch(type,"","","","");
        addFragment(R.id.fl_content, allIssueFragment);
    }

    @Override
    protected void onPause() {
        // Takes focus away from the search field so it does not stay focused while the activity is
        // paused.
        mViewSearch.clearFocus();
        super.onPause();
    }


    @SuppressWarnings("unchecked")
    @Override
    protected void initWidget() {
        super.initWidget();
        setStatusBarDarkMode(true);
        mAdapter = new SearchHistoryAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        List<SearchHistoryAdapter.SearchItem> data = (List<SearchHistoryAdapter.SearchItem>) CacheManager.readListJson(this, CACHE_NAME, SearchHistoryAdapter.SearchItem.class);
        // Entries read from the cache are treated as keyword items; the clear entry is not saved
        // (see onDestroy), so it is appended here only when at least one keyword came back.
        mAdapter.addAll(data);
        if (mAdapter.getItems().size() != 0) {
            mAdapter.addItem(new SearchHistoryAdapter.SearchItem("清空搜索历史", 1));
        }

        mRecyclerView.setAnimation(null);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final int position, long itemId) {
                SearchHistoryAdapter.SearchItem item = mAdapter.getItem(position);
                // Only type 0 entries are keywords; anything else, including a null item, opens
                // the clear-history confirmation.
                if (item != null && item.getType() == 0) {
                    mViewSearch.clearFocus();
                    String key = item.getSearchText();
                    mViewSearchEditor.setText(key);
                    mViewSearchEditor.setSelection(key.length());
                    doSearch(key);
                } else {
                    DialogHelper.getConfirmDialog(OrganizationSingleSuperviseListSearchActivity.this, "提示", "确认清空搜索历史记录吗？", "确认", "取消", true, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Clears only the in-memory list; the empty list is written to the
                            // cache in onDestroy.
                            mAdapter.clear();
                        }
                    }).show();
                }
            }
        });
        mViewSearchEditor.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);// 设置搜索文字大小
        mViewSearch.setOnCloseListener(
                new SearchView.OnCloseListener() {
                    @Override
                    public boolean onClose() {
                        // Returning true consumes the close event, so SearchView does not run its
                        // default clear-and-collapse.
                        return true;
                    }
                }
        );
        // 当点击搜索按钮时触发该方法
        mViewSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            @SuppressWarnings("deprecation")
            public boolean onQueryTextSubmit(String s) {
                mViewSearch.clearFocus();
                // Returns doSearch's result: true for a non-empty keyword marks the submit as
                // handled.
                return doSearch(s);
            }

            @Override
            @SuppressWarnings("deprecation")
            public boolean onQueryTextChange(String s) {
                // 当搜索内容改变时触发该方法
                if (TextUtils.isEmpty(s)) {
                    // Only clearing the text triggers a search, which switches back to the history
                    // list; other edits wait for submit.
                    doSearch("");
                }
                return false;
            }
        });
        LinearLayout.LayoutParams mlp = (LinearLayout.LayoutParams) mSearchIcon.getLayoutParams();
        mlp.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        mSearchIcon.setLayoutParams(mlp);
        // 去掉搜索框的边距
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mLayoutEditFrame
                .getLayoutParams();
        lp.setMargins(0, 0, 0, 0);
        mLayoutEditFrame.setLayoutParams(lp);
        // Posted so setIconified(false) runs after layout, leaving the search field expanded when
        // the screen opens.
        mViewSearch.post(new Runnable() {
            @Override
            public void run() {
                mViewSearch.setIconified(false);
            }
        });
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reuses the current mSearchText.
                requestData();
            }
        });

    }

    /**
     * The type filter from the intent is kept; it is sent along with the keyword.
     */
    private void requestData() {
        // Puts mEmptyLayout in state 2 before the refresh; the EmptyView callbacks later replace
        // it.
        mEmptyLayout.setErrorType(2);
        mPresenter.setSearch(type, "", mSearchText, "", "");
        mPresenter.onRefreshing();
    }


    private Runnable mSearchRunnable = new Runnable() {

        @Override
        public void run() {

            // Guards against an empty keyword, since the runnable can also be reached after the
            // text was cleared.
            if (TextUtils.isEmpty(mSearchText)) {
                return;
            }

            requestData();

            // 将搜索历史添加到搜索页面
            SearchHistoryAdapter.SearchItem item = new SearchHistoryAdapter.SearchItem(mSearchText);

            // Uses SearchItem equality, so repeating a keyword moves it to the top instead of
            // listing it twice.
            if (mAdapter.getItems().contains(item)) {
                mAdapter.removeItem(item);
            }
            mAdapter.addItem(0, item);
            mRecyclerView.scrollToPosition(0);

            SearchHistoryAdapter.SearchItem lastItem =
                    mAdapter.getItem(mAdapter.getItems().size() - 1);
            // If the last entry is still a keyword, the clear entry is missing, as after the first
            // search on an empty history: [] becomes [kw], then [kw, 清空搜索历史].
            if (lastItem != null) {
                if (lastItem.getType() == 0)
                    mAdapter.addItem(
                            new SearchHistoryAdapter.SearchItem(
                                    "清空搜索历史", 1
                            )
                    );
            }

        }
    };

    private boolean doSearch(String s) {
        mSearchText = s.trim();
        // Cancels any search not yet run, so only the latest keyword reaches the presenter.
        mFlayoutContent.removeCallbacks(mSearchRunnable);
        // Empty text shows the history list and hides results; non-empty text does the reverse
        // before searching.
        if (TextUtils.isEmpty(mSearchText)) {
            mFlayoutContent.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            return false;
        } else {
            mFlayoutContent.setVisibility(View.VISIBLE);
            mEmptyLayout.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            // Zero delay still defers the search to a later message-loop turn, after the
            // visibility changes have been applied.
            mFlayoutContent.postDelayed(mSearchRunnable, 0);
            return true;
        }
    }

    // 取消按钮，由 ViewBinding 绑定
    void onClickCancel() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // finish() follows the default back handling so the activity is closed in either case.
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        // 退出保存搜索历史
        SearchHistoryAdapter.SearchItem lastItem = mAdapter.getItem(mAdapter.getItems().size() - 1);
        if (lastItem != null && lastItem.getType() != 0) {
            mAdapter.removeItem(lastItem);
        }
        CacheManager.saveToJson(this, CACHE_NAME, mAdapter.getItems());

        super.onDestroy();
        // The presenter is detached after super.onDestroy; the null check covers a presenter that
        // was never created.
        if(mPresenter != null){
            mPresenter.onDetached();
        }
    }

    public interface SearchAction {
        void search(String key);
    }

}
