/*
 * Hosts a search screen: a SearchView on top, a RecyclerView of past queries, and a results
 * fragment inside fl_content whose presenter reports load states back through this class's
 * EmptyView callbacks. Submitting a query or tapping a history entry trims the text, swaps the
 * history list for the results area and posts mSearchRunnable, which asks the presenter to refresh
 * and moves the query to the head of the history. Clearing the query text switches back to the
 * history list. History is loaded from the cache in initWidget and written back in onDestroy
 * without its trailing type-1 entry.
 */
package com.pelranix.ui.drug.penaltyDecision.list;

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

import butterknife.BindView;
import butterknife.OnClick;

public class PenaltyDecisionListSearchActivity extends BaseActivity implements PenaltyDecisionListContract.EmptyView {

    /**
     * Cache key for the history list: read in initWidget and written in onDestroy.
     */
    private static final String CACHE_NAME = "search_history";

    public static void show(Context context) {
        Intent intent = new Intent(context, PenaltyDecisionListSearchActivity.class);
        context.startActivity(intent);
    }


    public interface SearchAction {
        void search(String text);
    }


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
     * Built in initWindow, given the current query by requestData, and detached in onDestroy.
     */
    private PenaltyDecisionListContract.Presenter mPresenter;

    /**
     * 处理小米状态栏颜色的设置
     *
     */
    private static boolean isMiUi = false;
    static {
        // Reads a system property through the hidden SystemProperties class by reflection; if any
        // step throws, the exception is only printed and isMiUi stays false.
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getDeclaredMethod("get", String.class);
            String miuiVersion = (String) get.invoke(c, "ro.miui.ui.version.name");
            // String comparison, not numeric: "V8" compares at or above "V6" and gives true, while
            // "V5" gives false.
            isMiUi = miuiVersion.compareTo("V6") >= 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing unless the static check set isMiUi; otherwise it looks up a vendor window flag
     * by reflection and applies it to this window.
     */
    public void setStatusBarDarkMode(boolean darkmode) {
        if (!isMiUi) {
            return;
        }

        Class<? extends Window> clazz = getWindow().getClass();
        try {
            int darkModeFlag = 0;
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // The second argument is the mask, so passing the flag as the value sets the bit and
            // passing 0 clears it; any reflection failure is printed and leaves the window
            // unchanged.
            extraFlagField.invoke(getWindow(), darkmode ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }





    private String mSearchText;
    private SearchHistoryAdapter mAdapter;


    /**
     * Posted by doSearch; it runs on the main thread after the views have already been switched to
     * the results state.
     */
    private Runnable mSearchRunnable = new Runnable() {
        @Override
        public void run() {
            // doSearch can reset mSearchText after posting, so an empty value here cancels the
            // run.
            if (TextUtils.isEmpty(mSearchText))
                return;
            requestData();
            SearchItem nItem = new SearchItem(mSearchText);
            // An equal entry is removed first so that repeating a query moves it to the top
            // instead of listing it twice.
            if (mAdapter.getItems().contains(nItem))
                mAdapter.removeItem(nItem);
            mAdapter.addItem(0, nItem);
            mRecyclerView.scrollToPosition(0);

            // The list is never empty here because nItem was just added; a last item of type 0
            // means no type-1 entry is present yet, so one is appended once.
            SearchItem sItem = mAdapter.getItem(mAdapter.getItems().size() - 1);
            if (sItem != null && sItem.getType() == 0)
                mAdapter.addItem(new SearchItem("清空搜索历史", 1));
        }
    };


    @Override
    public void showSuccess() {
        TLog.log("showSuccess");
        // Called by the presenter when results load, uncovering the fragment beneath the empty
        // layout.
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void showNotData() {
        mEmptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    @Override
    public void showSearchError(String errorMsg) {

    }

    @Override
    public void NetError() {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_v2_search;
    }

    @Override
    protected void initWindow() {
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        // The presenter gets both the fragment and this activity, so it can drive the result list
        // and also switch the empty layout's states here.
        PenaltyDecisionListFragment fragment = PenaltyDecisionListFragment.newInstance();

        // Create the presenter
        mPresenter = new PenaltyDecisionListPresenter(fragment, this);
        addFragment(R.id.fl_content, fragment);
    }

    @Override
    protected void onPause() {
        // Drops focus so the soft keyboard does not stay attached to the search field while
        // paused.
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
        List<SearchItem> items = CacheManager.readListJson(this, CACHE_NAME, SearchItem.class);
        mAdapter.addAll(items);
        // The type-1 entry is added only when the cache returned at least one query, so an empty
        // history shows no entry.
        if (mAdapter.getItems().size() != 0)
            mAdapter.addItem(new SearchItem("清空搜索历史", 1));
        mRecyclerView.setAnimation(null);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {
                SearchItem item = mAdapter.getItem(position);

                // Type-0 items are past queries and are re-run; any other type, namely the
                // trailing type-1 entry, opens a confirm dialog whose positive button clears every
                // item.
                if (item != null && item.getType() == 0) {
                    mViewSearch.clearFocus();
                    String searchText = item.getSearchText();
                    mViewSearchEditor.setText(searchText);
                    mViewSearchEditor.setSelection(searchText.length());
                    doSearch(searchText);
                } else {
                    DialogHelper.getConfirmDialog(PenaltyDecisionListSearchActivity.this, "提示", "确认清空搜索历史记录吗？", "确认", "取消", true, new DialogInterface.OnClickListener() {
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
                // Returning true consumes the close event, so the SearchView keeps its default
                // clear-and-collapse from running.
                return true;
            }
        });

        mViewSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                mViewSearch.clearFocus();
                // Returning true for a non-empty query tells the SearchView the submit was
                // handled.
                return doSearch(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only emptied text triggers a search, which restores the history view; typing
                // alone never starts a request.
                if (TextUtils.isEmpty(newText))
                    doSearch("");
                return false;
            }
        });

        // The icon is set to wrap its content and the edit frame's margins are zeroed, which
        // removes the SearchView's default spacing.
        LinearLayout.LayoutParams afparams = (LinearLayout.LayoutParams) mSearchIcon.getLayoutParams();
        afparams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        mSearchIcon.setLayoutParams(afparams);

        LinearLayout.LayoutParams viewsearchParams = (LinearLayout.LayoutParams) mLayoutEditFrame.getLayoutParams();
        viewsearchParams.setMargins(0, 0, 0, 0);
        mLayoutEditFrame.setLayoutParams(viewsearchParams);

        // Posted so that the SearchView is expanded only after it has been laid out.
        mViewSearch.post(new Runnable() {
            @Override
            public void run() {
                mViewSearch.setIconified(false);
            }
        });

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty layout, as after a network error, retries with the same
                // mSearchText.
                requestData();
            }
        });


    }

    private void requestData() {
        // Shows the loading state first; the presenter later replaces it through showSuccess,
        // showNotData or NetError.
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);

        mPresenter.setSearch(mSearchText);
        mPresenter.onRefreshing();
    }

    private boolean doSearch(String query) {
        mSearchText = query.trim();
        // Cancels any search still pending, so that only the latest query runs.
        mFlayoutContent.removeCallbacks(mSearchRunnable);
        if (TextUtils.isEmpty(mSearchText)) {
            mFlayoutContent.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mFlayoutContent.setVisibility(View.VISIBLE);
            mEmptyLayout.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            // A zero delay still defers the request to a later pass of the main loop, after the
            // visibility changes.
            mFlayoutContent.postDelayed(mSearchRunnable, 0);
            return true;
        }
        return false;
    }


    @OnClick(R.id.tv_cancel)
    void onClickCancel() {
        // Cancel is treated like Back, so the same close path runs either way.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Drop the trailing "clear history" entry before saving the history
        SearchItem sItem = mAdapter.getItem(mAdapter.getItems().size() - 1);
        if (sItem != null && sItem.getType() != 0)
            mAdapter.removeItem(sItem);
        // Saves only the remaining query items under CACHE_NAME for the next visit.
        CacheManager.saveToJson(this, CACHE_NAME, mAdapter.getItems());
        super.onDestroy();
        // The null check covers the case where initWindow never created a presenter.
        if (mPresenter != null)
            mPresenter.onDetached();
    }


}
