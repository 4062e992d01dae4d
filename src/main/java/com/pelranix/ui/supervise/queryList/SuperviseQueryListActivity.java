/*
 * Hosts the supervision query result list. It reads search filters from the launching intent,
 * hands them to a presenter that drives the list fragment, and shows the empty, error and count
 * states that the presenter reports back through the EmptyView callbacks. The menu's search item
 * opens the search screen, and the "isShowMenu" extra can hide every menu item.
 */
package com.pelranix.ui.supervise.queryList;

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

public class SuperviseQueryListActivity extends BaseBackActivity implements View.OnClickListener, SuperviseQueryListContract.EmptyView {
    private String search, type, city, year, org, checker, place;
    private SuperviseQueryListContract.Presenter mPresenter;
    TextView tvCount;
    LinearLayout ll_count;
    EmptyLayout mEmptyLayout;
    private Menu mMenu;
    private boolean optionMenuOn = true;

    @Override
    protected int getContentView() {
        return R.layout.activity_supervise_query_list;
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        // The default city filter is the user's area code without its trailing zeros, for example
        // "320100" becomes "3201" and "320000" becomes "32". A "city" extra in the intent replaces
        // it.
        city = AppContext.getInstance().getLoginUser().getAreaCode();

        if (city.endsWith("0000")) {
            city = city.substring(0, city.trim().length() - 4);
        } else if (city.endsWith("00")) {
            city = city.substring(0, city.trim().length() - 2);
        }


        Bundle bundle = getIntent().getExtras();
        // With no extras, every filter except city stays null when it is passed to the presenter.
        if (bundle != null) {
            search = bundle.getString("search", "");
            type = bundle.getString("type", "");
            city = bundle.getString("city", city);
            year = bundle.getString("year", "");
            org = bundle.getString("org", "");
            checker = bundle.getString("checker", "");
            place = bundle.getString("place", "");
            optionMenuOn = bundle.getBoolean("isShowMenu", true);
        }

        SuperviseQueryListFragment superviseQueryListFragment = SuperviseQueryListFragment.newInstance();
        // The fragment serves as the presenter's list view and this activity as its empty-state
        // view; the search is set before the fragment is added.
        mPresenter = new SuperviseQueryListPresenter(superviseQueryListFragment, this);
        mPresenter.setSearch(type, search, city, year, org, checker, place);

        addFragment(R.id.fl_content, superviseQueryListFragment);

        // Tapping the empty layout sends the current filters again.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    private void requestData() {
        // Updates the empty layout state, then sets the stored filters on the presenter again so
        // the refresh uses them.
        mEmptyLayout.setErrorType(2);
        mPresenter.setSearch(type, search, city, year, org, checker, place);
        mPresenter.onRefreshing();
    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initWidget has created the
        // presenter.
        if (mPresenter != null)
            mPresenter.onDetached();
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
        // Shows the count inside the fixed "记录数…条" text.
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
    public void onClick(View v) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.menu_search:
                // Opens the search screen with an empty bundle, so it starts without the current
                // filters.
                SuperviseSearchActivty.show(this, new Bundle());
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showSearchError(String tipMsg) {
    }

    @Override
    public void showError(String tipMsg) {
    }

    /**
     * 启动当前Activity
     *
     * @param context
     * @param bundle  携带的参数
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SuperviseQueryListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 根据 optionMenuOn 显示或隐藏全部菜单项
     */
    private void checkOptionMenu() {
        // Runs from onPrepareOptionsMenu, so mMenu is set by then. When optionMenuOn is false,
        // every item is hidden and disabled, which also blocks the search item.
        if (mMenu != null) {
            if (this.optionMenuOn) {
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
        // Keeps the menu so checkOptionMenu can apply optionMenuOn each time the menu is prepared.
        mMenu = menu;
        checkOptionMenu();
        return super.onPrepareOptionsMenu(menu);
    }
}
