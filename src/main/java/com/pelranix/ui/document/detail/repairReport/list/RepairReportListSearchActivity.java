/*
 * Search screen for repair reports. It shows a search history list until a non-empty query is
 * submitted, then hides the history and shows the main list's fragment and presenter inside a
 * content frame with an EmptyLayout overlay. Submitting a query or picking a history item trims
 * the query, runs the search through a posted runnable, and moves the query to the top of the
 * history. The history is read from and saved to CacheManager under "search_history". While
 * history entries exist, the list ends with a clear-history entry of type 1, which is removed
 * before saving. On MIUI the status bar is switched to dark mode through reflection.
 */
package com.pelranix.ui.document.detail.repairReport.list;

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
import com.pelranix.adapter.SearchHistoryAdapter.SearchItem;
import com.pelranix.base.activities.BaseActivity;
import com.pelranix.comm.cache.CacheManager;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.utils.TLog;
import com.pelranix.ui.empty.EmptyLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public class RepairReportListSearchActivity extends BaseActivity implements View.OnClickListener, RepairReportListContract.EmptyView {

    private static final String CACHE_NAME = "search_history";
    private static boolean isMiUi;  //判断是否为小米系统
    private String mSearchText;
    private SearchHistoryAdapter mAdapter;
    private RepairReportListContract.PresenterImpl mPresenter;
    EmptyLayout mEmptyLayout;
    RecyclerView mRecyclerView;
    SearchView mViewSearch;
    FrameLayout mFlayoutContent;
    ImageView mSearchIcon;
    LinearLayout mViewRoot;
    LinearLayout mLayoutEditFrame;
    EditText mViewSearchEditor;

    static {
        //根据系统属性判断是否为小米系统
        try {
            // SystemProperties is not public API, so it is reached through reflection. Any failure
            // is only printed, and isMiUi keeps its default of false.
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Method virtualMethod = cls.getDeclaredMethod("get", String.class);
            String result = (String) virtualMethod.invoke(cls, "ro.miui.ui.version.name");
            isMiUi = result.compareTo("V6") >= 0;// MIUI V6 及以上
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param context
     * @param extras  以bundle的形式传递数据
     */
    public static void show(Context context, Bundle extras) {
        Intent intent = new Intent(context, RepairReportListSearchActivity.class);
        intent.putExtras(extras);
        context.startActivity(intent);

    }

    /**
     * 在MIUI上通过反射设置状态栏深色模式
     *
     * @param dark
     */
    public void setStatusBarDarkMode(boolean dark) {
        if (!isMiUi)
            return;
        Class<? extends Window> clazz = getWindow().getClass();
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFalg = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // The dark-mode flag is passed as the mask both times: dark=true sends the flag as the
            // value, and dark=false sends 0 for that same bit.
            extraFlagField.invoke(getWindow(), dark ? darkModeFalg : 0, darkModeFalg);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSuccess() {
        TLog.log("showSuccess");

        // 4: hide the empty layout
        mEmptyLayout.setErrorType(4);

    }

    @Override
    public void showNoData() {
        // 3: no data
        mEmptyLayout.setErrorType(3);
    }

    @Override
    public void showNetworkError() {
        // 1: network error
        mEmptyLayout.setErrorType(1);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showSearchError(String msg) {

    }


    public interface SearchAction {
        void search(String key);
    }

    /**
     * Runs the search for mSearchText and then records the query in the history. It returns early
     * when the query is empty.
     */
    private Runnable mSearchRunnable = new Runnable() {
        @Override
        public void run() {
            if (TextUtils.isEmpty(mSearchText)) {
                return;
            }

            requestData();
            SearchItem item = new SearchItem(mSearchText);
            List<SearchItem> items = mAdapter.getItems();
            // contains and removeItem rely on SearchItem equality. Removing the match first keeps
            // a single copy of a repeated query, which then moves to index 0.
            if (items.contains(item)) {
                mAdapter.removeItem(item);
            }
            mAdapter.addItem(0, item);
            mRecyclerView.scrollToPosition(0);
            //末尾是普通历史记录时补上清空项
            SearchItem lastItem = mAdapter.getItem(mAdapter.getItems().size() - 1);
            if (lastItem != null && lastItem.getType() == 0) {
                mAdapter.addItem(new SearchItem("清空搜索历史", 1));
            }
        }
    };

    @Override
    protected void initWindow() {
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        // The fragment and presenter are created here with this activity as the EmptyView. The
        // presenter registers itself on the fragment before the fragment is added.
        RepairReportListFragment fragment = RepairReportListFragment.newInstance();
        mPresenter = new RepairReportListPresenter(fragment, this);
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

        // Restores the saved history; the clear entry is appended only when at least one item was
        // restored.
        List<SearchItem> histories = (List<SearchItem>) CacheManager.readListJson(this, CACHE_NAME, SearchItem.class);
        mAdapter.addAll(histories);
        if (mAdapter.getItems().size() != 0) {
            mAdapter.addItem(new SearchItem("清空搜索历史", 1));
        }
        mRecyclerView.setAnimation(null);

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long id) {
                SearchItem searchItem = mAdapter.getItem(position);
                // Type 0 is a history entry: its text goes into the editor with the cursor at the
                // end, and then it is searched. Anything else, including a null item, opens a
                // confirm dialog, and confirming empties the adapter, clear entry included.
                if (searchItem != null && searchItem.getType() == 0) {
                    mViewSearch.clearFocus();
                    String text = searchItem.getSearchText();
                    mViewSearchEditor.setText(text);
                    mViewSearchEditor.setSelection(text.length());
                    doSearch(text);
                } else {
                    DialogHelper.getConfirmDialog(RepairReportListSearchActivity.this, "提示", "确认清空搜索历史记录吗？", "确认", "取消", true, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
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
                // Returning true overrides SearchView's default close behaviour, so the close
                // button does not collapse the view.
                return true;
            }
        });

        mViewSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                mViewSearch.clearFocus();
                // The return value, false for a blank query, tells SearchView whether the submit
                // was handled.
                return doSearch(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the text returns to the history view through doSearch(""). Typing
                // non-empty text does not search until the query is submitted.
                if (TextUtils.isEmpty(newText)) {
                    doSearch("");
                }
                return false;
            }

        });

        LinearLayout.LayoutParams flp = (LinearLayout.LayoutParams) mSearchIcon.getLayoutParams();
        // -2 equals ViewGroup.LayoutParams.WRAP_CONTENT, so the icon takes only its own width.
        flp.width = -2;
        mSearchIcon.setLayoutParams(flp);


        LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) mLayoutEditFrame.getLayoutParams();
        llp.setMargins(0, 0, 0, 0);
        mLayoutEditFrame.setLayoutParams(llp);
        // Posted so it runs after the view is attached. It expands the search field, so the editor
        // is open when the screen appears.
        mViewSearch.post(new Runnable() {
            @Override
            public void run() {
                mViewSearch.setIconified(false);
            }
        });

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the overlay retries the current query.
                requestData();
            }
        });
    }

    private void requestData() {
        // 2: loading
        mEmptyLayout.setErrorType(2);
        // Passes the trimmed query to the presenter before the refresh reloads page 1.
        mPresenter.setSearch(mSearchText);
        mPresenter.onRefreshing();
    }


    private boolean doSearch(String query) {
        // Trimmed, so "  pump " searches for "pump" and a query of only spaces counts as empty.
        mSearchText = query.trim();
        // Drops a search that is still waiting to run, so only the newest query runs.
        mFlayoutContent.removeCallbacks(mSearchRunnable);
        if (TextUtils.isEmpty(mSearchText)) {//搜索词为空
            //置空，然后显示搜索历史布局
            mFlayoutContent.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            return false;
        }
        mFlayoutContent.setVisibility(View.VISIBLE);
        mEmptyLayout.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        // A zero delay still defers the runnable until the current message finishes, which is
        // after the visibilities have been switched.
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

    /**
     * 移除末尾的清空项后保存搜索历史
     */
    @Override
    protected void onDestroy() {
        SearchItem searchItem = mAdapter.getItem(mAdapter.getItems().size() - 1);
        if (searchItem != null && searchItem.getType() != 0)
            mAdapter.removeItem(searchItem);
        CacheManager.saveToJson(this, CACHE_NAME, mAdapter.getItems());


        super.onDestroy();
        if (mPresenter != null)
            mPresenter.onDetached();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_v2_search;
    }

}
