/*
 * Lets the user pick an animal hospital from a list narrowed by two region dropdowns. initWidget
 * derives a starting region from the login user's area code, fills menu1 with regions from
 * AreaDatabase and menu2 with their child regions, then creates the list fragment and its
 * presenter and gives the presenter city and search. Each dropdown choice updates city and calls
 * requestData, which hands city and search to the presenter and refreshes the list. The presenter
 * reports results back through the EmptyView methods, and the search menu item passes type and the
 * current city on to the search screen.
 */
package com.pelranix.ui.animalHospital.supervise.SelectAnimalHospitalList;

import android.content.Context;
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

import butterknife.BindView;

public class SelectAnimalHospitalActivity extends BaseBackActivity implements View.OnClickListener, SelectAnimalHospitalContract.EmptyView {

    @BindView(R.id.emptyLayout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.dm_dropdown)
    DropdownMenu menu1;
    @BindView(R.id.dm_dropdown2)
    DropdownMenu menu2;
    private SelectAnimalHospitalContract.PresenterImpl mPresenter;
    private Context mContext;
    private List<Area> parentList = new ArrayList<>();
    private ArrayDropdownAdapter parentAdapter;
    /**
     * Region code sent to the server as the list filter; it is set from the area code, then the
     * dropdowns, and can be replaced by the "city" extra.
     */
    private String city;
    private String search;
    /**
     * Code of the chosen menu1 entry; menu2's leading entry maps back to it so the whole parent
     * region is searched.
     */
    private String parentCode;
    private int type;
    /**
     * childList and childItem are filled in the same order, so a menu2 position indexes the
     * matching Area.
     */
    private List<Area> childList = new ArrayList<>();
    private ArrayDropdownAdapter childAdapter;
    private List<String> childItem = new ArrayList<>();

    private List<String> parentItem = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_select_animal_hospital;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mContext = this;

        final AreaDatabase db = new AreaDatabase(AppContext.getInstance());
        String areaCode = AppContext.getInstance().getLoginUser().getAreaCode();
        // An area code ending in "0000" loses four digits and one ending in "00" loses two, giving
        // the parentId of the regions below it: "120000" gives "12" and "120100" gives "1201".
        // Both of these cases put a 全部 entry first. Any other code loads only the user's own
        // region, matched by exact code.
        if (areaCode.endsWith("0000")) {
            city = areaCode.substring(0, areaCode.trim().length() - 4);
            String findParent = " where  parentId = '" + city + "'";
            parentList.add(0, new Area("全部", city, "0"));
            parentList.addAll(db.query(findParent));
        } else if (areaCode.endsWith("00")) {
            city = areaCode.substring(0, areaCode.trim().length() - 2);
            String findParent = " where  parentId = '" + city + "'";
            parentList.add(0, new Area("全部", city, "0"));
            parentList.addAll(db.query(findParent));
        } else {
            String findParent = " where  code = '" + areaCode + "'";
            parentList.addAll(db.query(findParent));
        }

        parentAdapter = new ArrayDropdownAdapter(this, R.layout.dropdown_light_item_1line, parentItem);
        menu1.setAdapter(parentAdapter);
        childAdapter = new ArrayDropdownAdapter(this, R.layout.dropdown_light_item_1line, childItem);
        menu2.setAdapter(childAdapter);

        // With no matching regions, neither dropdown gets entries or listeners. city then keeps
        // its derived value, or stays null in the exact-code case.
        if (parentList.size() > 0) {
            // The first entry becomes the starting filter and the parent whose children fill
            // menu2.
            city = parentList.get(0).getCode();
            parentCode = parentList.get(0).getCode();
            for (int i = 0; i < parentList.size(); i++) {
                parentItem.add(parentList.get(i).getName());
            }

            parentAdapter.notifyDataSetChanged();
            menu1.setTitle(parentList.get(0).getName());


            childList.clear();
            childAdapter.notifyDataSetChanged();
            // With no wildcard, LIKE matches only a parentId equal to the code. The menu1 listener
            // appends % so that it matches any parentId starting with the code.
            String querrytest = " where parentId like '" + parentList.get(0).getCode() + "'";
            childList = db.query(querrytest);
            // The leading 全部 entry carries "0", and menu2's listener checks for "0" to fall back
            // to parentCode.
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
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Picking a parent refreshes the list at once with that parent's code, then
                    // rebuilds menu2 and resets its title, so any earlier menu2 choice is dropped.
                    city = parentList.get(position).getCode();
                    parentCode = parentList.get(position).getCode();
                    childItem.clear();
                    childAdapter.notifyDataSetChanged();

                    requestData();

                    String querrytest = " where parentId like '" + parentList.get(position).getCode() + "%'";

                    childList = db.query(querrytest);
                    childList.add(0, new Area("全部", "0", "0"));


                    menu2.setTitle("全部");
                    // For code "450", menu2 is left with no entries even though childList is still
                    // filled.
                    if (!"450".equals(parentList.get(position).getCode())) {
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
                    // For example, with parent "1201" a child "120102" gives city "120102", while
                    // the leading entry (code "0") gives "1201".
                    city = childList.get(position).getCode().equals("0") ? parentCode : childList.get(position).getCode();
                    requestData();
                }
            });
        }

        // Intent extras override the city chosen from the dropdowns, and a missing "city" key
        // keeps that city.
        Bundle bundle = getIntent().getExtras();
        // search becomes "" when extras exist without that key; with no extras it stays null.
        if (bundle != null) {
            city = bundle.getString("city", city);
            search = bundle.getString("search", "");
        }

        // The presenter constructor calls setPresenter on the fragment, and the presenter gets
        // city and search before the fragment is added.
        SelectAnimalHospitalFragment mFragment = SelectAnimalHospitalFragment.newInstance();
        mPresenter = new SelectAnimalHospitalPresenter(mFragment, this);
        mPresenter.setSearch(city, search);

        addFragment(R.id.fl_content, mFragment);
    }

    /**
     * Sets the empty layout's error type 2, hands over the current filters and calls onRefreshing,
     * which restarts paging at page 1.
     */
    private void requestData() {
        mEmptyLayout.setErrorType(2);
        mPresenter.setSearch(city, search);
        mPresenter.onRefreshing();
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initData() {
        super.initData();
        // type selects which editor the fragment opens, and it is forwarded to the search screen.
        type = getIntent().getExtras().getInt("type", 0);
    }

    @Override
    public void showSuccess() {
        // Hides the empty layout once a refresh returns ret 0.
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showNotData() {
        mEmptyLayout.setErrorType(3);
    }

    @Override
    public void showSearchError(String msg) {
    }

    @Override
    public void NetError() {
        mEmptyLayout.setErrorType(1);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onDetached clears the presenter's RxManager, so its subscriptions end with the screen.
        if (mPresenter != null)
            mPresenter.onDetached();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_search) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            // city holds the latest dropdown choice or the incoming "city" extra.
            bundle.putString("city", city);
            SelectAnimalHospitalSearchActivity.show(this, bundle);
        }
        return super.onOptionsItemSelected(item);
    }
}
