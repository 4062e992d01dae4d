/*
 * Shows a list of highway checkpoints filtered by an area code picked from two dropdown menus,
 * along with a record count and an empty-state layout. initWidget builds the parent areas from the
 * logged-in user's area code using AreaDatabase and fills both dropdown adapters. It wires item
 * clicks so they update the shared `city` field and call requestData. It then creates the list
 * fragment and a presenter that takes this activity as its EmptyView, so counts, success and
 * no-data states are reported back here. `city` and `search` are handed to the presenter through
 * setSearch before each refresh.
 */
package com.pelranix.ui.highWayCheckPoint.list;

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
import com.pelranix.ui.empty.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

public class HighWayCheckPointListActivity extends BaseBackActivity implements View.OnClickListener, HighWayCheckPointListContract.EmptyView {


    private HighWayCheckPointListContract.Presenter mPresenter;
    private Context mContext;
    /**
     * Current area-code filter sent to the presenter; it is overwritten by initWidget, by either
     * dropdown's clicks and by the intent extras.
     */
    private String city;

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

    private List<Area> parentList = new ArrayList<>();//父级地点
    private List<Area> childList = new ArrayList<>();//子级地点

    private ArrayDropdownAdapter parentAdapter;
    private ArrayDropdownAdapter childAdapter;

    /**
     * Display names backing the two adapters; the code fills them in place after the adapters are
     * built and then calls notifyDataSetChanged.
     */
    private List<String> childItem = new ArrayList<>();
    private List<String> parentItem = new ArrayList<>();
    /**
     * Code of the selected parent area, used when the child menu's "全部" entry (code "0") is picked
     * so the filter widens back to the parent.
     */
    private String parentCode;
    /**
     * Search key from the intent extras; it stays null when there are no extras.
     */
    private String search;


    @Override
    protected int getContentView() {
        return R.layout.activity_high_way_check_point_list;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mContext = this;
        AreaDatabase areaDatabase = new AreaDatabase(AppContext.getInstance());


        String where;

        // The logged-in user's area code decides which areas can be selected.
        String s = AppContext.getInstance().getLoginUser().getAreaCode();


        // Trailing zeros mark the level. For example, "450000" ends with "0000", so city becomes
        // "45" and the query selects areas whose parentId is '45', after a "全部" entry coded "45".
        // This test must run before the "00" test, because "0000" also ends with "00".
        if (s.endsWith("0000")) {
            city = s.substring(0, s.trim().length() - 4);
            parentList.add(0, new Area("全部", city, "0"));
            where = " where  parentId = '" + city + "'";

        } else if (s.endsWith("00")) {
            // For example, "450100" becomes "4501", so areas with parentId '4501' are listed after
            // a "全部" entry.
            city = s.substring(0, s.trim().length() - 2);
            where = " where  parentId = '" + city + "'";
            parentList.add(0, new Area("全部", city, "0"));

        } else {
            where = " where  code = '" + s + "'";
        }
        // The query results are appended after the optional "全部" entry; a code with no trailing
        // zeros yields only the matching area itself.
        parentList.addAll(areaDatabase.query(where));
        parentAdapter = new ArrayDropdownAdapter(this, R.layout.dropdown_light_item_1line, parentItem);
        menu1.setAdapter(parentAdapter);
        childAdapter = new ArrayDropdownAdapter(this, R.layout.dropdown_light_item_1line, childItem);
        menu2.setAdapter(childAdapter);
        // When no area is found, both menus stay empty and no click listeners are attached.
        if (parentList.size() > 0) {
            // The first entry is the default selection; when a "全部" entry exists, that is the
            // trimmed prefix.
            city = parentList.get(0).getCode();
            parentCode = parentList.get(0).getCode();
            for (int i = 0; i < parentList.size(); i++) {
                parentItem.add(parentList.get(i).getName());
            }


            parentAdapter.notifyDataSetChanged();
            menu1.setTitle(parentList.get(0).getName());
            childList.clear();
            childAdapter.notifyDataSetChanged();

            // The initial child query matches parentId exactly (no wildcard), and a "全部" entry
            // with code "0" is then put first.
            childList = areaDatabase.query(" where parentId like '" + parentList.get(0).getCode() + "'");
            childList.add(0, new Area("全部", "0", "0"));
            for (int i = 0; i < childList.size(); i++) {
                childItem.add(childList.get(i).getName());
            }
            childAdapter.notifyDataSetChanged();

            menu1.getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);


            menu1.getListView().setDivider(ContextCompat.getDrawable(HighWayCheckPointListActivity.this, R.drawable.inset_divider));
            menu1.getListView().setDividerHeight(1);
            // Selecting a parent makes its code the filter, refreshes the list at once, and then
            // rebuilds the child menu.
            menu1.setOnItemClickListener(new OnDropdownItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    city = parentList.get(position).getCode();
                    parentCode = parentList.get(position).getCode();

                    childItem.clear();
                    childAdapter.notifyDataSetChanged();
                    // The refresh runs before the children are re-queried and uses the city just
                    // set.
                    requestData();

                    // The trailing '%' matches every parentId starting with the selected code; for
                    // example, "4501" matches "4501" and "450102".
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

            //设置次级列表如何选择
            menu2.getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            menu2.getListView().setDivider(ContextCompat.getDrawable(HighWayCheckPointListActivity.this, R.drawable.inset_divider));
            menu2.getListView().setDividerHeight(1);
            menu2.setOnItemClickListener(new OnDropdownItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The "全部" child carries code "0", so choosing it restores parentCode as the
                    // filter; any other child narrows city to that child's code.
                    city = childList.get(position).getCode().equals("0") ? parentCode : childList.get(position).getCode();
                    requestData();

                }


            });

        }


        // When extras are present, city is replaced by the "city" extra (or "" if that key is
        // missing), whatever the dropdowns picked.
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            city = extras.getString("city", "");
            search = extras.getString("search", "");
        }


        final HighWayCheckPointListFragment fragment = HighWayCheckPointListFragment.newInstance();
        // The presenter sends list items to the fragment and count/empty states to this activity;
        // its constructor registers itself on the fragment.
        mPresenter = new HighWayCheckPointListPresenter(fragment, this);
        // The filter must be stored before the fragment loads its first page.
        mPresenter.setSearch(city, search);
        addFragment(R.id.fl_content, fragment);
    }


    /**
     * Shows the loading state, pushes the current filter to the presenter, and restarts paging at
     * page 1.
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
    public void showNotData() {
        mEmptyLayout.setErrorType(EmptyLayout.NODATA);

    }


    @Override
    public void showError(String error) {

    }

    @Override
    public void showSearchError(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPresenter is assigned only at the end of initWidget, so it may still be null here.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void showCount(int count) {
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
                // Adding is not done here; a message dialog is shown instead.
                DialogHelper.getMessageDialog(this, " 提示",getString(R.string.please_add_in_computer) ,"关闭").show();
                break;
            case R.id.menu_search:
                Bundle args = new Bundle();
                // The current city is passed so the search screen keeps the area filter.
                args.putString("city", city);
                HighWayCheckPointListSearchActivity.show(this, args);
                break;
        }


        // Both handled cases still fall through to the superclass handler.
        return super.onOptionsItemSelected(item);
    }
}
