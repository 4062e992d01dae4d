/*
 * Shows a filterable list of animal hospitals. Two dropdown menus pick an area and a sub-area from
 * the local AreaDatabase. The chosen area code and a search key go to
 * AnimalHospitalBasisPresenter, which loads pages into AnimalHospitalBasisFragment. The activity
 * is also the presenter's EmptyView, so it switches EmptyLayout states and the record-count bar as
 * results arrive. initWidget builds both menus from the logged-in user's area code, lets intent
 * extras override the filter, and only then creates the presenter and attaches the fragment.
 */
package com.pelranix.ui.animalHospital.basis.list;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.pelranix.ui.animalHospital.basis.edit.AnimalHospitalEditActivity;
import com.pelranix.ui.empty.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

public class AnimalHospitalBasisActivity extends BaseBackActivity implements View.OnClickListener, AnimalHospitalBasisContract.EmptyView{


    private AnimalHospitalBasisContract.PresenterImpl mPresenter;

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

    /**
     * Areas shown in the first menu. Index i here matches row i of parentItem, so both lists are
     * filled in the same order.
     */
    private List<Area> parentList = new ArrayList<>();
    /**
     * Sub-areas of the selected first-menu area, with a code "0" row at index 0. The second menu's
     * listener reads codes from this list by position, so it must stay aligned with childItem.
     */
    private List<Area> childList = new ArrayList<>();
    /**
     * Label list owned by childAdapter. It is cleared and refilled in place rather than
     * reassigned, because the adapter keeps this same list instance.
     */
    private List<String> childItem = new ArrayList<>();
    private List<String> parentItem = new ArrayList<>();
    private ArrayDropdownAdapter childAdapter;
    private ArrayDropdownAdapter parentAdapter;
    /**
     * Area code used as the current list filter. requestData sends it to the presenter, and the
     * search menu item hands it to the search screen.
     */
    private String city;
    /**
     * Code of the selected first-menu area, used in place of a sub-area whose code is "0".
     */
    private String parentCode;
    private String search;
    private Context mContext;

    @Override
    protected int getContentView() {
        return R.layout.activity_animal_hospital_basis;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mContext = this;
        //区域，显示地市或者地区的数据
        AreaDatabase areaDatabase=new AreaDatabase(AppContext.getInstance());
        String userAreaCode = AppContext.getInstance().getLoginUser().getAreaCode();
        // Drops trailing zero pairs from the user's code to get a prefix: "120000" gives "12" and
        // "120100" gives "1201". The "0000" test must come first, since such codes also end in
        // "00". In both of these cases a 全部 row carrying the prefix itself goes first. Any other
        // code yields only its own area row.
        if (userAreaCode.endsWith("0000")) {
            city = userAreaCode.substring(0, userAreaCode.trim().length() - 4);
            String prentCondition = " where  parentId = '" + city + "'";
            parentList.add(0, new Area("全部",city,"0"));
            parentList.addAll(areaDatabase.query(prentCondition));
        } else if (userAreaCode.endsWith("00")) {
            city=userAreaCode.substring(0, userAreaCode.trim().length() - 2);
            String prentCondition = " where  parentId = '" + city + "'";
            parentList.add(0, new Area("全部",city,"0"));
            parentList.addAll(areaDatabase.query(prentCondition));
        } else {
            String prentCondition = " where  code = '" + userAreaCode + "'";
            parentList.addAll(areaDatabase.query(prentCondition));
        }
        // Both adapters wrap the label lists directly, so later edits to parentItem and childItem
        // show up after notifyDataSetChanged.
        parentAdapter = new ArrayDropdownAdapter(this, R.layout.dropdown_light_item_1line, parentItem);
        menu1.setAdapter(parentAdapter);
        childAdapter = new ArrayDropdownAdapter(this, R.layout.dropdown_light_item_1line, childItem);
        menu2.setAdapter(childAdapter);
        // All menu setup below needs at least one area. With an empty parentList no listeners are
        // set, and city keeps the prefix, or stays null for a code without trailing zeros.
        if (parentList.size() > 0) {
            // Defaults the filter to the first entry, which in the two prefix cases is the 全部 row.
            city = parentList.get(0).getCode();
            parentCode=parentList.get(0).getCode();
            for (int k = 0; k < parentList.size(); k++) {
                parentItem.add(parentList.get(k).getName());
            }
            parentAdapter.notifyDataSetChanged();
            menu1.setTitle(parentList.get(0).getName());
            childList.clear();
            childAdapter.notifyDataSetChanged();
            // Loads the first area's sub-areas and prepends a 全部 row with code "0". The second
            // menu's listener maps that code back to parentCode.
            String codiction=" where parentId like '" + parentList.get(0).getCode() + "'";
            childList = areaDatabase.query(codiction);
            childList.add(0, new Area("全部", "0","0"));
            for (int j = 0; j < childList.size(); j++) {
                childItem.add(childList.get(j).getName());
            }
            childAdapter.notifyDataSetChanged();

            //地市选择
            menu1.getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            menu1.getListView().setDivider(ContextCompat.getDrawable(this, R.drawable.inset_divider));
            menu1.getListView().setDividerHeight(1);
            menu1.setOnItemClickListener(new OnDropdownItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                    // Selecting an area makes it the filter and reloads the list at once. The
                    // sub-area menu is then rebuilt from areas whose parentId starts with that
                    // code, and its title is reset.
                    city = parentList.get(i).getCode();
                    parentCode=parentList.get(i).getCode();
                    childItem.clear();
                    childAdapter.notifyDataSetChanged();
                    //刷新列表中的数据
                    requestData();
                    childList = areaDatabase.query(" where parentId like '" + parentList.get(i).getCode() + "%'");
                    childList.add(0, new Area("全部", "0","0"));
                    menu2.setTitle("全部");
                    if (!parentList.get(i).equals("450")) {
                        for (int j = 0; j < childList.size(); j++) {
                            childItem.add(childList.get(j).getName());
                        }
                    }
                    childAdapter.notifyDataSetChanged();
                }
            });

            //县（区）选择
            menu2.getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            menu2.getListView().setDivider(ContextCompat.getDrawable(this, R.drawable.inset_divider));
            menu2.getListView().setDividerHeight(1);
            menu2.setOnItemClickListener(new OnDropdownItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Code "0" means the whole selected area, so the filter falls back to
                    // parentCode. For example, with parentCode "1201", picking row 0 requests
                    // "1201".
                    city = childList.get(position).getCode().equals("0") ? parentCode : childList.get(position).getCode();
                    requestData();
                }
            });
        }

        // When extras are present they replace the menu default: city takes the "city" extra and
        // search the "search" extra, each "" if absent.
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            city=bundle.getString("city","");
            search=bundle.getString("search","");
        }
        AnimalHospitalBasisFragment fragment= AnimalHospitalBasisFragment.newInstance();
        // The presenter gets the fragment as its list view and this activity as EmptyView, and it
        // receives the filter before the fragment is added.
        mPresenter=new AnimalHospitalBasisPresenter(fragment,this);
        mPresenter.setSearch(city,search);
        addFragment(R.id.fl_content,fragment);

    }

    /**
     * Sends the current city and search key to the presenter and reloads from page one. The menus
     * never change search.
     */
    private void requestData() {
        // 2: loading
        mEmptyLayout.setErrorType(2);
        mPresenter.setSearch(city,search);
        mPresenter.onRefreshing();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showSearchError(String error) {

    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showNotData() {
        // 3: no data
        mEmptyLayout.setErrorType(3);
    }

    @Override
    public void NetError() {
        // 1: network error
        mEmptyLayout.setErrorType(1);
    }

    @Override
    public void showCount(int count) {
        // Called by the presenter with the server's total after each successful refresh.
        tvCount.setText("总共"+count+"条记录");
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
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is only created late in initWidget, hence the null check.
        if (mPresenter!=null){
            mPresenter.onDetached();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_search_menu, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.menu_add:
                // Only a role string containing 管理员 opens the edit screen, with an empty bundle.
                // Any other role gets a confirm dialog.
                if (AppContext.getInstance().getLoginUser().getRole().indexOf("管理员")>-1){
                        Bundle bundle=new Bundle();
                        AnimalHospitalEditActivity.show(this,bundle);
                }else {
                        DialogHelper.getConfirmDialog(this, "提示", "您的权限不足，请联系管理员!", "关闭", null,null).show();
                }
                break;
            case R.id.menu_search:
                // Sends the current area filter under "city", the same key initWidget reads from
                // extras.
                Bundle bundle = new Bundle();
                bundle.putString("city", city);
                AnimalHospitalListSearchActivity.show(this,bundle);
                break;
        }

        // Both handled items still fall through, so the superclass sees every selection.
        return super.onOptionsItemSelected(item);
    }
}
