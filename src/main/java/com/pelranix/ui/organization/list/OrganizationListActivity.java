/*
 * Sets up the organization search screen. Two cascading area dropdowns are filled from the local
 * AreaDatabase, scoped by the login user's area code, and a list fragment is attached whose
 * presenter receives the chosen city and search text. Picking an entry in either menu updates city
 * and calls requestData, which shows the loading overlay and refreshes the list. The presenter
 * then calls back through EmptyView to hide the overlay, show the no-data state or update the
 * record-count bar.
 */
package com.pelranix.ui.organization.list;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class OrganizationListActivity extends BaseBackActivity implements View.OnClickListener, OrganizationListContract.EmptyView {

    EmptyLayout mEmptyLayout;
    LinearLayout ll_count;
    TextView tvCount;
    DropdownMenu menu1;
    DropdownMenu menu2;

    /**
     * Area code sent as the city filter; the dropdowns set it, and at start-up the intent extras
     * overwrite it when present.
     */
    private String city;
    private String search;
    private OrganizationListPresenter mPresenter;

    /**
     * parentList and parentItem run in parallel, as do childList and childItem: a menu click
     * position indexes the Area list, while the adapter displays the name list.
     */
    private List<Area> parentList = new ArrayList<>();
    private List<Area> childList = new ArrayList<>();
    /**
     * The adapters are built on childItem and parentItem, so these two lists are cleared and
     * refilled in place, whereas childList is reassigned from each query.
     */
    private List<String> childItem = new ArrayList<>();
    private List<String> parentItem = new ArrayList<>();
    private ArrayDropdownAdapter parentAdapter;
    private ArrayDropdownAdapter childAdapter;
    private Context mContext;
    /**
     * Code of the selected first-menu area, kept so that "全部" in the second menu can fall back to
     * it.
     */
    private String parentCode;


    @Override
    protected void initWidget() {
        super.initWidget();
        mContext = this;
        AreaDatabase db = new AreaDatabase(AppContext.getInstance());

        //设置地区
        String areaCode = AppContext.getInstance().getLoginUser().getAreaCode();
        String where;
        // Example: "330000" ends with "0000", so city becomes "33" and the query selects areas
        // whose parentId is "33", under a leading "全部" entry. "330100" takes the next branch,
        // giving "3301". Any other code matches only its own row, with no "全部" entry.
        if (areaCode.endsWith("0000")) {
            city = areaCode.substring(0, areaCode.trim().length() - 4);
            parentList.add(0, new Area("全部", city, "0"));
            where = " where  parentId = '" + city + "'";
        } else if (areaCode.endsWith("00")) {
            city = areaCode.substring(0, areaCode.trim().length() - 2);
            where = " where  parentId = '" + city + "'";
            parentList.add(0, new Area("全部", city, "0"));
        } else {
            where = " where  code = '" + areaCode + "'";
        }

        parentList.addAll(db.query(where));

        parentAdapter = new ArrayDropdownAdapter(this, R.layout.dropdown_light_item_1line, parentItem);
        menu1.setAdapter(parentAdapter);
        childAdapter = new ArrayDropdownAdapter(this, R.layout.dropdown_light_item_1line, childItem);
        menu2.setAdapter(childAdapter);

        // With no areas found, neither menu gets listeners and city keeps what the branch above
        // left, which is null in the last branch unless the intent supplies one.
        if (parentList.size() > 0) {
            city = parentList.get(0).getCode();
            parentCode = parentList.get(0).getCode();

            for (int i = 0; i < parentList.size(); i++) {
                parentItem.add(parentList.get(i).getName());
            }
            parentAdapter.notifyDataSetChanged();
            menu1.setTitle(parentList.get(0).getName());

            childList.clear();
            childAdapter.notifyDataSetChanged();

            childList = db.query(" where parentId like '" + parentList.get(0).getCode() + "'");
            // The "全部" entry at index 0 carries code "0", which the second menu's listener maps
            // back to parentCode.
            childList.add(0, new Area("全部", "0", "0"));
            for (int k = 0; k < childList.size(); k++) {
                childItem.add(childList.get(k).getName());
            }
            childAdapter.notifyDataSetChanged();

            menu1.getListView().setChoiceMode(android.widget.ListView.CHOICE_MODE_SINGLE);
            menu1.getListView().setDivider(ContextCompat.getDrawable(this, R.drawable.inset_divider));
            menu1.getListView().setDividerHeight(1);
            menu1.setOnItemClickListener(new OnDropdownItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View menuView, int position, long id) {
                    city = parentList.get(position).getCode();
                    parentCode = parentList.get(position).getCode();
                    childItem.clear();
                    childAdapter.notifyDataSetChanged();
                    // The request goes out with the new city before the child list is reloaded;
                    // the child menu only affects later requests.
                    requestData();

                    childList = db.query(" where parentId like '" + parentList.get(position).getCode() + "%'");
                    childList.add(0, new Area("全部", "0", "0"));
                    // Resets the second menu's title because its previous choice belonged to the
                    // old parent area.
                    menu2.setTitle("全部");

                    if (!parentList.get(position).equals("450"))
                        for (int k = 0; k < childList.size(); k++) {
                            childItem.add(childList.get(k).getName());
                        }
                    childAdapter.notifyDataSetChanged();
                }
            });

            menu2.getListView().setChoiceMode(android.widget.ListView.CHOICE_MODE_SINGLE);
            menu2.getListView().setDivider(ContextCompat.getDrawable(this, R.drawable.inset_divider));
            menu2.getListView().setDividerHeight(1);
            menu2.setOnItemClickListener(new OnDropdownItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View menuView, int position, long id) {
                    // Example: choosing "全部" (code "0") under parent "3301" searches with city
                    // "3301"; choosing a child sends that child's code instead.
                    city = childList.get(position).getCode().equals("0") ? parentCode : childList.get(position).getCode();
                    requestData();
                }
            });
        }

        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            // Missing keys give "", so extras without "city" replace the dropdown's initial code
            // with an empty string.
            city = mBundle.getString("city", "");
            search = mBundle.getString("search", "");
        }

        OrganizationListFragment fragment = OrganizationListFragment.newInstance();
        mPresenter = new OrganizationListPresenter(fragment, this);
        mPresenter.setSearch(city, search);
        addFragment(R.id.fl_content, fragment);
    }

    private void requestData() {
        // 2: loading state
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        // setSearch must come before onRefreshing so the refresh uses the new filters.
        mPresenter.setSearch(city, search);
        mPresenter.onRefreshing();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void showSearchError(String msg) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showNotData() {
        // 3: no-data state
        mEmptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null)
            mPresenter.onDetached();
    }

    @Override
    public void showCount(int count) {
        // Example: a count of 12 shows "总共12条记录".
        tvCount.setText("总共" + count + "条记录");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_organization_list;
    }

    @Override
    public void showCountView() {
        ll_count.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCountView() {
        ll_count.setVisibility(View.GONE);
    }
}
