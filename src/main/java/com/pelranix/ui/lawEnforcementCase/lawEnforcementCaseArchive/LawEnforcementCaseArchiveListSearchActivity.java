/*
 * Search screen for the archive list. While the query is empty it shows a search-history list;
 * once there is a query it shows the archive list fragment and an empty/loading layout. Text from
 * the keyboard or from a tapped history row goes through doSearch, which switches which views are
 * visible and schedules mSearchRunnable. That runnable calls requestData, which sets the
 * presenter's filters and refreshes, and then records the query at the top of the history. The
 * presenter reports states back through the EmptyView methods here. History is read from a JSON
 * cache in initWidget and written back in onDestroy.
 */
package com.pelranix.ui.lawEnforcementCase.lawEnforcementCaseArchive;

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

public class LawEnforcementCaseArchiveListSearchActivity extends BaseActivity implements LawEnforcementCaseArchiveListContract.EmptyView{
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
     * Cache key for the history list; initWidget reads under it and onDestroy writes under it.
     */
    private static final String CACHE_NAME = "search_history";
    private SearchHistoryAdapter mAdapter;

    /**
     * Set once per process by the static block below; stays false if any step of the property read
     * throws.
     */
    private static boolean isMiUi;
    private LawEnforcementCaseArchiveListContract.Presenter mPresenter;

    static {
        try {
            // Reads the system property by reflection on the hidden SystemProperties class and
            // compares the result against "V6" as a plain string.
            Class<?> c = Class.forName("android.os.SystemProperties");
            final Method get = c.getDeclaredMethod("get", String.class);
            final String isMiUiStr = (String) get.invoke(c, "ro.miui.ui.version.name");
                isMiUi = isMiUiStr.compareTo("V6") >= 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void show(Context context) {
        context.startActivity(new Intent(context, LawEnforcementCaseArchiveListSearchActivity.class));
    }

    /**
     * On MIUI only, reads the dark-status-bar flag from MiuiWindowManager.LayoutParams and calls
     * setExtraFlags with that flag as the mask. The value is the flag itself to turn dark mode on,
     * or 0 to turn it off. On other systems, or if any reflective call fails, nothing changes.
     */
    public void setStatusBarDarkMode(boolean darkMode) {
        if (isMiUi) {
            Class<? extends Window> clazz = getWindow().getClass();
            try {
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                int darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                extraFlagField.invoke(getWindow(), darkMode ? darkModeFlag : 0, darkModeFlag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showSearchError(String error) {

    }



    /**
     * These three methods let the presenter drive mEmptyLayout: hide it after a successful
     * refresh, show no-data for ret -1, and show network error otherwise.
     */
    @Override
    public void showSuccess() {
        TLog.log("showSuccess");
        // 4: 隐藏空布局
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void showNotData() {
        // 3: 无数据
        mEmptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    @Override
    public void NetError() {
        // 1: 网络错误
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    public interface SearchAction {
        void search(String text);
    }

    //搜索命令
    private Runnable mSearchRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs the search for mSearchText and then moves that query to the top of the history.
            // An entry that equals it is removed first, so adding it again does not leave two
            // copies.
            if (TextUtils.isEmpty(mSearchText))  return;
            requestData();
            // 将新词添加到第一个位置，已存在则先移除
            SearchHistoryAdapter.SearchItem item = new SearchHistoryAdapter.SearchItem(mSearchText);
            if (mAdapter.getItems().contains(item)) {
                mAdapter.removeItem(item);
            }
            mAdapter.addItem(0, item);
            mRecyclerView.scrollToPosition(0);

            // 额外判断一波是否已经存在清空记录foot
            SearchHistoryAdapter.SearchItem sSearchItem = mAdapter.getItem(mAdapter.getItems().size() - 1);
            if (sSearchItem != null && sSearchItem.getType() == 0) {
                sSearchItem = new SearchHistoryAdapter.SearchItem("清空搜索历史", 1);
                mAdapter.addItem(sSearchItem);
            }
        }
    };
    @Override
    protected void initWindow() {
        if (getSupportActionBar() != null) getSupportActionBar().hide();
        // The fragment serves as the presenter's list view and this activity as its empty view;
        // mPresenter must exist before requestData runs.
        LawEnforcementCaseArchiveListFragment mLawEnforcementCaseArchiveListFragment =  LawEnforcementCaseArchiveListFragment.newInstance();
        mPresenter = new LawEnforcementCaseArchiveListPresenter(mLawEnforcementCaseArchiveListFragment,this);
        addFragment(R.id.fl_content, mLawEnforcementCaseArchiveListFragment);
    }

    @Override
    protected void onPause() {
        // 清除焦点
        mViewSearch.clearFocus();
        super.onPause();
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        // 设置状态栏深色模式
        setStatusBarDarkMode(true);
        // 初始化Recycler
        mAdapter = new SearchHistoryAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // 从缓存json中拿到集合数据 然后进行填充
         List<SearchHistoryAdapter.SearchItem> list = CacheManager.readListJson(this, CACHE_NAME, SearchHistoryAdapter.SearchItem.class);
        mAdapter.addAll(list);
        // The clear-history footer is added only when cached entries exist, so an empty history
        // shows no rows at all.
        if (mAdapter.getItems().size() != 0) {
            mAdapter.addItem(new SearchHistoryAdapter.SearchItem("清空搜索历史", 1));

        }
        //清除列表动画
        mRecyclerView.setAnimation(null);
        // 注册item事件
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {
                SearchHistoryAdapter.SearchItem item = mAdapter.getItem(position);
                // 过滤foot的点击
                if (item != null && item.getType() == 0) {
                    mViewSearch.clearFocus();
                    String text = item.getSearchText();
                    mViewSearchEditor.setText(text);
                    // EditText中文本设置完成后把光标放置于文本尾巴
                    mViewSearchEditor.setSelection(text.length());
                    doSearch(text);
                } else {
                   DialogHelper.getConfirmDialog(LawEnforcementCaseArchiveListSearchActivity.this, "提示", "确认清空搜索历史记录吗？", "确认", "取消", true, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Removes every row, the footer too, so the next search adds the
                            // footer again through mSearchRunnable's check.
                            mAdapter.clear();
                        }
                    }).show();

                }
            }
        });

        mViewSearchEditor.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // 禁止关闭SearchView操作
        mViewSearch.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Returning true consumes the close, so the box stays expanded and the history or
                // results stay on screen.
                return true;
            }
        });
        mViewSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                mViewSearch.clearFocus();
                // Returns doSearch's result, true for a non-blank query, which tells SearchView
                // the submit was handled.
                return doSearch(query);
            }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Clearing the text goes straight back to the history list; other edits do not
                    // search until they are submitted.
                    if (TextUtils.isEmpty(newText)) {
                        doSearch("");
                    }
                    return false;
                }


        });

        // 调整Icon大小
        LinearLayout.LayoutParams lpIcon = (LinearLayout.LayoutParams) mSearchIcon.getLayoutParams();
        lpIcon.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        mSearchIcon.setLayoutParams(lpIcon);

        // 设置边距
        LinearLayout.LayoutParams lpFrame = (LinearLayout.LayoutParams) mLayoutEditFrame.getLayoutParams();
        lpFrame.setMargins(0, 0, 0, 0);
        mLayoutEditFrame.setLayoutParams(lpFrame);

        // 展开搜索框
        mViewSearch.post(new Runnable() {
            @Override
            public void run() {
                // Posted to the view's queue, so the expand runs after the current setup code
                // instead of during it.
                mViewSearch.setIconified(false);
            }
        });

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty or error layout retries the current query.
                requestData();
            }
        });
    }

    /**
     * The trimmed query text. doSearch writes it, and mSearchRunnable and requestData both read
     * it.
     */
    private  String mSearchText;

    private void requestData() {
        // 2: 加载中
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        // Sets only the keyword. Organization and year go out as empty strings, and the refresh
        // resets paging to page 1.
        mPresenter.setSearch(mSearchText,"","");
        mPresenter.onRefreshing();
    }

    /**
     * 搜索，文本为空时显示搜索历史
     */
    private boolean doSearch(String text) {
        // Trimming comes first, so a query of only spaces counts as empty and shows the history
        // instead of searching.
        mSearchText = text.trim();

        // 移除之前的触发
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

        // 延迟post
        mFlayoutContent.postDelayed(mSearchRunnable, 0);
        return true;
    }

    @OnClick({R.id.tv_cancel})
    void onClickCancel() {
        // The cancel button behaves the same as the back key.
        onBackPressed();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        // 如果列表项不是清空foot, 正常保存, 否则删除foot存储, 再保存
        SearchHistoryAdapter.SearchItem item = mAdapter.getItem(mAdapter.getItems().size() - 1);
        if (item != null && item.getType() != 0) {
            mAdapter.removeItem(item);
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
    @Override
    public void showOrganization(String organization) {

    }
}
