/*
 * Lets the user pick a feed mill from a list filtered by area, using two dropdown menus filled
 * from a local area database. initWidget takes the logged-in user's area code and fills the first
 * menu with areas. It fills the second menu with the children of the first entry, then builds the
 * list fragment and its presenter and passes them the chosen code and search text through
 * setSearch. Each dropdown pick updates city and calls requestData, which shows a loading state
 * and reloads from page one. The presenter reports back through the EmptyView callbacks this
 * activity implements.
 */
package com.pelranix.ui.feedMill.SelectFeedMillList;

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
import com.pelranix.comm.widget.dropdownMenu.OnDropdownItemClickListener;
import com.pelranix.ui.empty.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class SelectFeedMillListActivity extends BaseBackActivity implements SelectFeedMillListContract.EmptyView, View.OnClickListener {

	@BindView(R.id.emptyLayout)
	EmptyLayout       mEmptyLayout;
	@BindView(R.id.dm_dropdown)
	DropdownMenu      menu1;
	@BindView(R.id.dm_dropdown2)
	DropdownMenu      menu2;
	private SelectFeedMillListContract.Presenter mPresenter;
	private Context mContext;
	/**
	 * Area code sent as the list filter; both dropdowns and the "city" extra change it.
	 */
	private String city;
	/**
	 * Code of the area last picked in the first menu, used again when the second menu's leading
	 * entry is chosen.
	 */
	private String parentCode;
	private String search;
	private int type;
	private List<Area> parentList = new ArrayList<>();
	private List<Area> childList  = new ArrayList<>();
	private ArrayDropdownAdapter parentAdapter, childAdapter;
	private List<String> childItem   = new ArrayList<>();
	private List<String> parentItem  = new ArrayList<>();

	@Override
	protected int getContentView() {
		return R.layout.activity_quarantine_station;
	}

	@Override
	protected void initWidget(){
		super.initWidget();
		mContext = this;
		AreaDatabase db = new AreaDatabase(AppContext.getInstance());
		String areaCode = AppContext.getInstance().getLoginUser().getAreaCode();
		String where;
		// Strips trailing zero pairs from the user's code to get a parent prefix: "450000" gives
		// city "45" and queries rows whose parentId is "45", while "450100" gives "4501". Any
		// other code queries only its own row, and no leading entry is added.
		if (areaCode.endsWith("0000")) {
			city = areaCode.substring(0, areaCode.trim().length() - 4);
			parentList.add(0, new Area("全部", city, "0"));
			where = " where  parentId = '" + city + "'";
		} else if (areaCode.endsWith("00")) {
			city = areaCode.substring(0, areaCode.trim().length() - 2);
			where = " where  parentId = '" + city + "'";
			parentList.add(0, new Area("全部", city, "0"));
		} else {
			where = " where  code = '" + areaCode + "'";
		}
		parentList.addAll(db.query(where));

		parentAdapter = new ArrayDropdownAdapter(this, R.layout.dropdown_light_item_1line, parentItem);
		menu1.setAdapter(parentAdapter);
		childAdapter = new ArrayDropdownAdapter(this, R.layout.dropdown_light_item_1line, childItem);
		menu2.setAdapter(childAdapter);
		// With no matching areas the menus stay empty and get no click listeners, but the fragment
		// is still created below.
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
			childList = db.query(" where parentId like '" + parentList.get(0).getCode() + "'");
			// Index 0 of the child list is a leading "all" entry built with "0" values, so
			// positions in childItem line up with childList and with the click position used
			// below.
			childList.add(0, new Area("全部", "0", "0"));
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
					// Picking a parent stores its code both as the current filter and as
					// parentCode. It then clears the child names and reloads the list before the
					// child areas are queried again.
					city = parentList.get(position).getCode();
					parentCode = parentList.get(position).getCode();
					childItem.clear();
					childAdapter.notifyDataSetChanged();
					requestData();
					childList = db.query(" where parentId like '" + parentList.get(position).getCode() + "%'");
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

			menu2.getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
			menu2.getListView().setDivider(ContextCompat.getDrawable(this, R.drawable.inset_divider));
			menu2.getListView().setDividerHeight(1);
			menu2.setOnItemClickListener(new OnDropdownItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// A child whose code is "0" (the leading entry) widens the filter back to the
					// parent. With parentCode "4501", picking that entry sends "4501", while
					// picking a child coded "450102" sends "450102".
					city = childList.get(position).getCode().equals("0") ? parentCode : childList.get(position).getCode();
					requestData();
				}
			});
		}

		// Extras are read after the menus are built, so a "city" extra overrides the code taken
		// from the first menu. When a key is missing, city keeps its value, search becomes "" and
		// type becomes 0.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			city = bundle.getString("city",city);
			search = bundle.getString("search","");
			type = bundle.getInt("type",0);
		}
		SelectFeedMillListFragment fragment = SelectFeedMillListFragment.newInstance();
		// The presenter constructor registers itself on the fragment, so the fragment has to be
		// created first. setSearch then gives the presenter its filter before any refresh reads
		// it.
		mPresenter = new SelectFeedMillListPresenter(fragment, this);
        mPresenter.setSearch(city,search);
		addFragment(R.id.fl_content, fragment);
        // Tapping the empty layout retries with the current filter.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
	}


    /**
     * Used by both menus and the empty layout: shows the loading state, pushes the current city
     * and search text, then asks the presenter to reload from page one.
     */
    private void requestData() {
	    mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        mPresenter.setSearch(city,search);
        mPresenter.onRefreshing();
    }

	@Override
	public void showError(String error) {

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
	public void showSearchError(String message) {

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
		//添加菜单项
		getMenuInflater().inflate(R.menu.search_menu, menu);
		return true;
	}

	/** 处理选项菜单的点击事件 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Opens the search screen with the current type and area code.
		if (item.getItemId() == R.id.menu_search) {
			Bundle bundle = new Bundle();
			bundle.putInt("type", type);
			bundle.putString("city", city);
			SelectFeedMillListSearchActivity.show(this, bundle);
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onClick(View view) {

	}

	/**
	 * Starts this activity with the given extras; the fragment also reads "type" from this same
	 * intent.
	 */
	public static void show(Context context, Bundle bundle) {
		Intent intent = new Intent(context, SelectFeedMillListActivity.class);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}
}
