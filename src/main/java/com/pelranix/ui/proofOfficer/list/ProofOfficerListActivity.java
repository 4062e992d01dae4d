/*
 * Shows a paged list of records filtered by area. Two dropdown menus pick a parent area and an
 * optional child area, both read from the local area database, starting from the logged-in user's
 * area code. The chosen code goes into city, which is pushed to the presenter together with search
 * before each refresh. The activity is the presenter's empty view and controls the empty layout
 * and the record count bar. Its options menu offers an add notice and a search screen.
 */
package com.pelranix.ui.proofOfficer.list;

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
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.comm.widget.dropdownMenu.ArrayDropdownAdapter;
import com.pelranix.comm.widget.dropdownMenu.DropdownMenu;
import com.pelranix.comm.widget.dropdownMenu.OnDropdownItemClickListener;
import com.pelranix.ui.empty.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

public class ProofOfficerListActivity extends BaseBackActivity implements View.OnClickListener,ProofOfficerListContract.EmptyView {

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

    private ArrayDropdownAdapter parentAdapter;
    private ArrayDropdownAdapter childAdapter;

    /**
     * parentList and childList hold the Area rows, and parentItem and childItem hold their names
     * in the same order. The adapters read only the name lists, so a menu position indexes both.
     */
    private List<Area> parentList = new ArrayList<Area>();
    private List<Area> childList = new ArrayList<Area>();

    private List<String> childItem = new ArrayList<>();
    private List<String> parentItem = new ArrayList<>();
    /**
     * parentCode keeps the last chosen parent area so that choosing the none child can fall back
     * to it. city is the code actually sent to the presenter.
     */
    private String parentCode;
    private String city;
    private String search;

    private ProofOfficerListContract.Presenter mPresenter;
    private Context mContext;

    @Override
    protected void initWidget() {
        super.initWidget();

        mContext = this;

        AreaDatabase areaDatabase = new AreaDatabase(AppContext.getInstance());

        String parentId = AppContext.getInstance().getLoginUser().getAreaCode();

        // Chooses the first menu's areas from the user's code. The 0000 test comes first because
        // such a code also ends in 00. For example, "120000" lists children of "12", "123400"
        // lists children of "1234", and any other code, such as "123456", lists only that one
        // area.
        if(parentId.endsWith("0000")){

            parentList = areaDatabase.query(" where  parentId = '"+parentId.substring(0,parentId.trim().length()-4)+"'");

        }
        else if(parentId.endsWith("00")){
            parentList = areaDatabase.query(" where  parentId = '"+parentId.substring(0,parentId.trim().length()-2)+"'");

        }else{
            parentList = areaDatabase.query(" where  code = '"+parentId+"'");

        }


        parentAdapter = new ArrayDropdownAdapter<String>(this,
                R.layout.dropdown_light_item_1line, parentItem);
        menu1.setAdapter(parentAdapter);

        childAdapter = new ArrayDropdownAdapter<String>(ProofOfficerListActivity.this,
                R.layout.dropdown_light_item_1line, childItem);
        menu2.setAdapter(childAdapter);

        // With no matching areas, both menus stay empty and get no listeners, and city stays null
        // unless the extras supply one.
        if(parentList.size()>0){

            city = parentList.get(0).getCode();
            parentCode = parentList.get(0).getCode();
            for (int i = 0; i < parentList.size(); i++) {
                parentItem.add(parentList.get(i).getName());
            }
            parentAdapter.notifyDataSetChanged();

            menu1.setTitle(parentList.get(0).getName());


            // childList is replaced by the query below; childItem, which the adapter shows, is the
            // list that gets filled.
            childList.clear();
            childAdapter.notifyDataSetChanged();

            childList = areaDatabase.query(" where parentId like '"+parentList.get(0).getCode()+"%'");

            // A none entry with code "0" goes in at index 0. This shifts the child positions by
            // one against the query result, and position 0 means no child area.
            childList.add(0,new Area("无","0","0"));

            for (int i = 0; i < childList.size(); i++) {
                childItem.add(childList.get(i).getName());
            }
            childAdapter.notifyDataSetChanged();

            menu1.getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            menu1.getListView().setDivider(
                    ContextCompat.getDrawable(this, R.drawable.inset_divider));
            menu1.getListView().setDividerHeight(1);

            menu1.setOnItemClickListener(new OnDropdownItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Picking a parent resets both city and parentCode to that parent and clears
                    // the child names. It then refreshes the list for the parent before rebuilding
                    // the child menu from that parent's areas.
                    city = parentList.get(position).getCode();
                    // 记录父地址，当二级地址为选择，或无法选择的时候赋值当前城
                    parentCode = parentList.get(position).getCode();
                    childItem.clear();
                    childAdapter.notifyDataSetChanged();
                    requestData();
                    childList = areaDatabase.query(" where parentId like '"+parentList.get(position).getCode()+"%'");
                    childList.add(0,new Area("无","0","0"));
                    menu2.setTitle("无");
                    if (!parentList.get(position).equals("450")) {
                        for (int i = 0; i < childList.size(); i++) {
                            childItem.add(childList.get(i).getName());
                        }
                    }
                    childAdapter.notifyDataSetChanged();
                }
            });

            menu2.getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            menu2.getListView().setDivider(
                    ContextCompat.getDrawable(this, R.drawable.inset_divider));
            menu2.getListView().setDividerHeight(1);
            menu2.setOnItemClickListener(new OnDropdownItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // For example, position 0 is the none entry with code "0", so city falls back
                    // to parentCode; any other position sends that child's own code.
                    city = childList.get(position).getCode().equals("0") ?parentCode: childList.get(position).getCode();
                    requestData();
                }
            });

        }


        // Extras override the default area. With a bundle, city is replaced even when its key is
        // absent (becoming an empty string), and search is set the same way. Without a bundle,
        // search stays null.
        Bundle bundle = getIntent().getExtras();

        if(bundle!=null){

            city = bundle.getString("city","");
            search = bundle.getString("search","");
        }

        ProofOfficerListFragment proofOfficerListFragment = ProofOfficerListFragment.newInstance();

        // The presenter receives the filters before the fragment is added.
        mPresenter = new ProofOfficerListPresenter(proofOfficerListFragment,this);
        mPresenter.setSearch(city,search);

        addFragment(R.id.fl_content,proofOfficerListFragment);

    }

    private void requestData(){
        // The empty layout is set to type 2 before the new request. showSuccess later hides it,
        // and showNotData switches it to type 3.
        mEmptyLayout.setErrorType(2);
        // setSearch runs before onRefreshing so that the refresh reads the newly chosen city.
        mPresenter.setSearch(city,search);
        mPresenter.onRefreshing();

    }

    /**
     * Errors are not shown on this screen; the empty layout keeps whatever type it was last given.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    public void showSearchError(String msg) {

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
    public void onClick(View view) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mPresenter != null){
            mPresenter.onDetached();
        }

    }

    @Override
    public void showCount(int count) {
        // For example, a count of 25 shows "总共25条记录".
        tvCount.setText("总共"+count+"条记录");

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

        //添加menu菜单
        getMenuInflater().inflate(R.menu.add_search_menu,menu);

        return true;
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        switch (id){

            // Adding is not offered on the device; a dialog shows the please_add_in_computer
            // string with a close button.
            case R.id.menu_add:
                DialogHelper.getMessageDialog(
                        this," 提示",
                        getString(R.string.please_add_in_computer),
                        "关闭").show();
                break;

            case R.id.menu_search:

                // Opens the search screen with an empty bundle, so the current city and search are
                // not passed along.
                UIHelper.showProofOfficerSearch(this,new Bundle());
                break;


            default:
                break;
        }
        // Both handled items still return the base class result instead of true.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_proofofficer_list;
    }
}
