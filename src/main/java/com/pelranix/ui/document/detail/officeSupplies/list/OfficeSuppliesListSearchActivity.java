/*
 * Search screen for office supplies. The search field shows a list of past keywords until a query
 * is entered, then swaps that list for the results fragment, which has its own presenter.
 * Submitting text or tapping a past keyword goes through doSearch, which trims the text and posts
 * mSearchRunnable. The runnable requests the first page and moves the keyword to the top of the
 * history. The history is read from a JSON cache when the widgets are set up and written back on
 * destroy; a trailing clear-history entry is added while the screen is shown and removed before
 * saving.
 */
package com.pelranix.ui.document.detail.officeSupplies.list;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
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
import com.pelranix.adapter.SearchHistoryAdapter.SearchItem;
import com.pelranix.base.activities.BaseActivity;
import com.pelranix.comm.cache.CacheManager;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.utils.TLog;
import com.pelranix.ui.empty.EmptyLayout;

import java.lang.reflect.Method;
import java.util.List;

public class OfficeSuppliesListSearchActivity extends BaseActivity implements
        View.OnClickListener, OfficeSuppliesListContract.EmptyView {
    /**
     * Decided once, when the class loads.
     */
    private static boolean isMiUi = false;

    static {
        // Reads a vendor system property through the hidden SystemProperties class by reflection;
        // the returned version string is compared lexicographically against V6.
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method getMethod = systemProperties.getDeclaredMethod("get", String.class);

            String version = (String) getMethod.invoke(systemProperties, "ro.miui.ui.version.name");
            isMiUi = version.compareTo("V6") >= 0;
        } catch (Exception e) {
            // Any failure during the lookup leaves isMiUi false.
            e.printStackTrace();
        }
    }

    @BindView(R.id.view_root)
    LinearLayout mViewRoot;
    @BindView(R.id.view_searcher)
    SearchView mViewSearch;
    @BindView(R.id.search_src_text)
    EditText mViewSearchEditor;
    @BindView(R.id.search_edit_frame)
    LinearLayout mLayoutEditFrame;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.search_mag_icon)
    ImageView mSearchIcon;
    @BindView(R.id.fl_content)
    FrameLayout mFlayoutContent;
    @BindView(R.id.emptyLayout)
    EmptyLayout mEmptyLayout;

    private SearchHistoryAdapter mAdapter;
    /**
     * Runs the search for mSearchText. It is posted rather than called directly, so doSearch can
     * cancel a pending run first. It returns early for empty text; otherwise it refreshes the
     * results and updates the history.
     */
    private Runnable mSearchRunnable = new Runnable() {
        @Override
        public void run() {
            if (TextUtils.isEmpty(mSearchText)) {
                return;
            }
            requestData();

            SearchItem item = new SearchItem(mSearchText);
            // Removing an equal entry first keeps each keyword once. For history [b, a], a search
            // for a yields [a, b], not [a, b, a].
            if (mAdapter.getItems().contains(item)) {
                mAdapter.removeItem(item);
            }
            mAdapter.addItem(0, item);
            mRecyclerView.scrollToPosition(0);

            // type 0 is a history entry, type 1 the "clear history" entry
            item = mAdapter.getItem(mAdapter.getItems().size() - 1);
            // The clear-history entry is appended only when the last row is a keyword. A first
            // search on an empty history gives [a, clear]; a later search for b gives [b, a,
            // clear] without a second entry.
            if (item != null && item.getType() == 0) {
                mAdapter.addItem(new SearchItem("清空搜索历史", 1));
            }
        }
    };
    /**
     * Current trimmed keyword. doSearch sets it, and mSearchRunnable and requestData read it.
     */
    private String mSearchText;
    private OfficeSuppliesListContract.PresenterImpl mPresenter;
    /**
     * Cache key under which the history list is stored as JSON.
     */
    private static final String CACHE_NAME = "search_history";

    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, OfficeSuppliesListSearchActivity.class);
        // The bundle is forwarded as intent extras; the list activity passes an empty one.
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Acts only when the static check set isMiUi. It reads a flag constant from a vendor
     * LayoutParams class and calls the window's setExtraFlags by reflection, passing the flag or 0
     * as the first argument and the flag as the second. Any reflection failure is printed and
     * otherwise ignored.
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

    @Override
    public void showSuccess() {
        TLog.log("showSuccess");
        // Unlike the list activity, success sets state code 4 on the overlay instead of hiding it.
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

    /**
     * The results fragment and its presenter are created here, and the presenter attaches itself
     * to the fragment in its constructor. doSearch later shows or hides the fragment through its
     * container.
     */
    @Override
    protected void initWindow() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        OfficeSuppliesListFragment fragment = OfficeSuppliesListFragment.newInstance();
        mPresenter = new OfficeSuppliesListPresenter(fragment, this);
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

        // Loads the saved history. onDestroy strips the clear-history entry before saving, so it
        // is added back here only when at least one keyword was restored.
        List<SearchItem> data = CacheManager.readListJson(this, CACHE_NAME, SearchItem.class);
        mAdapter.addAll(data);
        if (mAdapter.getItems().size() != 0) {
            mAdapter.addItem(new SearchItem("清空搜索历史", 1));
        }

        mRecyclerView.setAnimation(null);

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long item_id) {
                SearchItem item = mAdapter.getItem(position);
                // Type 0 rows are past keywords: the text is copied into the field with the cursor
                // at its end and searched again. Any other row is the clear-history entry, which
                // asks for confirmation before emptying the adapter; onDestroy then saves the
                // empty list.
                if (item != null && item.getType() == 0) {
                    mViewSearch.clearFocus();
                    String searchText = item.getSearchText();
                    mViewSearchEditor.setText(searchText);
                    mViewSearchEditor.setSelection(searchText.length());
                    doSearch(searchText);
                } else {
                    DialogHelper.getConfirmDialog(OfficeSuppliesListSearchActivity.this, "提示", "确认清空搜索历史记录吗？", "确认", "取消", true,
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

        // Returning true consumes the close event, so SearchView skips its default close handling.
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
                return doSearch(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the field calls doSearch with empty text, which hides the results and
                // shows the history again; returning false leaves SearchView's default handling in
                // place.
                if (TextUtils.isEmpty(newText)) {
                    doSearch("");
                }
                return false;
            }
        });
        // Shrinks the search icon to its content width and removes the edit frame's margins.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mSearchIcon.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        mSearchIcon.setLayoutParams(lp);
        LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) mLayoutEditFrame.getLayoutParams();
        lp1.setMargins(0, 0, 0, 0);
        mLayoutEditFrame.setLayoutParams(lp1);
        // The expansion is posted, so it runs on a later pass of the main looper after setup
        // completes.
        mViewSearch.post(new Runnable() {
            @Override
            public void run() {
                mViewSearch.setIconified(false);
            }
        });

        // 事件
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the overlay retries the current keyword.
                requestData();
            }
        });
    }

    /**
     * Sets the loading code 2, passes the current keyword to the presenter and reloads from page
     * 1. Both mSearchRunnable and the overlay retry use it.
     */
    private void requestData() {
        // 2: loading state
        mEmptyLayout.setErrorType(2);
        mPresenter.setSearch(mSearchText);
        mPresenter.onRefreshing();
    }

    public interface SearchAction {
        void search(String word);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showSearchError(String msg) {

    }

    /**
     * Trims first, so text made only of spaces counts as empty. It cancels any pending run of
     * mSearchRunnable so that only the latest keyword is searched. It returns false for empty
     * text, which shows the history again, and true once a search is scheduled; onQueryTextSubmit
     * returns this value.
     */
    private boolean doSearch(String word) {
        mSearchText = word.trim();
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
        // A zero delay still defers the search to the message queue, which lets a following
        // doSearch call cancel it through removeCallbacks.
        mFlayoutContent.postDelayed(mSearchRunnable, 0);
        return true;
    }

    @OnClick(R.id.tv_cancel)
    void onClickCancel() {
        onBackPressed();
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Strips the trailing clear-history entry, so only keywords are saved; initWidget
        // recreates the entry on the next launch.
        SearchItem item = mAdapter.getItem(mAdapter.getItems().size() - 1);
        if (item != null && item.getType() != 0) {
            mAdapter.removeItem(item);
        }
        List<SearchItem> items = mAdapter.getItems();
        CacheManager.saveToJson(this, CACHE_NAME, items);
        super.onDestroy();
        // The presenter is detached only if initWindow created it.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_v2_search;
    }
}
