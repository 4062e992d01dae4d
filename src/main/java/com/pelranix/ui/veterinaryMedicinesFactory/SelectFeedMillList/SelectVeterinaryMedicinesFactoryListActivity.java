/*
 * Hosts the selection list under two dropdown filters, first-level areas and their sub-areas, read
 * from the local area database starting from the login user's area code. initWidget builds both
 * menus, picks the starting city code, and lets the intent's "city" and "search" extras override
 * it. It then creates the presenter with the fragment as list view and this activity as empty
 * view. Each dropdown choice updates city and calls requestData, which shows loading and refreshes
 * from page 1. The search menu item opens the search screen with the current city and type.
 */
package com.pelranix.ui.veterinaryMedicinesFactory.SelectFeedMillList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.bean.Area;
import com.pelranix.comm.db.AreaDatabase;
import com.pelranix.comm.widget.dropdownMenu.ArrayDropdownAdapter;
import com.pelranix.comm.widget.dropdownMenu.DropdownMenu;
import com.pelranix.comm.widget.dropdownMenu.OnDropdownItemClickListener;
import com.pelranix.ui.empty.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：兽用药品生产企业选择列表界面
 */

public class SelectVeterinaryMedicinesFactoryListActivity extends BaseBackActivity implements View.OnClickListener, SelectVeterinaryMedicinesFactoryListContract.EmptyView {
    private Context mContext;
    private SelectVeterinaryMedicinesFactoryListContract.Presenter mPresenter;
    /**
     * Area code currently sent as the filter. It starts from the user's code prefix, becomes the
     * first menu entry's code, and is then changed by either menu.
     */
    private String city;
    private String search;
    private int type;
    DropdownMenu menu1, menu2;
    private List<Area> parentList = new ArrayList<>();
    private List<Area> childList = new ArrayList<>();
    private List<String> childItem = new ArrayList<>();
    private List<String> parentItem = new ArrayList<>();
    private ArrayDropdownAdapter childAdapter, parentAdapter;
    EmptyLayout mEmptyLayout;
    /**
     * Code of the chosen first-level entry. It is used as the filter when the sub-area "全部" entry
     * is picked.
     */
    private String parentCode;

    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SelectVeterinaryMedicinesFactoryListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_quarantine_station;
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        mContext = this;
        AreaDatabase areaDb = new AreaDatabase(AppContext.getInstance());
        String areaCode = AppContext.getInstance().getLoginUser().getAreaCode();
        String sql = "";
        // For a code ending in four zeros, such as "120000", city becomes "12". A "全部" entry with
        // that code comes first, and the query lists rows whose parentId is "12".
        if (areaCode.endsWith("0000")) {
            city = areaCode.substring(0, areaCode.trim().length() - 4);
            parentList.add(0, new Area("全部", city, "0"));
            sql = " where  parentId = '" + city + "'";
        } else if (areaCode.endsWith("00")) {
            // For a code ending in two zeros, such as "123400", city becomes "1234" and its child
            // areas are listed. Here "全部" is inserted before the query runs, but the order of the
            // resulting list is the same.
            city = areaCode.substring(0, areaCode.trim().length() - 2);
            sql = " where  parentId = '" + city + "'";
            parentList.add(0, new Area("全部", city, "0"));
        } else {
            // Any other code lists only the user's own area row, with no "全部" entry, and city is
            // not assigned in this branch.
            sql = " where  code = '" + areaCode + "'";
        }
        parentList.addAll(
                areaDb.query(sql)
        );
        parentAdapter = new ArrayDropdownAdapter(this, R.layout.dropdown_light_item_1line, parentItem);
        menu1.setAdapter(parentAdapter);
        childAdapter = new ArrayDropdownAdapter(this, R.layout.dropdown_light_item_1line, childItem);
        menu2.setAdapter(childAdapter);

        // If the query returns nothing, neither menu gets items or listeners, and city keeps its
        // earlier value, which is null in the single-area branch.
        if (parentList.size() > 0) {
            // The first entry becomes the default filter. When it is the "全部" entry, its code is
            // the prefix itself, so the whole prefix area is searched.
            city = parentList.get(0).getCode();
            parentCode = parentList.get(0).getCode();
            for (int i = 0; i < parentList.size(); i++) {
                parentItem.add(parentList.get(i).getName());
            }
            parentAdapter.notifyDataSetChanged();
            menu1.setTitle(parentList.get(0).getName());
            childList.clear();
            childAdapter.notifyDataSetChanged();
            childList = areaDb.query(" where parentId like '" + parentList.get(0).getCode()+"'");
            // The "全部" child uses code "0" and is put at index 0, so childItem positions line up
            // with childList positions for the second menu's listener.
            childList.add(0,new Area("全部","0","0"));
            for (int j = 0; j < childList.size(); j++) {
                childItem.add(childList.get(j).getName());
            }
            childAdapter.notifyDataSetChanged();
            menu1.getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            menu1.getListView().setDivider(ContextCompat.getDrawable(this, R.drawable.inset_divider));
            menu1.getListView().setDividerHeight(1);
            menu1.setOnItemClickListener(new OnDropdownItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // city and parentCode are set together, so a later "全部" pick in the sub-area
                    // menu falls back to this same code.
                    city = parentList.get(position).getCode();
                    parentCode = parentList.get(position).getCode();
                    childItem.clear();
                    childAdapter.notifyDataSetChanged();
                    // requestData does not read childList, so starting the request before the
                    // sub-area list is rebuilt does not change what is fetched.
                    requestData();
                    // The trailing "%" makes this a prefix match: choosing code "12" lists every
                    // area whose parentId starts with "12".
                    childList = areaDb.query(" where parentId like '" + parentList.get(position).getCode() + "%'");
                    childList.add(0,new Area("全部","0","0"));
                    menu2.setTitle("全部");
                    if (!parentList.get(position).equals("450")){

                        for (int j = 0; j < childList.size(); j++) {
                            childItem.add(childList.get(j).getName());
                        }
                    }
                    childAdapter.notifyDataSetChanged();
                }
            });


            menu2.getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            menu2.getListView().setDivider(ContextCompat.getDrawable(this, R.drawable.inset_divider));
            menu2.getListView().setDividerHeight(1);
            menu2.setOnItemClickListener(new OnDropdownItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Code "0" marks the inserted "全部" entry and widens the filter back to
                    // parentCode; any other pick filters by that sub-area's own code.
                    city = childList.get(position).getCode().equals("0")?parentCode:childList.get(position).getCode();
                    requestData();
                }
            });
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Extras override the menu default only when present: a missing "city" keeps the
            // computed value, and a missing "search" becomes "".
            city = bundle.getString("city", city);
            search = bundle.getString("search", "");
            type = bundle.getInt("type", 0);
        }
        SelectVeterinaryMedicinesFactoryFragment fragment = SelectVeterinaryMedicinesFactoryFragment.newInstance();
        // The presenter's constructor registers it on the fragment, and setSearch runs before
        // addFragment, so the filters are in place before the fragment is attached.
        mPresenter = new SelecVeterinaryMedicinesFactoryListPresenter(fragment, this);
        mPresenter.setSearch(city, search);
        addFragment(R.id.fl_content, fragment);
        // Tapping the empty layout retries with the current filters.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    /**
     * city and search are passed again before each refresh because a menu choice may have changed
     * city since the presenter last received it.
     */
    private void requestData() {
        // 2: loading state
        mEmptyLayout.setErrorType(2);
        mPresenter.setSearch(city, search);
        mPresenter.onRefreshing();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showSuccess() {
        // The presenter calls this after a successful refresh, and it switches the layout to type
        // 4; showNotData below uses type 3.
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void showNotData() {
        mEmptyLayout.setErrorType(3);
    }

    @Override
    public void showSearchError(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter exists only once initWidget has run, hence the null check before detaching
        // it.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_search) {
            // The search screen gets type and the current city, but not the current search text.
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            bundle.putString("city", city);
            SelectVeterinaryMedicinesFactorySearchActivity.show(this, bundle);
        }
        return super.onOptionsItemSelected(item);
    }
}
