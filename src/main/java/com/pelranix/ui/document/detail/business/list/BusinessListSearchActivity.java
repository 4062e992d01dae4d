/*
 * Search screen for business records, with a SearchView, a history list and a BusinessListFragment
 * in fl_content for results. A non-blank query hides the history, shows the results and posts
 * mSearchRunnable. That runnable refreshes page 1 with the query and moves the query to the head
 * of the history. A blank query switches back to the history. History is read from the
 * search_history cache at setup and written back in onDestroy without its trailing clear item.
 */
package com.pelranix.ui.document.detail.business.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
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

public class BusinessListSearchActivity extends BaseActivity implements View.OnClickListener, BusinessListContract.EmptyView {


    public interface SearchAction {
        void search(String keyword);
    }

    /**
     * Stays false when the reflective lookup in the static block throws.
     */
    private static boolean isMiUi;

    private static final String CACHE_NAME = "search_history";

    // Detects MIUI V6 or later via the hidden SystemProperties API
    static {

        try {
            @SuppressLint("PrivateApi") Class sysProClazz = Class.forName("android.os.SystemProperties");
            Method getStringMethod = sysProClazz.getDeclaredMethod("get", String.class);
            String name = (String) getStringMethod.invoke(sysProClazz, "ro.miui.ui.version.name");
            isMiUi = name.compareTo("V6") >= 0;
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * initWidget and onPause use these views directly, so the layout must supply them. The last
     * three use the IDs the support SearchView gives its own child views.
     */
    @Nullable
    @BindView(R.id.view_root)
    LinearLayout mViewRoot;
    @Nullable
    @BindView(R.id.view_searcher)
    SearchView mViewSearch;
    @BindView(R.id.fl_content)
    FrameLayout mFlayoutContent;
    @BindView(R.id.emptyLayout)
    EmptyLayout mEmptyLayout;
    @Nullable
    @BindView(R.id.search_edit_frame)
    LinearLayout mLayoutEditFrame;
    @Nullable
    @BindView(R.id.search_mag_icon)
    ImageView mSearchIcon;
    @Nullable
    @BindView(R.id.search_src_text)
    EditText mViewSearchEditor;


    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, BusinessListSearchActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private BusinessListContract.PresenterImpl mPresenter;

    /**
     * Acts only when isMiUi is set. It reads the status-bar dark-mode flag from the MIUI layout
     * params class and calls setExtraFlags with that flag as mask, so true sets the bit and false
     * clears it. Any reflection failure is printed and ignored.
     */
    public void setStatusBarDarkMode(boolean darkmode) {
        if (isMiUi) {
            Class<? extends Window> clazz = getWindow().getClass();
            try {
                @SuppressLint("PrivateApi") Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                int darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                extraFlagField.invoke(getWindow(), darkmode ? darkModeFlag : 0, darkModeFlag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    private SearchHistoryAdapter mAdapter;
    private String mSearchText;

    @Override
    public void showSuccess() {
        TLog.log("showSuccess");
        // Keeps the empty layout visible and switches it to type 4, whereas BusinessListActivity
        // hides it.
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
    public void showError(String msg) {

    }

    @Override
    protected void initWindow() {
        // Creates the results fragment and presenter here; the presenter's constructor hands
        // itself to the fragment before the fragment is added.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        BusinessListFragment fragment = BusinessListFragment.newInstance();
        mPresenter = new BusinessListPresenter(fragment, this);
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
        // Cached history is loaded into the adapter, and an item of type 1 is appended as a footer
        // only when at least one entry was stored.
        List<SearchHistoryAdapter.SearchItem> stringItemCaches = (List<SearchHistoryAdapter.SearchItem>) CacheManager.readListJson(this, CACHE_NAME, SearchHistoryAdapter.SearchItem.class);
        mAdapter.addAll(stringItemCaches);
        if (mAdapter.getItems().size() != 0)
            mAdapter.addItem(new SearchHistoryAdapter.SearchItem("清空搜索历史", 1));
        mRecyclerView.setAnimation(null);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, long itemId) {
                SearchHistoryAdapter.SearchItem item = mAdapter.getItem(position);
                // Type 0 items are past queries: the text is put back in the field with the cursor
                // at its end and searched again. Any other item, or a null one, asks for
                // confirmation and then empties the whole adapter, footer included.
                if (item != null && item.getType() == 0) {
                    mViewSearch.clearFocus();
                    String query = item.getSearchText();
                    mViewSearchEditor.setText(query);
                    mViewSearchEditor.setSelection(query.length());
                    doSearch(query);
                } else {
                    DialogHelper.getConfirmDialog(BusinessListSearchActivity.this, "提示", "确认清空搜索历史记录吗？", "确认", "取消", true, new DialogInterface.OnClickListener() {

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
                // Returning true consumes the close action, so the SearchView keeps its text and
                // stays expanded.
                return true;
            }
        });
        mViewSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                mViewSearch.clearFocus();
                // Focus is cleared before the search runs. The returned flag is true only for a
                // non-blank query, which tells SearchView the submit was handled.
                return doSearch(query);
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Clearing the text shows the history again at once; returning false leaves
                // SearchView's default handling in place.
                if (TextUtils.isEmpty(query))
                    doSearch("");
                return false;
            }
        });
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mSearchIcon.getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        mSearchIcon.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) mLayoutEditFrame.getLayoutParams();
        layoutParams2.setMargins(0, 0, 0, 0);
        mLayoutEditFrame.setLayoutParams(layoutParams2);
        // Posted so it runs after the current main-thread work, opening the SearchView in its
        // expanded, editable state once setup is done.
        mViewSearch.post(new Runnable() {

            @Override
            public void run() {
                mViewSearch.setIconified(false);

            }
        });

        mEmptyLayout.setOnLayoutClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    private Runnable mSearchRunnable = new Runnable() {
        @Override
        public void run() {
            if (TextUtils.isEmpty(mSearchText)) return;
            requestData();
            SearchHistoryAdapter.SearchItem newItem = new SearchHistoryAdapter.SearchItem(mSearchText);

            // Removing an equal entry before inserting at 0 keeps one copy of each query, newest
            // first; equality is whatever SearchItem defines.
            if (mAdapter.getItems().contains(newItem))
                mAdapter.removeItem(newItem);
            mAdapter.addItem(0, newItem);
            mRecyclerView.scrollToPosition(0);
            // If the last item is a query, no footer exists yet, as after the first search with
            // empty history: [abc] becomes [abc, footer]. A later search xyz gives [xyz, abc,
            // footer] with no second footer.
            SearchHistoryAdapter.SearchItem lastItem = mAdapter.getItem(mAdapter.getItems().size() - 1);
            if (lastItem != null && lastItem.getType() == 0)
                mAdapter.addItem(new SearchHistoryAdapter.SearchItem("清空搜索历史", 1));
        }
    };

    private void requestData() {
        // Shows error type 2, then refreshes page 1 with the current trimmed text; the empty
        // layout's click listener calls this to retry.
        mEmptyLayout.setErrorType(2);
        mPresenter.setSearch(mSearchText);
        mPresenter.onRefreshing();
    }

    private boolean doSearch(String query) {
        mSearchText = query.trim();
        mFlayoutContent.removeCallbacks(mSearchRunnable);
        if (TextUtils.isEmpty(mSearchText)) {
            mFlayoutContent.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mFlayoutContent.setVisibility(View.VISIBLE);
            mEmptyLayout.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            // Any pending run was removed above and this one is posted with no delay. Only the
            // latest query runs, on a later pass of the main-thread queue.
            mFlayoutContent.postDelayed(mSearchRunnable, 0);
        }
        return !TextUtils.isEmpty(mSearchText);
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
        // The last item is dropped when it is not a query, so the saved history holds only search
        // entries and the footer is rebuilt on load.
        SearchHistoryAdapter.SearchItem lastItem = mAdapter.getItem(mAdapter.getItems().size() - 1);
        if (lastItem != null && lastItem.getType() != 0)
            mAdapter.removeItem(lastItem);
        CacheManager.saveToJson(this, CACHE_NAME, mAdapter.getItems());//保存搜索历史到缓存
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void showSearchError(String msg) {

    }
}
