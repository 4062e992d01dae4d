/*
 * Shows the received-document list in a recycler view, with ReceiveListPresenter as its presenter.
 * BaseRecyclerFragment supplies the adapter, paging and refresh. Tapping an item opens the detail
 * screen that matches its official type and passes the item's official ID under the "guid" key.
 */
package com.pelranix.ui.document.detail.receive.list;

import android.os.Bundle;
import android.view.View;

import com.pelranix.AppContext;
import com.pelranix.adapter.BaseRecyclerAdapter;
import com.pelranix.base.fragments.BaseRecyclerFragment;
import com.pelranix.bean.DocumentStep;
import com.pelranix.comm.utils.UIHelper;

public class ReceiveListFragment extends BaseRecyclerFragment<ReceiveListContract.PresenterImpl, DocumentStep> implements ReceiveListContract.ViewImpl {

    static ReceiveListFragment newInstance() {

        return new ReceiveListFragment();
    }
    @Override
    protected void initData() {
        // The cast that follows needs the host context to implement View.OnClickListener, as
        // ReceiveListActivity does; any other host throws ClassCastException.
        super.initData();
        ((ReceiveListAdapter) mAdapter).setCommentListener((View.OnClickListener) getContext());
    }

    @Override
    protected BaseRecyclerAdapter<DocumentStep> getAdapter() {
        // The fragment passes itself as the adapter's Callback.
        return new ReceiveListAdapter(this);
    }

    @Override
    protected void onItemClick(DocumentStep documentStep, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("guid",documentStep.getOfficialID());
        // Each branch compares the type with equals, so matching is exact and case-sensitive, and
        // a null type throws at this first comparison. For example, an item of type 请假 opens
        // showAskDetail with its ID in the bundle.
        if (documentStep.getOfficialType().equals( "休假" )){
            UIHelper.showHolidayDetail(getContext(),bundle);
        }else if(documentStep.getOfficialType().equals( "发文笺" )){
            UIHelper.showDispatchDetail(getContext(),bundle);
        } else if (documentStep.getOfficialType().equals( "来文处理" )){
            UIHelper.showReceiveDocumentDetail(getContext(),bundle);
        } else if (documentStep.getOfficialType().equals( "请假" )){
            UIHelper.showAskDetail(getContext(),bundle);
        } else if (documentStep.getOfficialType().equals( "出差" )){
            UIHelper.showBusinessDetail(getContext(),bundle);
        }else if (documentStep.getOfficialType().equals( "用车" )){
            UIHelper.showUseCarDetail(getContext(),bundle);
        }else if (documentStep.getOfficialType().equals( "用章" )){
            UIHelper.showSealDetail(getContext(),bundle);
        }else if (documentStep.getOfficialType().equals( "租车" )){
            UIHelper.showCarRentalDetail(getContext(),bundle);
        }else if (documentStep.getOfficialType().equals( "乘飞机" )){
            UIHelper.showFlyDetail(getContext(),bundle);
        }else if (documentStep.getOfficialType().equals( "财务用款"  )){
            UIHelper.showFundsDetail(getContext(),bundle);
        }else if (documentStep.getOfficialType().equals( "小额办公用品"  )){
            UIHelper.showOfficeSuppliesDetail(getContext(),bundle);
        }else if (documentStep.getOfficialType().equals( "维修报告"  )){
            UIHelper.showRepairReportDetail(getContext(),bundle);
        }else if (documentStep.getOfficialType().equals( "固定资产购置"  )){
            UIHelper.showAssetAcquisitionDetail(getContext(),bundle);
        }else if (documentStep.getOfficialType().equals( "国有资产处置"  )){
            UIHelper.showAssetsDisposalDetail(getContext(),bundle);
        }else {
            AppContext.showToast("正在整合中,敬请期待....");
        }
    }


}
