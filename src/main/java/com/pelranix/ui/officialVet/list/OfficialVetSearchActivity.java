/*
 * Search screen for official vets that switches between the cached search history and the hosted
 * list fragment. doSearch trims the text and toggles which views show. For non-empty text it posts
 * mSearchRunnable, which calls requestData to pass the keyword to the presenter and then moves the
 * term to the top of the history. The presenter reports back through the EmptyView callbacks,
 * which drive mEmptyLayout. History is read from the cache in initWidget and written back in
 * onDestroy, with the trailing clear row removed before saving.
 */
package com.pelranix.ui.officialVet.list;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Search screen for official vets: shows cached history until text is entered, then hosts the list
 * fragment and drives its presenter as the empty view.
 */
public class OfficialVetSearchActivity extends BaseActivity implements OfficialVetListContract.EmptyView{

    /**
     * The same cache name as OrganizationSuperviseListSearchActivity, so both search screens read
     * and write one shared history list.
     */
    private static final String CACHE_NAME = "search_history";
    /**
     * Set once by the static initializer when the class loads, and read by setStatusBarDarkMode.
     */
    private static boolean isMiUi;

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
     * Holds the type 0 history terms, followed by a type 1 clear row whenever there is at least
     * one term.
     */
    private SearchHistoryAdapter mAdapter;
    /**
     * Trimmed text from the last doSearch call; mSearchRunnable and requestData read it later.
     */
    private String mSearchText;
    private OfficialVetListContract.Presenter mPresenter;

    public static void show(Context context) {
        context.startActivity(new Intent(context, OfficialVetSearchActivity.class));
    }

    /**
     * Runs the search and moves the term to the top of the history, then makes sure a
     * clear-history row (type 1) sits last.
     */
    private Runnable mSearchRunnable = new Runnable() {
        @Override
        public void run() {
            // Empty text means the history list is showing, so nothing is requested or recorded.
            if (TextUtils.isEmpty(mSearchText)) return;

            // 获取数据
            requestData();

            // 剔除重复
            SearchHistoryAdapter.SearchItem item = new SearchHistoryAdapter.SearchItem(mSearchText);
            // Equality on SearchItem decides duplicates; an existing entry is removed so it
            // reappears at index 0 and is not listed twice.
            if (mAdapter.getItems().contains(item))
                mAdapter.removeItem(item);
            // Example: history [a, b, clear]; searching "b" removes b, then inserts it to give [b,
            // a, clear]. The last row is already the clear row, so none is added.
            mAdapter.addItem(0, item);
            // 滚动列表
            mRecyclerView.scrollToPosition(0);
            // 判断是否存在清除按钮
            SearchHistoryAdapter.SearchItem cItem = mAdapter.getItem(
                    mAdapter.getItems().size() - 1);
            // If the last row is an ordinary entry (type 0), no clear row exists yet, as with the
            // first search on an empty history.
            if (cItem != null && cItem.getType() == 0)
                mAdapter.addItem(new SearchHistoryAdapter.SearchItem("清空搜索历史", 1));
        }
    };

    static {
        // Reads the MIUI version through the hidden SystemProperties class; if any step fails,
        // isMiUi stays false.
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getDeclaredMethod("get", String.class);
            String version = (String) (get.invoke(c, "ro.miui.ui.version.name"));
            // Plain string comparison, so "V10" sorts before "V6" and is treated as older.
            isMiUi = (version.compareTo("V6") >= 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only has an effect on MIUI; the flag is looked up by reflection and any failure is printed
     * and ignored.
     */
    public void setStatusBarDarkMode(boolean darkmode) {
        if (isMiUi) {
            // setExtraFlags is looked up on the runtime Window subclass, because the base Window
            // class is not where it is declared.
            Class<? extends Window> clazz = getWindow().getClass();
            try {
                int darkModeFlag;
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                // The second argument is the mask, so passing 0 as the value clears the dark-mode
                // bit and the flag value sets it.
                extraFlagField.invoke(getWindow(), darkmode ? darkModeFlag : 0, darkModeFlag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showError(String errorMessage) {

    }

    @Override
    public void showSuccess() {
        // Called by the presenter when results arrive; hiding the empty layout reveals the
        // fragment's list beneath it.
        TLog.log("showSuccess");
        // 隐藏布局
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void showNotData() {
        // 无数据
        mEmptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    @Override
    public void showSearchError(String errorMessage) {}

    @Override
    public void showCount(int count) {

    }

    @Override
    public void showCountView() {

    }

    @Override
    public void hideCountView() {

    }


    public interface SearchAction {
        void search(String key);
    }

    @Override
    protected void initWindow() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.hide();

        // The fragment goes into fl_content, the container that doSearch shows or hides.
        OfficialVetListFragment fragment = OfficialVetListFragment.newInstance();
        // The presenter's constructor registers itself with the fragment, and this activity
        // receives the empty-state callbacks.
        mPresenter = new OfficialVetListPresenter(fragment, this);
        addFragment(R.id.fl_content, fragment);

    }

    @Override
    protected void onPause() {
        // Drops focus from the search field before the screen pauses.
        mViewSearch.clearFocus();
        super.onPause();
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        // On MIUI this asks for dark status bar icons; on other systems it does nothing.
        setStatusBarDarkMode(true);

        // 设置历史记录列表
        mAdapter = new SearchHistoryAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        List<SearchHistoryAdapter.SearchItem> list = CacheManager.readListJson(
                this, CACHE_NAME, SearchHistoryAdapter.SearchItem.class);
        // Only history entries come from the cache, because onDestroy strips the clear row before
        // saving.
        mAdapter.addAll(list);
        // The clear row is added only when cached history is non-empty; onDestroy removes it
        // before saving.
        if (mAdapter.getItems().size() != 0)
            mAdapter.addItem(new SearchHistoryAdapter.SearchItem("清空搜索历史", 1));
        // Clears any view animation on the list.
        mRecyclerView.setAnimation(null);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long id) {
                SearchHistoryAdapter.SearchItem item = mAdapter.getItem(position);
                // Type 0 rows are history terms; any other row is the clear row and asks for
                // confirmation.
                if (item != null && item.getType() == 0) {
                    mViewSearch.clearFocus();
                    String text = item.getSearchText();
                    mViewSearchEditor.setText(text);
                    // Puts the cursor after the filled-in text.
                    mViewSearchEditor.setSelection(text.length());
                    doSearch(text);
                } else {
                    DialogHelper.getConfirmDialog(
                            OfficialVetSearchActivity.this,
                            "提示",
                            "确认清空搜索历史记录吗？",
                            "确认",
                            "取消",
                            true,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Clearing also removes the clear row. The next search then
                                    // sees a single type 0 row as the last item and appends a new
                                    // clear row.
                                    mAdapter.clear();
                                }
                            }).show();
                }
            }
        });

        // 设置文本大小
        mViewSearchEditor.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        mViewSearch.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Returning true consumes the close event, so the SearchView does not collapse
                // back to an icon.
                return true;
            }
        });
        mViewSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                mViewSearch.clearFocus();
                // A blank query returns false, so the SearchView handles it as unhandled.
                return doSearch(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (TextUtils.isEmpty(newText)) {
                    // Clearing the text switches back to the history list.
                    doSearch("");
                }
                // Returning false leaves the SearchView's own handling of text changes in place.
                return false;
            }
        });
        // 设置搜索图标
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)
                mSearchIcon.getLayoutParams();
        // Lets the magnifier icon take only its own width in the edit frame.
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        mSearchIcon.setLayoutParams(params);
        // 设置搜索区域边距
        LinearLayout.LayoutParams editParams = (LinearLayout.LayoutParams)
                mLayoutEditFrame.getLayoutParams();
        // Removes the SearchView's default margins around the edit frame.
        editParams.setMargins(0, 0, 0, 0);
        mLayoutEditFrame.setLayoutParams(editParams);
        // 激活，并且显示键盘
        mViewSearch.post(new Runnable() {
            @Override
            public void run() {
                // Posted so that the SearchView expands after it is attached and laid out.
                mViewSearch.setIconified(false);
            }
        });

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the empty layout retries with the current mSearchText.
                requestData();

            }
        });

    }

    private void requestData() {
        // 显示加载中
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        // The city is always empty from this screen; only the keyword filters.
        mPresenter.setSearch("", mSearchText);
        mPresenter.onRefreshing();
    }

    private boolean doSearch(String text) {
        // Example: "  dog " becomes "dog"; text with only spaces becomes empty and shows the
        // history.
        mSearchText = text.trim();
        // Drops a queued search so that only the latest text runs.
        mFlayoutContent.removeCallbacks(mSearchRunnable);
        if (TextUtils.isEmpty(mSearchText)) {
            mFlayoutContent.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mFlayoutContent.setVisibility(View.VISIBLE);
            mEmptyLayout.setVisibility(View.VISIBLE);
            // The fragment and the empty layout are shown together, so the loading state covers
            // the list until the presenter answers.
            mRecyclerView.setVisibility(View.GONE);
            // Posting instead of calling directly lets the visibility changes apply before
            // requestData starts.
            mFlayoutContent.postDelayed(mSearchRunnable, 0);
        }
        // The return value is used as onQueryTextSubmit's result, so a blank query is not treated
        // as handled.
        return mSearchText.length() > 0;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_v2_search;
    }

    @OnClick(R.id.tv_cancel)
    void onClickCancel() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Calls finish in addition to the default back handling.
        finish();
    }

    @Override
    protected void onDestroy() {
        // 移除清除按钮
        SearchHistoryAdapter.SearchItem item = mAdapter.getItem(mAdapter.getItems().size() - 1);
        if (item != null && item.getType() != 0)
            mAdapter.removeItem(item);
        // 保存搜索记录
        CacheManager.saveToJson(this, CACHE_NAME, mAdapter.getItems());
        super.onDestroy();
        // The presenter is detached after the activity's own teardown; the null check covers a
        // presenter that was never created.
        if (mPresenter != null)
            mPresenter.onDetached();
    }

}
