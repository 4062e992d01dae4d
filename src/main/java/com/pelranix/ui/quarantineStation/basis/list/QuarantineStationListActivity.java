/*
 * Hosts the quarantine-station list screen. It builds two dropdown filters from the local area
 * database, keeps the selected area code in city, and hands that code with an optional search text
 * to a QuarantineStationListPresenter, which loads pages into the embedded
 * QuarantineStationListFragment. The activity is also the presenter's EmptyView, so record counts
 * and empty states come back through showCount, showSuccess, showNotData and the count-view
 * toggles. Picking an entry in either dropdown rewrites city and calls requestData. The options
 * menu opens the edit screen for admin roles, or the search screen with the current city.
 */
package com.pelranix.ui.quarantineStation.basis.list;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.bean.Area;
import com.pelranix.comm.db.AreaDatabase;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.widget.dropdownMenu.ArrayDropdownAdapter;
import com.pelranix.comm.widget.dropdownMenu.DropdownMenu;
import com.pelranix.comm.widget.dropdownMenu.OnDropdownItemClickListener;
import com.pelranix.ui.empty.EmptyLayout;
import com.pelranix.ui.quarantineStation.basis.edit.QuarantineStationEditActivity;
import com.pelranix.ui.quarantineStation.search.QuarantineStationSearchActivty;

import java.util.ArrayList;
import java.util.List;

public class QuarantineStationListActivity extends BaseBackActivity implements View.OnClickListener, QuarantineStationListContract.EmptyView {
    @BindView(R.id.emptyLayout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.dm_dropdown)
    DropdownMenu menu1;
    @BindView(R.id.dm_dropdown2)
    DropdownMenu menu2;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.ll_count)
    LinearLayout ll_count;
    private Context mContext;
    /**
     * Area code sent as the list filter. It is set from the login area, overwritten by each
     * dropdown click and by the city intent extra, and passed on to the search screen.
     */
    private String city;
    private String search;
    private QuarantineStationListContract.PresenterImpl mPresenter;
    /**
     * Code of the selected first-level entry. When the second dropdown's 全部 entry (code "0") is
     * picked, the filter falls back to this whole parent area.
     */
    private String parentCode;
    /**
     * Area rows behind each dropdown. parentItem and childItem hold their names at matching
     * indexes, and the click listeners rely on that to map a position back to an Area.
     */
    private List<Area> parentList = new ArrayList<>();
    private List<Area> childList = new ArrayList<>();
    private ArrayDropdownAdapter childAdapter;
    private ArrayDropdownAdapter parentAdapter;
    private List<String> childItem = new ArrayList<>();
    private List<String> parentItem = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_quarantine_station;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mContext = this;
        //1.动态加载区域
        AreaDatabase areaDatabase = new AreaDatabase(AppContext.getInstance());
        String areaCode = AppContext.getInstance().getLoginUser().getAreaCode();

        // Builds the first-level query from the login area code. A code ending in 0000 or 00 lists
        // its children under a leading 全部 entry; any other code lists only its own row. For
        // example, "120000" gives city "12" and the filter parentId = '12', while "120100" gives
        // city "1201".
        String sql = "";
        if(areaCode.endsWith("0000")){
            city = areaCode.substring(0, areaCode.trim().length()-4);
            parentList.add(0,new Area("全部",city,"0"));
            sql = " where  parentId = '" + city + "'";
        }else if(areaCode.endsWith("00")){
            city = areaCode.substring(0, areaCode.trim().length()-2);
            sql = " where  parentId = '" + city + "'";
            parentList.add(0,new Area("全部",city,"0"));
        }else{
            sql = " where  code = '" +areaCode+ "'";
        }
        parentList.addAll(areaDatabase.query(sql));
        parentAdapter = new ArrayDropdownAdapter(this, R.layout.dropdown_light_item_1line, parentItem);
        menu1.setAdapter(parentAdapter);
        childAdapter = new ArrayDropdownAdapter(this, R.layout.dropdown_light_item_1line, childItem);
        menu2.setAdapter(childAdapter);
        // parentList is empty only when the single-row query finds nothing. In that case neither
        // dropdown is filled or wired, and city stays null unless the intent supplies one.
        if (parentList.size() > 0) {
            // Defaults the filter to the first entry. In the 0000 and 00 cases that entry is 全部
            // carrying the prefix, so city keeps the value computed above; otherwise city becomes
            // the login area's own code.
            city = parentList.get(0).getCode();
            parentCode = parentList.get(0).getCode();
            for (int a = 0; a < parentList.size(); a++) {
                parentItem.add(parentList.get(a).getName());
            }
            parentAdapter.notifyDataSetChanged();

            menu1.setTitle(parentList.get(0).getName());

            childList.clear();
            childAdapter.notifyDataSetChanged();

            // Fills the second dropdown with children of the first entry. A leading 全部 entry is
            // added whose code "0" the child listener treats as the whole parent.
            childList = areaDatabase.query(" where parentId like '" + parentList.get(0).getCode() + "'");
            childList.add(0, new Area("全部", "0", "0"));
            for (int a = 0; a < childList.size(); a++) {
                childItem.add(childList.get(a).getName());
            }
            childAdapter.notifyDataSetChanged();

            menu1.getListView().setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
            menu1.getListView().setDivider(ContextCompat.getDrawable(this, R.drawable.inset_divider));
            menu1.getListView().setDividerHeight(1);
            menu1.setOnItemClickListener(new OnDropdownItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Position i indexes parentList directly because parentItem was filled in the
                    // same order. The filter is updated and the list reloaded before the child
                    // rows are rebuilt, and the second dropdown's title resets to 全部.
                    city = parentList.get(i).getCode();
                    parentCode = parentList.get(i).getCode();

                    childItem.clear();
                    childAdapter.notifyDataSetChanged();
                    requestData();

                    childList = areaDatabase.query(" where parentId like '" + parentList.get(i).getCode() + "%'");
                    childList.add(0, new Area("全部", "0", "0"));
                    menu2.setTitle("全部");
                    if (!parentList.get(i).equals("450")) {
                        for(int a = 0; a < childList.size(); a++) {
                                childItem.add(childList.get(a).getName());
                        }
                    }
                    childAdapter.notifyDataSetChanged();
                }
            });
            menu2.getListView().setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
            menu2.getListView().setDivider(ContextCompat.getDrawable(this, R.drawable.inset_divider));
            menu2.getListView().setDividerHeight(1);
            menu2.setOnItemClickListener(new OnDropdownItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                    // Picking the child 全部 entry filters by parentCode; any other child filters by
                    // its own code. For example, code "0" with parentCode "12" gives city "12".
                    city =  childList.get(i).getCode().equals("0") ? parentCode : childList.get(i).getCode();

                    requestData();
                }
            });
        }

        // Intent extras override the dropdown default. A missing key yields an empty string, not
        // the earlier value.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            city = bundle.getString("city", "");
            search = bundle.getString("search", "");
        }

        // The presenter takes the fragment as its list view and this activity as its EmptyView,
        // and its constructor registers itself on the fragment. The filter is set before the
        // fragment is added, so it is in place when the fragment attaches.
        QuarantineStationListFragment fragment = QuarantineStationListFragment.newInstance();
        mPresenter = new QuarantineStationListPresenter(fragment, this);
        mPresenter.setSearch(city, search);
        addFragment(R.id.fl_content, fragment);
    }

    /**
     * Pushes the current city and search into the presenter and reloads from page 1, after setting
     * the empty layout to state 2.
     */
    private void requestData(){
        mEmptyLayout.setErrorType(2);
        mPresenter.setSearch(city, search);
        //查询数据
        mPresenter.onRefreshing();
    }

    @Override
    public void showCount(int count) {
        // Receives the server's total record count, not the size of the loaded page.
        tvCount.setText("总共" + count + "条记录");
    }
    @Override
    public void showSuccess() {
        mEmptyLayout.setVisibility(View.GONE);
    }
    @Override
    public void showNotData() {
        mEmptyLayout.setErrorType(3);
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showSearchError(String keys) {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPresenter is only assigned at the end of initWidget, hence the null check.
        if (null != mPresenter) {
            mPresenter.onDetached();
        }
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
        getMenuInflater().inflate(R.menu.add_search_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The add item requires a role string containing 管理员; otherwise a dialog reports
        // insufficient permission. The search item passes the current city under the "city" key.
        switch (item.getItemId()) {
            case R.id.menu_add:
                // 判断权限并提示
                if (AppContext.getInstance().getLoginUser().getRole().indexOf("管理员") > -1) {
                    Bundle bundle = new Bundle();
                    QuarantineStationEditActivity.show(this, bundle);
                } else {
                    DialogHelper.getConfirmDialog(this, "提示", "您的权限不足，请联系管理员!", "关闭", null, null).show();
                }
                break;
            case R.id.menu_search:
                Bundle bundle1 = new Bundle();
                bundle1.putString("city", city);
                QuarantineStationSearchActivty.show(this, bundle1);
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
