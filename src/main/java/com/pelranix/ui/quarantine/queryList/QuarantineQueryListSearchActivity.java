/*
 * Search screen that keeps a local history of query strings and hosts a list fragment driven by a
 * presenter. Submitting a query or tapping a history row goes through doSearch, which swaps the
 * history list for the content frame and posts mSearchRunnable. That runnable asks the presenter
 * to refresh with the current text and the launch type, then moves the text to the head of the
 * history. The presenter reports back through the EmptyView callbacks, which set the state of
 * mEmptyLayout. History is read from the cache in initWidget and saved, minus its trailing clear
 * row, in onDestroy.
 */
package com.pelranix.ui.quarantine.queryList;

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

import java.lang.reflect.Method;
import java.util.List;

public class QuarantineQueryListSearchActivity extends BaseActivity implements QuarantineQueryListContract.EmptyView {

    private static final String CACHE_NAME = "search_history";
    private SearchHistoryAdapter mAdapter;
    /**
     * Trimmed query last passed to doSearch; mSearchRunnable and requestData both read it, so a
     * retry from the empty layout repeats this text.
     */
    private String mSearchText;
    LinearLayout mViewRoot;
    SearchView mViewSearch;
    ImageView mSearchIcon;
    LinearLayout mLayoutEditFrame;
    EditText mViewSearchEditor;
    RecyclerView mRecyclerView;
    EmptyLayout mEmptyLayout;
    FrameLayout mFlayoutContent;
    private QuarantineQueryListContract.Presenter mPresenter;
    /**
     * Taken from the "type" extra in initWindow; stays null without extras, and requestData then
     * sends an empty string instead.
     */
    private String type;
    //使用如下代码跳转
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, QuarantineQueryListSearchActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    /**
     * Removing an equal entry before inserting at index 0 moves a repeated query to the top
     * instead of listing it twice. Type 0 rows are queries and type 1 is the clear row; the clear
     * row is appended only when the last row is a query, e.g. when the history was empty before
     * this search and the new query is the only row.
     */
    private Runnable mSearchRunnable = new Runnable() {
        @Override
        public void run() {
            if (!TextUtils.isEmpty(mSearchText)) {
                requestData();
                // 加入到历史记录头部
                SearchHistoryAdapter.SearchItem newItem = new SearchHistoryAdapter.SearchItem(mSearchText);
                if (mAdapter.getItems().contains(newItem)) {
                    mAdapter.removeItem(newItem);
                }
                mAdapter.addItem(0, newItem);
                mRecyclerView.scrollToPosition(0);
                //最后一项是搜索内容时补上清空按钮
                SearchHistoryAdapter.SearchItem lastItem = mAdapter.getItem(mAdapter.getItems().size() - 1);
                if (lastItem != null && lastItem.getType() == 0) {
                    mAdapter.addItem(new SearchHistoryAdapter.SearchItem("清空搜索历史", 1));
                }
            }
        }
    };

    //是否为MIUI V6及以上
    private static boolean isMiUi = false;
    static {
        try {
            Class clz = Class.forName("android.os.SystemProperties");
            isMiUi = ((String) clz.getDeclaredMethod("get", String.class).invoke(clz, "ro.miui.ui.version.name")).compareTo("V6") >= 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * setExtraFlags takes new bits plus a mask, so passing the flag with itself as mask turns dark
     * mode on and passing 0 turns it off; off MIUI, or on any reflection failure, nothing changes.
     */
    public void setStatusBarDarkMode(boolean darkmode) {
        if (isMiUi) {
            Class<? extends Window> clazz = getWindow().getClass();
            try {
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                extraFlagField.invoke(getWindow(), darkmode ? darkModeFlag : 0, darkModeFlag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }




    /**
     * The count and error callbacks have no effect here; only showSuccess, showNotData and
     * NetError change mEmptyLayout.
     */
    @Override
    public void showCount(int totalCount) {

    }

    @Override
    public void hideCountView() {

    }

    @Override
    public void showCountView() {

    }

    @Override
    public void showSearchError(String code) {

    }

    @Override
    public void showSuccess() {
        TLog.log("showSuccess");
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showNotData() {
        mEmptyLayout.setErrorType(3);
    }

    @Override
    public void NetError() {
        mEmptyLayout.setErrorType(1);
    }

    public interface SearchAction {
        void search(String query);
    }

    /**
     * The presenter gets both the fragment and this activity as views, is primed with the type and
     * empty search text, and the fragment goes into fl_content, the frame that doSearch shows and
     * hides.
     */
    @Override
    protected void initWindow() {
        if (getSupportActionBar() != null) getSupportActionBar().hide();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("type", "");
        }
        QuarantineQueryListFragment fragment = QuarantineQueryListFragment.newInstance();
        mPresenter = new QuarantineQueryListPresenter(fragment, this);
        mPresenter.setSearch(type, "", "", "");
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
        List<SearchHistoryAdapter.SearchItem> itemList = CacheManager.readListJson(this, CACHE_NAME, SearchHistoryAdapter.SearchItem.class);
        mAdapter.addAll(itemList);
        if (mAdapter.getItems().size() != 0) {
            mAdapter.addItem(new SearchHistoryAdapter.SearchItem("清空搜索历史", 1));
        }
        mRecyclerView.setAnimation(null);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {
                // A query row fills the editor, puts the cursor at its end and searches it again;
                // the clear row asks for confirmation and then empties the adapter, clear row
                // included, while the cache is only rewritten in onDestroy.
                SearchHistoryAdapter.SearchItem item = mAdapter.getItem(position);
                if (item != null && item.getType() == 0) {

                    mViewSearch.clearFocus();
                    String text = item.getSearchText();
                    mViewSearchEditor.setText(text);
                    mViewSearchEditor.setSelection(text.length());
                    doSearch(text);
                } else {
                    DialogHelper.getConfirmDialog(QuarantineQueryListSearchActivity.this, "提示", "确认清空搜索历史记录吗？",
                            "确认", "取消", true, new DialogInterface.OnClickListener() {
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
            // Returning true consumes the close event, so SearchView neither clears its text nor
            // collapses.
            @Override
            public boolean onClose() {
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
                if (TextUtils.isEmpty(newText)) {
                    doSearch("");
                }
                return false;
            }
        });
        //取消左右边距
        LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) mSearchIcon.getLayoutParams();
        lp2.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        mSearchIcon.setLayoutParams(lp2);   //设置布局参数

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mLayoutEditFrame.getLayoutParams();
        lp.setMargins(0, 0, 0, 0);
        mLayoutEditFrame.setLayoutParams(lp);

        // Posted so it runs once the view is attached, opening the search field instead of showing
        // only its icon.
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
     * The request uses the search text together with the type read in initWindow.
     */
    private void requestData() {
        mEmptyLayout.setErrorType(2);
        mPresenter.setSearch(type != null ? type : "", mSearchText, "", "");
        mPresenter.onRefreshing();
    }

    private boolean doSearch(String query) {
        // Trimming makes "  abc " search "abc" and makes whitespace-only input count as empty.
        // Removing any pending runnable first keeps a single search queued when several arrive
        // before the main looper runs.
        this.mSearchText = query.trim();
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
            // Even with zero delay, the request and the history update run on a later pass of the
            // main message queue, after this call has returned true.
            mFlayoutContent.postDelayed(mSearchRunnable, 0);
            return true;
        }
    }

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
// 最后一项为清空历史则移除
        SearchHistoryAdapter.SearchItem lastItem = mAdapter.getItem(mAdapter.getItems().size() - 1);
        if (lastItem != null && lastItem.getType() != 0) {
            mAdapter.removeItem(lastItem);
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

}
