/*
 * Hosts the slaughterhouse list fragment under two dropdowns that filter by region, both filled
 * from the local area database. The regions offered depend on the logged-in user's area code.
 * Picking a parent region reloads the list and refills the child dropdown, and picking a child
 * narrows the filter. Every reload goes through requestData, which passes city and search to the
 * presenter before refreshing. Intent extras override the starting city, and the presenter is
 * detached in onDestroy.
 */
package com.pelranix.ui.slaughterHouse.list;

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
import com.pelranix.ui.slaughterHouse.edit.SlaughterHouseEditActivity;

import java.util.ArrayList;
import java.util.List;

public class SlaughterHouseListActivity extends BaseBackActivity
    implements View.OnClickListener, SlaughterHouseListContract.EmptyView {

  /**
   * These view fields are package-private because SlaughterHouseListActivity_ViewBinding assigns
   * them directly.
   */
  EmptyLayout mEmptyLayout;
  DropdownMenu menu1, menu2;
  TextView tvCount;
  LinearLayout ll_count;
  /**
   * parentList and childList line up index by index with lstString1 and lstString2, so a dropdown
   * position is used directly as a list index.
   */
  private List<Area> parentList = new ArrayList<Area>();
  private List<Area> childList = new ArrayList<Area>();
  private List<String> lstString1 = new ArrayList<String>();
  private List<String> lstString2 = new ArrayList<String>();
  private ArrayDropdownAdapter adapter1;
  private ArrayDropdownAdapter adapter2;
  /**
   * The region code passed to the presenter as the filter; parentCode keeps the selected parent so
   * the child "all" entry can fall back to it.
   */
  private String city;
  private String search;
  private String parentCode;
  private Context mContext;
  private SlaughterHouseListContract.Presenter mPresenter;

  @Override
  protected int getContentView() {
    return R.layout.activity_slaughter_house_list;
  }

  @Override
  protected void initWidget() {
    super.initWidget();
    mContext = this;
    AreaDatabase areaDatabase = new AreaDatabase(AppContext.getInstance());
    String areaCode = AppContext.getInstance().getLoginUser().getAreaCode();
    String whereCode;
    // A code ending in "0000" is cut by four characters, so "450000" gives the prefix "45", and
    // its child areas are queried. An "all" entry built from that prefix is placed first.
    if (areaCode.endsWith("0000")) {
      city = areaCode.substring(0, areaCode.trim().length() - 4);
      parentList.add(0, new Area("全部", city, "0"));
      whereCode = " where  parentId = '" + city + "'";
    } else if (areaCode.endsWith("00")) {
      // A code ending in "00" loses two characters, so "450100" gives "4501", and the same child
      // query and "all" entry follow.
      city = areaCode.substring(0, areaCode.trim().length() - 2);
      whereCode = " where  parentId = '" + city + "'";
      parentList.add(0, new Area("全部", city, "0"));
    } else {
      // Any other code is a single district: only that area is loaded and no "all" entry is added.
      whereCode = " where  code = '" + areaCode + "'";
    }
    parentList.addAll(areaDatabase.query(whereCode));

    adapter1 = new ArrayDropdownAdapter(this, R.layout.dropdown_light_item_1line, lstString1);
    menu1.setAdapter(adapter1);
    adapter2 = new ArrayDropdownAdapter(this, R.layout.dropdown_light_item_1line, lstString2);
    menu2.setAdapter(adapter2);

    // If nothing was found, no dropdown listener is attached, and city keeps its earlier value
    // until the extras below.
    if (parentList.size() > 0) {
      // The first entry starts out selected, so its code becomes both the filter and the parent
      // code.
      city = parentList.get(0).getCode();
      parentCode = parentList.get(0).getCode();
      for (int i = 0; i < parentList.size(); i++) {
        String dataType = parentList.get(i).getName();
        lstString1.add(dataType);
      }
      adapter1.notifyDataSetChanged();
      menu1.setTitle(parentList.get(0).getName());

      childList.clear();
      adapter2.notifyDataSetChanged();

      // This query uses the same prefix match as the click handler, so the initial district list
      // matches the one shown when the same parent is picked again.
      childList = areaDatabase.query(" where parentId like '" + parentList.get(0).getCode() + "%'");
      // The child "all" entry uses code "0" as a marker, which the menu2 handler maps back to
      // parentCode.
      childList.add(0, new Area("全部", "0", "0"));

      for (int i = 0; i < childList.size(); i++) {
        String dataType = childList.get(i).getName();
        lstString2.add(dataType);
      }
      adapter2.notifyDataSetChanged();

      menu1.getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
      menu1.getListView()
          .setDivider(ContextCompat.getDrawable(SlaughterHouseListActivity.this, R.drawable.inset_divider));
      menu1.getListView().setDividerHeight(1);
      menu1.setOnItemClickListener(new OnDropdownItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          // A parent pick resets both codes, empties the child list and reloads before the
          // children for the new parent are queried.
          city = parentList.get(position).getCode();
          parentCode = parentList.get(position).getCode();
          lstString2.clear();
          adapter2.notifyDataSetChanged();
          requestData();

          childList = areaDatabase.query(" where parentId like '"
              + parentList.get(position).getCode()
              + "%'");
          childList.add(0, new Area("全部", "0", "0"));
          // The child title goes back to "all" because the old child selection no longer belongs
          // to the new parent.
          menu2.setTitle("全部");
          if (!parentList.get(position).equals("450")) {
            for (int i = 0; i < childList.size(); i++) {
              String dataType = childList.get(i).getName();
              lstString2.add(dataType);
            }
          }
          adapter2.notifyDataSetChanged();
        }
      });

      menu2.getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
      menu2.getListView()
          .setDivider(ContextCompat.getDrawable(SlaughterHouseListActivity.this, R.drawable.inset_divider));
      menu2.getListView().setDividerHeight(1);
      menu2.setOnItemClickListener(new OnDropdownItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          // Picking the "all" child (code "0") filters by the whole parent region; any other pick
          // filters by that child's code.
          city = childList.get(position).getCode().equals("0")
              ? parentCode
              : childList.get(position).getCode();
          requestData();
        }
      });
    }

    // Extras from the search screen are read after the dropdowns are set up, so their city
    // replaces the one chosen above while the dropdown titles stay unchanged.
    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      city = bundle.getString("city", "");
      search = bundle.getString("search", "");
    }
    SlaughterHouseListFragment listFragment = SlaughterHouseListFragment.newInstance();
    // The fragment serves as the list view and this activity as the EmptyView, and the filters are
    // set before the fragment is added.
    mPresenter = new SlaughterHouseListPresenter(listFragment, this);
    mPresenter.setSearch(city, search);
    addFragment(R.id.fl_content, listFragment);
    // Tapping the empty layout retries with the current filters.
    mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        requestData();
      }
    });
  }

  /**
   * 请求数据
   */
  private void requestData() {
    // The empty layout is set to error type 2 before each refresh.
    mEmptyLayout.setErrorType(2);
    mPresenter.setSearch(city, search);
    mPresenter.onRefreshing();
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
  public void NetError() {
    mEmptyLayout.setErrorType(1);
  }

  @Override
  public void showError(String error) {
  }

  @Override
  public void showSearchError(String error) {

  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // The null check covers a destroy that comes before initWidget has created the presenter.
    if (mPresenter != null) {
      mPresenter.onDetached();
    }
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

  @Override public void onClick(View v) {

  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {

    getMenuInflater().inflate(R.menu.add_search_menu, menu);
    return true;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.menu_add:
        // Adding a record is allowed only when the user's role text contains the administrator
        // word; anyone else gets a closable notice.
        if (AppContext.getInstance().getLoginUser().getRole().indexOf("管理员") > -1) {
          SlaughterHouseEditActivity.show(SlaughterHouseListActivity.this, new Bundle());
        } else {
          DialogHelper.getConfirmDialog(this, "提示", "您的权限不足，请联系管理员!", "关闭", null, null).show();
        }
        break;
      case R.id.menu_search:
        Bundle bunder = new Bundle();
        // The search screen receives the current region filter so its results stay in the same
        // area.
        bunder.putString("city", city);
        SlaughterHouseListSearchActivity.show(SlaughterHouseListActivity.this, bunder);
        break;
    }
    return super.onOptionsItemSelected(item);
  }
}
