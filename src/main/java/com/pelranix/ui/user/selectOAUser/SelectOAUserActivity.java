/*
 * Lets the user pick OA users by name. Two dropdowns choose an area and then one of its
 * organizations, whose users are handed to mPresenter.showUsers, and each picked name appears as a
 * deletable tag. The presenter reaches this activity through EmptyView: showDate delivers the area
 * tree and showChecker adds a name. The confirm menu item passes selects to the presenter and
 * closes the screen.
 */
package com.pelranix.ui.user.selectOAUser;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.bean.AreaAndOrganizations;
import com.pelranix.bean.AreaOrganizations;
import com.pelranix.comm.widget.dropdownMenu.ArrayDropdownAdapter;
import com.pelranix.comm.widget.dropdownMenu.DropdownMenu;
import com.pelranix.comm.widget.dropdownMenu.OnDropdownItemClickListener;
import com.pelranix.comm.widget.tagView.OnTagDeleteListener;
import com.pelranix.comm.widget.tagView.Tag;
import com.pelranix.comm.widget.tagView.TagView;
import com.pelranix.ui.empty.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户选择输入
 */

public class SelectOAUserActivity extends BaseBackActivity implements View.OnClickListener, SelectOAUserContract.EmptyView {
    /**
     * Assigned from the layout by SelectOAUserActivity_ViewBinding, using emptyLayout,
     * dm_dropdown, dm_dropdown2 and tagview.
     */
    EmptyLayout mEmptyLayout;
    DropdownMenu menu1;
    DropdownMenu menu2;
    TagView tagView;


    private Context mContext;

    /**
     * Picked names, kept index-aligned with the tags in tagView.
     */
    private List<String> selects = new ArrayList<>();
    /**
     * Areas from the last showDate; their names go into parentItem in the same order for menu1.
     */
    private List<AreaAndOrganizations> parentList = new ArrayList<>();
    /**
     * Organizations of the area last chosen; childItem holds their names in matching order, so a
     * menu2 position indexes childList.
     */
    private List<AreaOrganizations> childList = new ArrayList<>();
    private List<String> childItem = new ArrayList<>();
    private List<String> parentItem = new ArrayList<>();


    private ArrayDropdownAdapter childAdapter;
    private ArrayDropdownAdapter parentAdapter;
    private SelectOAUserContract.Presenter mPresenter;

    private String selectType = "2";//1单选2多选

    @Override
    protected void initWidget() {
        super.initWidget();
        mContext = this;
        SelectOAUserFragment fragment = SelectOAUserFragment.newInstance();
        mPresenter = new SelectOAUserPresenter(fragment, this);
        addFragment(R.id.fl_content, fragment);
        // Removing the name at the tag's position works because showChecker appends to selects and
        // tagView together, keeping both in the same order.
        tagView.setOnTagDeleteListener(new OnTagDeleteListener() {
            @Override
            public void onTagDeleted(int position, Tag tag) {
                //点击删除TAG事件
                selects.remove(position);
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_oa_user_select_list;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            // Any value other than "1" is handled as multiple choice by showChecker.
            selectType = arguments.getString("selectType", "2");
        }
    }

    private void requestData() {
        mEmptyLayout.setErrorType(2);
        mPresenter.onRefreshing();

    }

    @Override
    public void onClick(View view) {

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
    public void showError(String error) {

    }

    @Override
    public void showSearchError(String searchError) {

    }

    @Override
    public void showChecker(String name) {
        // In multi mode, picking A then B gives [A, B]; picking A again changes nothing, because
        // the loop finds it and clears flag.
        boolean flag = true;
        if (selects != null) {
            for (String item : selects) {
                if (item.equals(name)) {
                    flag = false;
                    break;
                }

            }
        }
        if (flag) {
            // Single choice replaces the previous pick: A then B leaves only [B] and one tag.
            if (selectType.equals("1")) {
                selects.clear();
                tagView.removeAllTags();
                selects.add(name);
                Tag tag = new Tag(name);
                tag.isDeletable = true;
                tagView.addTag(tag);
            } else {
                selects.add(name);
                Tag tag = new Tag(name);
                tag.isDeletable = true;
                tagView.addTag(tag);
            }
        }
    }

    @Override
    public void showDate(List<AreaAndOrganizations> result) {
        // The area list is replaced wholesale, and the first area and its first organization
        // become the initial menu titles.
        parentList.clear();
        parentList.addAll(result);
        parentAdapter = new ArrayDropdownAdapter(this, R.layout.dropdown_light_item_1line, parentItem);
        menu1.setAdapter(parentAdapter);
        childAdapter = new ArrayDropdownAdapter(this, R.layout.dropdown_light_item_1line, childItem);
        menu2.setAdapter(childAdapter);
        // With no areas, both menus get adapters but no item listeners are attached.
        if (parentList.size() > 0) {
            for (int i = 0; i < parentList.size(); i++) {
                parentItem.add(parentList.get(i).getName());
            }
            parentAdapter.notifyDataSetChanged();
            menu1.setTitle(parentList.get(0).getName());

            childList.clear();
            childItem.clear();
            childList.addAll(parentList.get(0).getOrganizations());
            for (int i = 0; i < childList.size(); i++) {
                mPresenter.showUsers(childList.get(0).getUsers());
                childItem.add(childList.get(i).getName());
            }
            // An area without organizations shows "无" as menu2's title.
            if(childItem.size()>0){
                menu2.setTitle(childItem.get(0));
            }else {
                menu2.setTitle("无");
            }

            childAdapter.notifyDataSetChanged();
            menu1.getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            menu1.getListView().setDivider(ContextCompat.getDrawable(this, R.drawable.inset_divider));
            menu1.getListView().setDividerHeight(1);
            menu1.setOnItemClickListener(new OnDropdownItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    //选择大区
                    childList.clear();
                    // Choosing an area refills only menu2's options; menu2's title and the shown
                    // users stay as they were until an organization is picked.
                    childItem.clear();
                    childList.addAll(parentList.get(position).getOrganizations());
                    for (int i = 0; i < childList.size(); i++) {
                        //获取小区名称
                        childItem.add(childList.get(i).getName());
                    }
                    childAdapter.notifyDataSetChanged();
                }
            });
            menu2.getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            menu2.getListView().setDivider(ContextCompat.getDrawable(this, R.drawable.inset_divider));
            menu2.getListView().setDividerHeight(1);
            // A menu2 pick looks up childList at the same position and hands that organization's
            // users to mPresenter.showUsers.
            menu2.setOnItemClickListener(new OnDropdownItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    //根据选择的小区显示人员名称
                    mPresenter.showUsers(childList.get(position).getUsers());
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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
            // The picked names reach the presenter before finish, in the order they were picked.
            mPresenter.callBackUser(selects);
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * 打开用户选择界面
     */
    public static void show(Context context, Bundle bundle) {
        // The bundle becomes the activity's extras, where initData reads "selectType".
        Intent intent = new Intent(context, SelectOAUserActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
