/*
 * Search screen for stock yards: it hosts the list fragment and its presenter, shows a saved
 * search history while the query is empty, and turns EmptyView status calls into states of
 * mEmptyLayout. initWindow reads the city and builds fragment and presenter; initWidget loads the
 * history and wires the SearchView. A submitted or picked query goes through doSearch, which swaps
 * history for results and posts mSearchRunnable to request data and move the query to the top of
 * the history, saved again in onDestroy.
 */
package com.pelranix.ui.stockYards.list;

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

public class StockYardsListSearchActivity extends BaseActivity implements StockYardsListContract.EmptyView {
    private static final String CACHE_NAME = "search_history";
    // 判断是否是小米的系统
    private static boolean isMiUi = false;

    static {
        // Reads a vendor UI version property through the hidden SystemProperties.get by reflection
        // and compares the value as a string against "V6"; any exception leaves the flag false.
        try {
            Class<?> spClz = Class.forName("android.os.SystemProperties");
            Method method = spClz.getDeclaredMethod("get", String.class);
            String versionName = (String) method.invoke(spClz, "ro.miui.ui.version.name");
            isMiUi = versionName.compareTo("V6") >= 0;
        } catch (Exception e) {
            e.printStackTrace();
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

    private StockYardsListContract.Presenter mPresenter;

    /**
     * Stays empty unless the launching intent carries a "city" extra; it is passed along with
     * every search request.
     */
    private String city = "";

    private SearchHistoryAdapter mAdapter;


    public static void show(Context mContext, Bundle bundle) {
        Intent intent = new Intent(mContext, StockYardsListSearchActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    // 状态栏设置为黑色
    public void setStatusBarDarkMode(boolean isDarkMode) {
        // Acts only when that flag is set; it reads the dark-mode bit from the vendor window
        // params class and passes it to setExtraFlags as the mask, with the bit as the value to
        // set it or 0 to clear it. Any reflection failure is printed and ignored.
        if (isMiUi) {
            Class<? extends Window> clazz = getWindow().getClass();
            try {
                int darkModeFlag;
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                extraFlagField.invoke(getWindow(), isDarkMode ? darkModeFlag : 0, darkModeFlag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showSuccess() {
        TLog.log("showSuccess");
        // 4: hide layout
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void showError(String err_msg) {

    }

    @Override
    public void showCount(int count) {

    }

    @Override
    public void showCountView() {

    }

    @Override
    public void hideCountView() {

    }

    @Override
    public void NetError() {
        // 1: network error
        mEmptyLayout.setErrorType(1);
    }

    @Override
    public void showNotData() {
        // 3: no data
        mEmptyLayout.setErrorType(3);
    }

    @Override
    public void showSearchError(String errStr) {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_v2_search;
    }

    @Override
    protected void initWindow() {
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            city = bundle.getString("city", "");
        }
        // The presenter is built before the fragment is added; its constructor calls setPresenter
        // on the fragment, and this screen keeps it for requestData.
        StockYardsListFragment fragment = StockYardsListFragment.newInstance();
        mPresenter = new StockYardsListPresenter(fragment, this);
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
        //初始化RecyclerView
        mAdapter = new SearchHistoryAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // The cache holds only search entries; a type 1 clear-history entry is appended at the end
        // whenever the loaded list is not empty.
        List<SearchHistoryAdapter.SearchItem> list = (List<SearchHistoryAdapter.SearchItem>) CacheManager.readListJson(this, CACHE_NAME, SearchHistoryAdapter.SearchItem.class);
        mAdapter.addAll(list);
        if (mAdapter.getItems().size() != 0) {
            mAdapter.addItem(new SearchHistoryAdapter.SearchItem("清空搜索历史", 1));
        }
        mRecyclerView.setAnimation(null);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {

                SearchHistoryAdapter.SearchItem searchItem = mAdapter.getItem(position);
                // Type 0 entries are past queries: the text goes into the editor with the cursor
                // at its end and is searched again; any other entry, such as the clear entry, asks
                // for confirmation and then empties the whole list.
                if (searchItem != null && searchItem.getType() == 0) {
                    mViewSearch.clearFocus();
                    String query = searchItem.getSearchText();
                    mViewSearchEditor.setText(query);
                    mViewSearchEditor.setSelection(query.length());
                    doSearch(query);
                } else {
                    DialogHelper.getConfirmDialog(StockYardsListSearchActivity.this, "提示", "确认清空搜索历史记录吗？", "确认", "取消", true, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    mAdapter.clear();
                                }
                            }
                    ).show();
                }
            }
        });

        mViewSearchEditor.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mViewSearch.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Returning true keeps the SearchView from clearing and collapsing itself when its
                // close button is pressed.
                return true;
            }
        });
        mViewSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                mViewSearch.clearFocus();//收起键盘
                return doSearch(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the text brings the history back through doSearch(""); returning false
                // leaves the SearchView's own handling in place.
                if (TextUtils.isEmpty(newText)) {
                    doSearch("");
                }
                return false;
            }
        });
        // The icon and the edit frame sit inside the SearchView; sizing the icon to its content
        // and removing the frame margins tightens the search field.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mSearchIcon.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        mSearchIcon.setLayoutParams(lp);

        LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) mLayoutEditFrame.getLayoutParams();
        lp2.setMargins(0, 0, 0, 0);
        mLayoutEditFrame.setLayoutParams(lp2);
        // Expanding the SearchView is posted so it runs after the current setup has finished,
        // leaving the field open for typing.
        mViewSearch.post(new Runnable() {
            @Override
            public void run() {
                mViewSearch.setIconified(false);
            }
        });
        // Tapping the status layout, for example after a network error, repeats the last search.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    private void requestData() {
        // 2: loading
        mEmptyLayout.setErrorType(2);
        // The search terms must be set first, since onRefreshing reads them from the presenter's
        // fields.
        mPresenter.setSearch(city, mSearchText);
        mPresenter.onRefreshing();
    }

    private String mSearchText;

    private boolean doSearch(String query) {
        mSearchText = query.trim();
        // Cancelling any pending runnable means only the latest query runs when several arrive
        // before the message loop reaches it.
        mFlayoutContent.removeCallbacks(mSearchRunnable);
        // An empty or blank query shows the history and hides the results; from a submit,
        // returning false leaves the SearchView's default handling.
        if (TextUtils.isEmpty(mSearchText)) {
            mFlayoutContent.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            return false;
        } else {
            mFlayoutContent.setVisibility(View.VISIBLE);
            mEmptyLayout.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            mFlayoutContent.postDelayed(mSearchRunnable, 0);
            return true;
        }
    }

    private Runnable mSearchRunnable = new Runnable() {
        @Override
        public void run() {
            if (TextUtils.isEmpty(mSearchText)) return;
            requestData();
            SearchHistoryAdapter.SearchItem item = new SearchHistoryAdapter.SearchItem(mSearchText);
            // An equal entry is removed before inserting at the top, so a repeated query moves up
            // instead of appearing twice; equality is whatever SearchItem defines.
            if (mAdapter.getItems().contains(item)) {
                mAdapter.removeItem(item);
            }
            mAdapter.addItem(0, item);
            mRecyclerView.scrollToPosition(0);
            // If the last entry is a past query, the list has no clear entry yet, as after the
            // first search or after clearing, so one is appended.
            SearchHistoryAdapter.SearchItem lastItem = mAdapter.getItem(mAdapter.getItems().size() - 1);
            if (lastItem != null) {
                if (lastItem.getType() == 0) {
                    mAdapter.addItem(new SearchHistoryAdapter.SearchItem("清空搜索历史", 1));
                }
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
        // The trailing non-query entry, the clear entry, is dropped before saving so the cache
        // holds only queries; initWidget adds it back on the next launch.
        SearchHistoryAdapter.SearchItem lastItem = mAdapter.getItem(mAdapter.getItems().size() - 1);
        if (lastItem != null) {
            if (lastItem.getType() != 0) {
                mAdapter.removeItem(lastItem);
            }
        }

        CacheManager.saveToJson(this, CACHE_NAME, mAdapter.getItems());
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    public interface SearchAction {
        void search(String keyword);
    }
}
