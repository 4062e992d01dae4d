/*
 * Shows a list of company archive records that can be filtered by area. The filter areas come from
 * the local area database and start from the logged-in user's area code. A parent dropdown and a
 * child dropdown both write the chosen code into city, and requestData passes city and the search
 * term to the presenter and reloads from the first page. The presenter is given the hosted list
 * fragment as its list view and this activity as its status view. That status view switches the
 * empty layout and shows or hides the record count. The search menu opens a separate search screen
 * and passes it the current city.
 */
package com.pelranix.ui.stockYards.archives.company;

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
import com.pelranix.comm.widget.dropdownMenu.ArrayDropdownAdapter;
import com.pelranix.comm.widget.dropdownMenu.DropdownMenu;
import com.pelranix.comm.widget.dropdownMenu.OnDropdownItemClickListener;
import com.pelranix.ui.empty.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 标题：档案列表
 */

public class ArchivesCompanyListActivity extends BaseBackActivity implements
		View.OnClickListener, ArchivesCompanyListContract.EmptyView {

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
	/**
	 * city is the area code sent with each request and passed to the search screen. parentCode
	 * remembers the chosen parent, so a child entry with code "0" can fall back to it. search is
	 * set only from the launching intent.
	 */
	private String city, search, parentCode;
	private ArchivesCompanyListContract.Presenter mPresenter;

	/**
	 * parentItem and childItem hold the names of parentList and childList at the same positions.
	 * The dropdown adapters show these name lists, so a click position indexes both the names and
	 * the Area rows.
	 */
	private List<Area> parentList = new ArrayList<>();
	private List<Area> childList = new ArrayList<>();
	private List<String> childItem = new ArrayList<>();
	private List<String> parentItem = new ArrayList<>();

	private ArrayDropdownAdapter childAdapter, parentAdapter;

	@Override
	protected int getContentView() {
		return R.layout.activity_stock_yards_list;
	}

	private Context mContext;

	@Override
	protected void initWidget() {
		super.initWidget();
		mContext = this;

		String areaCode = AppContext.getInstance().getLoginUser().getAreaCode();
		final AreaDatabase db = new AreaDatabase(AppContext.getInstance());

		String where = "";
		// Codes ending in 0000 or 00 are cut down to their prefix, and the rows whose parentId
		// equals that prefix are loaded, with a 全部 entry put first. For example, 450000 gives city
		// 45 and 450100 gives city 4501. Any other code loads only its own row, matched by code.
		if (areaCode.endsWith("0000")) {
			city = areaCode.substring(0, areaCode.trim().length() - 4);
			where = " where  parentId = '" + city + "'";
			parentList.add(0, new Area("全部", city, "0"));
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

		// If the query returns no rows, neither dropdown gets items or click listeners.
		if (parentList.size() > 0) {
			// When a 全部 entry was prepended, index 0 is that entry, so the first request filters
			// by its code.
			city = parentList.get(0).getCode();
			parentCode = parentList.get(0).getCode();
			for (int i = 0; i < parentList.size(); i++) {
				parentItem.add(parentList.get(i).getName());
			}
			parentAdapter.notifyDataSetChanged();
			menu1.setTitle(parentList.get(0).getName());

			childList.clear();
			childAdapter.notifyDataSetChanged();
			// Children of the first parent are matched on parentId with no wildcard. A 全部 entry is
			// then put at index 0, so childItem positions line up with childList.
			childList = db.query(" where parentId like '" + parentList.get(0).getCode() + "'");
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
					// Picking a parent resets the child filter. The child names are cleared and
					// the list reloads with the parent's code. Children are then loaded by prefix
					// match (the code followed by %), and the child title goes back to 全部.
					city = parentList.get(position).getCode();
					parentCode = parentList.get(position).getCode();

					childItem.clear();
					childAdapter.notifyDataSetChanged();
					requestData();
					childList = db.query(" where parentId like '" + parentList.get(position).getCode() + "%'");
					childList.add(0, new Area("全部", "0", "0"));
					menu2.setTitle("全部");
					if (!(parentList.get(position).equals("450"))) {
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
					// A child with code "0" stands for the whole parent, so city falls back to
					// parentCode. Any other child narrows the request to that child's own code.
					city = (childList.get(position).getCode()).equals("0") ? parentCode : childList.get(position).getCode();
					requestData();
				}
			});
		}

		// Intent extras are read last, so they replace the city chosen above. A missing key gives
		// "".
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			city = bundle.getString("city", "");
			search = bundle.getString("search", "");
		}
		ArchivesCompanyListFragment fragment = ArchivesCompanyListFragment.newInstance();
		// The presenter registers itself on the fragment. requestData needs it, and this works
		// because the dropdown and empty-layout listeners only fire after this method has
		// returned.
		mPresenter = new ArchivesCompanyListPresenter(fragment,this);
		mPresenter.setSearch(city, search);

		addFragment(R.id.fl_content, fragment);
		// Tapping the empty layout retries with the current filters.
		mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				requestData();
			}
		});
	}

	/**
	 * Both dropdowns and the retry tap call this. It puts the empty layout into state 2, pushes
	 * the current city and search to the presenter, and restarts from page 1.
	 */
	private void requestData() {
		mEmptyLayout.setErrorType(2);
		mPresenter.setSearch(city, search);
		mPresenter.onRefreshing();
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void showSuccess() {
		mEmptyLayout.setVisibility(View.GONE);
	}

	@Override
	public void showError(String err) {

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// mPresenter stays null if initWidget never reached the point where it is created.
		if (mPresenter != null) {
			mPresenter.onDetached();
		}
	}

	@Override
	public void showNotData() {
		// The presenter calls this when the response's ret is not 1. A null response or a failed
		// request goes to NetError, which sets state 1.
		mEmptyLayout.setErrorType(3);
	}

	@Override
	public void NetError() {
		mEmptyLayout.setErrorType(1);
	}

	@Override
	public void showSearchError(String err) {

	}

	@Override
	public void showCount(int count) {
		// For example, a count of 35 shows 总共35条记录.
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
		getMenuInflater().inflate(R.menu.search_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The search screen receives only the current city, not the current search term.
		if (item.getItemId() == R.id.menu_search) {
			Bundle bundle = new Bundle();
			bundle.putString("city", city);
			ArchivesCompanyListSearchActivity.show(this, bundle);
		}
		return super.onOptionsItemSelected(item);
	}

}
