package com.pelranix.ui.document.newList;

import android.os.Bundle;
import android.view.View;

import com.pelranix.AppContext;
import com.pelranix.adapter.BaseRecyclerAdapter;
import com.pelranix.base.fragments.BaseRecyclerFragment;
import com.pelranix.bean.DocumentStep;
import com.pelranix.comm.utils.UIHelper;

public class NewDocumentListFragment extends BaseRecyclerFragment<NewDocumentListContract.PresenterImpl, DocumentStep> implements NewDocumentListContract.ViewImpl {

    /**
     * Takes no arguments; the host that creates it supplies the presenter.
     */
    static NewDocumentListFragment newInstance() {
        NewDocumentListFragment newsFragment = new NewDocumentListFragment();
        return newsFragment;
    }
    @Override
    protected void initData() {
        // Once the base setup has created mAdapter, the line below casts the host context to
        // View.OnClickListener and hands it to the adapter, so getContext() must return such a
        // listener or the cast throws ClassCastException.
        super.initData();
        ((NewDocumentListAdapter) mAdapter).setCommentListener((View.OnClickListener) getContext());
    }

    @Override
    protected void onItemClick(DocumentStep item, int position) {

        // Every detail screen receives the item's official id under the key "guid".
        Bundle mBundle = new Bundle();
        mBundle.putString("guid", item.getOfficialID());

        // Exact, case-sensitive matches on the official type choose one of sixteen UIHelper detail
        // screens, and the first match wins.
        if (item.getOfficialType().equals("休假")){
            UIHelper.showHolidayDetail(getContext(),mBundle);
        }
        else if (item.getOfficialType().equals("发文笺")){
            UIHelper.showDispatchDetail(getContext(),mBundle);
        }
        else if (item.getOfficialType().equals("来文处理")){
            UIHelper.showReceiveDocumentDetail(getContext(),mBundle);
        }
        else if (item.getOfficialType().equals("传阅件")){
            UIHelper.showCirculateDocumentDetail(getContext(),mBundle);
        }
        else if (item.getOfficialType().equals("急办件")){
            UIHelper.showUrgentDetail(getContext(),mBundle);
        }
        else if (item.getOfficialType().equals("请假")){
            UIHelper.showAskDetail(getContext(),mBundle);
        }
        else if (item.getOfficialType().equals("出差")){
            UIHelper.showBusinessDetail(getContext(),mBundle);
        }
        else if (item.getOfficialType().equals("用车")){
            UIHelper.showUseCarDetail(getContext(),mBundle);
        }
        else if (item.getOfficialType().equals("用章")){
            UIHelper.showSealDetail(getContext(),mBundle);
        }
        else if (item.getOfficialType().equals("租车")){
            UIHelper.showCarRentalDetail(getContext(),mBundle);
        }
        else if (item.getOfficialType().equals("乘飞机")){
            UIHelper.showFlyDetail(getContext(),mBundle);
        }
        else if (item.getOfficialType().equals("财务用款")){
            UIHelper.showFundsDetail(getContext(),mBundle);
        }
        else if (item.getOfficialType().equals("小额办公用品")){
            UIHelper.showOfficeSuppliesDetail(getContext(),mBundle);
        }
        else if (item.getOfficialType().equals("维修报告")){
            UIHelper.showRepairReportDetail(getContext(),mBundle);
        }
        else if (item.getOfficialType().equals("固定资产购置")){
            UIHelper.showAssetAcquisitionDetail(getContext(),mBundle);
        }
        else if (item.getOfficialType().equals("国有资产处置")){
            UIHelper.showAssetsDisposalDetail(getContext(),mBundle);
        }
        else {
            AppContext.showToast("正在整合中,敬请期待....");
        }
    }

    @Override
    protected BaseRecyclerAdapter<DocumentStep> getAdapter() {
        // The fragment itself serves as the adapter's callback.
        return new NewDocumentListAdapter(this);
    }
}
