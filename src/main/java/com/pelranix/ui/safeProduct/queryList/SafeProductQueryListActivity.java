/*
 * Shows a searchable list of safety-production inspection records. It reads the query filters from
 * its start extras and hands them to a presenter that drives a list fragment. The activity itself
 * acts as the presenter's empty-state view, handling the placeholder layout and the record-count
 * bar. The presenter is built around the fragment and given the filters before the fragment is
 * added. Tapping the placeholder reruns the query from the first page, the search menu item opens
 * the search screen, and the "isShowMenu" extra can hide every menu item.
 */
package com.pelranix.ui.safeProduct.queryList;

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
import com.pelranix.ui.empty.EmptyLayout;

public class SafeProductQueryListActivity extends BaseBackActivity implements
        View.OnClickListener, SafeProductQueryListContract.EmptyView {

    @BindView(R.id.emptyLayout)
    EmptyLayout mEmptyLayout;

    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.ll_count)
    LinearLayout ll_count;

    private String search;
    private String type;
    private SafeProductQueryListContract.Presenter mPresenter;
    private String city;
    private String year;
    private String org;
    private String checker;
    private String place;
    private boolean optionMenuOn = true;

    private Menu mMenu;

    @Override
    protected int getContentView() {
        return R.layout.activity_supervise_query_list;
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        // The default city filter is the login user's area code. The "0000" test must run before
        // the "00" test, so "330000" becomes "33" rather than "3300", while "330100" becomes
        // "3301".
        city = AppContext.getInstance().getLoginUser().getAreaCode();
        // Strip trailing zero groups from the area code to get the region prefix
        if (city.endsWith("0000")) {
            city = city.substring(0, city.trim().length() - 4);

        } else if (city.endsWith("00")) {
            city = city.substring(0, city.trim().length() - 2);
        }


        Bundle bundle = this.getIntent().getExtras();
        // Without extras, every filter except city stays null and is passed to the presenter as
        // null. With extras, a missing key defaults to "" and city keeps the prefix derived above.
        if (bundle != null) {
            search = bundle.getString("search", "");
            type = bundle.getString("type", "");

            city = bundle.getString("city", city);
            year = bundle.getString("year", "");
            org = bundle.getString("org", "");
            checker = bundle.getString("checker", "");
            place = bundle.getString("place", "");

            // Stored here and applied later, when onPrepareOptionsMenu calls checkOptionMenu.
            optionMenuOn = bundle.getBoolean("isShowMenu", true);
        }

        SafeProductQueryListFragment fragment = SafeProductQueryListFragment.newInstance();


        // The presenter constructor registers itself on the fragment. The filters are set before
        // the fragment is added, so the presenter already holds them when the fragment is
        // attached.
        mPresenter = new SafeProductQueryListPresenter(fragment, this);
        mPresenter.setSearch(type, search, city, year, org, checker, place);
        addFragment(R.id.fl_content, fragment);


        // Tapping the placeholder reruns the query with the filters currently held by the
        // activity.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });

    }

    private void requestData() {
        // Sets placeholder state 2 before pushing the filters again and reloading from page 1;
        // NetError uses state 1 and showNotData uses state 3.
        mEmptyLayout.setErrorType(2);
        mPresenter.setSearch(type, search, city, year, org, checker, place);
        mPresenter.onRefreshing();
    }

    @Override
    public void showSuccess() {
        // The presenter calls this after a successful first page, and it removes the placeholder
        // from the layout.
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null)
            mPresenter.onDetached();
    }

    @Override
    public void showSearchError(String msg) {
    }

    @Override
    public void showNotData() {
        mEmptyLayout.setErrorType(3);
    }

    @Override
    public void NetError() {
        mEmptyLayout.setErrorType(1);
    }


    @Override
    public void showCount(int count) {
        // count is the total reported by the first page's result, not the number of items loaded
        // so far.
        tvCount.setText("记录数" + count + "条");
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
    public void onClick(View view) {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.search_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == R.id.menu_search) {
            // The search screen starts with an empty bundle, so none of the current filters carry
            // over to it.
            SafeProductSearchActivty.show(this, new Bundle());
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The bundle becomes the intent extras, which initWidget reads back under keys such as
     * "search", "type", "city" and "isShowMenu".
     */
    public static void show(Context context, Bundle bundle) {

        Intent intent = new Intent(context, SafeProductQueryListActivity.class);
        intent.putExtras(bundle);

        context.startActivity(intent);
    }

    /**
     * Shows and enables every item when optionMenuOn is true, and hides and disables all of them
     * otherwise. Does nothing until onPrepareOptionsMenu has stored a menu.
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

        // The menu is kept so that checkOptionMenu can toggle its items each time the menu is
        // prepared.
        this.mMenu = menu;
        checkOptionMenu();

        return super.onPrepareOptionsMenu(menu);
    }

}
