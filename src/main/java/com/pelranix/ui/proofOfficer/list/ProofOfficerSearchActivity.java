/*
 * Search screen for proof officers, with a SearchView, a list of past searches, and a content
 * frame holding ProofOfficerListFragment for results. The activity builds the presenter with that
 * fragment as the list view and itself as the empty-state view. Submitting text hides the history,
 * shows the results frame and posts mSearchRunnable. That runnable asks the presenter to refresh
 * and moves the term to the front of the history. History is read from the cache under CACHE_NAME
 * when the widgets are set up, and written back in onDestroy.
 */
package com.pelranix.ui.proofOfficer.list;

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

public class ProofOfficerSearchActivity extends BaseActivity implements ProofOfficerListContract.EmptyView{
    private static final String CACHE_NAME = "search_history";

    /**
     * Set in the static block from a system property read through reflection. It stays false if
     * the read throws, and it gates setStatusBarDarkMode.
     */
    private static boolean isMiUi;

    static {
        try {
            Class clz = Class.forName("android.os.SystemProperties");
            Method mtd = clz.getDeclaredMethod("get", String.class);
            String val = (String) mtd.invoke(clz, "ro.miui.ui.version.name");
            isMiUi = val.compareTo("V6") >= 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * In the history list, type 0 items are past search terms. A type 1 item labelled to clear the
     * history is kept as the last row whenever terms exist, and it is removed before saving.
     */
    private SearchHistoryAdapter mAdapter;
    private String mSearchText;
    private ProofOfficerListContract.Presenter mPresenter;
    LinearLayout mViewRoot;
    SearchView mViewSearch;
    ImageView mSearchIcon;
    LinearLayout mLayoutEditFrame;
    EditText mViewSearchEditor;
    RecyclerView mRecyclerView;
    EmptyLayout mEmptyLayout;
    FrameLayout mFlayoutContent;


    /**
     * Opens this screen from the given context.
     */
    public static void show(Context context)
    {
        context.startActivity(new Intent(context, ProofOfficerSearchActivity.class));
    }

    /**
     * Sets or clears a vendor status-bar flag through reflection. The flag value is read from a
     * vendor LayoutParams class and passed to setExtraFlags as the mask, and also as the value
     * when ret is true (0 when false, which clears it). Does nothing unless isMiUi is set, and any
     * reflection failure is printed and ignored.
     */
    public void setStatusBarDarkMode(boolean ret)
    {
        if (!isMiUi)
            return;

        Window window = getWindow();
        Class clazz = window.getClass();
        try {
            Class layoutParam = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParam.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParam);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            extraFlagField.invoke(window, ret ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_v2_search;
    }
    /**
     * Called by the presenter after a successful refresh, and switches the empty layout to code 4.
     */
    @Override
    public void showSuccess () {
        TLog.log ("showSuccess");
        mEmptyLayout.setErrorType( 4 );
    }

    @Override
    public void showNotData () {
        mEmptyLayout.setErrorType( 3 );
    }

    /**
     * These callbacks are left empty, so counts and error messages from the presenter are not
     * shown on this screen.
     */
    @Override
    public void showCount (int count) {

    }

    @Override
    public void showCountView () {

    }

    @Override
    public void hideCountView () {

    }

    @Override
    public void showError (String msg) {

    }

    @Override
    public void showSearchError (String msg) {

    }

    @Override
    protected void initWindow ()
    {
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();

        // The presenter's constructor calls setPresenter on the fragment, linking the two. The
        // fragment is placed in fl_content, the frame that doSearch shows and hides.
        ProofOfficerListFragment frag = ProofOfficerListFragment.newInstance();
        mPresenter = new ProofOfficerListPresenter(frag,this);
        addFragment(R.id.fl_content,frag);
    }

    @Override
    protected void onPause()
    {
        mViewSearch.clearFocus();
        super.onPause();
    }

    @Override
    protected void initWidget()
    {
        super.initWidget();

        setStatusBarDarkMode(true);

        mAdapter = new SearchHistoryAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        List<SearchHistoryAdapter.SearchItem> items = CacheManager.readListJson(this, CACHE_NAME, SearchHistoryAdapter.SearchItem.class);
        mAdapter.addAll(items);
        // Appends the clear-history row only when cached terms were loaded, keeping it as the last
        // row.
        if (mAdapter.getItems().size() != 0)
            mAdapter.addItem(new SearchHistoryAdapter.SearchItem("清空搜索历史", 1));

        mRecyclerView.setAnimation(null);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(int position, long itemId)
            {
                SearchHistoryAdapter.SearchItem item = mAdapter.getItem(position);
                // A type 0 row is a search term: it fills the editor, puts the cursor at the end
                // and searches. Any other row, including a null item, asks for confirmation and
                // then empties the whole list.
                if (item != null && item.getType() == 0) {
                    mViewSearch.clearFocus();
                    String searchText = item.getSearchText();
                    mViewSearchEditor.setText(searchText);
                    mViewSearchEditor.setSelection(searchText.length());
                    doSearch(searchText);
                } else {
                    DialogHelper.getConfirmDialog(ProofOfficerSearchActivity.this, "提示", "确认清空搜索历史记录吗？", "确认", "取消", true, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mAdapter.clear();
                        }
                    }).show();
                }
            }
        });

        mViewSearchEditor.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        // 拦截搜索框的关闭事件
        mViewSearch.setOnCloseListener(new SearchView.OnCloseListener() {
            // Returning true consumes the close event, so the SearchView does not collapse itself.
            @Override
            public boolean onClose() {
                // 即使是true了，但是没有finish是不会关闭页面的
                return true;
            }
        });

        // 自动点击搜索按钮的时候触发，一般用于键盘进行触发
        mViewSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener()
        {
            @Override
            public boolean onQueryTextSubmit(String s) {
                mViewSearch.clearFocus();
                return doSearch(s);
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Typing alone does not search. Only clearing the text calls doSearch, which
                // switches back to the history list.
                if (TextUtils.isEmpty(s))
                    doSearch("");
                return false;
            }
        });

        // Makes the SearchView's inner magnifier icon wrap its content and removes the inner edit
        // frame's margins.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mSearchIcon.getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        mSearchIcon.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) mLayoutEditFrame.getLayoutParams();
        layoutParams1.setMargins(0, 0, 0, 0);
        mLayoutEditFrame.setLayoutParams(layoutParams1);

        // 设置SearchView默认为展开
        mViewSearch.post(new Runnable()
        {
            @Override
            public void run() {
                // Posted to the view's queue, so it runs after initWidget has returned.
                mViewSearch.setIconified(false);
            }
        });
        // Tapping the empty layout repeats the current search.
        mEmptyLayout.setOnLayoutClickListener (new View.OnClickListener () {
            @Override
            public void onClick (View v) {
                requestData ();
            }
        });

    }
    /**
     * Sets the empty layout to code 2, then refreshes with an empty city and the last trimmed
     * search text.
     */
    private void requestData(){
        mEmptyLayout.setErrorType (2);
        mPresenter.setSearch("",mSearchText);
        mPresenter.onRefreshing();
    }

    /**
     * Trims the text and cancels any pending search, so only the latest one runs. Empty text
     * brings back the history and returns false, so the submit is not consumed. Otherwise the
     * results frame is shown, the search is posted with zero delay (it runs on a later pass of the
     * main thread's queue), and true is returned.
     */
    private boolean doSearch(String s)
    {
        mSearchText = s.trim();
        mFlayoutContent.removeCallbacks(mSearchRunnable);
        if (TextUtils.isEmpty(mSearchText)) {
            mFlayoutContent.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            return false;
        } else {
            mFlayoutContent.setVisibility(View.VISIBLE);
            mEmptyLayout.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            mFlayoutContent.postDelayed(mSearchRunnable, 0);
            return true;
        }
    }

    void onClickCancel()
    {
        onBackPressed();
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Drops the trailing clear-history row, so only search terms are saved to the cache.
        SearchHistoryAdapter.SearchItem item = mAdapter.getItem(mAdapter.getItems().size() - 1);
        if (item != null && item.getType() != 0)
            mAdapter.removeItem(item);
        CacheManager.saveToJson(this, CACHE_NAME, mAdapter.getItems());
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    /**
     * Ignores empty text. With no history, searching "abc" gives [abc]; its last row is a term, so
     * the clear row is appended, giving [abc, clear]. Searching "def" next gives [def, abc, clear]
     * and appends nothing. A term the adapter already contains is removed first, so it moves to
     * the front instead of appearing twice.
     */
    private Runnable mSearchRunnable = new Runnable() {
        @Override
        public void run() {
            if (TextUtils.isEmpty(mSearchText))
                return;
            requestData();
            SearchHistoryAdapter.SearchItem item = new SearchHistoryAdapter.SearchItem(mSearchText);
            if (mAdapter.getItems().contains(item))
                mAdapter.removeItem(item);
            mAdapter.addItem(0, item);
            mRecyclerView.scrollToPosition(0);
            item = mAdapter.getItem(mAdapter.getItems().size() - 1);
            if (item != null && item.getType() == 0)
                mAdapter.addItem(new SearchHistoryAdapter.SearchItem("清空搜索历史", 1));
        }
    };

    public interface SearchAction {
        void search(String keyword);
    }

}
