/*
 * Runs the news list screen for type "248". Setup matches the other typed list screens: the
 * intent's optional search text and this fixed type go to a new presenter, which links the list
 * fragment to this activity. Load results come back through the EmptyView methods and change the
 * empty layout's state. Retry happens through a click on the empty layout, and the search menu
 * forwards the type to the search screen.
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

public class CaseFlowsNewsListActivity extends BaseBackActivity implements View.OnClickListener, LawCaseNewsListContract.EmptyView {
    private LawCaseNewsListContract.Presenter mPresenter;
    /**
     * A fixed filter used by the presenter and by the search screen; it is never reassigned.
     */
    private String type = "248";
    /**
     * This is null when no extras were passed, and an empty string when extras lack the "search"
     * key.
     */
    private String search;

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            search = bundle.getString("search", "");
        }
        LawCaseNewsListFragment listFragment = LawCaseNewsListFragment.newInstance();
        // Constructing the presenter also registers it on the fragment through setPresenter.
        mPresenter = new LawCaseNewsListPresenter(listFragment, this);
        mPresenter.setSearch(type, search);
        addFragment(R.id.fl_content, listFragment);
        // Lets the user retry after a no-data or network-error state by tapping the empty layout.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    private void requestData() {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        // Sets the type and search again before page one is requested, then shows the loading
        // state until a callback changes it.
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
        // A successful refresh hides the empty layout completely rather than changing its type.
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against onDestroy running before initWidget has assigned the presenter.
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
            // Only the type goes to the search screen; the current search text is not passed on.
            LawCaseNewsListSearchActivity.show(this, bundle);
        }
        return super.onOptionsItemSelected(item);
    }

}
