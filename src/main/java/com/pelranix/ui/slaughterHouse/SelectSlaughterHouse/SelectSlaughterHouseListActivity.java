/*
 * Lets the user pick a slaughter house by area and opens the list fragment that fetches and shows
 * the results. initWidget fills the first dropdown from the local area database, based on the
 * logged-in user's area code. It fills the second dropdown with the areas under the chosen parent,
 * then builds the fragment and presenter. Each menu click rewrites the shared city field and calls
 * requestData, which pushes city and search into the presenter and refreshes the list. The
 * activity is also the presenter's EmptyView, so fetch outcomes switch the empty layout's state.
 */
package com.pelranix.ui.slaughterHouse.SelectSlaughterHouse;

import android.content.Context;
import android.content.Intent;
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

public class SelectSlaughterHouseListActivity extends BaseBackActivity implements View.OnClickListener,SelectSlaughterHouseListContract.EmptyView {
    @BindView(R.id.emptyLayout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.dm_dropdown)
    DropdownMenu menu1;
    @BindView(R.id.dm_dropdown2)
    DropdownMenu menu2;
    private SelectSlaughterHouseListContract.Presenter mPresenter;
    private Context mContext;
    /**
     * Area code sent as the query's city filter; set in turn by initWidget, by the incoming "city"
     * extra, and by each menu click.
     */
    private String city;
    private String search;

    /**
     * Areas behind the first menu; parentItem holds their names in the same order, so a click
     * position indexes straight into this list.
     */
    private List<Area> parentList = new ArrayList<>();
    /**
     * Areas behind the second menu, index-aligned with childItem in the same way; it is replaced
     * with a fresh query result whenever the parent changes.
     */
    private List<Area> childList = new ArrayList<>();
    private ArrayDropdownAdapter parentAdapter;
    private ArrayDropdownAdapter childAdapter;
    private List<String> childItem = new ArrayList<>();
    private List<String> parentItem = new ArrayList<>();
    /**
     * Code of the selected parent area, used in place of a child code when the second menu's "全部"
     * entry is picked.
     */
    private String parentCode;
    /**
     * Caller-supplied mode forwarded to the search screen; getInt yields 0 when the extra is
     * absent.
     */
    private int type;

    @Override
    protected int getContentView() {
        return R.layout.activity_select_slaughter_house_list;
    }


    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = this.getIntent().getExtras();
        type = bundle.getInt("type");
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mContext = this;
        AreaDatabase areaDatabase = new AreaDatabase(AppContext.getInstance());
        String sz = "";
        String areaCode = AppContext.getInstance().getLoginUser().getAreaCode();
        // Example: "450000" drops four characters to give "45", so the first menu lists areas
        // whose parentId is "45", after a leading "全部" entry for "45" itself.
        if (areaCode.endsWith("0000")) {
            city = areaCode.substring(0, areaCode.trim().length() - 4);
            parentList.add(0, new Area("全部", city, "0"));
            sz = " where  parentId = '" + city + "'";
        } else if (areaCode.endsWith("00")) {
            city = areaCode.substring(0, areaCode.trim().length() - 2);
            sz = " where  parentId = '" + city + "'";
            parentList.add(0, new Area("全部", city, "0"));
        } else {
            // Any other code offers only the user's own area, with no "全部" entry.
            sz = " where  code = '" + areaCode + "'";
        }

        // Query rows are appended after the optional "全部" entry, so index 0 is "全部" whenever one
        // was added.
        parentList.addAll(areaDatabase.query(sz));

        parentAdapter = new ArrayDropdownAdapter(this, R.layout.dropdown_light_item_1line, parentItem);
        menu1.setAdapter(parentAdapter);

        //列表2的适配器
        childAdapter = new ArrayDropdownAdapter(this, R.layout.dropdown_light_item_1line, childItem);
        menu2.setAdapter(childAdapter);
        // With no rows and no "全部" entry, both menus stay empty and get no listeners, but the
        // fragment is still created below.
        if (parentList.size() > 0) {
            // The first parent starts selected, so the initial fetch uses its code.
            city = parentList.get(0).getCode();
            parentCode = parentList.get(0).getCode();
            for (int i = 0; i < parentList.size(); i++) {
                parentItem.add(parentList.get(i).getName());
            }
            parentAdapter.notifyDataSetChanged();
            //加载第一个头布局
            menu1.setTitle(parentList.get(0).getName());
            childList.clear();
            childAdapter.notifyDataSetChanged();

            //加载列表2 初始化数据
            String condition = " where parentId like '" + parentList.get(0).getCode() + "%'";
            childList = areaDatabase.query(condition);
            // The child "全部" entry carries code "0", which the second menu's listener recognises.
            childList.add(0, new Area("全部", "0", "0"));
            for (int j = 0; j < childList.size(); j++) {
                childItem.add(childList.get(j).getName());
            }
            childAdapter.notifyDataSetChanged();
            //单选模式
            menu1.getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            //分割线
            menu1.getListView().setDivider(ContextCompat.getDrawable(this, R.drawable.inset_divider));
            menu1.getListView().setDividerHeight(1);

            menu1.setOnItemClickListener(new OnDropdownItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    //切换上级区域，重新加载下级区域列表
                    city = parentList.get(position).getCode();
                    parentCode = parentList.get(position).getCode();
                    childItem.clear();
                    childAdapter.notifyDataSetChanged();
                    // The list is refreshed with the new parent's code before the child list is
                    // rebuilt; that child rebuild does not touch city.
                    requestData();
                    String condition = " where parentId like '" + parentList.get(position).getCode() + "%'";
                    childList = areaDatabase.query(condition);
                    childList.add(0, new Area("全部", "0", "0"));
                    // A parent change drops any child choice, so the title goes back to "全部".
                    menu2.setTitle("全部");
                    if (!parentList.get(position).equals("450")) {
                        for (int j = 0; j < childList.size(); j++) {
                            childItem.add(childList.get(j).getName());
                        }
                    }

                    childAdapter.notifyDataSetChanged();
                }
            });
            //单选模式
            menu2.getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            //分割线
            menu2.getListView().setDivider(ContextCompat.getDrawable(this, R.drawable.inset_divider));
            menu2.getListView().setDividerHeight(1);

            menu2.setOnItemClickListener(new OnDropdownItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    //选择下级区域，“全部”时使用上级区域代码
                    city = childList.get(i).getCode().equals("0") ? parentCode : childList.get(i).getCode();
                    requestData();
                }
            });
        }
        // A "city" extra overrides the derived city. search becomes "" when the extra is missing,
        // but stays null if there are no extras.
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            city=bundle.getString("city",city);
            search=bundle.getString("search","");
        }
        SelectSlaughterHouseListFragment fragment=SelectSlaughterHouseListFragment.newInstance();
        // The presenter constructor calls setPresenter on the fragment, so the fragment is wired
        // before addFragment attaches it.
        mPresenter=new SelectSlaughterHouseListPresenter(fragment,this);
        mPresenter.setSearch(city,search);
        addFragment(R.id.fl_content,fragment);
        // Tapping the empty layout retries with the current city and search.
        mEmptyLayout.setOnLayoutClickListener(v -> requestData());

    }

    /**
     * Puts the empty layout in state 2 and refreshes with the current filters; the outcome arrives
     * through the EmptyView callbacks below.
     */
    private void requestData() {
        mEmptyLayout.setErrorType(2);
        mPresenter.setSearch(city,search);
        mPresenter.onRefreshing();

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showSuccess() {
        // Called after a refresh returns ret 0.
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showNotData() {
        // Called when a refresh returns ret -1.
        mEmptyLayout.setErrorType(3);
    }

    @Override
    public void NetError() {
        // Called for any other ret, a null response or a thrown error during refresh.
        mEmptyLayout.setErrorType(1);
    }

    @Override
    public void showSearchError(String message) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPresenter is set only in initWidget, hence the null check.
        if (mPresenter!=null){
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
        int id = item.getItemId();
        // Opens the search screen with the current type and city; the super call still runs
        // afterwards.
        if (id == R.id.menu_search) {
            Bundle bundle=new Bundle();
            bundle.putInt("type",type);
            bundle.putString("city",city);
            SelectSlaughterHouseListSearchActivity.show(this,bundle);
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * The bundle becomes the intent extras; initData reads "type" from it without a null check, so
     * callers must pass one.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SelectSlaughterHouseListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
