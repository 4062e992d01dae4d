/*
 * Shows the paged list through BaseListFragment, supplying DrugEnterpriseListAdapter for rows and
 * opening a detail screen when a row is tapped; DrugEnterpriseListPresenter attaches itself
 * through setPresenter in its constructor.
 */
package com.pelranix.ui.drug.drugEnterprise.list;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.VeterinaryDrugEnterpriseItem;
import com.pelranix.comm.utils.UIHelper;

public class DrugEnterpriseListFragment extends BaseListFragment<DrugEnterpriseListContract.Presenter, VeterinaryDrugEnterpriseItem>
        implements DrugEnterpriseListContract.View {

    public static DrugEnterpriseListFragment newInstance() {
        return new DrugEnterpriseListFragment();
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected ListBaseAdapter<VeterinaryDrugEnterpriseItem> getListAdapter() {
        // A new adapter is made on each call.
        return new DrugEnterpriseListAdapter();
    }

    @Override
    public void showNetworkError(int resId) {

    }

    @Override
    public void showNoMore() {

    }


    /**
     * The tapped item's id goes to the detail screen as a string under "id", e.g. id 17 becomes
     * "17".
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VeterinaryDrugEnterpriseItem news = mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", String.valueOf(news.getId()));
        UIHelper.showVeterinaryDrugEnterpriseDetail(getContext(), bundle);

    }
}
