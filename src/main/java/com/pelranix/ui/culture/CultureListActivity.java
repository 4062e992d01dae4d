/*
 * Shows a list of population and culture records for an area chosen through two dropdown menus,
 * built from the logged-in user's area code. initWidget queries the local area database for parent
 * areas, fills the first menu with them and the second with the first parent's children, then
 * creates a CultureListFragment and a CulturePresenter that uses this activity as its empty-state
 * view. A selection in either menu updates the city code and calls requestData, which passes city
 * and search to the presenter and refreshes. The presenter reports back through showSuccess or
 * showNotData, and onDestroy detaches it.
 */
package com.pelranix.ui.culture;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import com.pelranix.comm.widget.dropdownMenu.ArrayDropdownAdapter;
import com.pelranix.comm.widget.dropdownMenu.DropdownMenu;
import com.pelranix.comm.widget.dropdownMenu.OnDropdownItemClickListener;
import com.pelranix.ui.empty.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

public class CultureListActivity extends BaseBackActivity implements View.OnClickListener, CultureListContract.EmptyView {


    @BindView(R.id.ll_count)
    LinearLayout ll_count;

    @Override
    protected int getContentView() {
        return R.layout.activity_quarantine_station;
    }

    private CultureListContract.PresenterImpl mPresenter;


    @BindView(R.id.emptyLayout)
    EmptyLayout mEmptyLayout;

    private Context mContext;
    private List<Area> parentList = new ArrayList<>();

    @BindView(R.id.dm_dropdown)
    DropdownMenu menu1;
    @BindView(R.id.dm_dropdown2)
    DropdownMenu menu2;

    private List<Area> childList = new ArrayList<>();
    private ArrayDropdownAdapter childAdapter;
    private List<String> childItem = new ArrayList<>();
    private ArrayDropdownAdapter parentAdapter;
    private List<String> parentItem = new ArrayList<>();
    private String city, search;
    private String parentCode;
    @BindView(R.id.tv_count)
    TextView tvCount;

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mContext = this;
        AreaDatabase database = new AreaDatabase(AppContext.getInstance());
        String areaCode = AppContext.getInstance().getLoginUser().getAreaCode();
        String whereClause = "";
        // The area code's trailing zeros choose the query: a code like 450000 lists areas whose
        // parentId is 45, one like 450100 lists those under 4501, and any other code selects just
        // its own row.
        if (areaCode.endsWith("0000")) {
            whereClause = " where  parentId = '" + areaCode.substring(0, areaCode.trim().length() - 4) + "'";//广西壮族自治区本级
        } else if (areaCode.endsWith("00")) {
            whereClause = " where  parentId = '" + areaCode.substring(0, areaCode.trim().length() - 2) + "'";
        } else {
            whereClause = " where  code = '" + areaCode + "'";
        }
        parentList = database.query(whereClause);

        parentAdapter = new ArrayDropdownAdapter(this, R.layout.dropdown_light_item_1line, parentItem);
        menu1.setAdapter(parentAdapter);
        childAdapter = new ArrayDropdownAdapter(this, R.layout.dropdown_light_item_1line, childItem);
        menu2.setAdapter(childAdapter);

        // The menus are filled and wired only when at least one parent area was found; otherwise
        // both menus stay empty and city stays null unless intent extras supply it.
        if (parentList.size() > 0) {
            city = parentList.get(0).getCode();
            parentCode = parentList.get(0).getCode();
            for (int i = 0; i < parentList.size(); i++) {
                // A parent whose name equals the literal 自治区本级 is shown as 全部; parentItem
                // positions match parentList, which the click listener relies on.
                parentItem.add(parentList.get(i).getName().equals("自治区本级") ? "全部" : parentList.get(i).getName());
            }
            parentAdapter.notifyDataSetChanged();

            menu1.setTitle(parentList.get(0).getName().equals("自治区本级") ? "全部" : parentList.get(0).getName());
            childList.clear();
            childAdapter.notifyDataSetChanged();


            // Children are matched by prefix, so every area whose parentId starts with the first
            // parent's code is listed.
            childList = database.query(" where parentId like '" + parentList.get(0).getCode() + "%'");

            // A sentinel area named 无 with code 0 is put at index 0, keeping childItem aligned
            // with childList; selecting it means no child filter.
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
                    // parentCode keeps the chosen parent so that the child menu's sentinel can
                    // fall back to it.
                    city = parentList.get(position).getCode();
                    parentCode = parentList.get(position).getCode();
                    childItem.clear();
                    childAdapter.notifyDataSetChanged();
                    // The request goes out before the child list is rebuilt, and it uses only the
                    // new parent code.
                    requestData();

                    childList = database.query(" where parentId like '" + parentList.get(position).getCode() + "%'");
                    childList.add(0, new Area("无", "0", "0"));
                    // Any earlier child choice no longer applies, so the second menu's title
                    // resets to the sentinel.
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
                    // Position 0 is the sentinel with code 0, which maps back to the current
                    // parent; for example, choosing 无 under parent 4501 queries 4501. Codes from
                    // either menu are passed without the trailing-zero trimming applied at
                    // start-up.
                    city = childList.get(position).getCode().equals("0") ? parentCode : childList.get(position).getCode();
                    requestData();
                }
            });
        }


        // When the intent has extras, they replace the city taken from the first parent, and a
        // missing key yields an empty string instead of keeping that city.
        Bundle b = getIntent().getExtras();
        if (null != b) {
            city = b.getString("city", "");
            search = b.getString("search", "");
        }
        CultureListFragment mFragment = CultureListFragment.newInstance();
        // The presenter links itself to the fragment in its constructor and keeps this activity
        // for empty-state callbacks, so it must exist before any menu click reaches requestData.
        mPresenter = new CulturePresenter(mFragment, this);
        // Trailing zeros are stripped from the initial city the same way as for the area query:
        // 450000 becomes 45 and 450100 becomes 4501.
        if (city != null && city.endsWith("0000")) {
            city = city.substring(0, city.trim().length() - 4);//广西壮族自治区本级
        } else if (city != null && city.endsWith("00")) {
            city = city.substring(0, city.trim().length() - 2);
        }
        mPresenter.setSearch(city, search);
        addFragment(R.id.fl_content, mFragment);
    }

    private void requestData() {
        // The empty layout is set to type 2 before the request; showSuccess later hides it and
        // showNotData sets type 3.
        mEmptyLayout.setErrorType(2);
        // setSearch must come before onRefreshing because the presenter reads city and search when
        // it builds the request.
        mPresenter.setSearch(city, search);
        mPresenter.onRefreshing();
    }


    @Override
    public void showNotData() {
        mEmptyLayout.setErrorType(3);
    }


    @Override
    public void showSuccess() {
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showSearchError(String error) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is only created in initWidget, hence the null guard.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

}
