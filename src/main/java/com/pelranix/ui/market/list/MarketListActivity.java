/*
 * Builds a two-level area filter from the local area database, hosts MarketListFragment, and shows
 * loading, empty, error and count states around the list. Picking a first-menu entry sets city,
 * clears county and reloads the second menu's children. Picking a second-menu entry sets county.
 * Both picks push city, county and search into the presenter and refresh. The presenter gets the
 * fragment as its list view and this activity as its EmptyView, and reports each request's outcome
 * back through the EmptyView methods. initWidget uses menu1, menu2 and mEmptyLayout at once, so
 * MarketListActivity_ViewBinding must already have filled them.
 */
package com.pelranix.ui.market.list;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import com.pelranix.comm.widget.dropdownMenu.ArrayDropdownAdapter;
import com.pelranix.comm.widget.dropdownMenu.DropdownMenu;
import com.pelranix.comm.widget.dropdownMenu.OnDropdownItemClickListener;
import com.pelranix.ui.empty.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：市场列表
 */
public class MarketListActivity extends BaseBackActivity implements View.OnClickListener, MarketListContract.EmptyView {

    /**
     * Filled from the layout by MarketListActivity_ViewBinding. menu1 lists the parent areas,
     * menu2 lists the children of the chosen parent.
     */
    EmptyLayout mEmptyLayout;
    DropdownMenu menu1;
    DropdownMenu menu2;
    TextView tvCount;
    LinearLayout ll_count;

    private MarketListContract.Presenter mPresenter;
    /**
     * The current filter sent to the presenter. It starts from the Intent extras and is then
     * replaced by menu picks. An empty string means no filter on that field.
     */
    private String city;
    private String county;
    private String search;
    private Context mContext;
    /**
     * Each list holds the Area rows behind a menu in the same order as that menu's name array, so
     * a click position indexes straight into the list.
     */
    private List<Area> parentList = new ArrayList<>();
    private List<Area> childList = new ArrayList<>();

    @Override
    protected void initWidget() {
        super.initWidget();

        mContext = this;

        String where = "";
        final AreaDatabase db = new AreaDatabase(AppContext.getInstance());
        if (AppContext.getInstance().getLoginUser().getAreaCode().equals("450")) {//有的角色只能访问属于自己区域信息
            where = " where  parentId = 45 ";
        }else {
            where = " where  code = '" + AppContext.getInstance().getLoginUser().getAreaCode() + "'";
        }
        // parentList.get(0) below needs at least one row. An empty query result throws
        // IndexOutOfBoundsException before any menu is set up.
        parentList = db.query(where);
        String[] parentNames = new String[parentList.size()];
        for (int i = 0; i < parentList.size(); i++) {
            parentNames[i] = parentList.get(i).getName();
        }
        // Only the title changes here. city keeps its value from the extras until the user picks
        // an entry.
        menu1.setTitle(parentList.get(0).getName());

        // Children are matched by prefix, so any parentId that starts with the parent's code
        // matches. For example, code "4501" matches parentId "4501" and "450101".
        childList = db.query(" where parentId like '" + parentList.get(0).getCode() + "%'");
        // A placeholder at index 0 with code "0". The menu2 listener turns a pick of it into an
        // empty county, meaning all children.
        childList.add(0, new Area("无", "0", "0"));
        String[] childNames = new String[childList.size()];
        for (int i = 0; i < childList.size(); i++) {
            childNames[i] = childList.get(i).getName();
        }

        menu1.setAdapter(new ArrayDropdownAdapter(this, R.layout.dropdown_light_item_1line, parentNames));
        menu1.getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        menu1.getListView().setDivider(ContextCompat.getDrawable(this, R.drawable.inset_divider));
        menu1.getListView().setDividerHeight(1);

        menu1.setOnItemClickListener(new OnDropdownItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                city = parentList.get(position).getName();
                // A parent whose trimmed name equals 自治区本级 clears city, so the request carries no
                // city filter.
                city = city.trim().equals("自治区本级") ? "" : city;
                // The old county belongs to the previous parent's child list, so it is dropped.
                county = "";
                mPresenter.setSearch(city, county, search);
                requestData();

                // The child list is rebuilt only after the request has been issued. It replaces
                // childList, so later menu2 positions index the new list.
                childList = db.query(" where parentId like '" + parentList.get(position).getCode() + "%'");//区
                childList.add(0, new Area("无", "0", "0"));
                String[] childNames = new String[childList.size()];
                for (int i = 0; i < childList.size(); i++) {
                    childNames[i] = childList.get(i).getName();
                }
                // mContext is used because `this` inside the anonymous listener is the listener,
                // not the activity.
                menu2.setAdapter(new ArrayDropdownAdapter(mContext, R.layout.dropdown_light_item_1line, childNames));
            }
        });

        menu2.setAdapter(new ArrayDropdownAdapter(this, R.layout.dropdown_light_item_1line, childNames));
        menu2.getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        menu2.getListView().setDivider(ContextCompat.getDrawable(this, R.drawable.inset_divider));
        menu2.getListView().setDividerHeight(1);

        menu2.setOnItemClickListener(new OnDropdownItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                county = childList.get(position).getName();
                // The choice is made by the code, not the name. Any child with code "0", including
                // the placeholder, yields an empty county.
                county = childList.get(position).getCode().equals("0") ? "" : county;
                mPresenter.setSearch(city, county, search);
                requestData();
            }
        });

        // Without extras, city, county and search stay null and are passed to the presenter as
        // null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            city = bundle.getString("city", "");
            county = bundle.getString("county", "");
            search = bundle.getString("search", "");
        }
        MarketListFragment fragment = MarketListFragment.newInstance();
        // The presenter constructor calls fragment.setPresenter, so the fragment has its presenter
        // before it is added at 120.
        mPresenter = new MarketListPresenter(fragment, this);
        mPresenter.setSearch(city, county, search);
        addFragment(R.id.fl_content, fragment);
        // Tapping the empty or error layout retries with the current filter.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_market_list;
    }

    /**
     * Shows the loading state, re-pushes the filter, then refreshes. Refreshing resets the
     * presenter to page 1.
     */
    private void requestData() {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        mPresenter.setSearch(city, county, search);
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
    public void showError(String info) {

    }

    @Override
    public void showSearchError(String info) {

    }

    @Override
    public void NetError() {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPresenter is only created in initWidget, so it is null if the activity is destroyed
        // before that runs.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    @Override
    public void showCount(int count) {
        // For example, a count of 12 shows 总共12条记录.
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
    public void onClick(View v) {

    }
}
