/*
 * Hosts the vet list with two dropdown filters above it. initWidget fills them from the local
 * AreaDatabase: the first menu holds areas chosen by the user's area code, and the second holds
 * the children of the picked area behind a leading placeholder. Each pick stores city and county,
 * hands them with the search text to the presenter and refreshes the list. The activity also
 * serves the EmptyView and record-count callbacks, and its options menu opens a dialog or the
 * search screen.
 */
package com.pelranix.ui.practiceVet.list;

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
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.comm.widget.dropdownMenu.ArrayDropdownAdapter;
import com.pelranix.comm.widget.dropdownMenu.DropdownMenu;
import com.pelranix.comm.widget.dropdownMenu.OnDropdownItemClickListener;
import com.pelranix.ui.empty.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

public class PracticeVetListActivity extends BaseBackActivity implements View.OnClickListener, PracticeVetListContract.EmptyView {
    private PracticeVetListContract.Presenter mPresenter;
    @BindView(R.id.emptyLayout)
    EmptyLayout mEmptyLayout;
    private Context mContext;

    @Override
    protected int getContentView() {
        return R.layout.activity_practice_vet_list;
    }

    @BindView(R.id.dm_dropdown)
    DropdownMenu menu1;

    @BindView(R.id.dm_dropdown2)
    DropdownMenu menu2;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.ll_count)
    LinearLayout ll_count;
    /**
     * Areas listed in menu1; a menu position equals the index here, which menu1's click listener
     * relies on.
     */
    private List<Area> parentList = new ArrayList<Area>();

    /**
     * Areas listed in menu2, with the placeholder at index 0; it is replaced whenever menu1
     * changes, so menu2 positions keep matching.
     */
    private List<Area> childList = new ArrayList<Area>();

    /**
     * Current filter values passed to the presenter, set from the intent extras or from menu
     * picks.
     */
    private String city, county, search;

    @Override
    protected void initWidget() {
        super.initWidget();

        mContext = this;
        final AreaDatabase areaDatabase = new AreaDatabase(AppContext.getInstance());
        String where;
        // The user's area code picks menu1's contents: the literal 450 loads every area whose
        // parentId is 45, and any other code loads only the area with exactly that code.
        if (AppContext.getInstance().getLoginUser().getAreaCode().equals("450")) {
            where = " where  parentId = 45 ";
        } else {
            where = " where  code = '" + AppContext.getInstance().getLoginUser().getAreaCode() + "'";
        }
        parentList = areaDatabase.query(where);
        // 初始化菜单1
        String[] array_menu = new String[parentList.size()];
        for (int i = 0; i < parentList.size(); i++) {
            array_menu[i] = parentList.get(i).getName();
        }
        // The first area's name becomes menu1's title and its children fill menu2, so the screen
        // opens on that area.
        menu1.setTitle(parentList.get(0).getName());

        childList = areaDatabase.query(" where parentId like '" + parentList.get(0).getCode() + "%'");
        // A placeholder Area with code 0 goes first; menu2's listener turns code 0 into "whole
        // city".
        childList.add(0, new Area("无", "0", "0"));
        String[] array_menu1 = new String[childList.size()];
        for (int i = 0; i < childList.size(); i++) {
            array_menu1[i] = childList.get(i).getName();
        }

        menu1.setAdapter(new ArrayDropdownAdapter(this, R.layout.dropdown_light_item_1line, array_menu));
        menu1.getListView().setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        menu1.getListView().setDivider(ContextCompat.getDrawable(this, R.drawable.inset_divider));
        menu1.getListView().setDividerHeight(1);
        menu1.setOnItemClickListener(new OnDropdownItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a city clears county and refreshes before menu2 is rebuilt; a name equal
                // to the literal on the next line is sent as an empty city.
                city = parentList.get(position).getName();
                city = city.trim().equals("自治区本级") ? "" : city;
                county = "";
                mPresenter.setSearch(city, county, search);
                mPresenter.onRefreshing();

                // childList is reassigned rather than cleared, so once the new adapter is set,
                // menu2's listener reads the new children by position.
                childList = areaDatabase.query(" where parentId like '" + parentList.get(position).getCode() + "%'");

                childList.add(0, new Area("无", "0", "0"));
                String[] array_menu1 = new String[childList.size()];
                for (int i = 0; i < childList.size(); i++) {
                    array_menu1[i] = childList.get(i).getName();
                }
                menu2.setAdapter(new ArrayDropdownAdapter(mContext, R.layout.dropdown_light_item_1line, array_menu1));

            }
        });

        menu2.setAdapter(new ArrayDropdownAdapter(this, R.layout.dropdown_light_item_1line, array_menu1));
        menu2.getListView().setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        menu2.getListView().setDivider(ContextCompat.getDrawable(this, R.drawable.inset_divider));
        menu2.getListView().setDividerHeight(1);
        menu2.setOnItemClickListener(new OnDropdownItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                county = childList.get(position).getName();
                // Picking the placeholder (code 0) sends the city name as county. For example,
                // with city A, position 0 sets county to A, while position 2 sets the name of the
                // second child area.
                county = childList.get(position).getCode().equals("0") ? city : county;

                mPresenter.setSearch(city, county, search);
                mPresenter.onRefreshing();
            }
        });


        // Extras are read after the menus are built and overwrite city, county and search, so the
        // presenter's first filter comes from the extras.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            city = bundle.getString("city", "");
            county = bundle.getString("county", "");
            search = bundle.getString("search", "");
        }

        PracticeVetListFragment officialVetListFragment = PracticeVetListFragment.newInstance();

        // The menu listeners above call mPresenter, which is assigned here; they run only on item
        // clicks, after initWidget returns.
        mPresenter = new PracticeVetListPresenter(officialVetListFragment, this);
        mPresenter.setSearch(city, county, search);
        addFragment(R.id.fl_content, officialVetListFragment);

    }

    @Override
    public void showSearchError(String error) {

    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showNotData() {
        mEmptyLayout.setErrorType(3);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    @Override
    public void onClick(View v) {


    }


    @Override
    public void showCount(int count) {
        // For example, a count of 12 is placed between the two literals to form the label.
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
        getMenuInflater().inflate(R.menu.add_search_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.menu_add:
                DialogHelper.getMessageDialog(this, " 提示", getString(R.string.please_add_in_computer), "关闭").show();
                break;
            case R.id.menu_search:
                UIHelper.showPracticeVetSearch(this, new Bundle());
                break;

        }
        // The handled items are not consumed here; the superclass result is returned for every
        // item.
        return super.onOptionsItemSelected(item);
    }


}
