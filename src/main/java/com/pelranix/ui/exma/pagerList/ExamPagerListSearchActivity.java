/*
 * Search screen for exams that switches between a saved search history and the exam list. Typing a
 * query or tapping a history entry goes through doSearch, which trims the text and posts
 * mSearchRunnable. That runnable starts a refresh through the presenter and moves the query to the
 * top of the history. The presenter reports back through the EmptyView methods, which drive the
 * EmptyLayout over the list fragment. History is read from the cache in initWidget, shown with a
 * trailing clear entry, and written back without that entry in onDestroy. On MIUI the status bar
 * is switched to dark mode through reflection.
 */
package com.pelranix.ui.exma.pagerList;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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

public class ExamPagerListSearchActivity extends BaseActivity implements ExamPagerListContract.EmptyView {
    /**
     * The cache key under which the history list is stored as JSON.
     */
    private static final String CACHE_NAME = "search_history";

    /**
     * Stays false unless the static block reads a MIUI version. Any failure there, including a
     * missing property, leaves it false.
     */
    private static boolean isMiUi;

    // Detects MIUI V6 or later through the hidden SystemProperties API
    static {
        try {
            Class<?> sysMethod = Class.forName("android.os.SystemProperties");
            String miUiVersion = (String) sysMethod.getDeclaredMethod("get", String.class).invoke(sysMethod, "ro.miui.ui.version.name");
            isMiUi = miUiVersion.compareTo("V6") >= 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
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
    private SearchHistoryAdapter mAdapter;

    /**
     * The trimmed query from the last doSearch call, read by the runnable and by requestData.
     */
    private String mSearchText;
    private ExamPagerListContract.Presenter mPresenter;

    /**
     * Runs the search and updates the history. With history [a, b, clear], searching "b" removes b
     * and inserts it first, giving [b, a, clear]; the last item is already the clear entry, so
     * nothing is added. With an empty history, searching "b" gives [b], whose last item is a
     * history entry, so the clear entry is appended.
     */
    private Runnable mSearchRunnable = new Runnable() {
        @Override
        public void run() {
            // Keeps an empty query from reaching the presenter or the history.
            if (TextUtils.isEmpty(mSearchText)) {
                return;
            }
            requestData();
            SearchHistoryAdapter.SearchItem searchItem = new SearchHistoryAdapter.SearchItem(mSearchText);
            // Matching uses SearchItem's equality, so an equal earlier entry is removed before the
            // new one is added, which avoids duplicates.
            if (mAdapter.getItems().contains(searchItem)) {
                mAdapter.removeItem(searchItem);
            }
            mAdapter.addItem(0, searchItem);
            // Scrolls so the newly inserted entry is visible.
            mRecyclerView.scrollToPosition(0);
            SearchHistoryAdapter.SearchItem cleanSearch = mAdapter.getItem(mAdapter.getItems().size() - 1);
            // type 0 is a history entry, type 1 the "clear history" entry
            if (cleanSearch != null && cleanSearch.getType() == 0) {
                mAdapter.addItem(new SearchHistoryAdapter.SearchItem("清空搜索历史", 1));
            }
        }
    };

    public static void show(Context context) {
        context.startActivity(new Intent(context, ExamPagerListSearchActivity.class));
    }

    @OnClick(R.id.tv_cancel)
    void onClickCancel() {
        onBackPressed();
    }

    // Sets the MIUI-specific dark status bar flag through reflection
    public void setStatusBarDarkMode(boolean darkmode) {
        if (isMiUi) {
            Window mWindow = getWindow();
            Class<?> clazz = mWindow.getClass();
            try {
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                int darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                // The flag value is the mask in both cases, so true sets the dark-mode bit and
                // false clears it. Reflection failures are only printed.
                extraFlagField.invoke(getWindow(), darkmode ? darkModeFlag : 0, darkModeFlag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showSuccess() {
        TLog.log("showSuccess");
        // 4: hide the empty layout
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void showNotData() {
        mEmptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showSearchError(String msg) {

    }


    @Override
    public void NetError() {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    protected void initWindow() {
        if (null != getSupportActionBar()) {
            getSupportActionBar().hide();
        }
        // The fragment serves as the presenter's list view, while this activity receives the
        // empty-state callbacks.
        ExamPagerListFragment fragment = ExamPagerListFragment.newInstance();
        mPresenter = new ExamPagerListPresenter(fragment,this);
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
        // Stored history holds only search entries, and the clear entry is appended only when at
        // least one exists.
        List<SearchHistoryAdapter.SearchItem> cache = CacheManager.readListJson(this, CACHE_NAME, SearchHistoryAdapter.SearchItem.class);
        mAdapter.addAll(cache);
        if (mAdapter.getItems().size() != 0) {
            mAdapter.addItem(new SearchHistoryAdapter.SearchItem("清空搜索历史", 1));
        }

        mRecyclerView.setAnimation(null);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {
                SearchHistoryAdapter.SearchItem item = mAdapter.getItem(position);
                // A type 0 entry reruns its text: the editor is filled, the cursor is placed at
                // the end, and the search starts. Any other entry asks for confirmation before
                // clearing.
                if (item != null && item.getType() == 0) {
                    mViewSearch.clearFocus();
                    final String text = item.getSearchText();
                    mViewSearchEditor.setText(text);
                    mViewSearchEditor.setSelection(text.length());
                    doSearch(text);
                } else {
                    DialogHelper.getConfirmDialog(ExamPagerListSearchActivity.this, "提示", "确认清空搜索历史记录吗？", "确认", "取消", true, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Clears the in-memory list only; the empty list is written to the
                            // cache in onDestroy.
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
                // Returning true consumes the close event, so SearchView skips its default close
                // handling.
                return true;
            }
        });
        mViewSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                mViewSearch.clearFocus();
                return doSearch(s);
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Clearing the field calls doSearch with an empty string, which hides the results
                // and shows the history again. Returning false keeps the default handling.
                if (TextUtils.isEmpty(s)) {
                    doSearch("");
                }
                return false;
            }
        });

        // Lets the search icon take its natural width and removes the edit frame's margins inside
        // the SearchView.
        LinearLayout.LayoutParams lpSearchIcon = (LinearLayout.LayoutParams) mSearchIcon.getLayoutParams();
        lpSearchIcon.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        mSearchIcon.setLayoutParams(lpSearchIcon);
        LinearLayout.LayoutParams lpEditFrame = (LinearLayout.LayoutParams) mLayoutEditFrame.getLayoutParams();
        lpEditFrame.setMargins(0, 0, 0, 0);
        mLayoutEditFrame.setLayoutParams(lpEditFrame);
        // Posted to the view's message queue, so the SearchView is expanded after the current
        // setup work has run.
        mViewSearch.post(new Runnable() {
            @Override
            public void run() {
                mViewSearch.setIconified(false);
            }
        });
        // Tapping the empty layout retries the current query.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    private void requestData() {
        // Shows loading first, then refreshes from page one with the current query.
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        mPresenter.setSearch(mSearchText);
        mPresenter.onRefreshing();
    }

    private boolean doSearch(String s) {
        // Surrounding spaces are dropped, so "  exam " becomes "exam".
        mSearchText = s.trim();
        // A pending run is dropped first, so only the latest query is searched.
        mFlayoutContent.removeCallbacks(mSearchRunnable);
        if (TextUtils.isEmpty(mSearchText)) {
            // For an empty query, the results and the empty layout are hidden and the history list
            // is shown. Returning false tells the SearchView the submit was not handled.
            mFlayoutContent.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            return false;
        }
        mFlayoutContent.setVisibility(View.VISIBLE);
        mEmptyLayout.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        // A zero delay still defers the runnable to the message queue instead of running it
        // inline.
        mFlayoutContent.postDelayed(mSearchRunnable, 0);
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        // When the history is non-empty, the last item is the clear entry. It is removed so the
        // cache holds only searches, and initWidget adds it back on the next start.
        SearchHistoryAdapter.SearchItem cleanSearch = mAdapter.getItem(mAdapter.getItems().size() - 1);
        if (cleanSearch != null && cleanSearch.getType() != 0) {
            mAdapter.removeItem(cleanSearch);
        }
        CacheManager.saveToJson(ExamPagerListSearchActivity.this, CACHE_NAME, mAdapter.getItems());
        super.onDestroy();
        // The presenter is detached after the base cleanup.
        if (mPresenter != null) mPresenter.onDetached();
    }


    public interface SearchAction {
        void search(String key);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_v2_search;
    }
}
