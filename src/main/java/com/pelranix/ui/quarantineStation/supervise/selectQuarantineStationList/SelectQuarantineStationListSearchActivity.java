/*
 * Search screen for picking a quarantine station: a SearchView at the top, a history list below it
 * and, while a keyword is active, a results fragment whose presenter reports back through the
 * EmptyView methods here. Submitting text or tapping a history entry goes through doSearch, which
 * swaps the history list for the results area and posts mSearchRunnable. That runnable asks the
 * presenter for data with the current city and keyword, then moves the keyword to the top of the
 * history. History is read from CacheManager in initWidget and written back in onDestroy, and the
 * trailing clear entry is kept only in memory.
 */
package com.pelranix.ui.quarantineStation.supervise.selectQuarantineStationList;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelranix.R;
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
 * 选择检疫站列表搜索页面
 */
public class SelectQuarantineStationListSearchActivity extends BaseActivity implements SelectQuarantineStationListContract.EmptyView {
    /**
     * Cache key under which the history list is read in initWidget and saved in onDestroy.
     */
    private static final String CACHE_NAME = "search_history";
    /**
     * Created in initWindow with the results fragment and this activity as its empty view;
     * requestData drives it and onDestroy detaches it.
     */
    private SelectQuarantineStationListContract.PresenterImpl mPresenter;

    @BindView(R.id.view_root)
    LinearLayout mViewRoot;
    @BindView(R.id.view_searcher)
    SearchView mViewSearch;//搜索组件
    /**
     * The icon, edit frame and editor are parts inside the SearchView, bound here so initWidget
     * can resize the icon, zero the frame margins and fill the editor from history.
     */
    @BindView(R.id.search_mag_icon)
    ImageView mSearchIcon; // 搜索按钮
    @BindView(R.id.search_edit_frame)
    LinearLayout mLayoutEditFrame;
    @BindView(R.id.search_src_text)
    EditText mViewSearchEditor;// 搜索编辑框
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.emptyLayout)
    EmptyLayout mEmptyLayout;
    /**
     * Holds the results fragment and is shown only while the keyword is non-empty; it also serves
     * as the handler for posting mSearchRunnable.
     */
    @BindView(R.id.fl_content)
    FrameLayout mFlayoutContent;
    private SearchHistoryAdapter mAdapter; // 搜索历史adapter
    /**
     * Set, trimmed, only in doSearch and read later by mSearchRunnable and requestData, so it
     * holds the text of the latest doSearch call.
     */
    private String mSearchText;// 搜索的关键字
    /**
     * Stays empty when the launching bundle has no city key; requestData passes it to the
     * presenter on each request.
     */
    private String city = "";//搜索的城市

    /**
     * Starts this screen with the caller's bundle as extras; a string under the key city is read
     * back in initWindow.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SelectQuarantineStationListSearchActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_v2_search;
    }

    /**
     * 设置状态栏字体图标为深色，需要MIUIV6以上
     *
     * @param dark 是否把状态栏字体及图标颜色设置为深色
     */
    public void setStatusBarDarkMode(boolean dark) {
        // Nothing happens unless the static property check below set the flag.
        if (isMiUi) {
            Class<?> decorViewClazz = getWindow().getClass();
            try {
                // Reflection reads the flag value at runtime; a missing class, field or method
                // lands in the catch and leaves the status bar unchanged.
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                int darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = decorViewClazz.getMethod("setExtraFlags", int.class, int.class);
                // setExtraFlags takes a value and a mask: the flag as mask with either the flag or
                // 0 as value sets or clears only that bit.
                extraFlagField.invoke(getWindow(), dark ? darkModeFlag : 0, darkModeFlag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Computed once, when the class loads, in the static block below.
     */
    private static final boolean isMiUi; // 是否是MIUI系统

    static {
        boolean isMIUI = false;
        try {
            // Reads a system property through the hidden SystemProperties class; invoke passes the
            // property name to its get method.
            @SuppressLint("PrivateApi") Class<?> buildPropClazz = Class.forName("android.os.SystemProperties");
            @SuppressWarnings("unchecked") Method getMethod = buildPropClazz.getDeclaredMethod("get", String.class);
            String paramName = (String) getMethod.invoke(buildPropClazz, "ro.miui.ui.version.name");
            // This is a string comparison, not a numeric one: for example V8 compares above V6 and
            // gives true, while V5 gives false. Any exception, including a null result, keeps
            // false.
            isMIUI = paramName.compareTo("V6") >= 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        isMiUi = isMIUI;
    }

    @Override
    public void showSuccess() {
        TLog.log("showSuccess");
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void showNotData() {
        mEmptyLayout.setErrorType(3);
    }

    @Override
    public void showError(String msg) {


    }

    @Override
    public void showSearchError(String msg) {

    }

    @Override
    protected void initWindow() {
        // The action bar is hidden because the layout supplies its own search bar and cancel view.
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        Bundle data = getIntent().getExtras();
        if (data != null) {
            city = data.getString("city", "");
        }
        SelectQuarantineStationListFragment mFragment = SelectQuarantineStationListFragment.newInstance();
        //注入presenter
        mPresenter = new SelectQuarantineStationListPresenter(mFragment, this);
        addFragment(R.id.fl_content, mFragment);
    }

    @Override
    protected void onPause() {
        // Dropping SearchView focus before pausing keeps the editor from holding focus while the
        // screen is in the background.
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
        //初始化历史数据
        List<SearchHistoryAdapter.SearchItem> lists = CacheManager.readListJson(this, CACHE_NAME, SearchHistoryAdapter.SearchItem.class);
        mAdapter.addAll(lists);
        // The clear entry has type 1 and is appended only when cached items exist. The click
        // handler and onDestroy tell it apart from search entries, which have type 0.
        if (mAdapter.getItems().size() != 0) {
            mAdapter.addItem(new SearchHistoryAdapter.SearchItem("清空搜索历史", 1));
        }
        mRecyclerView.setAnimation(null);
        mAdapter.setOnItemClickListener((position, id) -> {
            SearchHistoryAdapter.SearchItem item = mAdapter.getItem(position);
            // Any item whose type is not 0, which here means the clear entry, falls to the else
            // branch.
            if (item != null && item.getType() == 0) {
                //当点击历史记录中的内容则快速搜索内容
                mViewSearch.clearFocus();
                String text = item.getSearchText();
                // 填充文本到editor
                mViewSearchEditor.setText(text);
                // Puts the cursor at the end of the restored text before searching it.
                mViewSearchEditor.setSelection(text.length());
                doSearch(text);
            } else {
                // 弹出是否删除历史记录提示
                DialogHelper.getConfirmDialog(this, "提示", "确认清空搜索历史记录吗？", "确认", "取消", true, (dialog, which) -> {
                    // clear empties the whole list, the clear entry included, so the history view
                    // ends up blank.
                    mAdapter.clear();
                }).show();
            }
        });
        mViewSearchEditor.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // Returning true consumes the close event, so the SearchView does not collapse back to its
        // icon.
        mViewSearch.setOnCloseListener(() -> true);
        mViewSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                mViewSearch.clearFocus();
                // doSearch returns false for blank input, which leaves the submit unhandled, and
                // true once a search is posted.
                return doSearch(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (TextUtils.isEmpty(newText)) {// 当没有输入时，隐藏搜索结果，显示搜索历史
                    // Clearing the box routes through doSearch with an empty string, which hides
                    // the results and shows history without sending a request.
                    doSearch("");
                }
                // Returning false leaves the SearchView to handle the change in its default way.
                return false;
            }
        });

        // Shrinks the inner search icon to its content width and removes the edit frame's margins.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mSearchIcon.getLayoutParams();
        params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        mSearchIcon.setLayoutParams(params);
        LinearLayout.LayoutParams paramsEditFrame = (LinearLayout.LayoutParams) mLayoutEditFrame.getLayoutParams();
        paramsEditFrame.setMargins(0, 0, 0, 0);
        mLayoutEditFrame.setLayoutParams(paramsEditFrame);

        // 展开搜索框
        mViewSearch.post(() -> {
            mViewSearch.setIconified(false);
        });

        // Tapping the empty layout repeats the request with the current city and keyword.
        mEmptyLayout.setOnLayoutClickListener(v -> {
            requestData();

        });


    }

    private void requestData() {
        // Sets the empty layout to type 2 before asking the presenter; showSuccess and showNotData
        // later replace it with 4 or 3.
        mEmptyLayout.setErrorType(2);
        // setSearch must come before onRefreshing so that the refresh uses the new city and
        // keyword.
        mPresenter.setSearch(city, mSearchText);
        mPresenter.onRefreshing();
    }

    /**
     * 搜索事件
     */
    private boolean doSearch(String searchText) {
        // Trimming makes input of only spaces count as empty: for example "  " becomes "" and
        // shows the history.
        mSearchText = searchText.trim();
        // Cancels any search still queued, so two quick calls produce a single request for the
        // latest text.
        mFlayoutContent.removeCallbacks(mSearchRunnable);
        if (TextUtils.isEmpty(mSearchText)) {// 当搜索值为空时，隐藏搜索显示的列表
            mFlayoutContent.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            return false;
        } else {
            mFlayoutContent.setVisibility(View.VISIBLE);
            mEmptyLayout.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
        // A zero delay still defers the request until the current event has finished.
        mFlayoutContent.postDelayed(mSearchRunnable, 0);
        return true;
    }

    /**
     * 执行搜索并记录搜索历史
     */
    private Runnable mSearchRunnable = new Runnable() {

        @Override
        public void run() {

            // Extra guard: no request or history entry is made for an empty keyword.
            if (TextUtils.isEmpty(mSearchText)) {
                return;
            }

            requestData();

            // 添加历史记录
            SearchHistoryAdapter.SearchItem item = new SearchHistoryAdapter.SearchItem(mSearchText);
            // A matching entry, as judged by SearchItem's equals, is removed first, so a repeated
            // keyword moves to the top instead of appearing twice.
            if (mAdapter.getItems().contains(item)) {
                mAdapter.removeItem(item);
            }
            mAdapter.addItem(0, item);
            mRecyclerView.scrollToPosition(0);// 定位到第一个
            // The clear entry is appended only when the list does not already end with it. After a
            // first search of abc on an empty history, [abc] becomes [abc, clear]; a later search
            // of def gives [def, abc, clear] with no second clear entry.
            SearchHistoryAdapter.SearchItem deleteItem = mAdapter.getItem(mAdapter.getItems().size() - 1);
            if (deleteItem != null && deleteItem.getType() == 0) {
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

        // Reads the last item so that a trailing clear entry is dropped and only type-0 search
        // entries are written to the cache.
        SearchHistoryAdapter.SearchItem item = mAdapter.getItem(mAdapter.getItems().size() - 1);
        // 移除删除项
        if (item != null && item.getType() != 0) {
            mAdapter.removeItem(item);
        }
        // 保存搜索历史
        CacheManager.saveToJson(this, CACHE_NAME, mAdapter.getItems());
        super.onDestroy();
        // History is saved before super.onDestroy; the presenter is detached afterwards, and only
        // if initWindow created it.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    /**
     * <顶部搜索框>搜索接口
     */
    public interface SearchAction {
        /**
         * 搜索
         *
         * @param searchText 搜索的内容
         */
        void search(String searchText);
    }
}
