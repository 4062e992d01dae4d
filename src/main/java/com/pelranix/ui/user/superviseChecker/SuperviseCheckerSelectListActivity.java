/*
 * Lets the user pick one or more checkers from a paged, searchable list filtered by area.
 * initWidget fills two dropdowns from the local AreaDatabase, starting from the login user's area
 * code. It then builds the list fragment and its presenter, seeding the presenter with the area
 * code and any search text from the intent extras. Changing either dropdown or the search text
 * calls requestData, which shows a loading state and reloads the list through the presenter.
 * Tapping a row comes back through showChecker and adds a deletable tag, and the confirm menu item
 * hands the selections to the presenter and closes the screen.
 */
package com.pelranix.ui.user.superviseChecker;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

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

public class SuperviseCheckerSelectListActivity extends BaseBackActivity implements View.OnClickListener,SuperviseCheckerSelectListContract.EmptyView {

    EmptyLayout mEmptyLayout;
    DropdownMenu menu1;
    DropdownMenu menu2;
    EditText etEmployee;
    TagView tagView;

    /**
     * The area code sent as the filter on each request. It follows the dropdown entry chosen last,
     * and falls back to parentCode when the second dropdown's placeholder is picked.
     */
    private String city;
    private String search;
    private Context mContext;
    /**
     * Chosen checkers, kept in the same order as the tags in tagView, because tag deletion removes
     * from this list by position.
     */
    private List<SuperviseChecker> selects = new ArrayList<>();
    private List<Area> parentList = new ArrayList<>();
    private ArrayDropdownAdapter parentAdapter;
    private ArrayDropdownAdapter childAdapter;
    private List<Area> childList = new ArrayList<>();
    private List<String> childItem = new ArrayList<>();
    private List<String> parentItem = new ArrayList<>();
    private SuperviseCheckerSelectListContract.Presenter mPresenter;
    /**
     * Code of the entry chosen in the first dropdown, kept so that a placeholder choice in the
     * second dropdown can go back to it.
     */
    private String parentCode;

    @Override
    protected int getContentView() {
        return R.layout.activity_official_vet_select_list;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mContext = this;
        AreaDatabase areaDatabase = new AreaDatabase(AppContext.getInstance());
        String areacode = AppContext.getInstance().getLoginUser().getAreaCode();
        // The query depends on the trailing zeros of the login area code. A code ending in "0000"
        // loses four digits and one ending in "00" loses two, and the rest is matched as parentId:
        // "120000" queries parentId '12' and "123400" queries parentId '1234'. Any other code
        // matches only its own row. The "0000" test must come first, since such codes also end in
        // "00".
        if (areacode.endsWith("0000")) {
            parentList = areaDatabase.query(" where  parentId = " + "'" + areacode.substring(0, areacode.trim().length() - 4) + "'");
        } else if (areacode.endsWith("00")) {
            parentList = areaDatabase.query(" where  parentId = " + "'" + areacode.substring(0, areacode.trim().length() - 2) + "'");
        } else {
            parentList = areaDatabase.query(" where  code = " + "'" + areacode + "'");
        }
        // The adapters wrap parentItem and childItem directly, so the code edits those name lists
        // and then calls notifyDataSetChanged instead of replacing the adapters.
        parentAdapter = new ArrayDropdownAdapter(this, R.layout.dropdown_light_item_1line, parentItem);
        menu1.setAdapter(parentAdapter);
        childAdapter = new ArrayDropdownAdapter(this, R.layout.dropdown_light_item_1line, childItem);
        menu2.setAdapter(childAdapter);
        // With no matching areas, neither dropdown gets items or listeners, and city stays null
        // unless the intent supplies one.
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
            // A first entry whose code is "450" or ends in "00" gets no second-level list; only
            // the placeholder title is shown.
            if (parentList.get(0).getCode().equals("450") || parentList.get(0).getCode().endsWith("00")) {
                menu2.setTitle("无");
            } else {
                // Otherwise the second dropdown lists every area whose parentId starts with the
                // chosen code. A placeholder with code "0" is inserted at position 0.
                childList = areaDatabase.query(" where parentId like " + "'" + parentList.get(0).getCode() + "%'");
                childList.add(0, new Area("无", "0", "0"));
                for (int i = 0; i < childList.size(); i++)
                    childItem.add(childList.get(i).getName());
                childAdapter.notifyDataSetChanged();
            }
            menu1.getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            menu1.getListView().setDivider(ContextCompat.getDrawable(this, R.drawable.inset_divider));
            menu1.getListView().setDividerHeight(1);
            menu1.setOnItemClickListener(new OnDropdownItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    // Picking a first-level entry reloads the list filtered by that code before
                    // rebuilding the second dropdown, which is reset to its placeholder title.
                    city = parentList.get(position).getCode();
                    parentCode = parentList.get(position).getCode();
                    childItem.clear();
                    childAdapter.notifyDataSetChanged();
                    requestData();
                    if (parentList.get(position).getCode().equals("450") || parentList.get(position).getCode().endsWith("00")) {
                        menu2.setTitle("无");
                    } else {
                        childList = areaDatabase.query(" where parentId like " + "'" + parentList.get(position).getCode() + "%'");
                        childList.add(0, new Area("无", "0", "0"));
                        menu2.setTitle("无");
                        if (!parentList.get(position).equals("450")) {
                            for (int i = 0; i < childList.size(); i++) {
                                childItem.add(childList.get(i).getName());
                            }
                        }
                        childAdapter.notifyDataSetChanged();
                    }
                }
            });
            menu2.getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            menu2.getListView().setDivider(ContextCompat.getDrawable(this, R.drawable.inset_divider));
            menu2.getListView().setDividerHeight(1);
            menu2.setOnItemClickListener(new OnDropdownItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    // Position 0 is the placeholder with code "0", so choosing it filters by the
                    // parent code again; any other position filters by that area's own code.
                    city = childList.get(position).getCode().equals("0") ? parentCode : childList.get(position).getCode();
                    requestData();
                }
            });
        }
        // Extras are read after the dropdown defaults, so a passed "city" overrides the first
        // entry's code. When a bundle exists, "search" defaults to an empty string.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            city = bundle.getString("city", city);
            search = bundle.getString("search", "");
        }
        SuperviseCheckerSelectListFragment mVetList = SuperviseCheckerSelectListFragment.newInstance();
        // The presenter constructor registers itself with the fragment, so it is created and given
        // its filter before the fragment is added.
        mPresenter = new SuperviseCheckerSelectListPresenter(mVetList, this);
        mPresenter.setSearch(city,search);
        addFragment(R.id.fl_content, mVetList);
        tagView.setOnTagDeleteListener(new OnTagDeleteListener() {
            @Override
            public void onTagDeleted(int position, Tag tag) {
                // Removes by index, relying on selects and the tags staying in the same order.
                selects.remove(position);
            }
        });
        etEmployee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit, including clearing the field, starts a fresh first-page request with
                // the current text.
                search = etEmployee.getText().toString();
                requestData();
            }
        });
    }

    /**
     * Shows the loading state, pushes the current city and search text into the presenter, and
     * reloads from page one. A later showSuccess or showNotData replaces the loading state.
     */
    private void requestData() {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        mPresenter.setSearch(city,search);
        mPresenter.onRefreshing();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showSearchError(String error) {

    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showNotData() {
        mEmptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    /**
     * Reached from a row tap, through the presenter. A checker counts as already selected when its
     * userGuid equals one in selects, so tapping it again changes neither the list nor the tags.
     */
    @Override
    public void showChecker(SuperviseChecker checker) {
        // Only add a checker that is not selected yet
        Boolean isCreate = true;
        if(selects!=null){
            for(SuperviseChecker selected : selects){
                if(selected.getUserGuid().equals(checker.getUserGuid())){
                    isCreate = false;
                    break;
                }
            }
        }
        if(isCreate){
            selects.add(checker);
            Tag tag = new Tag(checker.getName());
            tag.isDeletable = true;
            tagView.addTag(tag);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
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
        if (item.getItemId() == R.id.public_menu_sure) {
            // Sends the current selections for conversion before finishing; only the confirm item
            // closes the screen.
            mPresenter.callBackChecker(selects);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
