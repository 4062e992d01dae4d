/*
 * Hosts the certified-vet list and lets the user filter it by area through two dropdowns. The
 * upper menu lists areas derived from the logged-in user's area code, and the lower menu lists
 * areas under the chosen one. A pick in either menu sets city and reloads page 1 through the
 * presenter. The presenter gets the embedded fragment as its list view and this activity as its
 * EmptyView, through which it reports loading outcome and total count.
 */
package com.pelranix.ui.officialVet.list;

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
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.comm.widget.dropdownMenu.ArrayDropdownAdapter;
import com.pelranix.comm.widget.dropdownMenu.DropdownMenu;
import com.pelranix.comm.widget.dropdownMenu.OnDropdownItemClickListener;
import com.pelranix.ui.empty.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：认证兽医集合界面
 **/
public class OfficialVetListActivity extends BaseBackActivity implements View.OnClickListener,
        OfficialVetListContract.EmptyView {

    /**
     * Built in initWidget and detached in onDestroy; requestData calls it, so requestData relies
     * on initWidget having run.
     */
    private OfficialVetListContract.Presenter mPresenter;

    private Context mContext;
    @BindView(R.id.emptyLayout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.dm_dropdown)
    DropdownMenu menu1;
    @BindView(R.id.dm_dropdown2)
    DropdownMenu menu2;
    /**
     * Area code sent as the filter. It starts as the first parent's code, changes with menu picks,
     * and is overwritten by intent extras when present.
     */
    private String city;
    @BindView(R.id.tv_count)
    TextView tvCount;
    private String search;

    /**
     * Areas one level under the user's area, or only the user's own area when its code has no
     * trailing zeros.
     */
    private List<Area> parentList = new ArrayList<>();
    /**
     * Index 0 is always the "无" entry with code "0", so a dropdown position maps directly onto
     * this list.
     */
    private List<Area> childList = new ArrayList<>();
    private ArrayDropdownAdapter parentAdapter, childAdapter;
    private List<String> childItem = new ArrayList<>();
    private List<String> parentItem = new ArrayList<>();
    /**
     * Code of the selected parent, used as the filter when the "无" child is chosen.
     */
    private String parentCode;
    @BindView(R.id.ll_count)
    LinearLayout ll_count;
    @Override
    protected int getContentView() {
        return R.layout.activity_official_vet_list;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mContext = this;
        AreaDatabase db = new AreaDatabase(AppContext.getInstance());
        String areaCode = AppContext.getInstance().getLoginUser().getAreaCode();
        //根据areaCode获取直系地市
        if (areaCode.endsWith("0000")) {
            // A code ending in four zeros loses those four digits to form the parent id: "120000"
            // gives "12".
            parentList = db.query(" where  parentId = " + "'" + (areaCode.substring(0, areaCode.trim().length() - 4)) + "'");
        } else if (areaCode.endsWith("00")) {
            // A code ending in two zeros loses two: "120100" gives "1201".
            parentList = db.query(" where  parentId = " + "'" + (areaCode.substring(0, areaCode.trim().length() - 2)) + "'");
        } else {
            // Any other code matches only itself, so the upper menu has that single area.
            parentList = db.query(" where  code = " + "'" + (areaCode) + "'");
        }

        // The code fills and clears parentItem and childItem, then calls notifyDataSetChanged.
        parentAdapter = new ArrayDropdownAdapter(this, R.layout.dropdown_light_item_1line, parentItem);
        menu1.setAdapter(parentAdapter);

        childAdapter = new ArrayDropdownAdapter(this, R.layout.dropdown_light_item_1line, childItem);
        menu2.setAdapter(childAdapter);

        // With no parent areas, both menus stay empty and get no listeners, and city stays null
        // unless the intent supplies it.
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
            // The prefix match returns every area whose parentId starts with the code: "1201"
            // matches parentId "1201" and also "120101".
            childList = db.query(" where parentId like '" + (parentList.get(0).getCode()) + "%'");
            childList.add(0, new Area("无", "0", "0"));
            for (int i = 0; i < childList.size(); i++) {
                childItem.add(childList.get(i).getName());
            }
            childAdapter.notifyDataSetChanged();

            menu1.getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            menu1.getListView().setDivider(ContextCompat.getDrawable(this, R.drawable.inset_divider));
            menu1.getListView().setDividerHeight(1);

            // A parent pick filters by the whole parent at once, rebuilds the child names and
            // resets the lower title to "无".
            menu1.setOnItemClickListener(new OnDropdownItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
                    city = parentList.get(position).getCode();
                    parentCode = parentList.get(position).getCode();
                    // Cleared first because the loop below appends; skipping this would mix
                    // children of two parents.
                    childItem.clear();
                    childAdapter.notifyDataSetChanged();
                    requestData();
                    childList = db.query(" where parentId like '" + (parentList.get(position).getCode()) + "%'");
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
                public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
                    // Position 0 is the "无" entry with code "0", so choosing it falls back to
                    // parentCode.
                    city = childList.get(position).getCode().equals("0") ? parentCode : childList.get(position).getCode();
                    requestData();
                }
            });
        }

        // Extras replace the city chosen above, and a missing key yields "", not null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            city = bundle.getString("city", "");
            search = bundle.getString("search", "");
        }
        OfficialVetListFragment officialVetListFragment = OfficialVetListFragment.newInstance();
        // The presenter's constructor registers itself with the fragment; city and search are
        // handed over before the fragment is added.
        mPresenter = new OfficialVetListPresenter(officialVetListFragment, OfficialVetListActivity.this);
        mPresenter.setSearch(city, search);
        addFragment(R.id.fl_content, officialVetListFragment);
        // Tapping the empty layout retries the same query.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
    }

    /**
     * Shows the loading state and reloads page 1 with the current city and search; the presenter
     * then calls showSuccess, showNotData or the count methods.
     */
    private void requestData() {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        mPresenter.setSearch(city, search);
        mPresenter.onRefreshing();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Both error callbacks are empty, so after a failed request the empty layout keeps whatever
     * state it was last given.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    public void showSearchError(String msg) {

    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void showNotData() {
        mEmptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    @Override
    public void showCount(int count) {
        // A count of 35 shows "总共35条记录".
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null)
            mPresenter.onDetached();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_search_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.menu_add:
                // The add item only shows a message dialog.
                DialogHelper.getMessageDialog(this, " 提示", getString(R.string.please_add_in_computer), "关闭").show();
                break;
            case R.id.menu_search:
                // Opens the search screen with an empty bundle.
                UIHelper.showOfficialVetSearch(OfficialVetListActivity.this, new Bundle());
                break;
            default:
                break;
        }

        // Every item, handled or not, still goes to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
