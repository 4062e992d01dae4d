/*
 * Runs a search screen that shows the saved search history while the query is empty, and otherwise
 * shows a list fragment, hosted in fl_content, that the presenter fills. initWindow reads the
 * "city" extra and builds the presenter with both the fragment and this activity, which the
 * presenter uses as its EmptyView for loading, no-data and network-error states. doSearch trims
 * and stores the query, then posts mSearchRunnable, which calls requestData and moves the query to
 * the top of the history list. History is read from CacheManager in initWidget and written back in
 * onDestroy, without the trailing clear-history entry.
 */
package com.pelranix.ui.drug.drugEnterprise.list;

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

import java.lang.reflect.Method;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class DrugEnterpriseListSearchActivity extends BaseActivity implements DrugEnterpriseListContract.EmptyView{

    /**
     * Cache key shared by the read in initWidget and the write in onDestroy, so both must use the
     * same name.
     */
    private static final String CACHE_NAME = "search_history";
    private SearchHistoryAdapter mAdapter;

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

    /**
     * Stays the empty string unless the launching bundle has a "city" value; it is sent with every
     * query to the presenter.
     */
    private String city="";

    private DrugEnterpriseListContract.Presenter mPresenter;

    /**
     * 是否为小米MIUI系统
     */
    private static boolean isMiUi = false;
    static {
        // Reads a system property through reflection when the class loads; if any step throws,
        // isMiUi stays false and the status-bar tweak below does nothing.
        try {
            final Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            final Method getMethod = systemProperties.getDeclaredMethod("get", String.class);
            final String sVersion = (String) getMethod.invoke(systemProperties, "ro.miui.ui.version.name");
            // This is a plain lexicographic String comparison against "V6", not a numeric version
            // check.
            isMiUi = sVersion.compareTo("V6") >= 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动当前Activity
     *
     * @param context 上下文对象
     * @param bundle  携带的参数
     */
    public static void show(Context context, Bundle bundle) {
        // initWindow reads the "city" key from the bundle passed here.
        Intent intent = new Intent(context, DrugEnterpriseListSearchActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public void setStatusBarDarkMode(boolean darkMode) {
        // On other systems this method does nothing.
        if (isMiUi) {
            Class<? extends Window> clazz = getWindow().getClass();
            try {
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                // The second argument is the mask, so only the dark-mode bit changes: passing
                // darkModeFlag sets it and passing 0 clears it.
                extraFlagField.invoke(getWindow(), darkMode ? darkModeFlag : 0, darkModeFlag);
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
    }


    @Override
    public void showSearchError(String str) {

    }

    @Override
    public void hideCountView() {

    }

    @Override
    public void showCountView() {

    }

    @Override
    public void showSuccess() {
        // Hiding the empty layout uncovers the fragment's results underneath it.
        TLog.log("showSuccess");
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void showError(String str) {

    }

    @Override
    public void showCount(int size) {

    }

    @Override
    public void showNotData() {
        mEmptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    @Override
    public void NetError() {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    public interface SearchAction {
        void search(String text);
    }

    /**
     * Reads mSearchText when it runs, not when it is posted, so it always uses the latest query
     * stored by doSearch.
     */
    private Runnable mSearchRunnable = new Runnable() {
        @Override
        public void run() {
            if (TextUtils.isEmpty(mSearchText)) {
                return;
            }
            requestData();
            SearchHistoryAdapter.SearchItem searchItem = new SearchHistoryAdapter.SearchItem(mSearchText);
            // Removing an equal entry first means a repeated query moves to the top instead of
            // appearing twice; this relies on SearchItem equality.
            if (mAdapter.getItems().contains(searchItem)) {
                mAdapter.removeItem(searchItem);
            }
            mAdapter.addItem(0, searchItem);
            mRecyclerView.scrollToPosition(0);
            // append the "clear history" entry when the list ends with a history item
            SearchHistoryAdapter.SearchItem lastItem = mAdapter.getItem(mAdapter.getItems().size() - 1);
            // Type 0 is a history entry and type 1 is the clear entry, so a type 0 last item means
            // the clear entry is missing. For example, searching "a" on an empty history gives
            // [a], and then [a, clear].
            if (lastItem != null && lastItem.getType() == 0) {
                mAdapter.addItem(new SearchHistoryAdapter.SearchItem("清空搜索历史", 1));
            }
        }
    };

    private String mSearchText;

    @Override
    protected void initWindow() {
        if(getSupportActionBar()!=null){
            getSupportActionBar().hide();
        }
        // The bundle can be null when the activity is started without extras, so city keeps its
        // default.
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            city=bundle.getString("city","");
        }
        DrugEnterpriseListFragment mFragment = DrugEnterpriseListFragment.newInstance();
        // The presenter must exist before requestData runs; the fragment gets the list data and
        // this activity gets the empty-state calls.
        mPresenter = new DrugEnterpriseListPresenter(mFragment, this);
        addFragment(R.id.fl_content,mFragment);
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
        // The cached list holds only history entries, because onDestroy strips the clear entry.
        // The clear entry is added back only when at least one entry was restored.
        List<SearchHistoryAdapter.SearchItem> list = CacheManager.readListJson(this, CACHE_NAME, SearchHistoryAdapter.SearchItem.class);
        mAdapter.addAll(list);
        if (mAdapter.getItems().size() != 0) {
            mAdapter.addItem(new SearchHistoryAdapter.SearchItem("清空搜索历史", 1));
        }
        mRecyclerView.setAnimation(null);

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {
                // Clicking a history entry fills the field, puts the cursor at the end and
                // searches. Clicking the clear entry asks for confirmation, and confirming clears
                // every item, the clear entry included.
                final SearchHistoryAdapter.SearchItem item = mAdapter.getItem(position);
                if (item != null && item.getType() == 0) {
                    mViewSearch.clearFocus();
                    String str = item.getSearchText();
                    mViewSearchEditor.setText(str);
                    mViewSearchEditor.setSelection(str.length());
                    doSearch(str);
                } else {
                    DialogHelper.getConfirmDialog(DrugEnterpriseListSearchActivity.this, "提示", "确认清空搜索历史记录吗？", "确认", "取消", true, new DialogInterface.OnClickListener() {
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
                // Returning true consumes the close event, so the SearchView's default
                // clear-and-collapse does not happen.
                return true;
            }
        });

        mViewSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                mViewSearch.clearFocus();
                // An empty or blank submission returns false, so it is not treated as handled.
                return doSearch(s);
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Clearing the field switches back to the history view without making a request.
                if (TextUtils.isEmpty(s)) {
                    doSearch("");
                }
                return false;
            }


        });

        final LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) mSearchIcon.getLayoutParams();
        params1.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        mSearchIcon.setLayoutParams(params1);

        final LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) mLayoutEditFrame.getLayoutParams();
        params2.setMargins(0, 0, 0, 0);
        mLayoutEditFrame.setLayoutParams(params2);
        // Posted so the view is expanded after it has been laid out rather than during setup.
        mViewSearch.post(new Runnable() {
            @Override
            public void run() {
                mViewSearch.setIconified(false);
            }
        });

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty or error layout repeats the request with the current city and
                // query.
                requestData();
            }
        });

    }

    private void requestData(){
        // Shows the loading state first; the presenter later calls showSuccess, showNotData or
        // NetError to replace it.
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        mPresenter.setSearch(city,mSearchText);
        mPresenter.onRefreshing();
    }



    @SuppressWarnings("all")
    private boolean doSearch(String Str) {
        // Trimming makes an all-space query count as empty, so "  " shows the history.
        mSearchText = Str.trim();
        // Drops any pending run, so only the most recent query triggers a request.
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
        // A zero delay still defers the run to a later pass of the message loop instead of running
        // it inline.
        mFlayoutContent.postDelayed(mSearchRunnable, 0);
        return true;

    }

    @OnClick({R.id.tv_cancel})
    void onClickCancel() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Calls finish() after the default back handling.
        finish();
    }

    @Override
    protected void onDestroy() {
        // drop the trailing "clear history" entry before caching
        SearchHistoryAdapter.SearchItem last = mAdapter.getItem(mAdapter.getItems().size() - 1);
        // The clear entry is dropped here so only real queries are cached.
        if (last != null && last.getType() != 0) {
            mAdapter.removeItem(last);
        }
        // The save happens before super.onDestroy, while the adapter still holds its items.
        CacheManager.saveToJson(this, CACHE_NAME, mAdapter.getItems());
        super.onDestroy();
        if(mPresenter!=null){
            mPresenter.onDetached();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_v2_search;
    }
}
