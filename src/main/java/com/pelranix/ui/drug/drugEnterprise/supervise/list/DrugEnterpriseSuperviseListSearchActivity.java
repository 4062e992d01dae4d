/*
 * Runs a search screen for the drug-enterprise supervise list, with a SearchView on top, a history
 * list beneath it, and a content frame holding a list fragment driven by a presenter. Submitting
 * text or tapping a history term calls doSearch. doSearch swaps the history list for the content
 * frame and posts mSearchRunnable. That runnable sends the trimmed text to the presenter, moves
 * the term to the top of history and keeps a trailing clear-history entry. The presenter reports
 * back through the EmptyView callbacks, which set the EmptyLayout state. History is read from the
 * cache in initWidget and written back in onDestroy without the clear entry.
 */
package com.pelranix.ui.drug.drugEnterprise.supervise.list;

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

public class DrugEnterpriseSuperviseListSearchActivity extends BaseActivity implements DrugEnterpriseSuperviseListContract.EmptyView {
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
     * Cache key shared by the read in initWidget and the write in onDestroy; changing it orphans
     * previously saved history.
     */
    private static final String CACHE_NAME = "search_history";
    /**
     * Trimmed text of the latest search; requestData always sends this field, so a retry from the
     * empty layout repeats the last query.
     */
    private String mSearchText;
    private SearchHistoryAdapter mAdapter;
    /**
     * Stays false unless the static block succeeds, and gates the reflective status-bar call.
     */
    private static boolean isMiUi;
    private DrugEnterpriseSuperviseListContract.Presenter mPresenter;

    static {
        try {
            Class<?> spClz = Class.forName("android.os.SystemProperties");
            Method method = spClz.getDeclaredMethod("get", String.class);
            String value = (String) method.invoke(spClz, "ro.miui.ui.version.name");
            // Lexicographic String comparison, so "V6" or "V7" pass and "V5" does not; any
            // reflection failure is caught and leaves isMiUi false.
            isMiUi = value.compareTo("V6") >= 0;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void show(Context context) {
        context.startActivity(new Intent(context, DrugEnterpriseSuperviseListSearchActivity.class));
    }

    /**
     * 设置状态栏为 黑色 暗色模式
     */
    public void setStatusBarDarkMode(boolean darkMode) {
        // Does nothing on devices where the MIUI check failed.
        if (isMiUi) {
            Class clazz = getWindow().getClass();
            try {
                final int darkModeFlag;
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                // setExtraFlags takes a value and a mask; the mask is always the dark-mode flag,
                // so passing the flag sets that bit and passing 0 clears only that bit.
                extraFlagField.invoke(getWindow(), darkMode ? darkModeFlag : 0, darkModeFlag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_v2_search;
    }




    @Override
    protected void initWindow() {
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();

        // Fragment
        DrugEnterpriseSuperviseListFragment mFragment =
                DrugEnterpriseSuperviseListFragment.newInstance();
        // The presenter gets the fragment and this activity as its views; requestData and
        // onDestroy both rely on it being set here.
        mPresenter = new DrugEnterpriseSuperviseListPresenter(mFragment,this);
        addFragment(R.id.fl_content, mFragment);
    }

    @Override
    protected void onPause() {
        // Drops search focus so the field is not left active while the screen is paused.
        mViewSearch.clearFocus();
        super.onPause();
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        // init Status Bar
        setStatusBarDarkMode(true);

        mAdapter = new SearchHistoryAdapter(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        // get history
        List<SearchHistoryAdapter.SearchItem> history =
                CacheManager.readListJson(this,CACHE_NAME, SearchHistoryAdapter.SearchItem.class);
        mAdapter.addAll(history);
        // The type-1 clear entry is appended only when saved history exists, so it always sits
        // last; mSearchRunnable and onDestroy both depend on that position.
        if (mAdapter.getItems().size() != 0)
            mAdapter.addItem(new SearchHistoryAdapter
                    .SearchItem("清空搜索历史", 1));
        mRecyclerView.setAnimation(null);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {
                SearchHistoryAdapter.SearchItem item = mAdapter.getItem(position);
                // Type 0 items are search terms; any other item is the clear entry and asks for
                // confirmation instead.
                if (item != null && item.getType() == 0) {
                    mViewSearch.clearFocus();
                    String searchText = item.getSearchText();
                    mViewSearchEditor.setText(searchText);
                    // Puts the cursor at the end of the restored text before searching it.
                    mViewSearchEditor.setSelection(searchText.length());
                    doSearch(searchText);
                } else {
                    DialogHelper.getConfirmDialog(DrugEnterpriseSuperviseListSearchActivity.this, "提示",
                            "确认清空搜索历史记录吗？", "确认", "取消",  true, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Empties the whole adapter, including the clear entry itself.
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
                // Returning true consumes the close, so the SearchView stays expanded.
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
                // Only an emptied field triggers work, returning the screen to the history list
                // through doSearch's empty branch; returning false keeps the SearchView's default
                // handling.
                if (TextUtils.isEmpty(s))
                    doSearch("");
                return false;
            }
        });

        // Lets the magnifier icon take its natural width and removes the edit frame's margins so
        // the field sits against the icon.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mSearchIcon.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;

        mSearchIcon.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) mLayoutEditFrame.getLayoutParams();
        layoutParams2.setMargins(0, 0, 0, 0);
        mLayoutEditFrame.setLayoutParams(layoutParams2);

        // Expansion is posted so it runs after the view has been attached and laid out.
        mViewSearch.post(new Runnable() {
            @Override
            public void run() {
                mViewSearch.setIconified(false); //设置searchView处于展开状态
            }
        });
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty or error layout retries with the current mSearchText.
                requestData();
            }
        });
    }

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
    public void showError(String message) {

    }

    @Override
    public void showSearchError(String searchCondition) {

    }

    @Override
    public void NetError() {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    /**
     * 查询数据
     */
    private void requestData() {
        // Shows the loading state before the presenter refreshes with the stored text.
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        mPresenter.setSearch(mSearchText);
        mPresenter.onRefreshing();
    }

    private Runnable mSearchRunnable = new Runnable() {
        @Override
        public void run() {
            // A run after the text was cleared does nothing.
            if (TextUtils.isEmpty(mSearchText))
                return;
            requestData();
            // save
            SearchHistoryAdapter.SearchItem item = new SearchHistoryAdapter.SearchItem(mSearchText);
            // Relies on SearchItem equality to drop a duplicate, so a repeated term moves to the
            // front instead of appearing twice: history [b, a, clear] and searching a gives [a, b,
            // clear].
            if (mAdapter.getItems().contains(item))
                mAdapter.removeItem(item);
            mAdapter.addItem(0, item);
            mRecyclerView.scrollToPosition(0);

            SearchHistoryAdapter.SearchItem itemL = mAdapter.getItem(mAdapter.getItems().size() - 1);
            // A search term in last place means history had no clear entry (it was empty or had
            // been cleared), so one is appended.
            if (itemL != null && itemL.getType() == 0)
                mAdapter.addItem(new SearchHistoryAdapter.SearchItem("清空搜索历史",1));
        }
    };

    private boolean doSearch(String s) {
        // Trimming makes whitespace-only input count as empty.
        mSearchText = s.trim();
        // Cancels a search that has not run yet, so only the latest text reaches the presenter.
        mFlayoutContent.removeCallbacks(mSearchRunnable);
        if (TextUtils.isEmpty(mSearchText)) {
            mFlayoutContent.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            return false;
        }

        // hide list and show content
        mFlayoutContent.setVisibility(View.VISIBLE);
        mEmptyLayout.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);

        // Even a zero delay defers the work to a later pass of the main message loop, after the
        // visibility changes above.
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
    protected void onDestroy() {
        // save history
        SearchHistoryAdapter.SearchItem item = mAdapter.getItem(mAdapter.getItems().size() - 1);
        // Removes the trailing clear entry so only search terms are persisted; when the last item
        // is type 0 the list is saved as is.
        if (item != null && item.getType() != 0)
            mAdapter.removeItem(item);
        CacheManager.saveToJson(this, CACHE_NAME
                , mAdapter.getItems());

        super.onDestroy();
        if (mPresenter !=null){
            // Detaches the presenter after the activity's own teardown has run.
            mPresenter.onDetached();
        }
    }

    public interface SearchAction {
        void search(String searchText);
    }
}
