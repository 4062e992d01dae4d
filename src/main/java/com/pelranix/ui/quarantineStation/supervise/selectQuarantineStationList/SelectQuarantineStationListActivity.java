/*
 * Builds a two-level area filter over a paged quarantine-station list. It reads the logged-in
 * user's area code and loads the matching areas from the local area database into the first
 * dropdown. The children of the selected area go into the second dropdown. It creates the list
 * fragment and its presenter and acts as that presenter's EmptyView. Any dropdown choice updates
 * city and calls requestData, which hands city and search to the presenter and reloads from page
 * one.
 */
package com.pelranix.ui.quarantineStation.supervise.selectQuarantineStationList;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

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

public class SelectQuarantineStationListActivity extends BaseBackActivity
        implements View.OnClickListener, SelectQuarantineStationListContract.EmptyView {
    @BindView(R.id.emptyLayout)
    EmptyLayout mEmptyLayout;

    @BindView(R.id.dm_dropdown)
    DropdownMenu menu1;
    @BindView(R.id.dm_dropdown2)
    DropdownMenu menu2;

    private SelectQuarantineStationListContract.PresenterImpl mPresenter;
    private Context mContext;


    /**
     * city is the area code sent as the list filter. parentCode keeps the first-dropdown choice so
     * that the second dropdown's "全部" entry can fall back to it.
     */
    private String search, city, parentCode;
    private int type;
    /**
     * Each Area list is paired with a name list in the same order (parentList with parentItem,
     * childList with childItem), so one dropdown position indexes both.
     */
    private List<Area> parentList = new ArrayList<>();
    private List<Area> childList = new ArrayList<>();
    private ArrayDropdownAdapter childAdapter, parentAdapter;
    private List<String> childItem = new ArrayList<>();
    private List<String> parentItem = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_select_quarantine_station;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mContext = this;

        AreaDatabase db = new AreaDatabase(AppContext.getInstance());
        String sql = "";
        String areaCode = AppContext.getInstance().getLoginUser().getAreaCode();
        // The "0000" test must come first because such a code also ends in "00". Example: "450000"
        // becomes "45" and "450100" becomes "4501", and each lists the areas whose parentId is
        // that prefix. Any other code lists only its own row.
        if (areaCode.endsWith("0000")) {
            city = areaCode.substring(0, areaCode.trim().length() - 4);
            sql = " where  parentId = '" + city + "'";
            // Puts a "全部" entry for the whole area at index 0, which makes it the default
            // selection.
            parentList.add(0, new Area("全部", city, "0"));
        } else if (areaCode.endsWith("00")) {
            city = areaCode.substring(0, areaCode.trim().length() - 2);
            sql = " where  parentId = '" + city + "'";
            parentList.add(0, new Area("全部", city, "0"));
        } else {
            sql = " where  code = '" + areaCode + "'";
        }

        parentList.addAll(db.query(sql));
        parentAdapter = new ArrayDropdownAdapter(this, R.layout.dropdown_light_item_1line, parentItem);
        menu1.setAdapter(parentAdapter);
        childAdapter = new ArrayDropdownAdapter(this, R.layout.dropdown_light_item_1line, childItem);
        menu2.setAdapter(childAdapter);
        // If the query returns no rows and no "全部" entry was added, both dropdowns stay empty and
        // no listeners are attached. city then stays null unless the launch extras supply it.
        if (parentList.size() > 0) {
            // For province- or city-level users the first entry is "全部", so city keeps the
            // stripped prefix.
            city = parentList.get(0).getCode();//默认选择首位
            parentCode = parentList.get(0).getCode();

            for (int i = 0; i < parentList.size(); i++) {
                parentItem.add(parentList.get(i).getName());
            }
            parentAdapter.notifyDataSetChanged();
            menu1.setTitle(parentList.get(0).getName());
            childList.clear();
            childAdapter.notifyDataSetChanged();
            // With no wildcard in the pattern, this matches rows whose parentId equals the first
            // entry's code.
            sql = " where parentId like '" + parentList.get(0).getCode() + "'";
            childList = db.query(sql);
            // Index 0 of the child dropdown is "全部" with code "0", which the second listener maps
            // back to parentCode.
            childList.add(0, new Area("全部", "0", "0"));

            for (int i = 0; i < childList.size(); i++) {
                childItem.add(childList.get(i).getName());
            }
            childAdapter.notifyDataSetChanged();
            menu1.getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            menu1.getListView().setDivider(ContextCompat.getDrawable(this, R.drawable.inset_divider));
            menu1.getListView().setDividerHeight(1);
            menu1.setOnItemClickListener(new OnDropdownItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View itemView, final int position, long id) {
                    // Both fields take the chosen code, so a later "全部" in the second dropdown
                    // returns to this area.
                    city = parentList.get(position).getCode();
                    parentCode = parentList.get(position).getCode();
                    //重新查询
                    childItem.clear();
                    childAdapter.notifyDataSetChanged();
                    // Runs before the child list is rebuilt, which is fine because the request
                    // depends only on city.
                    requestData();
                    // The trailing % turns this into a prefix match on parentId.
                    childList = db.query(" where parentId like '" + parentList.get(position).getCode() + "%'");
                    childList.add(0, new Area("全部", "0", "0"));
                    // Resets the second dropdown's title because its list has just been replaced.
                    menu2.setTitle("全部");
                    if (!parentList.get(position).equals("450")) {
                        for (int i = 0; i < childList.size(); i++) {
                            childItem.add(childList.get(i).getName());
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
                public void onItemClick(AdapterView<?> parent, View itemView, final int position, long id) {
                    // Example: picking "全部" (code "0") searches parentCode, while picking a child
                    // with code "450102" searches "450102".
                    city = childList.get(position).getCode().equals("0") ? parentCode : childList.get(position).getCode();
                    requestData();
                }
            });
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Launch extras override the dropdown default for city; type and search come only from
            // the extras.
            city = bundle.getString("city", city);
            type = bundle.getInt("type", 0);
            search = bundle.getString("search", "");
        }

        SelectQuarantineStationListFragment fragment = SelectQuarantineStationListFragment.newInstance();
        // The presenter constructor registers itself with the fragment. setSearch runs before
        // addFragment, so the presenter already holds the filter when the fragment is attached.
        mPresenter = new SelectQuarantineStationListPresenter(fragment, this);
        mPresenter.setSearch(city, search);
        addFragment(R.id.fl_content, fragment);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Shows the loading state (type 2), stores the current filter in the presenter and restarts
     * paging from page one.
     */
    private void requestData() {
        mEmptyLayout.setErrorType(2);// loading
        mPresenter.setSearch(city, search);
        mPresenter.onRefreshing();
    }

    @Override
    public void showSuccess() {
        // Hides the empty layout once a refresh returns rows.
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showError(String error) {
    }

    @Override
    public void showSearchError(String error) {
    }

    @Override
    public void showNotData() {
        mEmptyLayout.setErrorType(3);// no data
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPresenter is assigned only at the end of initWidget.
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

        switch (item.getItemId()) {
            // 更多选项里的搜索
            case R.id.menu_search:
                // Hands the current type and city, but not search, to the search screen.
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                bundle.putString("city", city);
                SelectQuarantineStationListSearchActivity.show(this, bundle);
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
