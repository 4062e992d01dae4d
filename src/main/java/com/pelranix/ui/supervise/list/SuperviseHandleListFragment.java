/*
 * List fragment that supplies the row adapter and, on tap, opens the detail screen that matches
 * the item's type code. Loading, refresh and paging come from BaseListFragment, using the
 * presenter set by SuperviseHandleListPresenter's constructor. showNoMore and showNetworkError do
 * nothing here, so the presenter's end-of-paging and load-more error signals change nothing in
 * this class.
 */
package com.pelranix.ui.supervise.list;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.SuperviseHandleItem;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.ui.harmless.supervise.handleDetail.HarmlessSuperviseHandleDetailActivity;
import com.pelranix.ui.highWayCheckPoint.supervise.handleDetail.HighWaySuperviseHandleDetailActivity;
import com.pelranix.ui.slaughterHouseDaily.handleDetail.SlaughterHouseDailySuperviseHandleDetailActivity;
import com.pelranix.ui.supervisionOpinion.handleDetail.SupervisionOpinionHandleDetailActivity;

public class SuperviseHandleListFragment
        extends BaseListFragment<SuperviseHandleListContract.Presenter, SuperviseHandleItem>
        implements SuperviseHandleListContract.View {



    /**
     * Takes no arguments; the search term reaches the presenter through the activity instead.
     */
    public static SuperviseHandleListFragment newInstance() {
        SuperviseHandleListFragment fragment = new SuperviseHandleListFragment();
        return fragment;
    }

    @Override
    protected ListBaseAdapter<SuperviseHandleItem> getListAdapter() {
        // Returns a new adapter on each call.
        return new SuperviseHandleListAdapter();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SuperviseHandleItem item = mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        // Every detail screen receives only the item's guid, as a string under "guid".
        bundle.putString("guid",String.valueOf(item.getGuid()));
        // Switching on a String throws NullPointerException when the type is null; a code outside
        // "1" to "12" opens nothing.
        switch (item.getType()){
            // 养殖场
            case "1":
                UIHelper.showStockYardsSuperviseHandleDetail(getContext(),bundle);
                break;
            // 屠宰场
            case "2":
                UIHelper.showSlaughterHouseSuperviseHandleDetail(getContext(),bundle);
                break;
            // 屠宰场检疫
            case "3":
                UIHelper.showSlaughterHouseQuarantineSuperviseHandleDetail(getContext(),bundle);
                break;
            // 检疫站
            case "4":
                UIHelper.showQuarantineStationSuperviseHandleDetail(getContext(),bundle);
                break;
            // 机构
            case "5":
                UIHelper.showOrganizationSuperviseHandleDetail(getContext(),bundle);
                break;
            // 兽药企业
            case "6":
                UIHelper.showDrugEnterpriseSuperviseHandleDetail(getContext(),bundle);
                break;
            // 兽药使用场所
            case"7":
                UIHelper.showDrugUseSuperviseHandleDetail(getContext(),bundle);
                break;
            // 动物诊疗场所
            case"8":
                UIHelper.showAnimalHospitalSuperviseHandleDetail(getContext(),bundle);
                break;
            // 监督意见
            case "9":
                // Codes "9" to "12" start their detail activities directly, while "1" to "8" go
                // through UIHelper.
                SupervisionOpinionHandleDetailActivity.show(getContext(), bundle);
                break;
            // 屠宰日志
            case "10":
                SlaughterHouseDailySuperviseHandleDetailActivity.show(getContext(), bundle);
                break;
            // 无害化处理
            case "11":
                HarmlessSuperviseHandleDetailActivity.show(getContext(), bundle);
                break;
            // 公路检查站
            case "12":
                HighWaySuperviseHandleDetailActivity.show(getContext(), bundle);
                break;

        }

    }

    @Override
    protected void initData() {
        // Adds nothing to the base data setup.
        super.initData();
    }

    /**
     * Left empty, so saved state is not restored here.
     */
    @Override
    protected void init(Bundle savedInstanceState) {

    }

    /**
     * Empty, so a short final page gives no visible end-of-list signal from this class.
     */
    @Override
    public void showNoMore() {

    }

    /**
     * Empty, so load-more failures show nothing from this class.
     */
    @Override
    public void showNetworkError(int error_network) {

    }
}
