/*
 * A screen for picking supervising checkers. Two dropdown menus choose a top-level area and a
 * sub-area from the local area database. A hosted list fragment shows the checkers for the chosen
 * area, and each tapped checker is collected as a deletable tag. The activity serves as the empty
 * view for SelectUserListPresenter, which it builds in initWidget together with the fragment. An
 * area change goes through requestData, which pushes city and search into the presenter and then
 * refreshes. The confirm menu item passes the collected selections to the presenter and closes the
 * screen.
 */
package com.pelranix.ui.user.selectUser;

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
import com.pelranix.bean.SuperviseChecker;
import com.pelranix.comm.db.AreaDatabase;
import com.pelranix.comm.widget.dropdownMenu.ArrayDropdownAdapter;
import com.pelranix.comm.widget.dropdownMenu.DropdownMenu;
import com.pelranix.comm.widget.dropdownMenu.OnDropdownItemClickListener;
import com.pelranix.comm.widget.tagView.OnTagDeleteListener;
import com.pelranix.comm.widget.tagView.Tag;
import com.pelranix.comm.widget.tagView.TagView;
import com.pelranix.ui.empty.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

public class SelectUserListActivity extends BaseBackActivity implements
        View.OnClickListener,
        SelectUserListContract.EmptyView  {
    @BindView(R.id.emptyLayout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.dm_dropdown)
    DropdownMenu menu1;
    @BindView(R.id.dm_dropdown2)
    DropdownMenu menu2;
    @BindView(R.id.tagview)
    TagView tagView;

    private SelectUserListContract.Presenter mPresenter;
    private ArrayDropdownAdapter parentAdapter;
    private ArrayDropdownAdapter childAdapter;
    /**
     * selects and the tag view stay index-aligned: each new checker is appended to both, and
     * deleting a tag removes the same index from selects.
     */
    private List<SuperviseChecker> selects = new ArrayList<>();//已选择的用户
    private List<Area> parentList = new ArrayList<>();//一级地区
    private List<Area> childList = new ArrayList<>();//二级地区
    private List<String> childItem = new ArrayList<>();//二级内容
    private List<String> parentItem = new ArrayList<>();//一级内容
    /**
     * city is the area code sent to the presenter. parentCode keeps the top-level code so that
     * choosing the placeholder sub-area can fall back to it.
     */
    private String city;
    private String parentCode;
    private String search;//搜索内容
    private Context mContext;


    @Override
    protected void initWidget() {
        super.initWidget();
        mContext=SelectUserListActivity.this;
        //初始化查菜单
        AreaDatabase db = new AreaDatabase(AppContext.getInstance());
        // Builds the SQL where clause for the top-level menu from the user's area code. "450"
        // selects every row with parentId 45. A code ending in "00" loses those two digits before
        // an exact match, so "450100" becomes "4501". Any other code is matched as it stands. The
        // area code must be non-null, since equals is called on it.
        String cityCode = AppContext.getInstance().getLoginUser().getAreaCode();
        String sql = "";
        if (cityCode.equals("450")) {
            sql = " where parentId = 45 ";
        } else if (cityCode.endsWith("00")) {
            cityCode = cityCode.substring(0, cityCode.trim().length() - 2);
            sql = " where  code = '" + cityCode + "' ";
        } else {
            sql = " where  code = '" + cityCode + "'  ";
        }
        parentList = db.query(sql);

        // The adapters wrap parentItem and childItem directly. The code therefore mutates those
        // same lists and then calls notifyDataSetChanged, rather than replacing them.
        parentAdapter = new ArrayDropdownAdapter(this, R.layout.dropdown_light_item_1line, parentItem);
        menu1.setAdapter(parentAdapter);

        childAdapter = new ArrayDropdownAdapter(this, R.layout.dropdown_light_item_1line, childItem);
        menu2.setAdapter(childAdapter);


        // When no top-level area matches, both menus stay empty and get no click listeners. In
        // that case city stays null unless the intent supplies one.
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
            // Sub-areas are the rows whose parentId starts with the chosen code. A placeholder
            // area with code "0" is inserted at index 0, so menu position 0 means no sub-area.
            childList = db.query(" where parentId like '" + parentList.get(0).getCode() + "%'");
            childList.add(0, new Area("无", "0", "0"));
            for (int i = 0; i < childList.size(); i++) {
                childItem.add(childList.get(i).getName());
            }
            childAdapter.notifyDataSetChanged();

            //菜单一监听
            menu1.getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            menu1.getListView().setDivider(ContextCompat.getDrawable(this, R.drawable.inset_divider));
            menu1.getListView().setDividerHeight(1);
            menu1.setOnItemClickListener(new OnDropdownItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Choosing a top-level area resets city to that area and reloads the checker
                    // list. It then rebuilds the sub-area menu and resets that menu's title to the
                    // placeholder.
                    city = parentList.get(position).getCode();
                    parentCode = parentList.get(position).getCode();
                    childItem.clear();
                    childAdapter.notifyDataSetChanged();

                    requestData();

                    childList = db.query(" where parentId like '" + parentList.get(position).getCode() + "%'");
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

            //菜单二监听
            menu2.getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            menu2.getListView().setDivider(ContextCompat.getDrawable(this, R.drawable.inset_divider));
            menu2.getListView().setDividerHeight(1);
            menu2.setOnItemClickListener(new OnDropdownItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 is the placeholder with code "0", so it maps back to parentCode;
                    // any other position uses that sub-area's own code. For example, with
                    // parentCode "4501", position 0 gives city "4501".
                    city = childList.get(position).getCode().equals("0") ? parentCode : childList.get(position).getCode();
                    requestData();
                }
            });

        }

        //查询列表
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            city = bundle.getString("city", city);
            search = bundle.getString("search", "");
        }
        SelectUserListFragment fragment = SelectUserListFragment.newInstance();
        // The presenter constructor registers the presenter with the fragment, so it must exist
        // before the fragment is added and starts loading. setSearch comes first so that the first
        // request already carries the area.
        mPresenter = new SelectUserListPresenter(fragment,this);
        mPresenter.setSearch(city,search);
        addFragment(R.id.fl_content,  fragment);

        //事件监听
        tagView.setOnTagDeleteListener(new OnTagDeleteListener() {
            @Override
            public void onTagDeleted(int i, Tag tag) {
                // Removing by index relies on selects being in the same order as the tags.
                selects.remove(i);
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_official_vet_select_list;
    }

    @Override
    public void onClick(View view) {

    }


    /**
     * This is the single reload path after an area change. It resets the empty layout's type, then
     * updates the presenter's filters before onRefreshing so the request uses the new city.
     */
    private void requestData() {
        mEmptyLayout.setErrorType(2);
        mPresenter.setSearch(city,search);
        mPresenter.onRefreshing();
    }


    @Override
    public void showError(String msg) {

    }

    @Override
    public void showNotData() {
        mEmptyLayout.setErrorType(3);
    }

    @Override
    public void showSuccess() {
        // showSuccess hides the whole empty layout, whereas showNotData switches it to type 3.
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showSearchError(String number) {

    }

    @Override
    public void showChecker(SuperviseChecker checker) {
        // A checker is added only when no selected entry has the same user GUID, so tapping the
        // same person twice gives a single tag.
        Boolean isNew = true;

        if (selects != null) {
            for (SuperviseChecker item : selects) {
                if (item.getUserGuid().equals(checker.getUserGuid())) {
                    isNew = false;
                    break;
                }
            }
        }

        if (isNew) {
            selects.add(checker);

            Tag tag = new Tag(checker.getName());
            tag.isDeletable = true;
            tagView.addTag(tag);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where the screen is destroyed before initWidget has built
        // the presenter.
        if (mPresenter != null)
            mPresenter.onDetached();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.sure_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.public_menu_sure) {
            // The presenter converts selects into Checker objects and posts them before finish
            // closes the screen.
            mPresenter.callBackChecker(selects);//回调已选择的用户
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
