/*
 * Lets the user pick official vets from a list filtered by area, then hands the picks back.
 * initWidget fills two dropdown menus from AreaDatabase, reads city, county and search from the
 * intent extras, then creates the list fragment and the presenter that links it to this activity.
 * Choosing in either menu pushes the current filter into the presenter and reloads from page 1.
 * Tapping a list row comes back through showVet as a deletable tag, and the confirm menu item
 * passes the picks to the presenter and closes the screen.
 */
package com.pelranix.ui.officialVet.selectList;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.bean.Area;
import com.pelranix.bean.OfficialVetItem;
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

public class OfficialVetSelectListActivity extends BaseBackActivity implements View.OnClickListener,
        OfficialVetSelectListContract.EmptyView {

    EmptyLayout mEmptyLayout;

    DropdownMenu menu1;

    DropdownMenu menu2;

    TagView tagView;


    private OfficialVetSelectListContract.Presenter mPresenter;

    private Context mContext;

    /**
     * The filter the presenter sends with each request; an empty county after a city change means
     * no county filter.
     */
    private String city, county, search;

    /**
     * Areas shown in the first menu, in the same order as its rows, so a clicked position indexes
     * this list.
     */
    private List<Area> parentList = new ArrayList<>();

    /**
     * Areas shown in the second menu, in row order; index 0 is always the placeholder entry whose
     * code is "0".
     */
    private List<Area> childList = new ArrayList<>();

    /**
     * Chosen vets, at most one per name, kept in the same order as the tags in tagView so a
     * deleted tag's position removes the matching item.
     */
    private List<OfficialVetItem> selects = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_official_vet_select_list;
    }


    @Override
    protected void initWidget() {
        super.initWidget();
        this.mContext = this;

        String baseWhere = "";

        AreaDatabase db = new AreaDatabase(AppContext.getInstance());

        // Chooses the rows of the first menu: a login area code of "450" lists every area whose
        // parentId is 45, and any other code lists only the area with that code.
        if (AppContext.getInstance().getLoginUser().getAreaCode().equals("450"))
            baseWhere = " where  parentId = 45 ";
        else
            baseWhere = " where  code = '" + AppContext.getInstance().getLoginUser().getAreaCode() + "'";

        parentList = db.query(baseWhere);

        String[] parentChildList;

        parentChildList = new String[parentList.size()];

        for (int i = 0; i < parentList.size(); i++) {
            parentChildList[i] = parentList.get(i).getName();
        }

        // The title uses the first area, so the query must return at least one row.
        menu1.setTitle(parentList.get(0).getName());

        // Loads the first area's children with a prefix match on parentId: any row whose parentId
        // starts with that area's code.
        childList = db.query(" where parentId like '" + parentList.get(0).getCode() + "%'");
        // Index 0 is a placeholder with code "0"; picking it filters by the whole city instead of
        // one county.
        childList.add(0, new Area("无", "0", "0"));

        String[] childChildList = new String[childList.size()];

        for (int i = 0; i < childList.size(); i++) {
            childChildList[i] = childList.get(i).getName();
        }

        menu1.setAdapter(new ArrayDropdownAdapter(this, R.layout.dropdown_light_item_1line, parentChildList));
        menu1.getListView().setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        menu1.getListView().setDivider(ContextCompat.getDrawable(this, R.drawable.inset_divider));
        menu1.getListView().setDividerHeight(1);

        menu1.setOnItemClickListener(new OnDropdownItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The trimmed name "自治区本级" becomes an empty city filter, and the county is cleared
                // before the list is reloaded.
                city = parentList.get(position).getName();
                city = city.trim().equals("自治区本级") ? "" : city;
                county = "";

                mPresenter.setSearch(city, county, search);
                mPresenter.onRefreshing();

                // Rebuilds childList for the new city and replaces menu2's adapter, so menu2
                // positions keep matching childList.
                childList = db.query(" where parentId like '" + parentList.get(position).getCode() + "%'");
                childList.add(0, new Area("无", "0", "0"));

                String[] childChildList = new String[childList.size()];

                for (int i = 0; i < childList.size(); i++) {
                    childChildList[i] = childList.get(i).getName();
                }

                menu2.setAdapter(new ArrayDropdownAdapter(mContext, R.layout.dropdown_light_item_1line, childChildList));

            }
        });

        menu2.setAdapter(new ArrayDropdownAdapter(this, R.layout.dropdown_light_item_1line, childChildList));
        menu2.getListView().setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        menu2.getListView().setDivider(ContextCompat.getDrawable(this, R.drawable.inset_divider));
        menu2.getListView().setDividerHeight(1);

        menu2.setOnItemClickListener(new OnDropdownItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                county = childList.get(position).getName();
                // For the placeholder row the county is set to the city name rather than the
                // placeholder's label.
                county = childList.get(position).getCode().equals("0") ? city : county;
                mPresenter.setSearch(city, county, search);
                mPresenter.onRefreshing();
            }
        });

        // Extras set the first filter; keys that are absent read as "".
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            city = bundle.getString("city", "");
            county = bundle.getString("county", "");
            search = bundle.getString("search", "");
        }

        OfficialVetSelectListFragment fragment =
                OfficialVetSelectListFragment.newInstance();

        // The presenter's constructor calls setPresenter on the fragment, so the fragment has its
        // presenter before it is added.
        mPresenter = new OfficialVetSelectListPresenter(fragment, this);
        mPresenter.setSearch(city, county, search);


        addFragment(R.id.fl_content, fragment);

        tagView.setOnTagDeleteListener(new OnTagDeleteListener() {
            @Override
            public void onTagDeleted(int position, Tag tag) {
                // Removing by position keeps selects in step with the tags that remain.
                selects.remove(position);
            }
        });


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
    public void showSearchError(String error) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showVet(OfficialVetItem item) {

        // A vet whose name equals an already chosen name adds neither an item nor a tag, so a
        // second tap on the same row does nothing.
        boolean add = true;

        if (null != selects) {
            for (OfficialVetItem vetItem : selects) {
                if (vetItem.getName().equals(item.getName())) {
                    add = false;
                    break;
                }
            }
        }
        if (add) {
            selects.add(item);
            Tag tag = new Tag(item.getName());
            tag.isDeletable = true;
            tagView.addTag(tag);
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // The presenter is only created in initWidget, so it is checked for null before it is
            // detached.
            mPresenter.onDetached();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.sure_menu, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The confirm item converts and hands back all picks before finishing; any other item goes
        // to the default handling.
        if (item.getItemId() == R.id.public_menu_sure) {
            mPresenter.callBackVet(selects);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


}
