/*
 * Builds a screen for picking a highway check point. The first dropdown lists areas read from the
 * local area database, chosen according to the logged-in user's area code. The second dropdown
 * lists the children of the area picked in the first. Both dropdowns write the selected code into
 * the shared city field, and requestData passes that value and the search text to the presenter,
 * which reloads the list fragment. The activity also acts as the presenter's EmptyView and drives
 * the EmptyLayout for loading and empty states.
 */
package com.pelranix.ui.highWayCheckPoint.selectList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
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

/**
 * Hosts the list fragment and the two area dropdowns, and receives list status callbacks from the
 * presenter.
 */
public class SelectHighWayCheckPointListActivity extends BaseBackActivity implements View.OnClickListener,SelectHighWayCheckPointListContract.EmptyView  {
    EmptyLayout mEmptyLayout;
    DropdownMenu menu1;
    DropdownMenu menu2;
    TextView tvCount;
    LinearLayout ll_count;
    private String search;
    private int type;
    /**
     * Area code used to filter the list. It is rewritten by both dropdowns and by the "city"
     * extra, and it is sent to the presenter and to the search screen.
     */
    private String city;
    private Context mContext;
    private SelectHighWayCheckPointListContract.Presenter mPresenter;
    /**
     * Runs in parallel with parentItem: entry i of parentItem is the name of parentList entry i,
     * so a click position in menu1 maps straight back to an Area.
     */
    private List<Area> parentList = new ArrayList<Area>();
    /**
     * Runs in parallel with childItem in the same way for menu2. Index 0 is always the "全部" entry
     * with code "0".
     */
    private List<Area> childList = new ArrayList<>();
    private List<String> childItem = new ArrayList<>();
    private List<String> parentItem = new ArrayList<>();
    private ArrayDropdownAdapter childAdapter;
    private ArrayDropdownAdapter parentAdapter;
    /**
     * Code of the entry currently selected in the first dropdown. It is the fallback filter when
     * "全部" is picked in the second dropdown.
     */
    private String parentCode;
    @Override
    protected void initWidget() {
        super.initWidget();
        mContext = this;
        AreaDatabase database = new AreaDatabase(AppContext.getInstance());
        String sql = "";
        //获取用户所属地区
        String localArea = AppContext.getInstance().getLoginUser().getAreaCode();
        //判断用户所属地区
        if (localArea.endsWith("0000")) {
            city = localArea.substring(0, localArea.trim().length() - 4);
            sql = " where  parentId = '" + city + "'";
            parentList.add(0, new Area("全部", city, "0"));
        } else if (localArea.endsWith("00")) {
            city = localArea.substring(0, localArea.trim().length() - 2);
            sql = " where  parentId = '" + city + "'";
            parentList.add(0, new Area("全部", city, "0"));
        } else {
            sql = " where  code = '" + localArea + "'";
        }
        // Appends the where clause to the database's query and returns the matching areas, which
        // follow any "全部" entry.
        List<Area> Areas = database.query(sql);
        parentList.addAll(Areas);
        parentAdapter = new ArrayDropdownAdapter(this, R.layout.dropdown_light_item_1line, parentItem);
        menu1.setAdapter(parentAdapter);
        menu2.setAdapter(childAdapter = new ArrayDropdownAdapter(this, R.layout.dropdown_light_item_1line, childItem));
        // The dropdowns are filled and their listeners attached only when at least one area was
        // found; otherwise both menus stay empty and inert.
        if (parentList.size() > 0){
            // The first entry becomes the default selection. It is either the "全部" prefix entry or
            // the user's single area.
            city = parentList.get(0).getCode();
            parentCode = parentList.get(0).getCode();
            for (int i = 0; i < parentList.size(); i++) {
                parentItem.add(parentList.get(i).getName());
            }
            parentAdapter.notifyDataSetChanged();
            menu1.setTitle(parentList.get(0).getName());
            childList.clear();
            childAdapter.notifyDataSetChanged();
            // With no wildcard, this LIKE matches parentId equal to the code. The click handler
            // below appends '%' so that it matches every parentId starting with the code.
            sql = " where parentId like '" + parentList.get(0).getCode() + "'";
            childList = database.query(sql);
            // Inserting the "全部" entry at index 0 keeps childItem and childList aligned. Its code
            // "0" is the marker that menu2's handler turns back into parentCode.
            childList.add(0, new Area("全部","0", "0"));
            for (int i = 0; i < childList.size(); i++) {
                childItem.add(childList.get(i).getName());
            }
            childAdapter.notifyDataSetChanged();
            menu1.getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);//单选
            menu1.getListView().setDivider(ContextCompat.getDrawable(this, R.drawable.inset_divider));
            menu1.getListView().setDividerHeight(1);
            menu1.setOnItemClickListener(new OnDropdownItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A parent pick sets both city and parentCode to the chosen code. It then
                    // clears and redraws the child menu and refreshes the list before the new
                    // children are loaded.
                    city = parentList.get(position).getCode();
                    parentCode = parentList.get(position).getCode();
                    childItem.clear();
                    childAdapter.notifyDataSetChanged();
                    requestData();
                    childList = database.query( " where parentId like '" + parentList.get(position).getCode() + "%'");
                    childList.add(0, new Area("全部","0", "0"));
                    menu2.setTitle("全部");
                    if (!parentList.get(position).equals("450")) {
                        for (int i = 0; i < childList.size(); i++) {
                            childItem.add(childList.get(i).getName());
                        }
                    }
                    childAdapter.notifyDataSetChanged();
                }
            });
            menu2.getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);//单选
            menu2.getListView().setDivider(ContextCompat.getDrawable(this, R.drawable.inset_divider));
            menu2.getListView().setDividerHeight(1);
            menu2.setOnItemClickListener(new OnDropdownItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 ("全部", code "0") filters by the selected parent code. Any other
                    // position filters by that child's own code.
                    city = childList.get(position).getCode().equals("0") ? parentCode : childList.get(position).getCode();
                    requestData();
                }
            });
        }

        // Extras are read after the dropdown defaults, so a "city" extra replaces the default
        // selection. If a bundle exists but has no "city" key, city becomes "".
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            city = bundle.getString("city", "");
            type = bundle.getInt("type", 0);
            search = bundle.getString("search", "");
        }
        SelectHighWayCheckPointListFragment fragment = SelectHighWayCheckPointListFragment.newInstance();
        // The presenter registers itself with the fragment in its constructor. City and search are
        // set before the fragment is added, so they are in place for its first load.
        mPresenter = new SelectHighWayCheckPointListPresenter(fragment, this);
        mPresenter.setSearch(city,search);
        addFragment(R.id.fl_content, fragment);
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_high_way_check_point_list;
    }


    /**
     * Shows the loading state, pushes the current city and search into the presenter, and then
     * restarts paging from page 1.
     */
    private void requestData() {
        // 显示加载状态
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        //刷新当前页面
        mPresenter.setSearch(city,search);
        mPresenter.onRefreshing();
    }

    @Override
    public void showSuccess() {
        // Hides the status layout completely so the list underneath is visible.
        mEmptyLayout.setVisibility(View.GONE);//GONE 完全隐藏
    }

    @Override
    public void showNotData() {
        // 显示无数据状态
        mEmptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    @Override
    public void showSearchError(String errorTxt) {

    }

    @Override
    public void showError(String errorTxt) {

    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because mPresenter is assigned only in initWidget.
        if (mPresenter != null) mPresenter.onDetached();
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        return true;
    }

    /**
     * The search action passes the current type and city to the search screen and then still
     * defers to the base handling.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_search:
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                bundle.putString("city",city);
                SelectHighWayCheckPointListSearchActivity.show(SelectHighWayCheckPointListActivity.this, bundle);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The bundle becomes the intent extras. initWidget reads "city", "type" and "search" from it,
     * and the fragment reads "type" from it.
     */
    public static void show(Context mContext, Bundle bundle) {
        Intent intent = new Intent(mContext, SelectHighWayCheckPointListActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }
}
