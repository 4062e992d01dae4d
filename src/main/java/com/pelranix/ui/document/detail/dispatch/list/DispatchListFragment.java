/*
 * Shows the dispatch documents as a paged RecyclerView list and opens a detail screen for the
 * tapped row. BaseRecyclerFragment handles refresh and load more through the presenter; this class
 * provides the adapter and the routing on item clicks. Each click puts the row's official ID under
 * "guid" and chooses the detail screen by exact match on the row's official type.
 */
package com.pelranix.ui.document.detail.dispatch.list;

import android.os.Bundle;
import android.view.View;

import com.pelranix.AppContext;
import com.pelranix.adapter.BaseRecyclerAdapter;
import com.pelranix.base.fragments.BaseRecyclerFragment;
import com.pelranix.bean.DocumentStep;
import com.pelranix.comm.utils.UIHelper;

public class DispatchListFragment extends BaseRecyclerFragment<DispatchListContract.PresenterImpl, DocumentStep> implements DispatchListContract.ViewImpl {


    static DispatchListFragment newInstance() {
        return new DispatchListFragment();
    }

    @Override
    protected void initData() {
        // mAdapter must come from getAdapter below, since it is cast to DispatchListAdapter.
        // getContext() is cast to View.OnClickListener, so the host activity must implement that
        // interface, as DispatchListActivity does.
        super.initData();
        ((DispatchListAdapter) mAdapter).setCommentListener((View.OnClickListener) getContext());

    }

    @Override
    protected void onItemClick(DocumentStep bean, int position) {

         // Every detail screen receives the same bundle, containing only the official ID under
         // "guid".
         Bundle bundle = new Bundle();
        bundle.putString("guid",bean.getOfficialID());
         // equals is called on the official type, so it must not be null. The match is exact: a
         // value with extra spaces falls through to the toast.
         if (bean.getOfficialType().equals("休假")){
             UIHelper.showHolidayDetail(getContext(),bundle);// 休假
         }else if (bean.getOfficialType().equals("发文笺")){
             UIHelper.showDispatchDetail(getContext(),bundle);//发文
         }else if (bean.getOfficialType().equals("传阅件")){
             UIHelper.showCirculateDocumentDetail(getContext(),bundle);// 传阅件
         }else if (bean.getOfficialType().equals("急办件")){
             UIHelper.showUrgentDetail(getContext(),bundle);// 急办件
         }else if (bean.getOfficialType().equals("来文处理")){
             UIHelper.showReceiveDocumentDetail(getContext(),bundle);// 来文处理
         }else if (bean.getOfficialType().equals("请假")){
             UIHelper.showAskDetail(getContext(),bundle);// 请假
         }else if (bean.getOfficialType().equals("出差")){
             UIHelper.showBusinessDetail(getContext(),bundle);// 出差
         }else if (bean.getOfficialType().equals("用车")){
             UIHelper.showUseCarDetail(getContext(),bundle);// 用车
         }else if (bean.getOfficialType().equals("用章")){
            UIHelper.showSealDetail(getContext(),bundle);// 用章
         }else if (bean.getOfficialType().equals("租车")){
             UIHelper.showCarRentalDetail(getContext(),bundle);//租车
         }else if (bean.getOfficialType().equals("乘飞机")){
             UIHelper.showFlyDetail(getContext(),bundle);// 乘飞机
         }else if (bean.getOfficialType().equals("财务用款")){
            UIHelper.showFundsDetail(getContext(),bundle);//  财务用款
         }else if (bean.getOfficialType().equals("小额办公用品")){
             UIHelper.showOfficeSuppliesDetail(getContext(),bundle);// 小额办公用品
         }else if (bean.getOfficialType().equals("维修报告")){
             UIHelper.showRepairReportDetail(getContext(),bundle);// 维修报告
         }else if (bean.getOfficialType().equals("固定资产购置")){
             UIHelper.showAssetAcquisitionDetail(getContext(),bundle);// 固定资产购置
         }else if (bean.getOfficialType().equals("国有资产处置")){
             UIHelper.showAssetsDisposalDetail(getContext(),bundle);// 国有资产处置
         }else {
             // Any type that is not listed only shows a toast and opens no screen.
             AppContext.showToast("正在整合中,敬请期待....");
         }
    }

    @Override
    protected BaseRecyclerAdapter<DocumentStep> getAdapter() {
        return new DispatchListAdapter(this);
    }

}
