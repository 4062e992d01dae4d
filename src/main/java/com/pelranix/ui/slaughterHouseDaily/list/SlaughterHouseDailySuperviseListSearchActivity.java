/*
 * Hosts a search screen: a search box above either a search-history list or a results container
 * holding the list fragment. Submitting a query, or tapping a history entry, trims the text and
 * calls doSearch. Empty text shows the history list again. Other text shows the results views and
 * posts mSearchRunnable, which hands the query to the presenter, refreshes it, and moves the query
 * to the top of the history. The presenter is built in initWindow with the fragment and this
 * activity as its empty-state view. History is read from the cache in initWidget and written back
 * in onDestroy, without the trailing type-1 "clear history" entry.
 */
package com.pelranix.ui.slaughterHouseDaily.list;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.LinearLayout.LayoutParams;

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

public class SlaughterHouseDailySuperviseListSearchActivity extends BaseActivity
        implements SlaughterHouseDailySuperviseListContract.EmptyView{

    /**
     * The same cache key is used to read history in initWidget and to save it in onDestroy, so
     * both must stay in step.
     */
    private static final String CACHE_NAME = "search_history";

    /**
     * Holds the trimmed current query, set only by doSearch and read later by requestData and
     * mSearchRunnable.
     */
    private String mSearchText;
    private SearchHistoryAdapter mAdapter;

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

    private SlaughterHouseDailySuperviseListContract.Presenter mPresenter;

    private static boolean isMiUi;

    static {
        // Reads the MIUI version property through the hidden SystemProperties.get using
        // reflection. The value is compared to "V6" as a plain string, and any exception leaves
        // isMiUi at its default of false.
        try {
            Class<?> clz = Class.forName("android.os.SystemProperties");
            Method mtd = clz.getDeclaredMethod("get", String.class);
            String val = (String) mtd.invoke(clz, "ro.miui.ui.version.name");
            isMiUi = val.compareTo("V6") >= 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void show(Context context) {
        context.startActivity(new Intent(context, SlaughterHouseDailySuperviseListSearchActivity.class));
    }

    /**
     * 设置MIUI状态栏字体颜色
     *
     * @param on      是否修改为状态栏字体黑色
     */
    @SuppressWarnings("unchecked")
    public void setStatusBarDarkMode(boolean on) {
        // Does nothing unless the static check detected MIUI; reflection failures are only
        // printed.
        if(isMiUi) {
            Class clazz = getWindow().getClass();
            try {
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                int darkModeFlag = field.getInt(layoutParams);
                Method method = clazz.getMethod("setExtraFlags", int.class, int.class);
                // setExtraFlags takes a value and a mask. Passing the flag as both sets dark mode,
                // and passing 0 with the flag as mask clears just that bit.
                method.invoke(getWindow(), on ? darkModeFlag : 0, darkModeFlag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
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
    public void showError(String error) {

    }

    @Override
    public void NetError() {
        mEmptyLayout.setErrorType(1);
    }

    @Override
    public void showSearchError(String error) {

    }

    @Override
    protected void initWindow() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        SlaughterHouseDailySuperviseListFragment fragment = SlaughterHouseDailySuperviseListFragment.newInstance();
        // The presenter gets the fragment as its list view and this activity as the EmptyView;
        // requestData calls it, so it must exist before any search runs.
        mPresenter = new SlaughterHouseDailySuperviseListPresenter(fragment, this);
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
        // The clear-history entry (type 1) is appended only when cached history is non-empty, so
        // it always sits last in the list.
        List<SearchHistoryAdapter.SearchItem> items = CacheManager.readListJson(this, CACHE_NAME, SearchHistoryAdapter.SearchItem.class);
        mAdapter.addAll(items);
        if (mAdapter.getItems().size() != 0){
            mAdapter.addItem(new SearchHistoryAdapter.SearchItem("清空搜索历史", 1));
        }
        mRecyclerView.setAnimation(null);

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            public void onItemClick(int position, long id) {
                SearchHistoryAdapter.SearchItem item = mAdapter.getItem(position);
                // Type 0 entries are saved queries and rerun the search with the cursor placed at
                // the end of the text. Any other type is the clear entry, which asks for
                // confirmation first.
                if(item!=null && item.getType() == 0){
                    mViewSearch.clearFocus();
                    String searchText = item.getSearchText();
                    mViewSearchEditor.setText(searchText);
                    mViewSearchEditor.setSelection(searchText.length());
                    doSearch(searchText);
                }else {
                    DialogHelper.getConfirmDialog(SlaughterHouseDailySuperviseListSearchActivity.this,
                                                  "提示",
                                                  "确认清空搜索历史记录吗？",
                                                  "确认", "取消",
                                                   true,
                                                   new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Clears only the in-memory adapter; the emptied list reaches
                                    // the cache when onDestroy saves it.
                                    mAdapter.clear();
                                }
                            }).show();
                }
            }
        });

        mViewSearchEditor.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        // Returning true consumes the close event, so SearchView skips its default collapse
        // behaviour.
        mViewSearch.setOnCloseListener(new SearchView.OnCloseListener() {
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
                // Only clearing the text triggers doSearch, which brings back the history list;
                // typing non-empty text waits for submit. Returning false leaves the default
                // handling to SearchView.
                if(TextUtils.isEmpty(newText)){
                    doSearch("");
                }
                return false;
            }
        });

        LayoutParams layoutParams = (LinearLayout.LayoutParams) mSearchIcon.getLayoutParams();
        layoutParams.width = LayoutParams.WRAP_CONTENT;
        mSearchIcon.setLayoutParams(layoutParams);

        LayoutParams searchEditFrameParams = (LinearLayout.LayoutParams) mLayoutEditFrame.getLayoutParams();
        searchEditFrameParams.setMargins(0, 0, 0 ,0);
        mLayoutEditFrame.setLayoutParams(searchEditFrameParams);
        // Posted so the SearchView is expanded after it has been laid out, instead of showing as
        // an icon.
        mViewSearch.post(new Runnable() {
            @Override
            public void run() {
                mViewSearch.setIconified(false);
            }
        });

        // Tapping the empty-state layout reruns the request with the current mSearchText.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();

            }
        });
    }

    private void requestData(){
        // Sets the EmptyLayout state, passes the current query to the presenter, then refreshes;
        // the query must be set before onRefreshing.
        mEmptyLayout.setErrorType(2);
        mPresenter.setSearch(mSearchText);
        mPresenter.onRefreshing();
    }

    private boolean doSearch(String text) {
        mSearchText = text.trim();
        // 移除消息队列中尚未执行的搜索
        mFlayoutContent.removeCallbacks(mSearchRunnable);
        if (TextUtils.isEmpty(mSearchText)) {
            // 当文本为空的时候，显示搜索历史
            mFlayoutContent.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            // The return value is used as onQueryTextSubmit's result: false for empty text, true
            // once a search is queued.
            return false;
        }
        // 文本不为空，显示结果的FrameLayout，由FrameLayout来显示搜索结果
        mFlayoutContent.setVisibility(View.VISIBLE);
        mEmptyLayout.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        // 发送到消息队列当中
        mFlayoutContent.postDelayed(mSearchRunnable, 0);
        return true;
    }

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
    protected int getContentView() {
        return R.layout.activity_v2_search;
    }

    @Override
    protected void onDestroy() {
        // Removes the trailing clear entry before saving, so the cache holds only queries;
        // initWidget adds the entry back on the next launch.
        SearchHistoryAdapter.SearchItem lastItem = mAdapter.getItem(mAdapter.getItems().size()-1);
        if (lastItem!=null && lastItem.getType() != 0){
            mAdapter.removeItem(lastItem);
        }
        CacheManager.saveToJson(this,CACHE_NAME, mAdapter.getItems());
        super.onDestroy();

        // The presenter is detached after the history is saved and super.onDestroy has run.
        if (mPresenter !=null) mPresenter.onDetached();

    }

    /**
     * 搜索执行代码片段, 加入搜索历史到适配器当中, 以及请求搜索数据.
     */
    private Runnable mSearchRunnable = new Runnable() {
        @Override
        public void run() {
            // 判断文本是否为空
            if (TextUtils.isEmpty(mSearchText)) {
                return;
            }

            requestData();
            SearchHistoryAdapter.SearchItem item = new SearchHistoryAdapter.SearchItem(mSearchText);
            // An equal entry is removed first, so a repeated query moves to the top instead of
            // appearing twice.
            if (mAdapter.getItems().contains(item)) {
                mAdapter.removeItem(item);
            }
            mAdapter.addItem(0, item);
            mRecyclerView.scrollToPosition(0);

            // Adds the clear entry when the list ends with a query. For example, with empty
            // history, searching "a" gives [a], whose last item is type 0, so it becomes [a,
            // clear]. If the list already ends with the clear entry, nothing is added.
            SearchHistoryAdapter.SearchItem lastItem = mAdapter.getItem(mAdapter.getItems().size()-1);
            if (lastItem!=null && lastItem.getType() == 0){
                mAdapter.addItem(new SearchHistoryAdapter.SearchItem("清空搜索历史", 1));
            }

        }
    };

    public interface SearchAction {
        void search(String text);
    }
}
