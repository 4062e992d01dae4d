/*
 * Search screen for funds records. An empty query shows the stored search history; a non-empty one
 * shows a FundsListFragment fed by a FundsListPresenter, with this activity as the empty-state
 * view. Submitting a query or tapping a history entry trims the text, cancels any pending search
 * and posts mSearchRunnable. That runnable requests page 1 with the key and moves the query to the
 * top of the history. The history is read from the search_history cache when the widgets are set
 * up, and written back in onDestroy without the trailing clear-history entry.
 */
package com.pelranix.ui.document.detail.funds.list;

import android.annotation.SuppressLint;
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

public class FundsListSearchActivity
        extends BaseActivity
        implements View.OnClickListener, FundsListContract.EmptyView {
    /**
     * Key under which CacheManager stores the history list as JSON.
     */
    private static final String CACHE_NAME = "search_history";

    private SearchHistoryAdapter mAdapter;
    /**
     * Trimmed text of the latest doSearch call, sent by requestData as the search key.
     */
    private String mSearchText;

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

    private FundsListContract.PresenterImpl mPresenter;


    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, FundsListSearchActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Set once per process by the static block below and read by setStatusBarDarkMode.
     */
    private static boolean isMiUi = false;

    static {
        // Reads a vendor system property through the hidden SystemProperties.get by reflection and
        // compares it as a string with "V6". Any exception, such as the class or method not being
        // found, leaves the flag false.
        try {
            @SuppressLint("PrivateApi")
            Class<?> cls = Class.forName("android.os.SystemProperties");
            String miuiVersion = (String) cls.getDeclaredMethod("get", String.class).invoke(cls, "ro.miui.ui.version.name");

            isMiUi = miuiVersion.compareTo("V6") >= 0;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Where the flag is set, toggles a vendor dark-status-bar window flag by reflection.
     * setExtraFlags gets the flag as mask and either the flag or 0 as value, so true sets the bit
     * and false clears it. Otherwise, or if any reflective step fails, nothing changes.
     */
    public void setStatusBarDarkMode(boolean darkmode) {
        if (isMiUi) {
            Class<? extends Window> clazz = getWindow().getClass();

            try {
                @SuppressLint("PrivateApi")
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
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
    public void showSuccess() {
        TLog.log("showSuccess");
        // Puts the empty layout into state 4 on success, rather than hiding it as
        // FundsListActivity does.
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
    public void showError(String error) {

    }

    @Override
    public void showSearchError(String error) {

    }

    @Override
    protected void initWindow() {
        // Hides the action bar, then creates the list fragment and its presenter; no search key is
        // set here, so the presenter only gets one from requestData.
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();

        FundsListFragment fListFragment;
        fListFragment = FundsListFragment.newInstance();
        mPresenter = new FundsListPresenter(fListFragment, this);
        addFragment(R.id.fl_content, fListFragment);
    }

    @Override
    protected void onPause() {
        mViewSearch.clearFocus();
        super.onPause();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // 单独处理状态栏
        setStatusBarDarkMode(true);

        mAdapter = new SearchHistoryAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        //noinspection unchecked
        List<SearchHistoryAdapter.SearchItem> cacheHistory = (List<SearchHistoryAdapter.SearchItem>) CacheManager.readListJson(this,
                CACHE_NAME, SearchHistoryAdapter.SearchItem.class);

        // Cached searches are loaded first, and the clear-history entry of type 1 is appended only
        // if at least one entry exists, so it sits last.
        mAdapter.addAll(cacheHistory);

        if (mAdapter.getItems().size() != 0) {
            mAdapter.addItem(new SearchHistoryAdapter.SearchItem("清空搜索历史", 1));
        }

        mRecyclerView.setAnimation(null);

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {
                SearchHistoryAdapter.SearchItem item = mAdapter.getItem(position);

                // Only type-0 entries run a search; any other entry, or a null item, opens the
                // confirmation dialog that clears the list.
                if (item != null && item.getType() == 0) {
                    mViewSearch.clearFocus();
                    String searchText = item.getSearchText();

                    mViewSearchEditor.setText(searchText);
                    mViewSearchEditor.setSelection(searchText.length());
                    doSearch(searchText);
                } else {
                    DialogHelper.getConfirmDialog(FundsListSearchActivity.this,
                            "提示", "确认清空搜索历史记录吗？", "确认", "取消", true,
                            new DialogInterface.OnClickListener() {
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
                // Returning true overrides the SearchView's default close handling, so the field
                // is neither cleared nor collapsed.
                return true;
            }
        });

        mViewSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                mViewSearch.clearFocus();
                // An empty query makes doSearch return false, which leaves the submit to the
                // SearchView's default handling.
                return doSearch(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the field hides the results and shows the history list again; returning
                // false keeps the SearchView's default suggestion handling.
                if (TextUtils.isEmpty(newText))
                    doSearch("");
                return false;
            }
        });

        {
            // Lets the search icon take only its content width.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mSearchIcon.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            mSearchIcon.setLayoutParams(layoutParams);
        }

        {
            // Removes the edit frame's margins.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLayoutEditFrame.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            mLayoutEditFrame.setLayoutParams(layoutParams);
        }

        mViewSearch.post(new Runnable() {

            @Override
            public void run() {
                // Posted to the view's queue so the SearchView is expanded once the current setup
                // pass has finished.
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

    // 重载请求数据
    private void requestData() {
        // Puts the empty layout into state 2, sets the current trimmed text as key and restarts
        // from page 1.
        mEmptyLayout.setErrorType(2);
        mPresenter.setSearch(mSearchText);
        mPresenter.onRefreshing();
    }

    private boolean doSearch(String text) {
        // Example: "  abc " becomes "abc" and brings up the results; "   " trims to empty and
        // switches back to the history.
        mSearchText = text.trim();

        // 取消尚未执行的搜索
        mFlayoutContent.removeCallbacks(mSearchRunnable);

        // An empty query shows only the history list and returns false to tell the caller nothing
        // was searched.
        if (TextUtils.isEmpty(mSearchText)) {
            mFlayoutContent.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            return false;
        }

        mFlayoutContent.setVisibility(View.VISIBLE);
        mEmptyLayout.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);

        // A delay of 0 still defers the search to a later pass of the main loop, so a second
        // doSearch before then cancels this one through removeCallbacks.
        mFlayoutContent.postDelayed(mSearchRunnable, 0);
        return true;
    }

    private Runnable mSearchRunnable = new Runnable() {
        @Override
        public void run() {
            // Checked again at run time so an empty key never reaches the presenter.
            if (TextUtils.isEmpty(mSearchText))
                return;

            requestData();

            SearchHistoryAdapter.SearchItem item = new SearchHistoryAdapter.SearchItem(mSearchText);
            // Duplicates are found through SearchItem's equals; an existing entry is removed so
            // the query appears once, at the top.
            if (mAdapter.getItems().contains(item)) {
                mAdapter.removeItem(item);
            }
            mAdapter.addItem(0, item);
            mRecyclerView.scrollToPosition(0);

            // 保持清空历史记录item始终在尾部
            SearchHistoryAdapter.SearchItem emptyItem = mAdapter.getItem(mAdapter.getItems().size() - 1);
            // Example: [a, clear] plus a search for b gives [b, a, clear]; the tail has type 1, so
            // nothing is added. A type-0 tail means the clear entry is missing, so it is appended.
            if (emptyItem != null && emptyItem.getType() == 0) {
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
        // save cache
        SearchHistoryAdapter.SearchItem emptyItem = mAdapter.getItem(mAdapter.getItems().size() - 1);

        // The trailing non-search entry is dropped before saving so the cache holds only searches;
        // initWidget adds it back on the next visit.
        if (emptyItem != null && emptyItem.getType() != 0) {
            mAdapter.removeItem(emptyItem);
        }

        CacheManager.saveToJson(this, CACHE_NAME, mAdapter.getItems());
        super.onDestroy();
        if (mPresenter != null)
            mPresenter.onDetached();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_v2_search;
    }

    @Override
    public void onClick(View v) {

    }

    public interface SearchAction {
        void search(String key);
    }
}
