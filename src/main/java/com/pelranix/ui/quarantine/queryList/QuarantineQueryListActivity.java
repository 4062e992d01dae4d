/*
 * Hosts the quarantine query list. It works out a default area filter from the logged-in user,
 * lets launch extras override the filters, then builds the list fragment and a presenter wired to
 * both the fragment and this screen. The presenter fills the fragment's rows and reports
 * screen-wide state back here through the EmptyView callbacks: no data, network error, success and
 * the record count. Those callbacks drive the empty layout and the count bar. Tapping the empty
 * layout runs the query again, and the search menu item opens the search screen unless the launch
 * extras turned the menu off.
 */
package com.pelranix.ui.quarantine.queryList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

public class QuarantineQueryListActivity extends BaseBackActivity implements View.OnClickListener, QuarantineQueryListContract.EmptyView {
    EmptyLayout mEmptyLayout;
    TextView tvCount;
    LinearLayout ll_count;
    private Menu mMenu;
    private boolean optionMenuOn = true;
    /**
     * These query filters are handed to the presenter, which sends type as the request's cmd
     * argument.
     */
    private String type;
    private String search;
    private String city;
    private String year;

    private QuarantineQueryListContract.Presenter mPresenter;

    /**
     * Retry path from the empty layout: sets error type 2 on the layout before the request, pushes
     * the current filters again and restarts from page one through onRefreshing.
     */
    private void requestData() {
        mEmptyLayout.setErrorType(2);
        mPresenter.setSearch(type, search, city, year);
        mPresenter.onRefreshing();
    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The default area filter drops trailing zero pairs from the user's area code, checking
        // the longer suffix first: "330000" becomes "33", "330100" becomes "3301", and "330101"
        // stays as it is.
        city = AppContext.getInstance().getLoginUser().getAreaCode();
        if (city.endsWith("0000")) {
            city = city.substring(0, city.trim().length() - 4);
        } else if (city.endsWith("00")) {
            city = city.substring(0, city.trim().length() - 2);
        }
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            search = bundle.getString("search", "");
            type = bundle.getString("type", "");
            // A "city" extra replaces the trimmed area code, and the other filters default to
            // empty strings. Without any extras, type, search and year stay null.
            city = bundle.getString("city", city);
            year = bundle.getString("year", "");
            optionMenuOn = bundle.getBoolean("isShowMenu", true);
        }

        QuarantineQueryListFragment quarantineQueryListFragment = QuarantineQueryListFragment.newInstance();
        // The presenter's constructor calls setPresenter on the fragment, so the fragment and this
        // activity share one presenter. The filters are stored before the fragment is added.
        mPresenter = new QuarantineQueryListPresenter(quarantineQueryListFragment, this);
        mPresenter.setSearch(type, search, city, year);
        addFragment(R.id.fl_content, quarantineQueryListFragment);
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPresenter is only assigned in initWidget, so the check covers a destroy before it ran.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void NetError() {
        mEmptyLayout.setErrorType(1);
    }

    @Override
    public void showCount(int count) {
        // Receives the page result's total count from the presenter, not the number of rows loaded
        // so far.
        tvCount.setText("待确认检疫记录数" + count + "条");
    }

    @Override
    public void showCountView() {
        ll_count.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCountView() {
        ll_count.setVisibility(View.GONE);
    }

    @Override
    public void showNotData() {
        mEmptyLayout.setErrorType(3);
    }
    @Override
    public void showError(String error) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.search_menu, menu);
        return true;
    }

    @Override
    public void showSearchError(String error) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.menu_search) {
            // The search screen gets an empty bundle, so the current filters are not carried over
            // to it.
            QuarantineQueryListSearchActivity.show(this, new Bundle());
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_supervise_query_list;
    }

    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, QuarantineQueryListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Applies optionMenuOn to every item of the last prepared menu, and does nothing until
     * onPrepareOptionsMenu has stored one.
     */
    private void checkOptionMenu() {
        if (null != mMenu) {
            if (optionMenuOn) {
                for (int ii = 0; ii < mMenu.size(); ++ii) {
                    mMenu.getItem(ii).setVisible(true);
                    mMenu.getItem(ii).setEnabled(true);
                }
            } else {
                for (int ii = 0; ii < mMenu.size(); ++ii) {
                    mMenu.getItem(ii).setVisible(false);
                    mMenu.getItem(ii).setEnabled(false);
                }
            }
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Keeping the menu reference lets checkOptionMenu show or hide and enable or disable all
        // items each time the menu is prepared.
        mMenu = menu;
        checkOptionMenu();
        return super.onPrepareOptionsMenu(menu);
    }
}
