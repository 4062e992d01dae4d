/*
 * Search screen for asset acquisitions. A SearchView sits at the top, with a list of past queries
 * below it, and the same list fragment and presenter as the main list show in place of that
 * history once text is searched. doSearch trims the query and either shows the history (empty
 * text) or shows the results area and posts mSearchRunnable. That runnable refreshes the presenter
 * and moves the query to the top of the history. History is read from a JSON cache in initWidget
 * and saved in onDestroy; a trailing clear-history entry of type 1 is added while shown and
 * stripped before saving.
 */
package com.pelranix.ui.document.detail.assetAcquisition.list;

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

import butterknife.BindView;
import butterknife.OnClick;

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
 * 资产采购搜索界面
 */

public class AssetAcquisitionListSearchActivity extends BaseActivity implements View.OnClickListener
        , AssetAcquisitionListContract.EmptyView {


    public static interface SearchAction {
        void search(String searchText);
    }

    /**
     * Cache key for the history list, read as JSON in initWidget and written back in onDestroy.
     */
    private static final String CACHE_NAME = "search_history";

    /**
     * These ids belong to views inside the SearchView's own layout, so this editor, the icon and
     * the edit frame are the SearchView's inner widgets, adjusted in initWidget.
     */
    @BindView(R.id.search_src_text)
    EditText mViewSearchEditor;

    @BindView(R.id.view_searcher)
    SearchView mViewSearch;

    @BindView(R.id.search_edit_frame)
    LinearLayout mLayoutEditFrame;

    @BindView(R.id.search_mag_icon)
    ImageView mSearchIcon;

    @BindView(R.id.fl_content)
    FrameLayout mFlayoutContent;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.view_root)
    LinearLayout mViewRoot;

    @BindView(R.id.emptyLayout)
    EmptyLayout mEmptyLayout;

    private SearchHistoryAdapter mAdapter;



    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, AssetAcquisitionListSearchActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Here success sets the empty layout to type 4 instead of hiding it as the list activity does;
     * doSearch makes the layout visible again for each search.
     */
    @Override
    public void showSuccess() {
        TLog.log("showSuccess");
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
    public void showError(String info) {

    }

    @Override
    public void showSearchError(String result) {

    }

    /**
     * Set once by the static initializer, and false unless that lookup succeeds and passes the
     * version check. It controls the reflective status bar call.
     */
    private static boolean isMiUi;

    private String mSearchText;

    private AssetAcquisitionListContract.PresenterImpl mPresenter;

    /**
     * Method: setStatusBarDarkMode
     * <p>
     * 设置状态栏深色浅色切换
     */
    public void setStatusBarDarkMode(boolean darkmode) {
        // Reads a flag constant from a platform-specific LayoutParams class and calls the window's
        // setExtraFlags(value, mask) by reflection. Dark mode sets the flag bit; otherwise value 0
        // with the same mask clears it. Any lookup failure is caught and printed, leaving the
        // status bar unchanged.
        if (isMiUi) {
            Class<? extends Window> clazz = getWindow().getClass();
            try {
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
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
    protected void initWindow() {
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        // The fragment and presenter are built with no search text; the query reaches the
        // presenter only through requestData.
        AssetAcquisitionListFragment fragment = AssetAcquisitionListFragment.newInstance();
        mPresenter= new AssetAcquisitionListPresenter(fragment,this);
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

        // 初始化搜索框
        mAdapter = new SearchHistoryAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        List<SearchHistoryAdapter.SearchItem> searchItems = (List<SearchHistoryAdapter.SearchItem>)
                CacheManager.readListJson(this, CACHE_NAME, SearchHistoryAdapter.SearchItem.class);

        mAdapter.addAll(searchItems);

        // The clear entry is appended only when history exists, so it always sits last. The
        // runnable and onDestroy both rely on that last position.
        if (mAdapter.getItems().size() != 0) {
            mAdapter.addItem(new SearchHistoryAdapter.SearchItem("清空搜索历史", 1));
        }

        mRecyclerView.setAnimation(null);

        // 设置搜索历史item的点击事件
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long id) {
                // Tapping a past query fills the editor, puts the cursor at its end and searches
                // it. Any other item, such as the type 1 clear entry or a null item, opens a
                // confirm dialog.
                SearchHistoryAdapter.SearchItem searchItem = mAdapter.getItem(position);
                // type 0: history text entry
                if (searchItem != null && searchItem.getType() == 0) {
                    mViewSearch.clearFocus();
                    String text = searchItem.getSearchText();
                    mViewSearchEditor.setText(text);
                    mViewSearchEditor.setSelection(text.length());
                    doSearch(text);
                } else {
                    DialogInterface.OnClickListener onClickListener = new DialogInterface
                            .OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Confirming empties the whole adapter, clear entry included; the
                            // cache takes the change when onDestroy saves the list.
                            mAdapter.clear();
                        }
                    };
                    DialogHelper.getConfirmDialog(AssetAcquisitionListSearchActivity.this,
                            "提示", "确认清空搜索历史记录吗？", "确认",
                            "取消", true, onClickListener).show();
                }
            }
        });

        mViewSearchEditor.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // Returning true consumes the close event, so the SearchView keeps its text and does not
        // collapse.
        mViewSearch.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                return true;
            }
        });

        mViewSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                mViewSearch.clearFocus();
                // doSearch's result tells the SearchView whether the submit was handled; an empty
                // query returns false.
                return doSearch(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the text returns the screen to the history list. Other typing does not
                // search until submit.
                if (TextUtils.isEmpty(newText)) {
                    doSearch("");
                }
                return false;
            }
        });

        // Lets the magnifier icon size to its content and removes the edit frame's margins,
        // overriding the SearchView's default spacing.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mSearchIcon
                .getLayoutParams();
        params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        mSearchIcon.setLayoutParams(params);

        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) mLayoutEditFrame
                .getLayoutParams();
        params1.setMargins(0, 0, 0, 0);
        mLayoutEditFrame.setLayoutParams(params1);

        // Posted so the field is expanded after the current setup has finished, opening the screen
        // ready for typing.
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


    private void requestData() {
        // 2: loading state
        mEmptyLayout.setErrorType(2);
        // Sends the last trimmed query, so a retry from the empty layout repeats the latest
        // search.
        mPresenter.setSearch(mSearchText);
        mPresenter.onRefreshing();
    }

    private boolean doSearch(String text) {
        // Trimming means "  pump " searches "pump", and a query of spaces only counts as empty.
        mSearchText = text.trim();

        // Drops a search still waiting from an earlier call so only the latest text runs.
        mFlayoutContent.removeCallbacks(mSearchRunnable);

        if (TextUtils.isEmpty(mSearchText)) {
            mFlayoutContent.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            return false;
        } else {
            mFlayoutContent.setVisibility(View.VISIBLE);
            mEmptyLayout.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            // Even with zero delay the runnable runs on a later pass of the message loop, after
            // doSearch has returned true.
            mFlayoutContent.postDelayed(mSearchRunnable, 0);
            return true;
        }
    }

    private Runnable mSearchRunnable = new Runnable() {
        @Override
        public void run() {
            // Guards against the text becoming empty between posting and running.
            if (TextUtils.isEmpty(mSearchText)) {
                return;
            }
            requestData();
            SearchHistoryAdapter.SearchItem item = new SearchHistoryAdapter
                    .SearchItem(mSearchText);
            // An equal earlier entry is removed before the insert at index 0, so a repeated query
            // moves to the top instead of appearing twice.
            if (mAdapter.getItems().contains(item)) {
                mAdapter.removeItem(item);
            }
            mAdapter.addItem(0, item);
            mRecyclerView.scrollToPosition(0);
            // A type 0 item in the last slot means no clear entry exists yet, so one is appended.
            // Example: an empty history becomes [query, clear] after the first search.
            SearchHistoryAdapter.SearchItem signText = mAdapter.getItem(mAdapter.getItems()
                    .size() - 1);
            if (signText != null && signText.getType() == 0) {
                mAdapter.addItem(new SearchHistoryAdapter.SearchItem("清空搜索历史", 1));
            }
        }
    };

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
        // Strips the trailing non-query entry so only type 0 queries are saved. The presenter is
        // detached after the base teardown.
        SearchHistoryAdapter.SearchItem signText = mAdapter.getItem(mAdapter.getItems().size() - 1);
        if (signText != null && signText.getType() != 0) {
            mAdapter.removeItem(signText);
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
    public void onClick(View view) {

    }

    static {
        try {
            // android.os.SystemProperties is not public API, so it is reached by reflection.
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method method = clazz.getDeclaredMethod("get", String.class);
            String value = (String) method.invoke(clazz, "ro.miui.ui.version.name");
            // The version name is compared as a string: "V6" and "V8" pass, while a name starting
            // with "V5" does not. If any step throws, isMiUi keeps its default of false.
            isMiUi = value.compareTo("V6") >= 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
