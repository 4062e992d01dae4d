/*
 * Shows the urgent-document list using the shared recycler fragment, supplying an
 * UrgentDocListAdapter and reacting to row taps. A tap puts the item's official ID into a bundle
 * under the key guid. It then picks a detail screen by comparing the item's official type with a
 * fixed list of type names, and an unknown type only shows a toast. The presenter is attached from
 * outside, when the presenter's constructor calls setPresenter on this view.
 */
package com.pelranix.ui.document.detail.urgentList;

import android.os.Bundle;
import android.view.View;

import com.pelranix.AppContext;
import com.pelranix.adapter.BaseRecyclerAdapter;
import com.pelranix.base.fragments.BaseRecyclerFragment;
import com.pelranix.bean.DocumentStep;
import com.pelranix.comm.utils.UIHelper;

public class UrgentDocListFragment extends BaseRecyclerFragment<UrgentDocListContract.PresenterImpl, DocumentStep> implements UrgentDocListContract.ViewImpl {

    /**
     * Creates a fragment with no arguments; the search term reaches the presenter instead.
     */
    static UrgentDocListFragment newInstance() {
        return new UrgentDocListFragment();
    }

    @Override
    protected void initData() {
        // The following cast relies on getAdapter returning an UrgentDocListAdapter, and the host
        // context must implement View.OnClickListener, as UrgentDocListActivity does, or the cast
        // fails.
        super.initData();
        ((UrgentDocListAdapter)mAdapter).setCommentListener((View.OnClickListener) getContext());
    }


    @Override
    protected void onItemClick(DocumentStep model, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("guid",model.getOfficialID());
        // Comparisons are exact string matches and the first matching type wins; a null official
        // type throws here before any branch is tried.
        if(model.getOfficialType().equals("休假")){
            UIHelper.showHolidayDetail(getContext(),bundle);
        }else if(model.getOfficialType().equals("发文笺")){
            UIHelper.showDispatchDetail(getContext(),bundle);
        }else if(model.getOfficialType().equals("传阅件")){
            UIHelper.showCirculateDocumentDetail(getContext(),bundle);
        }else if(model.getOfficialType().equals("急办件")){
            UIHelper.showUrgentDetail(getContext(),bundle);
        }else if(model.getOfficialType().equals("来文处理")){
            UIHelper.showReceiveDocumentDetail(getContext(),bundle);
        }else if(model.getOfficialType().equals("请假")){
            UIHelper.showAskDetail(getContext(),bundle);
        }else if(model.getOfficialType().equals("出差")){
            UIHelper.showBusinessDetail(getContext(),bundle);
        }else if(model.getOfficialType().equals("用车")){
            UIHelper.showUseCarDetail(getContext(),bundle);
        }else if(model.getOfficialType().equals("用章")){
            UIHelper.showSealDetail(getContext(),bundle);
        }else if(model.getOfficialType().equals("租车")){
            UIHelper.showCarRentalDetail(getContext(),bundle);
        }else if(model.getOfficialType().equals("乘飞机")){
            UIHelper.showFlyDetail(getContext(),bundle);
        }else if(model.getOfficialType().equals("财务用款")){
            UIHelper.showFundsDetail(getContext(),bundle);
        }else if(model.getOfficialType().equals("小额办公用品")){
            UIHelper.showOfficeSuppliesDetail(getContext(),bundle);
        }else if(model.getOfficialType().equals("维修报告")){
            UIHelper.showRepairReportDetail(getContext(),bundle);
        }else if(model.getOfficialType().equals("固定资产购置")){
            UIHelper.showAssetAcquisitionDetail(getContext(),bundle);
        }else if(model.getOfficialType().equals("国有资产处置")){
            UIHelper.showAssetsDisposalDetail(getContext(),bundle);
        }else {
            AppContext.showToast("正在整合中,敬请期待....");
        }
    }

    @Override
    protected BaseRecyclerAdapter<DocumentStep> getAdapter() {
        return new UrgentDocListAdapter(this);
    }

}
