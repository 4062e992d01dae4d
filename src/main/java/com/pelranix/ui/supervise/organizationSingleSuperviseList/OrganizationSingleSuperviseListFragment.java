/*
 * Supplies the list screen's adapter and opens a detail screen when a row is tapped. Its presenter
 * is attached by the presenter's constructor through setPresenter, not by this fragment. Loading,
 * paging and refresh handling come from BaseListFragment, which calls into the presenter.
 */
package com.pelranix.ui.supervise.organizationSingleSuperviseList;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.SuperviseQueryItem;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.ui.harmless.supervise.detail.HarmlessSuperviseDetailActivity;
import com.pelranix.ui.highWayCheckPoint.supervise.detail.HighWaySuperviseDetailActivity;
import com.pelranix.ui.slaughterHouseDaily.detail.SlaughterHouseDailySuperviseDetailActivity;
import com.pelranix.ui.supervisionOpinion.detail.SupervisionOpinionDetailActivity;

/**
 * Description:检查结果列表界面
 */
public class OrganizationSingleSuperviseListFragment extends BaseListFragment<OrganizationSingleSuperviseListContract.Presenter, SuperviseQueryItem>
        implements OrganizationSingleSuperviseListContract.View {

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    /**
     * Takes no arguments. The filters reach the presenter from the hosting activity, not from
     * fragment arguments.
     */
    public static OrganizationSingleSuperviseListFragment newInstance() {
        return new OrganizationSingleSuperviseListFragment();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void showNoMore() {

    }

    @Override
    public void showNetworkError(int resId) {

    }

    @Override
    protected ListBaseAdapter<SuperviseQueryItem> getListAdapter() {
        return new OrganizationSingleSuperviseListAdapter();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SuperviseQueryItem item = ((OrganizationSingleSuperviseListAdapter) mAdapter).getItem(position);
        Bundle bundle = new Bundle();
        // Only the item's guid is forwarded. Each detail screen receives it as a string under the
        // "guid" key.
        bundle.putString("guid", String.valueOf(item.getGuid()));
        // The item's type string, "1" to "12", picks the detail screen. Any other value opens
        // nothing.
        switch (item.getType()) {
            case "1":
                UIHelper.showStockYardsSuperviseDetail(getContext(), bundle);
                break;
            case "2":
                UIHelper.showSlaughterHouseSuperviseDetail(getContext(), bundle);
                break;
            case "3":
                UIHelper.showSlaughterHouseQuarantineSuperviseDetail(getContext(), bundle);
                break;
            case "4":
                UIHelper.showQuarantineStationSuperviseDetail(getContext(), bundle);
                break;
            case "5":
                UIHelper.showOrganizationSuperviseDetail(getContext(), bundle);
                break;
            case "6":
                UIHelper.showVeterinaryDrugEnterpriseSuperviseDetail(getContext(), bundle);
                break;
            case "7":
                UIHelper.showDrugUseSuperviseDetail(getContext(), bundle);
                break;
            case "8":
                UIHelper.showAnimalHospitalSuperviseDetail(getContext(), bundle);
                break;
            case "9":
                SupervisionOpinionDetailActivity.show(getContext(), bundle);
                break;
            case "10":
                SlaughterHouseDailySuperviseDetailActivity.show(getContext(), bundle);
                break;
            case "11":
                HarmlessSuperviseDetailActivity.show(getContext(), bundle);
                break;
            case "12":
                HighWaySuperviseDetailActivity.show(getContext(), bundle);
                break;
        }
    }
}
