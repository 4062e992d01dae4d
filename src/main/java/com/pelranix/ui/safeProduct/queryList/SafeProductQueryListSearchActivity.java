/*
 * Runs a search screen for the query list: a search field, a history list read from and saved to a
 * cache, and a results area holding a list fragment driven by a presenter. Submitting text or
 * picking a history entry goes through doSearch, which swaps the history list for the results area
 * and posts mSearchRunnable. That runnable asks the presenter to refresh with the trimmed text and
 * the intent's type, then moves the text to the top of the history. The presenter's EmptyView
 * callbacks set numeric states on mEmptyLayout. While the history holds entries it ends with a
 * type-1 clear-history footer, which onDestroy strips before saving.
 */
package com.pelranix.ui.safeProduct.queryList;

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

public class SafeProductQueryListSearchActivity extends BaseActivity implements SafeProductQueryListContract.EmptyView {

    private static boolean isMiUi = false;

    static {
        try {
            // Reads the MIUI version name through SystemProperties by reflection. compareTo is a
            // plain string comparison, so "V6" through "V9" set isMiUi, and any exception, a null
            // name included, leaves it false.
            Class<?> sysClass = Class.forName("android.os.SystemProperties");
            Method mtd = sysClass.getDeclaredMethod("get", String.class);
            String miuiVersion = (String) mtd.invoke(sysClass, new Object[]{"ro.miui.ui.version.name"});

            if (miuiVersion.compareTo("V6") < 0) {
                isMiUi = false;
            } else {
                isMiUi = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动搜索页面
     *
     * @param context 页面传输使用的Context对象
     */
    public static void show(Context context, Bundle mBundle) {
        Intent intent = new Intent(context, SafeProductQueryListSearchActivity.class);
        intent.putExtras(mBundle);
        context.startActivity(intent);
    }

    /**
     * 设置MIUI状态栏字体黑色模式
     *
     * @param dark 是否需要设置为深色字体，true:是,false:不是
     */
    public void setStatusBarDarkMode(boolean dark) {

        // On MIUI only, reads the dark-mode flag value from MIUI's window LayoutParams and calls
        // the window's setExtraFlags(value, mask) by reflection. The mask is always that flag, so
        // true sets the bit and false clears it; failures are printed and ignored.
        if (isMiUi) {
            Window mWindow = getWindow();
            Class clazz = mWindow.getClass();
            try {
                int darkModeFlag;
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                extraFlagField.invoke(getWindow(), dark ? darkModeFlag : 0, darkModeFlag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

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
    private SafeProductQueryListContract.Presenter mPresenter;
    private String mSearchText;
    /**
     * Taken from the "type" extra and empty if the key is absent; stays null when the intent has
     * no extras.
     */
    private String type;

    /**
     * EmptyView callbacks for the presenter built in initWindow; requestData sets state 2 before
     * each refresh, and these set 4, 3 or 1.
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
    public void showError(String msg) {

    }

    @Override
    public void showSearchError(String msg) {

    }


    @Override
    public void NetError() {
        mEmptyLayout.setErrorType(1);
    }

    @Override
    protected void initWindow() {

        if (getSupportActionBar() != null) getSupportActionBar().hide();

        Bundle mBundle = getIntent().getExtras();

        if (mBundle != null) {
            type = mBundle.getString("type", "");
        }

        // The presenter gets the fragment and this activity. Its first search carries only the
        // type, and it is set up before the fragment is added to fl_content.
        SafeProductQueryListFragment mFragment = SafeProductQueryListFragment.newInstance();
        mPresenter = new SafeProductQueryListPresenter(mFragment, this);
        mPresenter.setSearch(type, "", "", "", "", "", "");
        addFragment(R.id.fl_content, mFragment);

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

        // onDestroy saves only entries, so the clear-history footer (type 1) is appended here only
        // when some exist.
        List<SearchHistoryAdapter.SearchItem> mDatas = CacheManager.readListJson(this, CACHE_NAME, SearchHistoryAdapter.SearchItem.class);
        mAdapter.addAll(mDatas);

        if (mAdapter.getItems().size() != 0) {
            mAdapter.addItem(new SearchHistoryAdapter.SearchItem("清空搜索历史", 1));
        }

        mRecyclerView.setAnimation(null);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {

                SearchHistoryAdapter.SearchItem mItem = mAdapter.getItem(position);

                // Type 0 is a history entry: it fills the field, puts the cursor at its end and
                // searches. Any other case asks for confirmation and then clears the whole
                // adapter, footer included, and that empty list is what onDestroy saves.
                if (mItem != null && mItem.getType() == 0) {

                    mViewSearch.clearFocus();
                    String text = mItem.getSearchText();
                    mViewSearchEditor.setText(text);
                    mViewSearchEditor.setSelection(text.length());
                    doSearch(text);

                } else {

                    DialogHelper.getConfirmDialog(SafeProductQueryListSearchActivity.this, "提示",
                            "确认清空搜索历史记录吗？",
                            "确认", "取消", true, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    mAdapter.clear();
                                }
                            }).show();
                }
            }
        });

        mViewSearchEditor.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);

        // Returning true consumes the close action, so the SearchView keeps its text and stays
        // expanded.
        mViewSearch.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                return true;
            }
        });

        mViewSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The doSearch result tells SearchView whether the submit was handled; an
                // all-space query returns false.
                mViewSearch.clearFocus();
                return doSearch(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only an emptied field reacts, going back to the history list; other edits wait
                // for a submit.
                if (TextUtils.isEmpty(newText)) {
                    doSearch("");
                }
                return false;
            }
        });

        LinearLayout.LayoutParams mParams = (LinearLayout.LayoutParams) mSearchIcon.getLayoutParams();
        mParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        mSearchIcon.setLayoutParams(mParams);

        LinearLayout.LayoutParams mParams1 = (LinearLayout.LayoutParams) mLayoutEditFrame.getLayoutParams();
        mParams1.setMargins(0, 0, 0, 0);
        mLayoutEditFrame.setLayoutParams(mParams1);

        // Posted, so the field is expanded from the view's queue after initWidget returns.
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

    /**
     * setSearch comes before onRefreshing so that the refresh uses the current text; a retry from
     * mEmptyLayout repeats the same text.
     */
    private void requestData() {
        mEmptyLayout.setErrorType(2);
        // Searches and retries send the typed text together with the type read from the intent.
        mPresenter.setSearch(type, mSearchText, "", "", "", "", "");
        mPresenter.onRefreshing();
    }

    private boolean doSearch(String key) {

        // Example: "  abc " becomes "abc". A key of spaces only becomes empty and brings back the
        // history list.
        mSearchText = key.trim();
        // Cancels a queued search, so only the latest key reaches mSearchRunnable.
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
        // A zero delay still queues the runnable, so it runs after the current event rather than
        // inside it.
        mFlayoutContent.postDelayed(mSearchRunnable, 0);
        return true;

    }

    private Runnable mSearchRunnable = new Runnable() {
        @Override
        public void run() {

            if (TextUtils.isEmpty(mSearchText))
                return;

            requestData();

            SearchHistoryAdapter.SearchItem newItem = new SearchHistoryAdapter.SearchItem(mSearchText);

            // An equal item is removed before the insert, so repeating a search moves it to the
            // top instead of adding it twice.
            if (mAdapter.getItems().contains(newItem)) {
                mAdapter.removeItem(newItem);
            }

            mAdapter.addItem(0, newItem);
            mRecyclerView.scrollToPosition(0);

            // If the last item is an entry (type 0), there is no footer yet, as on a first search
            // or after clearing, so one is appended: an empty list becomes [abc, footer].
            SearchHistoryAdapter.SearchItem mBottomAdd = mAdapter.getItem(mAdapter.getItems().size() - 1);

            if (mBottomAdd != null && mBottomAdd.getType() == 0) {
                mAdapter.addItem(new SearchHistoryAdapter.SearchItem("清空搜索历史", 1));
            }
        }
    };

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

        // The trailing footer is dropped so that the cache holds only entries; the presenter is
        // detached after super.onDestroy.
        SearchHistoryAdapter.SearchItem mBottom = mAdapter.getItem(mAdapter.getItems().size() - 1);

        if (mBottom != null && mBottom.getType() != 0)
            mAdapter.removeItem(mBottom);

        CacheManager.saveToJson(this, CACHE_NAME, mAdapter.getItems());

        super.onDestroy();

        if (mPresenter != null) {
            mPresenter.onDetached();
        }

    }

    public interface SearchAction {

        void search(String text);
    }

    @Override
    public void showCount(int count) {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_v2_search;
    }

    @Override
    public void hideCountView() {

    }

    @Override
    public void showCountView() {

    }


}
