/*
 * Search screen for car rental records. It holds a SearchView, a history list, and a results area
 * that hosts the same CarRentalListFragment and presenter as the list screen. Typing, submitting
 * or picking a keyword goes through doSearch, which switches between history and results and posts
 * mSearchRunnable. That runnable sends the trimmed keyword to the presenter, refreshes, and moves
 * the keyword to the top of the history. History is read from the cache in initWidget and written
 * back in onDestroy after the trailing clear entry is dropped. The presenter reports overlay
 * states back through the EmptyView methods.
 */
package com.pelranix.ui.document.detail.carRental.list;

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
import com.pelranix.base.activities.BaseActivity;
import com.pelranix.comm.cache.CacheManager;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.utils.TLog;
import com.pelranix.ui.empty.EmptyLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public class CarRentalListSearchActivity extends BaseActivity implements View.OnClickListener, CarRentalListContract.EmptyView {

    @BindView(R.id.emptyLayout)
    EmptyLayout mEmptyLayout;

    private String mSearchText;

    /**
     * Cache key under which the history list is read in initWidget and saved in onDestroy.
     */
    private static final String CACHE_NAME = "search_history";

    private SearchHistoryAdapter mAdapter;

    @BindView(R.id.fl_content)
    FrameLayout mFlayoutContent;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.search_src_text)
    EditText mViewSearchEditor;

    @BindView(R.id.view_searcher)
    SearchView mViewSearch;

    @BindView(R.id.view_root)
    LinearLayout mViewRoot;

    @BindView(R.id.search_mag_icon)
    ImageView mSearchIcon;

    @BindView(R.id.search_edit_frame)
    LinearLayout mLayoutEditFrame;


    /**
     * Created in initWindow together with the fragment; requestData relies on it being set before
     * any search runs.
     */
    private CarRentalListContract.PresenterImpl mPresenter;

    /**
     * 执行搜索并记录搜索历史
     */

    private Runnable mSearchRunnable = new Runnable() {
        @Override
        public void run() {
            // An empty keyword is neither searched nor recorded.
            if (TextUtils.isEmpty(mSearchText)) {
                return;
            }
           requestData();

            // Moves the keyword to the top. Any equal entry is removed first, so a keyword never
            // appears twice. Example: history [a, b, clear] with keyword b gives [b, a, clear].
            SearchHistoryAdapter.SearchItem searchKeyItem = new SearchHistoryAdapter.SearchItem(mSearchText);
            if (mAdapter.getItems().contains(searchKeyItem)) {
                mAdapter.removeItem(searchKeyItem);
            }
            mAdapter.addItem(0, searchKeyItem);
            mRecyclerView.scrollToPosition(0);

            // The clear entry has type 1 and sits last. It is appended only when the last item has
            // type 0; for example, the first keyword into an empty history gives [k, clear].
            SearchHistoryAdapter.SearchItem lastItem = mAdapter.getItem(mAdapter.getItems().size() - 1);
            if (lastItem != null && lastItem.getType() == 0) {
                mAdapter.addItem(new SearchHistoryAdapter.SearchItem("清空搜索历史", 1));
            }
        }
    };

    /**
     * Copies the given bundle into the intent extras; the list screen passes an empty one.
     */
    public static void show(Context context, Bundle bundle)
    {
        Intent intent=new Intent(context,CarRentalListSearchActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Set once when the class loads, and left false if the reflection lookup fails.
     */
    private static boolean isMiUi;

    static {
        try {
            // Reads a system property through the SystemProperties class by reflection. Any
            // failure, including a null result reaching compareTo, is caught and only printed.
            Class sysClass = Class.forName("android.os.SystemProperties");
            Method getM = sysClass.getDeclaredMethod("get", String.class);
            String ver = (String) getM.invoke(sysClass, "ro.miui.ui.version.name");
            // Plain string comparison against "V6": for example, "V7" compares above and sets the
            // flag, while "V5" compares below.
            int result = ver.compareTo("V6");
            isMiUi = result >= 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * When isMiUi is set, looks up a window flag by reflection and calls setExtraFlags with that
     * flag as the mask, setting it for dark and clearing it otherwise. On other systems it does
     * nothing, and reflection failures are only printed.
     */
    public void setStatusBarDarkMode(boolean dark) {
        if (isMiUi) {
            Class<? extends Window> clazz = getWindow().getClass();
            try {
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                int darkModeFlagValue = darkModeFlag.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                extraFlagField.invoke(getWindow(), dark ? darkModeFlagValue : 0, darkModeFlagValue);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showSuccess(){
        TLog.log("showSuccess");
        // Unlike on the list screen, success sets overlay state 4 rather than hiding the overlay;
        // doSearch manages the overlay's visibility.
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void showNoData(){
        mEmptyLayout.setErrorType(3);
    }

    @Override
    public void showNetworkError(){
        mEmptyLayout.setErrorType(1);
    }

    @Override
    protected void initWindow(){
        ActionBar actionBar=getSupportActionBar();
        if(actionBar!=null){
            actionBar.hide();
        }

        // The fragment and presenter are set up here rather than in initWidget. The presenter only
        // receives a search key later, in requestData.
        CarRentalListFragment carRentalListFragment = CarRentalListFragment.newInstance();
        mPresenter = new CarRentalListPresenter(carRentalListFragment,this);
        addFragment(R.id.fl_content, carRentalListFragment);
    }

    @Override
    protected void onPause() {
        // Takes focus away from the search view before the screen pauses.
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

        // Stored keywords are loaded first. The clear entry is appended only when at least one
        // keyword was found, so an empty history shows no rows.
        List<SearchHistoryAdapter.SearchItem> data = CacheManager.readListJson(this, CACHE_NAME, SearchHistoryAdapter.SearchItem.class);
        mAdapter.addAll(data);

        if (mAdapter.getItems().size() != 0) {
            mAdapter.addItem(new SearchHistoryAdapter.SearchItem(
                    "清空搜索历史", 1));
        }

        mRecyclerView.setAnimation(null);

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, long itemId) {
                // Type 0 items are keywords: the text goes into the editor, the cursor moves to
                // its end, and the keyword is searched. Any other item is the clear entry; it asks
                // for confirmation and then clears the whole list, including itself.
                final SearchHistoryAdapter.SearchItem item = mAdapter.getItem(position);
                if (item != null && item.getType() == 0) {
                    mViewSearch.clearFocus();
                    final String keyword = item.getSearchText();
                    mViewSearchEditor.setText(keyword);
                    mViewSearchEditor.setSelection(keyword.length());
                    doSearch(keyword);
                } else {
                    DialogHelper.getConfirmDialog(CarRentalListSearchActivity.this, "提示",
                            "确认清空搜索历史记录吗？", "确认", "取消", true, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    mAdapter.clear();
                                }
                            }
                    ).show();

                }
            }
        });

        mViewSearchEditor.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mViewSearch.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Returning true overrides the SearchView's default close handling, so closing
                // neither clears nor collapses the view.
                return true;
            }
        });
        mViewSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                mViewSearch.clearFocus();
                // Reports the query as handled only when a non-empty keyword was searched.
                if (doSearch(query)) {
                    return true;
                }

                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the text switches back to the history list. Other edits do not search
                // until the query is submitted.
                if (TextUtils.isEmpty(newText)) {
                    doSearch("");
                }

                return false;
            }
        });
        // Lets the search icon take its content width; below, the edit frame inside the SearchView
        // loses its margins.
        LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) mSearchIcon.getLayoutParams();
        lp2.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        mSearchIcon.setLayoutParams(lp2);

        // 调整左边距
        LinearLayout.LayoutParams lp3 = (LinearLayout.LayoutParams) mLayoutEditFrame.getLayoutParams();
        lp3.setMargins(0, 0, 0, 0);
        mLayoutEditFrame.setLayoutParams(lp3);

        // Expanding the SearchView is posted so it runs after the current UI work, once the view
        // is laid out.
        mViewSearch.post(new Runnable() {
            @Override
            public void run() {
                mViewSearch.setIconified(false);
            }
        });

        // Tapping the overlay retries the current keyword.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener()
        {
                @Override
                public void onClick(View v)
            {
                    requestData();
                }
        });
    }

    private void requestData()
    {

        // Sets state 2 and hands mSearchText to the presenter before refreshing, so retries and
        // new searches both use the latest keyword.
        mEmptyLayout.setErrorType(2);
        mPresenter.setSearch(mSearchText);
        mPresenter.onRefreshing();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_v2_search;
    }

    @Override
    public void showError(String errorMessage){

    }

    @Override
    public void showSearchError(String errorMessage){

    }



    @Override
    public void onClick(View v){

    }

    /**
     * Returns true only when the trimmed query is non-empty; for example, "  b " becomes "b". An
     * empty query hides the results and the overlay and shows history. Otherwise results and
     * overlay are shown, and the search runs on the next pass of the message queue, because the
     * delay is 0.
     */
    private boolean doSearch(String query) {
        // 防抖，移除上一次没有执行的搜索动作
        mSearchText = query.trim();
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
        mFlayoutContent.postDelayed(mSearchRunnable, 0);
        return true;
    }

    /**
     * 取消
     */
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

        // 清理冗余数据
        SearchHistoryAdapter.SearchItem lastItem = mAdapter.getItem(mAdapter.getItems().size() - 1);
        // Only a trailing non-keyword item is removed, so the saved list holds keywords alone and
        // initWidget can add the clear entry back on load.
        if (lastItem != null && lastItem.getType() != 0) {
            mAdapter.removeItem(lastItem);
        }
        CacheManager.saveToJson(this, CACHE_NAME, mAdapter.getItems());
        super.onDestroy();

        // The presenter is detached only after the history is saved and super.onDestroy has run.
        if(mPresenter!=null){
            mPresenter.onDetached();
        }
    }

    /**
     * 外部处理搜索动作
     */
    public interface SearchAction {
        void search(String keyword);
    }
}
