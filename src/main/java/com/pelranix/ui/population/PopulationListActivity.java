/*
 * Lists population records filtered by area, using two dropdown menus that pick a parent area and
 * a child area from a local AreaDatabase. initWidget chooses the parent areas from the logged-in
 * user's area code, fills both menus, and creates a PopulationListFragment with a
 * PopulationPresenter. It gives the presenter a starting city code and search text, which intent
 * extras can override. Choosing in either menu updates the shared city field and calls
 * requestData, which trims the code, updates the empty layout and asks the presenter to refresh.
 * The presenter reports back through the EmptyView callbacks.
 */
package com.pelranix.ui.population;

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

public class PopulationListActivity extends BaseBackActivity implements View.OnClickListener, PopulationListContract.EmptyView {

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
    private String search;
    private Context mContext;
    /**
     * The area code sent to the presenter; it is shared by both menu listeners, the extras
     * handling and requestData.
     */
    private String city;
    private PopulationListContract.PresenterImpl mPresenter;
    /**
     * Code of the selected parent area, used when the child menu's placeholder entry is chosen.
     */
    private String parentCode;
    private List<Area> parentList = new ArrayList<>();
    private List<Area> childList = new ArrayList<>();
    private List<String> childItem = new ArrayList<>();
    private List<String> parentItem = new ArrayList<>();
    /**
     * The adapters wrap parentItem and childItem directly. Those lists are therefore cleared and
     * refilled in place, followed by notifyDataSetChanged, and are never replaced.
     */
    private ArrayDropdownAdapter parentAdapter, childAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_quarantine_station;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mContext = this;
        AreaDatabase db = new AreaDatabase(AppContext.getInstance());
        String id = AppContext.getInstance().getLoginUser().getAreaCode();
        // The query depends on the code's suffix. For example, "450000" ends with "0000" and
        // queries parentId '45', while "451200" ends with "00" and queries parentId '4512'. Any
        // other code selects the single area with that code. "0000" is tested first because such
        // codes also end with "00".
        if (id.endsWith("0000")) {
            String substring = id.substring(0, id.trim().length() - 4);
            parentList = db.query(" where  parentId = '" + substring + "'");
        } else if (id.endsWith("00")) {
            String substring = id.substring(0, id.trim().length() - 2);
            parentList = db.query(" where  parentId = '" + substring + "'");
        } else {
            parentList = db.query(" where  code = '" + id + "'");
        }
        parentAdapter = new ArrayDropdownAdapter(this, R.layout.dropdown_light_item_1line, parentItem);
        menu1.setAdapter(parentAdapter);
        childAdapter = new ArrayDropdownAdapter(this, R.layout.dropdown_light_item_1line, childItem);
        menu2.setAdapter(childAdapter);
        // The menus get content and click listeners only when at least one parent area was found.
        // Otherwise both stay empty and city stays null until the extras or the null check below.
        if (parentList.size() > 0) {
            city = parentList.get(0).getCode();
            parentCode = parentList.get(0).getCode();
            for (int i = 0; i < parentList.size(); i++) {
                // A parent named 自治区本级 is displayed as 全部 both here and in the title; the Area and
                // its code stay unchanged, so parentList and parentItem keep the same indexes.
                parentItem.add(parentList.get(i).getName().equals("自治区本级") ? "全部" : parentList.get(i).getName());
            }
            parentAdapter.notifyDataSetChanged();
            menu1.setTitle(parentList.get(0).getName().equals("自治区本级") ? "全部" : parentList.get(0).getName());
            childList.clear();
            childAdapter.notifyDataSetChanged();
            // LIKE with a trailing % matches every area whose parentId starts with the first
            // parent's code.
            childList = db.query(" where parentId like '" + parentList.get(0).getCode() + "%'");
            // The placeholder at index 0 has code "0". This keeps childList and childItem aligned
            // with menu2 positions and lets the child listener fall back to parentCode.
            childList.add(0, new Area("无", "0", "0"));
            for (int i = 0; i < childList.size(); i++) {
                childItem.add(childList.get(i).getName());
            }

            childAdapter.notifyDataSetChanged();

            //默认
            menu1.getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            menu1.getListView().setDivider(ContextCompat.getDrawable(this, R.drawable.inset_divider));
            menu1.getListView().setDividerHeight(1);
            menu1.setOnItemClickListener(new OnDropdownItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // City and parentCode are set before requestData runs. requestData reads only
                    // city, so it can run before childList is rebuilt for the new parent.
                    city = parentList.get(position).getCode();
                    parentCode = parentList.get(position).getCode();
                    childItem.clear();
                    childAdapter.notifyDataSetChanged();
                    requestData();
                    childList = db.query(" where parentId like '" + parentList.get(position).getCode() + "%'");
                    childList.add(0, new Area("无", "0", "0"));
                    // The child menu title resets to the placeholder, matching the city that was
                    // just requested for the whole parent.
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
                    // Choosing the placeholder (code "0") requests the whole selected parent
                    // through parentCode; any other entry requests that child's own code.
                    city = childList.get(position).getCode().equals("0") ? parentCode : childList.get(position).getCode();
                    requestData();
                }
            });
        }
        Bundle bundle;
        // Intent extras override the city chosen from the menus; a missing key becomes an empty
        // string.
        if ((bundle = getIntent().getExtras()) != null) {
            city = bundle.getString("city", "");
            search = bundle.getString("search", "");
        }
        final PopulationListFragment fragment = PopulationListFragment.newInstance();
        mPresenter = new PopulationPresenter(fragment, this);
        // City is null when no parent areas exist and no extras were passed; defaulting to ""
        // keeps the endsWith calls below from throwing.
        if (city == null) city = "";
        // Same trimming as requestData: "451200" becomes "4512" and "450000" becomes "45". Because
        // "0000" is checked first, "450000" does not stop at "4500".
        if (city.endsWith("0000")) {
            city = city.substring(0, city.trim().length() - 4);
        } else if (city.endsWith("00")) {
            city = city.substring(0, city.trim().length() - 2);
        }
        // The presenter was built with the fragment as its list view and this activity as its
        // EmptyView, and it receives the initial filter before the fragment is added.
        mPresenter.setSearch(city,search);
        addFragment(R.id.fl_content, fragment);
    }

    private void requestData() {
        // The trimmed result is written back to city, so later calls and the presenter see the
        // shortened code.
        if (city.endsWith("0000")) {
            city = city.substring(0, city.trim().length() - 4);
        } else if (city.endsWith("00")) {
            city = city.substring(0, city.trim().length() - 2);
        }
        // Error type 2 is set before each refresh. The callbacks change it afterwards: showSuccess
        // hides the layout and showNotData sets type 3.
        mEmptyLayout.setErrorType(2);
        mPresenter.setSearch(city,search);
        mPresenter.onRefreshing();
    }
    @Override
    public void showError(String message) {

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
    public void showSearchError(String message) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initWidget assigned the presenter.
        if (mPresenter != null) mPresenter.onDetached();
    }
}
