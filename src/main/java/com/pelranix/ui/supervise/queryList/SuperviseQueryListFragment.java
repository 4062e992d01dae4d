/*
 * Shows the supervision query results as a paged list built on BaseListFragment, and opens a
 * detail screen when a row is tapped. Loading, paging and refreshing are left to the base class
 * and the presenter. This class supplies the row adapter and maps each item's type code to the
 * matching detail screen.
 */
package com.pelranix.ui.supervise.queryList;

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

public class SuperviseQueryListFragment extends BaseListFragment<SuperviseQueryListContract.Presenter,SuperviseQueryItem> implements SuperviseQueryListContract.View {
    public static SuperviseQueryListFragment newInstance() {
        SuperviseQueryListFragment fragment = new SuperviseQueryListFragment();
        return fragment;
    }
    @Override
    public void showNoMore() {

    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected ListBaseAdapter<SuperviseQueryItem> getListAdapter() {
        // Supplies the row renderer to the base list; a new adapter is returned on each call.
        return new SuperviseQueryListAdapter();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SuperviseQueryItem item=mAdapter.getItem(position);
        Bundle data=new Bundle();
        // Every detail screen receives the item's guid as a string under the key "guid".
        data.putString("guid",String.valueOf(item.getGuid()));
        // Type codes "1" to "8" open their screens through UIHelper, and "9" to "12" call the
        // detail activities' show methods directly. Any other code opens nothing. The order of the
        // cases does not matter, so "3" still reaches the slaughterhouse quarantine detail
        // although it is listed late.
        switch (item.getType()){
            case "1":{
                UIHelper.showStockYardsSuperviseDetail(getContext(),data);
                break;
            }
            case "2":{
                UIHelper.showSlaughterHouseSuperviseDetail(getContext(),data);
                break;
            }
            case "6":{
                UIHelper.showVeterinaryDrugEnterpriseSuperviseDetail(getContext(),data);
                break;
            }
            case "4":{
                UIHelper.showQuarantineStationSuperviseDetail(getContext(),data);
                break;
            }
            case "5":{
                UIHelper.showOrganizationSuperviseDetail(getContext(),data);
                break;
            }
            case "3":{
                UIHelper.showSlaughterHouseQuarantineSuperviseDetail(getContext(),data);
                break;
            }
            case "7":{
                UIHelper.showDrugUseSuperviseDetail(getContext(),data);
                break;
            }
            case "8":{
                UIHelper.showAnimalHospitalSuperviseDetail(getContext(),data);
                break;
            }
            case "9":{
                SupervisionOpinionDetailActivity.show(getContext(),data);
                break;
            }
            case "10":{
                SlaughterHouseDailySuperviseDetailActivity.show(getContext(),data);
                break;
            }
            case "11":
            {
                HarmlessSuperviseDetailActivity.show(getContext(),data);
                break;
            }
            case "12":
            {
                HighWaySuperviseDetailActivity.show(getContext(),data);
                break;
            }
        }
    }

    @Override
    public void showNetworkError(int emptyState) {

    }
}
