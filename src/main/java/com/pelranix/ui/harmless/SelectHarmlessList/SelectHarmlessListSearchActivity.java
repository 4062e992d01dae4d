/*
 * Hosts a search screen: a SearchView with a history list below it, and a content frame holding
 * SelectHarmlessListFragment, whose results come from a SelectHarmlessListPresenter. Submitting
 * text or tapping a history entry goes through doSearch, which swaps the history list for the
 * results area and posts mSearchRunnable. That runnable calls requestData to refresh through the
 * presenter and moves the term to the top of the history. The activity is also the presenter's
 * EmptyView, so refresh outcomes set the EmptyLayout state. History is loaded from CacheManager in
 * initWidget and written back in onDestroy.
 */
package com.pelranix.ui.harmless.SelectHarmlessList;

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

public class SelectHarmlessListSearchActivity extends BaseActivity implements SelectHarmlessListContract.EmptyView {
    /**
     * Cache key for the history list, read in initWidget and written in onDestroy.
     */
    private static final String CACHE_NAME = "search_history";
    /**
     * Set once in the static block; while false, setStatusBarDarkMode returns at once.
     */
    private static boolean isMiUi;

    LinearLayout mViewRoot;
    SearchView mViewSearch;
    ImageView mSearchIcon;
    LinearLayout mLayoutEditFrame;
    EditText mViewSearchEditor;

    RecyclerView mRecyclerView;

    EmptyLayout mEmptyLayout;
    FrameLayout mFlayoutContent;

    private SearchHistoryAdapter mAdapter;
    private String mSearchText;
    private SelectHarmlessListContract.Presenter mPresenter;

    private String city = "";

    static {
        try {
            Class c = Class.forName("android.os.SystemProperties");
            // Reads a system property through the SystemProperties class by reflection and
            // compares it as a string against "V6"; any exception leaves isMiUi false.
            isMiUi = ((String) c.getDeclaredMethod("get", String.class).invoke(c, "ro.miui.ui.version.name")).compareTo("V6") >= 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A "city" string in the bundle becomes the filter that requestData passes to the presenter.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SelectHarmlessListSearchActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public interface SearchAction {
        void search(String text);
    }


    public void setStatusBarDarkMode(boolean darkmode) {
        if (!isMiUi) return;
        Class<? extends Window> clazz = getWindow().getClass();
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            // The flag value is read by reflection; passing it as both value and mask sets it, and
            // passing 0 with the mask clears it.
            int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
            Method method = clazz.getMethod("setExtraFlags", int.class, int.class);
            method.invoke(getWindow(), darkmode ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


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
    public void showError(String e) {

    }

    @Override
    public void showSearchError(String s) {

    }

    @Override
    protected void initWindow() {
        if (null != getSupportActionBar()) {
            getSupportActionBar().hide();
        }

        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // Without extras, city keeps its initial value.
            city = bundle.getString("city", "");
        }

        //初始化View
        SelectHarmlessListFragment fragment = SelectHarmlessListFragment.newInstance();
        // The presenter's constructor calls setPresenter on the fragment, and this activity is
        // passed as the EmptyView.
        mPresenter = new SelectHarmlessListPresenter(fragment, this);
        //加载View
        addFragment(R.id.fl_content, fragment);
    }

    @Override
    protected void onPause() {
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
        List<SearchHistoryAdapter.SearchItem> list = CacheManager.readListJson(this, CACHE_NAME, SearchHistoryAdapter.SearchItem.class);
        mAdapter.addAll(list);
        // The clear entry (type 1) is added only when saved history exists, so an empty history
        // shows no clear row.
        if (mAdapter.getItems().size() != 0) {
            mAdapter.addItem(new SearchHistoryAdapter.SearchItem("清空搜索历史", 1));
        }
        mRecyclerView.setAnimation(null);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {
                SearchHistoryAdapter.SearchItem item = mAdapter.getItem(position);
                // Type 0 entries are search terms and run the search again; any other type, here
                // the clear entry, asks before clearing the adapter. Clearing only empties the
                // adapter, and onDestroy then saves the empty list.
                if (item != null && item.getType() == 0) {
                    //默认执行搜索
                    mViewSearch.clearFocus();
                    String text = item.getSearchText();
                    mViewSearchEditor.setText(text);
                    // Puts the cursor after the restored text.
                    mViewSearchEditor.setSelection(text.length());
                    doSearch(text);
                } else {
                    //提示是否清空历史记录
                    DialogHelper.getConfirmDialog(SelectHarmlessListSearchActivity.this, "提示",
                            "确认清空搜索历史记录吗？", "确认", "取消", true, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //点击了确定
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
                //拦截系统关闭按钮事件
                //点击关闭时，如果有文字不清空文字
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
                // Emptying the field calls doSearch(""), which shows the history again; other
                // edits wait for submit.
                if (TextUtils.isEmpty(newText))
                    doSearch("");
                return false;
            }
        });
        // SearchView 对searcher icon没有提供方法处理，这里自己处理
        LinearLayout.LayoutParams id = (LinearLayout.LayoutParams) mSearchIcon.getLayoutParams();
        // WRAP_CONTENT width on the icon and zero margins on the edit frame adjust the
        // SearchView's inner layout.
        id.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        mSearchIcon.setLayoutParams(id);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mLayoutEditFrame.getLayoutParams();
        lp.setMargins(0, 0, 0, 0);
        mLayoutEditFrame.setLayoutParams(lp);
        // Posting defers expanding the SearchView until after the setup in initWidget has
        // finished.
        mViewSearch.post(new Runnable() {
            @Override
            public void run() {
                mViewSearch.setIconified(false);
            }
        });
        // Tapping the EmptyLayout, e.g. after no data, retries the current search.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    /**
     * Shows loading, pushes the current city and trimmed text into the presenter, and refreshes
     * from page 1.
     */
    private void requestData() {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        mPresenter.setSearch(city, mSearchText);
        mPresenter.onRefreshing();
    }

    /**
     * Whitespace-only input counts as empty. Returns true when a search was scheduled, which
     * onQueryTextSubmit passes back as the submit being handled.
     */
    private boolean doSearch(String s) {
        mSearchText = s.trim();
        // Removing any pending runnable first means only the latest text sends a request.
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
            // Posted with zero delay, so the request runs on a later pass of the message loop.
            mFlayoutContent.postDelayed(mSearchRunnable, 0);
            return true;
        }
    }

    private Runnable mSearchRunnable = new Runnable() {
        @Override
        public void run() {
            // perform search
            if (TextUtils.isEmpty(mSearchText)) return;

            requestData();
            SearchHistoryAdapter.SearchItem searchItem = new SearchHistoryAdapter.SearchItem(mSearchText);
            // Removing an equal entry before inserting at 0 keeps each term once and moves repeats
            // to the top, e.g. history [a, b, clear] and searching b gives [b, a, clear].
            if (mAdapter.getItems().contains(searchItem))
                mAdapter.removeItem(searchItem);
            mAdapter.addItem(0, searchItem);
            mRecyclerView.scrollToPosition(0);
            // With no earlier history there is no clear entry yet, so the last item is the new
            // term and a clear entry is appended.
            SearchHistoryAdapter.SearchItem tempItem = mAdapter.getItem(mAdapter.getItems().size() - 1);
            if (tempItem != null && tempItem.getType() == 0) {
                //如果最后一个节点是search节点的话，则添加一个清空节点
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
        // finish runs after the default back handling.
        finish();
    }

    @Override
    protected void onDestroy() {
        //remove title item before store
        SearchHistoryAdapter.SearchItem item = mAdapter.getItem(mAdapter.getItems().size() - 1);
        // Only a last entry of nonzero type is dropped, so the cache holds search terms only.
        if (item != null && item.getType() != 0)
            mAdapter.removeItem(item);
        //store
        CacheManager.saveToJson(this, CACHE_NAME, mAdapter.getItems());
        super.onDestroy();
        if (null != mPresenter) {
            mPresenter.onDetached();
        }
    }
}
