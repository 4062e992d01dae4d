/*
 * Lets the user pick departments. It fills a dropdown with areas read from the local area
 * database, based on the logged-in user's area code. It hosts a list fragment that shows the
 * departments of the chosen area and shows each tapped department as a deletable tag. A
 * SelectDepartmentListPresenter links the two, taking the fragment as its list view and this
 * activity as its EmptyView. The confirm menu item hands the collected names to the presenter and
 * closes the screen.
 */
package com.pelranix.ui.email.selectDepartment;

import android.content.Context;
import android.content.Intent;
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
import com.pelranix.comm.widget.dropdownMenu.MenuManager;
import com.pelranix.comm.widget.dropdownMenu.OnDropdownItemClickListener;
import com.pelranix.comm.widget.tagView.OnTagDeleteListener;
import com.pelranix.comm.widget.tagView.Tag;
import com.pelranix.comm.widget.tagView.TagView;
import com.pelranix.ui.empty.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

public class SelectDepartmentListActivity extends BaseBackActivity implements View.OnClickListener, SelectDepartmentListContract.EmptyView {

    private Context mContext;

    /**
     * Package-private so the binding class in this package can assign it; the same holds for menu1
     * and tagView.
     */
    EmptyLayout mEmptyLayout;
    //弹出菜单
    DropdownMenu menu1;
    private ArrayDropdownAdapter parentAdapter;
    private String parentCode;

    /**
     * Areas shown in the dropdown; parentItem holds their names in the same order, so a dropdown
     * position indexes both lists.
     */
    private List<Area> parentList = new ArrayList<>();
    private List<Area> childList = new ArrayList<>();
    private List<String> childItem = new ArrayList<>();
    private List<String> parentItem = new ArrayList<>();
    private SelectDepartmentListPresenter mPresenter;
    private String city;
    private String search;
    TagView tagView;
    /**
     * Department names chosen so far, kept in the same order as the tags in tagView, so a tag
     * position also indexes this list.
     */
    private List<String> selects = new ArrayList<>();

    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SelectDepartmentListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_select_organization_list;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mContext = this;
        AreaDatabase areaDatabase = new AreaDatabase(AppContext.getInstance());
        String areaCode = AppContext.getInstance().getLoginUser().getAreaCode();
        String where;
        // Chooses the area query from the user's area code: "450" lists rows whose parentId is 45,
        // a code ending in "00" drops those two digits so "451200" looks up code '4512', and any
        // other code is matched exactly.
        if (areaCode.equals("450")) {
            where = " where  parentId = 45 ";
        } else if (areaCode.endsWith("00")) {
            where = " where  code = '" + areaCode.substring(0, areaCode.trim().length() - 2) + "'";
        } else {
            where = " where  code = '" + areaCode + "'";
        }
        parentList = areaDatabase.query(where);
        //弹出菜单
        parentAdapter = new ArrayDropdownAdapter(this, R.layout.dropdown_light_item_1line, parentItem);
        menu1.setAdapter(parentAdapter);
        // With no matching area, city and parentCode stay null, the dropdown stays empty with no
        // item listener, and the presenter searches with a null city.
        if (parentList.size() > 0) {
            city = parentList.get(0).getCode();
            parentCode = parentList.get(0).getCode();
            for (int i = 0; i < parentList.size(); i++) {
                parentItem.add(parentList.get(i).getName());
            }
            parentAdapter.notifyDataSetChanged();
            menu1.setTitle(parentList.get(0).getName());
            //设置分割线
            menu1.getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            menu1.getListView().setDivider(ContextCompat.getDrawable(this, R.drawable.inset_divider));
            menu1.getListView().setDividerHeight(1);
            menu1.setOnItemClickListener(new OnDropdownItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> av, View view, int position, long id) {
                    // Switching area stores its code and reloads the list from page one through
                    // requestData.
                    city = parentList.get(position).getCode();
                    parentCode = parentList.get(position).getCode();
                    requestData();
                }
            });
        }
        MenuManager.group(menu1);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The search text defaults to an empty string when the extras lack the key; with no
            // extras at all it stays null.
            search = bundle.getString("search", "");
        }
        SelectDepartmentListFragment selectDepartmentListFragment = SelectDepartmentListFragment
                .newInstance();
        // The presenter's constructor calls setPresenter on the fragment, so the fragment must
        // exist before this line.
        mPresenter = new SelectDepartmentListPresenter(selectDepartmentListFragment, this);
        mPresenter.setSearch(city, search);
        addFragment(R.id.fl_content, selectDepartmentListFragment);

        tagView.setOnTagDeleteListener(new OnTagDeleteListener() {
            @Override
            public void onTagDeleted(int position, Tag tag) {
                // Keeps selects aligned with the tags by removing the same position the deleted
                // tag had.
                selects.remove(position);
            }
        });
    }

    private void requestData() {
        // Shows the loading state before refreshing; city is passed again because the presenter
        // keeps its own copy.
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        mPresenter.setSearch(city, search);
        mPresenter.onRefreshing();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void showError(String messageId) {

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
    public void showSearchError(String message) {
    }

    @Override
    public void showDepartment(String item) {
        // Adds a tag only for a name not already chosen, so tapping the same department twice
        // leaves one tag and one entry in selects.
        boolean needAdd = true;
        if (selects != null) {
            for (String select : selects) {
                if (select.equals(item)) {
                    needAdd = false;
                    break;
                }
            }
        }
        if (needAdd) {
            selects.add(item);
            Tag tag = new Tag(item);
            tag.isDeletable = true;
            tagView.addTag(tag);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // The null check covers a destroy that happens before initWidget created the
            // presenter.
            mPresenter.onDetached();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.sure_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem sender) {
        if (sender.getItemId() == R.id.public_menu_sure) {
            // The selection is posted before the activity finishes; every item, including this
            // one, still reaches the base class.
            mPresenter.sureDepartment(selects);
            finish();
        }
        return super.onOptionsItemSelected(sender);
    }

    @Override
    public void onClick(View v) {

    }
}
