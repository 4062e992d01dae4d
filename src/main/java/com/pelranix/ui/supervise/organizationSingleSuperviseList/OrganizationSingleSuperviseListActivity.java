/*
 * Hosts the supervision result list screen. It takes the area code from the logged-in user and the
 * filters from the launch extras, then creates the list fragment and a presenter that drives that
 * fragment and reports status back to this activity through EmptyView. The filters must be handed
 * to the presenter before the first refresh. Presenter callbacks switch the EmptyLayout state and
 * show or hide the record count. The options menu opens a search screen with the current type and
 * city, and the isShowMenu extra can hide the whole menu.
 */
package com.pelranix.ui.supervise.organizationSingleSuperviseList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.DateUtils;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.ui.empty.EmptyLayout;

/**
 * 监管结果列表
 */
public class OrganizationSingleSuperviseListActivity extends BaseBackActivity implements View.OnClickListener,
        OrganizationSingleSuperviseListContract.EmptyView {

    /**
     * Created in initWidget. It drives the fragment's list and calls back into this activity for
     * the empty, error and count states.
     */
    private OrganizationSingleSuperviseListContract.Presenter mPresenter;

    private String type;
    /**
     * Starts empty, so setSearch gets "" for guid when the launch intent carries no extras.
     */
    private String guid = "";
    private String city;
    private String search;

    private String year;

    /**
     * Set from the isShowMenu extra, with a default of true. checkOptionMenu reads it to show or
     * hide every menu item.
     */
    private boolean optionMenuOn = true;
    /**
     * Kept from onPrepareOptionsMenu so checkOptionMenu can toggle items. It stays null until the
     * menu is first prepared.
     */
    private Menu mMenu;

    @BindView(R.id.emptyLayout)
    EmptyLayout mEmptyLayout;

    @BindView(R.id.tv_count)
    TextView tvCount;

    @BindView(R.id.ll_count)
    LinearLayout ll_count;

    @Override
    protected int getContentView() {
        return R.layout.activity_supervise_query_list;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The area code is cut to its prefix. The "0000" test runs first because such codes also
        // end in "00": "370000" becomes "37", "370100" becomes "3701", and any other code is kept
        // whole.
        city = AppContext.getInstance().getLoginUser().getAreaCode();
        if (city.endsWith("0000")) {
            city = city.substring(0, city.trim().length() - 4);
        } else if (city.endsWith("00")) {
            city = city.substring(0, city.trim().length() - 2);
        }
        // Extras, when present, override the defaults. A city extra replaces the trimmed login
        // area code, and a missing one keeps it.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            search = bundle.getString("search", "");
            type = bundle.getString("type", "");
            guid = bundle.getString("guid", "");
            city = bundle.getString("city", city);
            year = bundle.getString("year", "");
            optionMenuOn = bundle.getBoolean("isShowMenu", true);
            // The title changes only when the title extra is non-empty. Otherwise the screen keeps
            // its default title.
            if (!StringUtils.isEmpty(bundle.getString("title", ""))) {
                setTitle(bundle.getString("title", "").toString());
            }
        }
        year = DateUtils.getSysYear();
        OrganizationSingleSuperviseListFragment fragment = OrganizationSingleSuperviseListFragment.newInstance();
        // The presenter constructor calls setPresenter on the fragment, so the fragment must exist
        // first. setSearch follows so the first query carries these filters.
        mPresenter = new OrganizationSingleSuperviseListPresenter(fragment, this);
        mPresenter.setSearch(type, guid, search, city, year);
        addFragment(R.id.fl_content, fragment);

        // Tapping the status layout retries the load with the current filters.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    /**
     * Switches the status layout to state 2, re-sends the stored filters and reloads from page
     * one.
     */
    private void requestData() {
        mEmptyLayout.setErrorType(2);
        mPresenter.setSearch(type, guid, search, city, year);
        mPresenter.onRefreshing();
    }

    @Override
    public void showSuccess() {
        // Once a first page arrives, the status layout is hidden so the fragment's list shows.
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    @Override
    public void showNotData() {
        // Used when the response ret is -1.
        mEmptyLayout.setErrorType(3);
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showSearchError(String error) {

    }

    @Override
    public void NetError() {
        // Used when the response is null, has an unexpected ret, or the request fails.
        mEmptyLayout.setErrorType(1);
    }

    @Override
    public void showCount(int count) {
        // The count is the total reported with the first page of a refresh, not the number of rows
        // loaded so far.
        tvCount.setText("今年检查记录数" + count+"条");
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
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the search item opens the search screen, and it passes just type and city. Every
        // selection still goes on to the superclass.
        if (item.getItemId() == R.id.menu_search) {
            Bundle bundle = new Bundle();
            bundle.putString("type", type);
            bundle.putString("city", city);
            OrganizationSingleSuperviseListSearchActivty.show(this, bundle);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows and enables every item when optionMenuOn is true, and hides and disables them all
     * otherwise. It does nothing until mMenu is captured.
     */
    private void checkOptionMenu() {
        if (mMenu != null) {
            if (optionMenuOn) {
                for (int i = 0; i < mMenu.size(); i++) {
                    mMenu.getItem(i).setVisible(true);
                    mMenu.getItem(i).setEnabled(true);
                }
            } else {
                for (int i = 0; i < mMenu.size(); i++) {
                    mMenu.getItem(i).setVisible(false);
                    mMenu.getItem(i).setEnabled(false);
                }
            }
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Stored before checkOptionMenu runs, because that method works on mMenu.
        mMenu = menu;
        checkOptionMenu();
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Starts this screen with the given extras. initWidget reads the keys search, type, guid,
     * city, year, isShowMenu and title.
     */
    public static void show(Context mContext, Bundle bundle) {
        Intent intent = new Intent(mContext, OrganizationSingleSuperviseListActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }
}
