/*
 * Shows the animal storage yard list screen: two dropdown menus pick a city and a county from the
 * local area database, and a list fragment shows the matching records. Each menu selection stores
 * the filter in city or county, passes it to the presenter with setSearch and calls requestData,
 * which puts the empty layout into its loading state and refreshes from page one. The activity
 * builds the presenter around the fragment and itself. List rows go to the fragment, while the
 * count, empty, success and error states come back here through EmptyView.
 */
package com.pelranix.ui.animalStorageYard.list;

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

import butterknife.BindView;

public class AnimalStorageYardListActivity extends BaseBackActivity implements View.OnClickListener,AnimalStorageYardListContract.EmptyView {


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

    private Context mContext;
    /**
     * These are the current filters. city and county start from the intent extras and are then
     * replaced by menu selections, which write an empty string for the catch-all entries; search
     * is set only from the extras.
     */
    private String city;
    private String county;
    private String search;

    /**
     * parentList backs menu1's items by position and childList backs menu2's. Both listeners index
     * these lists with the clicked position, so each list must stay in the same order as the
     * adapter built from it.
     */
    private List<Area> parentList=new ArrayList<>();
    private List<Area> childList=new ArrayList<>();
    private AnimalStorageYardListContract.Presenter mPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_animal_storage_yard;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mContext=this;
        // db is captured by menu1's listener, which queries the counties again on every city
        // click.
        AreaDatabase db = new AreaDatabase(AppContext.getInstance());
        /**
         * 地级市
         */
        String where =  "";
        // A login area code of exactly "450" lists every area whose parentId is 45. Any other code
        // lists only the area with that exact code, so such a user sees a single city entry.
        if (AppContext.getInstance().getLoginUser().getAreaCode().equals("450")) {
            where += " where  parentId = 45 ";
        } else {
            where += " where  code = '" + AppContext.getInstance().getLoginUser().getAreaCode() + "'";
        }

        parentList = db.query(where);
        String[] items = new String[parentList.size()];
        for (int i = 0; i < parentList.size(); i++) {
            items[i] = parentList.get(i).getName();
        }

        // The query must return at least one area, because get(0) on an empty list throws
        // IndexOutOfBoundsException. The first city titles menu1 and seeds the first county list.
        menu1.setTitle(parentList.get(0).getName());
        // Counties are the areas whose parentId starts with the city's code, matched with SQL LIKE
        // and a trailing %.
        childList = db.query(" where parentId like '" + parentList.get(0).getCode() + "%'");
        // Position 0 of the county menu is a placeholder built with two "0" values, which menu2's
        // listener expects to carry code "0".
        childList.add(0,new Area("无","0","0"));
        String[] items_2 = new String[childList.size()];
        for (int j = 0; j < childList.size(); j++) {
            items_2[j] = childList.get(j).getName();
        }

        menu1.setAdapter(new ArrayDropdownAdapter(this, R.layout.dropdown_light_item_1line, items));
        menu1.getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        menu1.getListView().setDivider(ContextCompat.getDrawable(this, R.drawable.inset_divider));
        menu1.getListView().setDividerHeight(1);
        menu1.setOnItemClickListener(new OnDropdownItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Picking a city clears the county, since the old county may not belong to the new
                // city. An entry whose trimmed name is 自治区本级 becomes an empty city.
                city = parentList.get(position).getName();
                city = city.trim().equals("自治区本级") ? "" : city;
                county = "";
                mPresenter.setSearch(city, county, search);
                // The request runs before the county menu is rebuilt, so it uses the cleared
                // county.
                requestData();
                /**
                 * 显示的县城
                 */
                childList = db.query(" where parentId like '" + parentList.get(position).getCode() + "%'");
                childList.add(0,new Area("无","0","0"));
                String[] items_2 = new String[childList.size()];
                for (int i = 0; i < childList.size(); i++) {
                    items_2[i] = childList.get(i).getName();
                }
                //重新加载县城数据
                menu2.setAdapter(new ArrayDropdownAdapter(mContext, R.layout.dropdown_light_item_1line, items_2));
            }
        });

        //区县
        menu2.setAdapter(new ArrayDropdownAdapter(this, R.layout.dropdown_light_item_1line, items_2));
        menu2.getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        menu2.getListView().setDivider(ContextCompat.getDrawable(this, R.drawable.inset_divider));
        menu2.getListView().setDividerHeight(1);
        menu2.setOnItemClickListener(new OnDropdownItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The placeholder at position 0 has code "0" and yields an empty county; any other
                // entry filters by its name. city keeps the last menu1 choice, or the extras value
                // if menu1 was never used.
                county = childList.get(position).getName();
                county = childList.get(position).getCode().equals("0") ? "" :county;
                mPresenter.setSearch(city, county, search);
                requestData();
            }
        });

        // Extras are read after the menus are set up but before the presenter exists. A missing
        // key defaults to an empty string, while a null bundle leaves all three fields null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            city = bundle.getString("city", "");
            county = bundle.getString("county", "");
            search = bundle.getString("search", "");
        }
        AnimalStorageYardListFragment fragment = AnimalStorageYardListFragment.newInstance();
        // The presenter's constructor calls setPresenter on the fragment, so the fragment is wired
        // before addFragment attaches it. The first filters come from the extras, not from the
        // first menu entries shown as titles.
        mPresenter = new AnimalStorageYardListPresenter(fragment,this);
        mPresenter.setSearch(city, county, search);
        addFragment(R.id.fl_content, fragment);

        //异常重新请求
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A retry repeats the last filters.
                requestData();
            }
        });
    }

    @Override
    public void onClick(View v) {
    }



    /**
     * 显示数量
     *
     * @param count
     */
    @Override
    public void showCount(int count) {
        // For example, a count of 37 shows 总共37条记录.
        tvCount.setText("总共" + count + "条记录");
    }

    /**
     * 显示总数
     */
    @Override
    public void showCountView() {
        ll_count.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏总数
     */
    @Override
    public void hideCountView(){
        ll_count.setVisibility(View.GONE);
    }



    /**
     * Called by both menus and by the retry tap. It always loads page one, because onRefreshing
     * resets the page counter.
     */
    private void requestData() {
        // 2: loading
        mEmptyLayout.setErrorType(2);
        mPresenter.setSearch(city, county, search);
        mPresenter.onRefreshing();
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showNotData() {
        // 3: no data
        mEmptyLayout.setErrorType(3);
    }

    @Override
    public void NetError() {
        // 1: network error
        mEmptyLayout.setErrorType(1);
    }

    @Override
    public void showSearchError(String error) {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check is needed because the presenter is created only near the end of initWidget.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

}
