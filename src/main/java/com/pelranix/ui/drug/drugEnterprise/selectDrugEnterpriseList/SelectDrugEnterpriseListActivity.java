/*
 * Lets the user pick an area from two dropdown menus and shows a paged list of drug enterprises
 * for that area. initWidget loads area rows from the local AreaDatabase based on the logged-in
 * user's area code. It fills the first menu with those areas and the second with areas under the
 * first, then creates the list fragment and a presenter wired to both the fragment and this
 * activity. A dropdown choice updates city and calls requestData, which pushes city and search
 * into the presenter and refreshes. The presenter reports each outcome back through the EmptyView
 * methods, which switch the state of mEmptyLayout.
 */
package com.pelranix.ui.drug.drugEnterprise.selectDrugEnterpriseList;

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
import com.pelranix.comm.utils.TLog;
import com.pelranix.comm.widget.dropdownMenu.ArrayDropdownAdapter;
import com.pelranix.comm.widget.dropdownMenu.DropdownMenu;
import com.pelranix.comm.widget.dropdownMenu.OnDropdownItemClickListener;
import com.pelranix.ui.empty.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Acting as the presenter's EmptyView means load outcomes change the loading and empty layout
 * here, while the list rows go to the fragment.
 */
public class SelectDrugEnterpriseListActivity extends BaseBackActivity implements View.OnClickListener, SelectDrugEnterpriseListContract.EmptyView {

    @BindView(R.id.emptyLayout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.dm_dropdown)
    DropdownMenu menu1;
    @BindView(R.id.dm_dropdown2)
    DropdownMenu menu2;

    private Context mContext;
    private ArrayDropdownAdapter parentAdapter;
    private ArrayDropdownAdapter childAdapter;
    /**
     * parentList and childList hold Area rows that line up with the name lists parentItem and
     * childItem, so a click position in a menu is also an index into the matching Area list.
     */
    private List<Area> parentList = new ArrayList<Area>();
    private List<Area> childList = new ArrayList<Area>();

    private List<String> childItem = new ArrayList<String>();
    private List<String> parentItem = new ArrayList<String>();
    /**
     * city is the area code sent to the presenter as the filter; parentCode keeps the first menu's
     * choice so that picking the "无" child row can fall back to it.
     */
    private String city;
    private String parentCode;
    private String search;
    /**
     * type is read from the intent extras in initData and only passed on to the search screen.
     */
    private int type;
    private SelectDrugEnterpriseListContract.Presenter mPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_veterinary_drug_enterprise_list;
    }


    @Override
    protected void initWidget() {
        super.initWidget();
        mContext = this;

        // The login area code sets the level: a code ending in "0000" lists areas whose parentId
        // is the code minus its last four characters, one ending in "00" uses the code minus two,
        // and any other code lists only its own row. Example: "120300" does not end in "0000" but
        // does end in "00", so the query is parentId = '1203'.
        AreaDatabase areaDatabase = new AreaDatabase(AppContext.getInstance());
        String countyCode = AppContext.getInstance().getLoginUser().getAreaCode();
        if (countyCode.endsWith("0000")) {//省级，菜单显示下属各市
            parentList = areaDatabase.query(" where  parentId = '" + countyCode.substring(0, countyCode.trim().length() - 4) + "' and " +
                    "code <>'450000' ");
        } else if (countyCode.endsWith("00"))//市级，菜单显示下属区县
        {
            parentList = areaDatabase.query(" where  parentId = '" + countyCode.substring(0, countyCode.trim().length() - 2) + "'");
        } else//区县级，菜单只显示本区县
        {
            parentList = areaDatabase.query(" where  code = '" + countyCode + "'");
        }

        // The adapters wrap parentItem and childItem directly, so later add or clear calls on
        // those lists, followed by notifyDataSetChanged, are what update the menus.
        parentAdapter = new ArrayDropdownAdapter(this, R.layout.dropdown_light_item_1line, parentItem);
        menu1.setAdapter(parentAdapter);
        childAdapter = new ArrayDropdownAdapter(this, R.layout.dropdown_light_item_1line, childItem);
        menu2.setAdapter(childAdapter);
        TLog.log("parentList:" + parentList.size());
        // When no areas are found, neither menu gets items or click listeners, and city stays null
        // unless the intent supplies one.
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

            // The child query matches parentId by prefix, so it also returns rows whose parentId
            // only starts with the selected code.
            childList = areaDatabase.query(" where parentId like '" + parentList.get(0).getCode() + "%'");

            // A "无" row with code "0" is put at index 0, so position 0 of the second menu means no
            // sub-area; the menu2 listener maps code "0" back to parentCode.
            childList.add(0, new Area("无", "0", "0"));


                for (int i = 0; i < childList.size(); i++) {
                    childItem.add(childList.get(i).getName());
                }
                childAdapter.notifyDataSetChanged();


            menu1.getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            menu1.getListView().setDivider(ContextCompat.getDrawable(this, R.drawable.inset_divider));
            menu1.getListView().setDividerHeight(1);
            menu1.setOnItemClickListener(new OnDropdownItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Picking a parent resets both city and parentCode to it, empties the child
                    // names and requests data before the child list is rebuilt for that parent.
                    city = parentList.get(position).getCode();
                    parentCode = parentList.get(position).getCode();
                    //清空子类区域

                    childItem.clear();

                    childAdapter.notifyDataSetChanged();
                    requestData();

                    childList = areaDatabase.query(" where parentId like '" + parentList.get(position).getCode() + "%'");
                    childList.add(0, new Area("无", "0", "0"));
                    menu2.setTitle("无");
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
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Example: the "无" row has code "0", so city becomes parentCode; any other row
                    // sets city to its own code.
                    city = childList.get(position).getCode().equals("0") ? parentCode : childList.get(position).getCode();
                    requestData();

                }
            });
        }


        TLog.log("111city:" + city);
        // Extras take priority over the city chosen from the menus when they carry "city", and set
        // search with an empty-string default; this runs before the presenter's first setSearch.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            city = bundle.getString("city", city);
            search = bundle.getString("search", "");

        }
        TLog.log("city:" + city);
        SelectDrugEnterpriseListFragment listFragment = SelectDrugEnterpriseListFragment.newInstance();
        // The presenter constructor calls setPresenter on the fragment, and setSearch runs before
        // addFragment, so the presenter already holds city and search when the fragment is added.
        mPresenter = new SelectDrugEnterpriseListPresenter(listFragment, this);
        mPresenter.setSearch(city, search);
        addFragment(R.id.fl_content, listFragment);
    }

    private void requestData() {
        // The loading state is shown first; the presenter's callbacks replace it through
        // showSuccess, showNotData or the error methods.
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        mPresenter.setSearch(city, search);
        mPresenter.onRefreshing();
    }

    @Override
    protected void initData() {
        super.initData();
        // type defaults to 0 when the extra is absent, and onOptionsItemSelected forwards it to
        // the search screen.
        type = getIntent().getExtras().getInt("type", 0);


    }


    @Override
    public void onClick(View v) {

    }


    @Override
    public void showSearchError(String error) {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showSuccess() {
        // On success the layout is hidden entirely, whereas showNotData and NetError switch it to
        // their own states.
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showNotData() {
        mEmptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    @Override
    public void NetError() {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a screen that is destroyed before initWidget has created the
        // presenter.
        if (mPresenter != null)
            mPresenter.onDetached();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The search action passes the current type and city, so the search screen works within
        // the area chosen here.
        if (item.getItemId() == R.id.menu_search) {
            Bundle bundle = new Bundle();
            bundle.putInt("type",type);
            bundle.putString("city", city);
            SelectDrugEnterpriseListSearchActivity.show(this, bundle);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        return true;
    }
}
