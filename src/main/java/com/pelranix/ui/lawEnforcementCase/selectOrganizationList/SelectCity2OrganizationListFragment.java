/*
 * Shows the city-to-organization groups in a vertical RecyclerView through the footerless adapter
 * and reports a tapped organization to the presenter. The adapter shares this fragment's list
 * field, so showData only appends to that list and calls notifyDataSetChanged. A tap on a row
 * reads the name from the same list, hands it to the presenter and closes the host activity.
 */
package com.pelranix.ui.lawEnforcementCase.selectOrganizationList;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.City2Organization;
import com.pelranix.bean.Department;
import com.pelranix.comm.utils.TLog;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class SelectCity2OrganizationListFragment extends BaseMvpFragment<SelectCity2OrganizationListContract.Presenter> implements SelectCity2OrganizationListContract.View, View.OnClickListener {

    protected OrganizationNoFooterAdapter adapter;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    /**
     * Created once and passed to the adapter. It must be changed in place, never reassigned, or
     * the adapter keeps showing the old list.
     */
    private ArrayList<City2Organization> list = new ArrayList<>();

    public static SelectCity2OrganizationListFragment newInstance() {
        return new SelectCity2OrganizationListFragment();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new OrganizationNoFooterAdapter(getContext(),list);
        adapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                // The positions come from the adapter, which counts this same list, so they index
                // it directly. Group 0, child 0 is the prepended entry, so tapping it posts "全部".
                String organizationName = list.get(groupPosition).getChildren().get(childPosition).getName();
                mPresenter.selectOrganization(organizationName);
                // The activity closes right after the name is posted. Nothing is returned to the
                // caller through a result.
                getActivity().finish();
            }
        });
        rvContent.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_city_organization;
    }

    @Override
    public void showMessage(String msg) {
        AppContext.showToast(msg);
    }



    @Override
    public void onClick(View v) {
    }

    @Override
    public void showData(List<City2Organization> listBeans) {

        //在列表顶部加入“全部”选项
        City2Organization city2Organization = new City2Organization();
        // The prepended group has an empty header title and exactly one child with an empty code.
        // This gives the list a first row that selects every organization.
        city2Organization.setName("");
        city2Organization.setCode("");

        Department department = new Department();
        department.setCode("");
        department.setName("全部");

        List<Department> departments = new ArrayList<>();
        departments.add(department);
        city2Organization.setChildren(departments);

        list.add(city2Organization);

        // Adds the items after whatever the list already holds. The list is not cleared here, so
        // each call prepends another "全部" group ahead of its items.
        list.addAll(listBeans);
        TLog.log("list:"+list.size());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showNetworkError(int errorState) {

    }
}
