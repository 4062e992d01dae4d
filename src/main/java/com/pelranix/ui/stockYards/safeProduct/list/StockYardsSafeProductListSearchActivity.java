/*
 * Runs a search screen for the safe-product list, with a SearchView on top, a history
 * RecyclerView, and a content frame that hosts the list fragment, whose presenter is built in
 * initWindow. Submitting text or tapping a history entry goes through doSearch, which trims the
 * query, switches between the history and result views, and posts mSearchRunnable. The runnable
 * hands the text to the presenter, moves the term to the top of the history and keeps a trailing
 * clear-history row of type 1. History is read from the cache in initWidget and written back in
 * onDestroy without that trailing row. The presenter reports load results through the EmptyView
 * callbacks, which set the state of mEmptyLayout.
 */
package com.pelranix.ui.stockYards.safeProduct.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelranix.R;
import com.pelranix.adapter.BaseRecyclerAdapter;
import com.pelranix.adapter.SearchHistoryAdapter;
import com.pelranix.adapter.SearchHistoryAdapter.SearchItem;
import com.pelranix.base.activities.BaseActivity;
import com.pelranix.comm.cache.CacheManager;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.utils.TLog;
import com.pelranix.ui.empty.EmptyLayout;

import java.lang.reflect.Method;
import java.util.List;

/**
 * 搜索页面;
 * 根据关键字筛选信息
 */

public class StockYardsSafeProductListSearchActivity extends BaseActivity implements StockYardsSafeProductListContract.EmptyView{

    /**
     * Cache key under which the history list is loaded in initWidget and saved in onDestroy.
     */
    private static final String CACHE_NAME = "search_history";
    /**
     * Set once by the static initializer; it stays false if the lookup fails, and then
     * setStatusBarDarkMode does nothing.
     */
    private static boolean isMiUi = false;
    @BindView(R.id.view_root)
    LinearLayout mViewRoot;//根View；
    @BindView(R.id.view_searcher)
    SearchView mViewSearch;
    @BindView(R.id.search_mag_icon)
    ImageView mSearchIcon;
    @BindView(R.id.search_edit_frame)
    LinearLayout mLayoutEditFrame;
    @BindView(R.id.search_src_text)
    EditText mViewSearchEditor;//搜索EditText
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.emptyLayout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.fl_content)
    FrameLayout mFlayoutContent;

    /**
     * Type 0 rows are past search terms; when any exist, one type 1 row at the end serves as the
     * clear-history button.
     */
    private SearchHistoryAdapter mAdapter;
    /**
     * Trimmed text of the latest doSearch call, read later by mSearchRunnable and requestData, so
     * it is set before the runnable is posted.
     */
    private String mSearchText;
    private StockYardsSafeProductListContract.Presenter mPresenter;//Presenter；

    static {
        try {
            // Reads a system property through reflection on the hidden SystemProperties class and
            // compares it as a plain string against "V6".
            Class<?> miuiWindowManager = Class.forName("android.os.SystemProperties");
            Method get = miuiWindowManager.getDeclaredMethod("get", String.class);
            isMiUi = ((String) get.invoke(miuiWindowManager, "ro.miui.ui.version.name")).compareTo("V6") >= 0;
        } catch (Exception ex) {
            // Any failure, including a null property value cast and then compared, is caught here
            // and leaves isMiUi false.
            ex.printStackTrace();
        }
    }

    public static void show(Context context) {
        // No extras are passed, so the screen always opens with an empty query.
        context.startActivity(new Intent(context, StockYardsSafeProductListSearchActivity.class));
    }

    public void setStatusBarDarkMode(boolean isFontColorDark) {
        // Only on MIUI: reads the flag constant by reflection and calls setExtraFlags(value,
        // mask), so passing the flag as the value sets it and passing 0 with the same mask clears
        // it.
        if (isMiUi) try {
            @SuppressLint("PrivateApi") Class<?> winCls = getWindow().getClass();
            Class<?> winParm = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            int darkModeFlag = winParm.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(winParm);
            Method method = winCls.getMethod("setExtraFlags", int.class, int.class);
            method.invoke(getWindow(), isFontColorDark ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void showError(String errorMessage) {

    }

    @Override
    public void showSearchError(String s) {

    }

    @Override
    public void showSuccess() {
        TLog.log("showSuccess");
        // requestData sets state 2 before each load, and the presenter callbacks replace it with
        // 4, 3 or 1 when the load ends.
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
    protected void initWindow() {
        if (getSupportActionBar() != null) {
            // The layout supplies its own search bar, so any action bar is hidden.
            getSupportActionBar().hide();
        }
        // The fragment serves as the presenter's view and this activity as its EmptyView, so
        // results show in the fragment while the load state shows in mEmptyLayout; mPresenter must
        // exist before requestData runs.
        StockYardsSafeProductListFragment mFragment = StockYardsSafeProductListFragment.newInstance();
        mPresenter = new StockYardsSafeProductListPresenter(mFragment,StockYardsSafeProductListSearchActivity.this);
        addFragment(R.id.fl_content, mFragment);
    }

    @Override
    protected void onPause() {
        // Releases focus from the search field before the screen pauses.
        mViewSearch.clearFocus();
        super.onPause();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_v2_search;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        setStatusBarDarkMode(true);
        mAdapter = new SearchHistoryAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // After loading, the clear row is appended only if at least one saved term exists, because
        // onDestroy strips it before saving.
        final List<SearchItem> temp = CacheManager.readListJson(this, CACHE_NAME,
                SearchItem.class);
        mAdapter.addAll(temp);
        if (mAdapter.getItems().size() != 0) {
            mAdapter.addItem(new SearchItem("清空搜索历史", 1));//1为清空历史按钮
        }
        mRecyclerView.setAnimation(null);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long id) {
                SearchItem item = mAdapter.getItem(position);
                // A type 0 row fills the editor, puts the cursor at the end and searches at once;
                // a null item or the type 1 row opens the confirmation dialog instead.
                if (item != null && item.getType() == 0) {//type = 0为已进行过的搜索
                    mViewSearch.clearFocus();
                    String text = item.getSearchText();
                    mViewSearchEditor.setText(text);
                    mViewSearchEditor.setSelection(text.length());//设置光标的位置；显示在文本最后
                    doSearch(text);
                } else {
                    DialogHelper.getConfirmDialog(StockYardsSafeProductListSearchActivity.this, "提示",
                            "确认清空搜索历史记录吗？", "确认", "取消", true,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Clearing also removes the clear row; the cache is rewritten
                                    // only in onDestroy.
                                    mAdapter.clear();
                                }
                            }).show();
                }
            }
        });
        mViewSearchEditor.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        //取消掉安卓默认布局，完全自己来调整
        mViewSearch.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Returning true consumes the close event, so the SearchView stays expanded.
                return true;
            }
        });

        mViewSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                mViewSearch.clearFocus();
                // The result tells the SearchView whether the submit was handled: false for a
                // blank query.
                return doSearch(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only an emptied field triggers a search, which switches back to the history
                // list; other edits wait for a submit.
                if (TextUtils.isEmpty(newText)) {
                    doSearch("");
                }
                return false;
            }
        });

        // The magnifier icon takes its own width and the edit frame loses its margins, so the
        // field lines up with the custom layout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mSearchIcon.getLayoutParams();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        mSearchIcon.setLayoutParams(params);

        LinearLayout.LayoutParams param1 = (LinearLayout.LayoutParams) mLayoutEditFrame.getLayoutParams();
        param1.setMargins(0, 0, 0, 0);
        mLayoutEditFrame.setLayoutParams(param1);

        mViewSearch.post(new Runnable() {
            @Override
            public void run() {
                // Posted so that it runs after layout and opens the SearchView in expanded form.
                mViewSearch.setIconified(false);
            }
        });

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty or error layout retries with the current mSearchText.
                requestData();
            }
        });
    }

    private void requestData() {
        // The query is handed to the presenter before the refresh is requested.
        mEmptyLayout.setErrorType(2);
        mPresenter.setSearch(mSearchText);
        mPresenter.onRefreshing();
    }

    private boolean doSearch(String query) {
        mSearchText = query.trim();
        // Removing a pending runnable first means a quick second query replaces the earlier one
        // rather than running both.
        mFlayoutContent.removeCallbacks(mSearchRunnable);
        // Because of the trim, a query of only spaces counts as empty: it shows the history and
        // returns false.
        if (TextUtils.isEmpty(mSearchText)) {
            mFlayoutContent.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            return false;
        } else {
            mFlayoutContent.setVisibility(View.VISIBLE);
            mEmptyLayout.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            // A delay of 0 still defers the request to a later pass of the message loop, after the
            // visibility changes.
            mFlayoutContent.postDelayed(mSearchRunnable, 0);
            return true;
        }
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

    private Runnable mSearchRunnable = new Runnable() {
        @Override
        public void run() {
            if (!TextUtils.isEmpty(mSearchText)) {
                requestData();//代网络请求,由Fragment展示
                SearchItem item = new SearchItem(mSearchText);
                // The duplicate check relies on SearchItem equality; a repeated term is moved to
                // the top, not added twice.
                if (mAdapter.getItems().contains(item)) {
                    mAdapter.removeItem(item);
                }
                mAdapter.addItem(0, item);
                mRecyclerView.scrollToPosition(0);//移动到第一位
                SearchItem temp = mAdapter.getItem(mAdapter.getItems().size() - 1);
                // Example: with empty history, searching "abc" leaves ["abc"], whose last row is
                // type 0, so the clear row is appended, giving ["abc", clear].
                if (temp != null && temp.getType() == 0) {
                    mAdapter.addItem(new SearchItem("清空搜索历史", 1));//1为清空历史按钮
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // The trailing non-zero-type row is removed, so the cache keeps only search terms;
        // initWidget adds it back on the next open.
        SearchItem temp = mAdapter.getItem(mAdapter.getItems().size() - 1);
        if (temp != null && temp.getType() != 0) {
            mAdapter.removeItem(temp);
        }
        CacheManager.saveToJson(this, CACHE_NAME, mAdapter.getItems());
        super.onDestroy();
        // The presenter is detached after super.onDestroy.
        if(mPresenter!=null)mPresenter.onDetached();
    }

    public interface SearchAction {
        /**
         * Callback contract that takes a search text.
         */
        void search(String text);
    }

}
