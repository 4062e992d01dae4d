/*
 * Provides a search screen for drug supervision records: a SearchView on top, a RecyclerView of
 * past queries below it, and a content frame that hosts the result list fragment behind an
 * EmptyLayout. Submitting a query trims it, hides the history and posts mSearchRunnable. That
 * runnable passes the intent's "type" and the query to the presenter and moves the query to the
 * top of the history. initWidget reads the history from the cache and appends a trailing "clear
 * history" item of type 1. onDestroy strips that item before writing the list back under the same
 * cache name. The presenter reports load status back through the EmptyView callbacks here.
 */
package com.pelranix.ui.drug.drugSuperviseQuery;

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
import com.pelranix.adapter.SearchHistoryAdapter.SearchItem;
import com.pelranix.base.activities.BaseActivity;
import com.pelranix.comm.cache.CacheManager;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.utils.TLog;
import com.pelranix.ui.empty.EmptyLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public class DrugSuperviseQueryListSearchActivity extends BaseActivity implements DrugSuperviseQueryListContract.EmptyView{
    /**
     * Cache key shared by the read in initWidget and the write in onDestroy; both must use the
     * same name for the history to carry over between visits.
     */
    private static final String CACHE_NAME = "search_history";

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
     * Last query after trimming; doSearch sets it and both mSearchRunnable and requestData read
     * it, so a retry from the empty layout repeats the latest query.
     */
    private String mSearchText;
    private SearchHistoryAdapter mAdapter;

    private static boolean isMiUi = false; // 是否是小米系统
    private DrugSuperviseQueryListContract.Presenter mPresenter;
    /**
     * Taken from the "type" extra in initWindow and passed unchanged to every setSearch call.
     */
    private String type;

    static {
        try {
            // Reads the system property by reflection on the hidden SystemProperties class; any
            // failure is printed and leaves isMiUi false, which makes setStatusBarDarkMode do
            // nothing.
            Method get = Class.forName("android.os.SystemProperties").getDeclaredMethod("get", new Class[]{String.class});
            String miui = (String) get.invoke(null, new Object[]{"ro.miui.ui.version.name"});
            // The comparison is lexicographic on the version name string, so for example "V8"
            // passes and "V5" does not.
            isMiUi = miui.compareTo("V6") >= 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts this screen with the given extras; initWindow reads the "type" entry from them.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, DrugSuperviseQueryListSearchActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Acts only when the static check found MIUI: it looks up the vendor dark-mode flag by
     * reflection and hands it to the window's setExtraFlags as the second argument, with the flag
     * itself or 0 as the first depending on isdarkmode; reflection errors are printed and ignored.
     */
    public void setStatusBarDarkMode(boolean isdarkmode) {
        if (isMiUi) {
            Class<? extends Window> clazz = getWindow().getClass();
            try {
                int darkModeFlag = 0;
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                extraFlagField.invoke(getWindow(), isdarkmode ? darkModeFlag : 0, darkModeFlag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * These three callbacks are how the presenter drives the EmptyLayout overlay: hidden on
     * success, a no-data state, or a network error state whose tap retries through requestData.
     */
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
    public void NetError() {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    public interface SearchAction {

        /**
         * 执行搜索
         *
         * @param text 要搜索的内容
         */
        void search(String text);
    }


    @Override
    protected void initWindow() {
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();

        Bundle bundle = getIntent().getExtras();
        if (null != bundle){
            // getString with a default yields "" when the key is absent or holds null, so with any
            // extras present type is never null; with no extras at all it stays null.
            type = bundle.getString("type", "");
        }
        // The fragment is the presenter's list view and this activity its empty-state view, so
        // results land in the fragment while load status goes to mEmptyLayout.
        DrugSuperviseQueryListFragment fragment = DrugSuperviseQueryListFragment.newInstance();
        mPresenter = new DrugSuperviseQueryListPresenter(fragment, this);

        // Primes the presenter with the type and an empty query before the fragment is added.
        mPresenter.setSearch(type, "","" , "", "", "", "");

        addFragment(R.id.fl_content, fragment);
    }

    @Override
    protected void onPause() {
        // Drops focus from the search view so it does not keep it while the screen is paused.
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


        // Restores saved queries; onDestroy saved them without the clear item, so the item is
        // appended again here, and only when at least one query exists.
        List<SearchItem> histories = CacheManager.readListJson(this, CACHE_NAME, SearchItem.class);
        mAdapter.addAll(histories);
        if (mAdapter.getItems().size() != 0) {
            mAdapter.addItem(new SearchItem("清空搜索历史", 1));
        }

        mRecyclerView.setAnimation(null);

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {
                SearchItem item = mAdapter.getItem(position);
                // Type 0 marks a stored query; anything else, including a null item, opens the
                // confirm dialog for clearing the history.
                if (item != null && item.getType() == 0) {
                    mViewSearch.clearFocus();
                    String text = item.getSearchText();
                    // 光标定位到文字末尾
                    mViewSearchEditor.setText(text);
                    mViewSearchEditor.setSelection(text.length());
                    doSearch(text);
                } else {
                    // 清空搜索历史
                    DialogHelper.getConfirmDialog(DrugSuperviseQueryListSearchActivity.this, "提示", "确认清空搜索历史记录吗？", "确认", "取消", true, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Empties the adapter, clear item included; the cache itself is
                            // written only in onDestroy.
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
                // Returning true consumes the close event, so the SearchView does not clear and
                // collapse itself when its close button is used.
                return true;
            }
        });

        mViewSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                mViewSearch.clearFocus();
                // The result of doSearch tells the SearchView whether the submit was handled:
                // false for a blank query.
                return doSearch(s);
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Typing alone never searches; only clearing the box calls doSearch, which brings
                // the history list back.
                if(TextUtils.isEmpty(s)){
                    doSearch("");
                }
                return false;
            }
        });
        // 搜索图标宽度自适应，输入框去掉外边距
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mSearchIcon.getLayoutParams();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;

        mSearchIcon.setLayoutParams(params);

        LinearLayout.LayoutParams editParams = (LinearLayout.LayoutParams) mLayoutEditFrame.getLayoutParams();
        editParams.setMargins(0, 0, 0, 0);
        mLayoutEditFrame.setLayoutParams(editParams);

        mViewSearch.post(new Runnable() {
            @Override
            public void run() {
                // Posted so it runs after the view is attached and laid out, opening the search
                // field expanded instead of as an icon.
                mViewSearch.setIconified(false);
            }
        });

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry from the error or no-data state repeats the last query.
                requestData();
            }
        });

    }


    /**
     * Shows the loading state, then hands the type and current query to the presenter and triggers
     * a refresh; the remaining arguments stay blank as in the initial setSearch call.
     */
    private void requestData() {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        // The type from the intent is passed on here together with the query text.
        mPresenter.setSearch(type, mSearchText, "", "", "", "", "");
        mPresenter.onRefreshing();
    }

    /**
     * Switches views by the trimmed text: a blank query shows the history and returns false,
     * anything else shows the result area and returns true. Example: submitting "  abc " stores
     * "abc". The zero-delay post still defers the search to the next pass of the main loop, so
     * removeCallbacks can cancel it if another doSearch comes first.
     */
    private boolean doSearch(String search) {
        mSearchText = search.trim();
        // 及时取消上一次的延时搜索任务
        mFlayoutContent.removeCallbacks(mSearchRunnable);
        // 检查新的搜索任务
        if (TextUtils.isEmpty(mSearchText)) {
            mFlayoutContent.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            return false;
        } else {
            mFlayoutContent.setVisibility(View.VISIBLE);
            mEmptyLayout.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            // 提交新的延时搜索任务
            mFlayoutContent.postDelayed(mSearchRunnable, 0);
            return true;
        }
    }

    /**
     * 延时执行搜索
     */
    private Runnable mSearchRunnable = new Runnable() {
        @Override
        public void run() {
            if (!TextUtils.isEmpty(mSearchText)) {
                requestData();
                SearchItem item = new SearchItem(mSearchText);
                if (mAdapter.getItems().contains(item)) {
                    mAdapter.removeItem(item);
                }
                mAdapter.addItem(0, item);
                mRecyclerView.scrollToPosition(0);
                SearchItem lastItem = mAdapter.getItem(mAdapter.getItems().size() - 1);
                if (lastItem != null && lastItem.getType() == 0) {
                    // 如果没有清空搜索历史按钮，则添加一个
                    mAdapter.addItem(new SearchItem("清空搜索历史", 1));
                }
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
        // Strips the trailing clear item (any non-zero type) so only queries are written to the
        // cache; initWidget adds it back on the next visit.
        SearchItem lastItem = mAdapter.getItem(mAdapter.getItems().size() - 1);
        if (lastItem != null && lastItem.getType() != 0) {
            mAdapter.removeItem(lastItem);
        }
        CacheManager.saveToJson(this, CACHE_NAME, mAdapter.getItems());
        super.onDestroy();
        // The presenter is detached last, after the history has been saved.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_v2_search;
    }

    /**
     * The remaining contract callbacks are left empty, so errors, search errors and counts
     * reported by the presenter have no effect on this screen.
     */
    @Override
    public void showError(String error) {

    }

    @Override
    public void showSearchError(String error) {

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
}
