/*
 * Shows the news list for type "247" in a fragment hosted in the content frame. A presenter built
 * here carries the type and the search text taken from the intent, fetches pages for the fragment,
 * and reports the overall state to this activity through the EmptyView callbacks. Those callbacks
 * switch the empty layout between no data, network error and hidden. Retry is a tap on the empty
 * layout; the options menu opens the search screen for the same type.
 */
package com.pelranix.ui.lawEnforcementCase.lawNews.list;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

public class CaseWarnNewsListActivity extends BaseBackActivity implements View.OnClickListener, LawCaseNewsListContract.EmptyView {
    private LawCaseNewsListContract.Presenter mPresenter;
    /**
     * This is the list filter for this screen; it goes into every request and into the search
     * screen's bundle.
     */
    private String type = "247";
    private String search;

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // If there are no extras at all, search stays null; a missing key gives an empty
            // string.
            search = bundle.getString("search", "");
        }
        LawCaseNewsListFragment listFragment = LawCaseNewsListFragment.newInstance();

        // The presenter attaches itself to the fragment as it is constructed, before the fragment
        // is placed in the frame.
        mPresenter = new LawCaseNewsListPresenter(listFragment, this);
        mPresenter.setSearch(type, search);

        addFragment(R.id.fl_content, listFragment);
        // Tapping the empty layout calls requestData, which resets to page one.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    private void requestData() {
        // Shows loading first; showSuccess, showNotData or NetError replaces that state once the
        // request ends.
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        mPresenter.setSearch(type, search);
        mPresenter.onRefreshing();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_list;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showSearchError(String error) {

    }

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    @Override
    public void showSuccess() {
        // Hidden rather than set to another state, so the fragment's list shows through.
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skipped if initWidget never assigned mPresenter.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    @Override
    public void showNotData() {
        mEmptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    @Override
    public void NetError() {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_search) {
            Bundle bundle = new Bundle();
            bundle.putString("type", type);
            // Passes only the type; the search screen gets no current search text.
            LawCaseNewsListSearchActivity.show(this, bundle);
        }
        return super.onOptionsItemSelected(item);
    }
}
