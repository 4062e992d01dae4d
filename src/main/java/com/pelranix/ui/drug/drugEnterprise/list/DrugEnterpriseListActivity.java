/*
 * Builds two area dropdowns from the local area database and shows a paged list of
 * VeterinaryDrugEnterpriseItem records filtered by the chosen area. The chosen area code is kept
 * in city, and city plus the search text go to the presenter, which loads pages into the embedded
 * list fragment and reports back through the EmptyView callbacks here. The first dropdown holds
 * areas under the logged-in user's area, and the second holds sub-areas of whichever first-level
 * entry is picked. Each pick updates city and calls requestData. Intent extras, when present,
 * replace city and search before the presenter gets its first filter, and the toolbar menu opens
 * either the add screen or the search screen.
 */
package com.pelranix.ui.drug.drugEnterprise.list;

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

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.bean.Area;
import com.pelranix.comm.db.AreaDatabase;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.widget.dropdownMenu.ArrayDropdownAdapter;
import com.pelranix.comm.widget.dropdownMenu.DropdownMenu;
import com.pelranix.comm.widget.dropdownMenu.OnDropdownItemClickListener;
import com.pelranix.ui.drug.drugEnterprise.edit.DrugEnterpriseEditActivity;
import com.pelranix.ui.empty.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

/*
兽药企业列表
 */
public class DrugEnterpriseListActivity extends BaseBackActivity implements View.OnClickListener, DrugEnterpriseListContract.EmptyView {
    /**
     * Set by DrugEnterpriseListActivity_ViewBinding and nulled by its unbind, which is why these
     * view fields are package-private rather than private.
     */
    EmptyLayout mEmptyLayout;

    DropdownMenu menu1;
    DropdownMenu menu2;

    TextView tvCount;
    LinearLayout ll_count;


    private Context mContext;
    private DrugEnterpriseListContract.Presenter mPresenter;

    /**
     * Area code sent to the presenter as the list filter; it is set from the dropdowns and then
     * possibly overwritten by the "city" extra.
     */
    private String city;
    private String search;

    /**
     * Area rows behind each dropdown, with parentItem and childItem holding their names in the
     * same order; click positions index straight into these lists, so each pair must be rebuilt
     * together or a click picks the wrong area.
     */
    private List<Area> parentList = new ArrayList<>();
    private List<Area> childList = new ArrayList<>();
    private List<String> childItem = new ArrayList<>();
    private List<String> parentItem = new ArrayList<>();


    private ArrayDropdownAdapter parentAdapter;
    private ArrayDropdownAdapter childAdapter;

    /**
     * Code of the selected first-level entry, used when the second dropdown's "全部" row (code "0")
     * is picked so the filter widens back to the whole parent.
     */
    private String parentCode;

    @Override
    protected int getContentView() {
        return R.layout.activity_quarantine_station;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mContext = this;

        AreaDatabase areaDatabase = new AreaDatabase(AppContext.getInstance());
        String areaCode = AppContext.getInstance().getLoginUser().getAreaCode();
        String where = "";
        // Strips trailing zero pairs to get the parent prefix, so 350000 gives 35 and 350100 gives
        // 3501, and a "全部" entry goes first; any other code matches only its own area row, with no
        // "全部" entry. The 0000 test must come first because such codes also end in 00.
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


        parentList.addAll(areaDatabase.query(where));


        parentAdapter = new ArrayDropdownAdapter(this, R.layout.dropdown_light_item_1line, parentItem);
        menu1.setAdapter(parentAdapter);

        childAdapter = new ArrayDropdownAdapter(this, R.layout.dropdown_light_item_1line, childItem);
        menu2.setAdapter(childAdapter);


        // With no area rows, neither dropdown gets items or listeners, and city keeps the value
        // computed above unless extras replace it.
        if (parentList.size() > 0) {
            // The first entry starts selected, so its code seeds both city and parentCode.
            city = parentList.get(0).getCode();
            parentCode = parentList.get(0).getCode();
            for (int i = 0; i < parentList.size(); i++) {
                parentItem.add(parentList.get(i).getName());
            }
            parentAdapter.notifyDataSetChanged();
            menu1.setTitle(parentList.get(0).getName());

            childList.clear();
            childAdapter.notifyDataSetChanged();
            childList = areaDatabase.query(" where parentId like '" + parentList.get(0).getCode() + "'");
            // The "全部" row is always at index 0 of childList, ahead of the database rows, which is
            // what the "0" check in the second listener relies on.
            childList.add(0, new Area("全部", "0", "0"));

            for (int i = 0; i < childList.size(); i++) {
                childItem.add(childList.get(i).getName());
            }
            childAdapter.notifyDataSetChanged();

            // Single choice mode keeps the picked row checked in each dropdown.
            menu1.getListView().setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
            menu1.getListView().setDivider(ContextCompat.getDrawable(this, R.drawable.inset_divider));
            menu1.getListView().setDividerHeight(1);

            menu1.setOnItemClickListener(new OnDropdownItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Picking a parent sets the filter to that parent and reloads at once;
                    // childItem is emptied first so the second dropdown shows no stale names while
                    // childList is rebuilt with a prefix match on the parent code.
                    city = parentList.get(position).getCode();
                    parentCode = parentList.get(position).getCode();
                    childItem.clear();
                    childAdapter.notifyDataSetChanged();
                    requestData();
                    childList = areaDatabase.query(" where parentId like '" + parentList.get(position).getCode() + "%'");
                    childList.add(0, new Area("全部", "0", "0"));
                    menu2.setTitle("全部");
                    if (!parentList.get(position).equals("450")) {
                        for (int i = 0; i < childList.size(); i++) {
                            childItem.add(childList.get(i).getName());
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
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // E.g. the row with code "0" filters by parentCode, while any other row
                    // filters by its own code.
                    city = childList.get(position).getCode().equals("0") ? parentCode : childList.get(position).getCode();
                    requestData();
                }
            });
        }

        // Extras override the city chosen above and set search; an absent key yields an empty
        // string.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            city = bundle.getString("city", "");
            search = bundle.getString("search", "");
        }

        // The fragment is the presenter's list view and this activity its EmptyView; the
        // presenter's constructor attaches itself to the fragment, and setSearch runs before the
        // fragment is added so the filter is already set.
        DrugEnterpriseListFragment epidemicFragment = DrugEnterpriseListFragment.newInstance();
        mPresenter = new DrugEnterpriseListPresenter(epidemicFragment, this);
        mPresenter.setSearch(city, search);
        addFragment(R.id.fl_content, epidemicFragment);

    }

    /**
     * Shows the loading state, pushes the current filter, and restarts from the first page, since
     * onRefreshing resets the page counter.
     */
    private void requestData() {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);

        mPresenter.setSearch(city, search);
        mPresenter.onRefreshing();
    }


    @Override
    public void showSuccess() {
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showError(String errorMessage) {

    }

    @Override
    public void showNotData() {
        mEmptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    @Override
    public void showSearchError(String errorMessage) {

    }

    @Override
    public void NetError() {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public void showCount(int count) {
        // E.g. a count of 45 shows "总共45条记录".
        tvCount.setText("总共" + count + "条记录");

    }

    @Override
    public void showCountView() {
        ll_count.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCountView() {
        ll_count.setVisibility(View.GONE);
    }

    /**
     * Detaches the presenter after the base teardown; the null check covers a destroy before
     * initWidget created it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null)
            mPresenter.onDetached();
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.add_search_menu, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        switch (id) {
            case R.id.menu_add:
                // Only users whose role string contains "管理员" open the add screen, with an empty
                // bundle; others get a dialog with only a close button.
                if (AppContext.getInstance().getLoginUser().getRole().indexOf("管理员") > -1) {
                    DrugEnterpriseEditActivity.show(this, new Bundle());
                } else {
                    DialogHelper.getConfirmDialog(this,
                            "提示", "您的权限不足，请联系管理员!",
                            "关闭", null, null).show();
                }
                break;
            case R.id.menu_search:
                // The search screen receives the current city under the key "city".
                Bundle bundle = new Bundle();
                bundle.putString("city", city);
                DrugEnterpriseListSearchActivity.show(this, bundle);

                break;
        }

        // Both handled cases still fall through to the base handler, whose result is returned.
        return super.onOptionsItemSelected(item);
    }

}
