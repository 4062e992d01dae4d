/*
 * Shows circulated documents as a recycler list backed by CirculateDocListAdapter. When a row is
 * tapped, it opens the detail screen that matches the document's type. CirculateDocListPresenter
 * attaches itself through setPresenter and supplies the refresh and load-more results.
 */
package com.pelranix.ui.document.detail.circulateDocList;

import android.os.Bundle;
import android.view.View;

import com.pelranix.AppContext;
import com.pelranix.adapter.BaseRecyclerAdapter;
import com.pelranix.base.fragments.BaseRecyclerFragment;
import com.pelranix.bean.DocumentStep;
import com.pelranix.comm.utils.UIHelper;

public class CirculateDocListFragment extends BaseRecyclerFragment<CirculateDocListContract.PresenterImpl, DocumentStep> implements CirculateDocListContract.ViewImpl {

    static CirculateDocListFragment newInstance() {
        return new CirculateDocListFragment();
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        super.initData();
        ((CirculateDocListAdapter) mAdapter).setCommentListener((View.OnClickListener) getContext());
    }

    @Override
    protected void onItemClick(DocumentStep item, int position) {
        Bundle bundle = new Bundle();
        // Every detail screen receives the same bundle, with the document's OfficialID under the
        // key "guid".
        bundle.putString("guid",item.getOfficialID());
        // Types are compared with equals in order, and the first exact match chooses the screen;
        // for example, a type of 用车 opens showUseCarDetail. A type matching none of the sixteen
        // labels only shows a toast.
        if (item.getOfficialType().equals("休假")){
            UIHelper.showHolidayDetail(getContext(),bundle);
        } else if (item.getOfficialType().equals("发文笺")){
            UIHelper.showDispatchDetail(getContext(),bundle);
        } else if (item.getOfficialType().equals("传阅件")){
            UIHelper.showCirculateDocumentDetail(getContext(),bundle);
        } else if (item.getOfficialType().equals("急办件")){
            UIHelper.showUrgentDetail(getContext(),bundle);
        }else if (item.getOfficialType().equals("来文处理")){
            UIHelper.showReceiveDocumentDetail(getContext(),bundle);
        }else if (item.getOfficialType().equals("请假")){
            UIHelper.showAskDetail(getContext(),bundle);
        }else if (item.getOfficialType().equals("出差")){
            UIHelper.showBusinessDetail(getContext(),bundle);
        }else if (item.getOfficialType().equals("用车")){
            UIHelper.showUseCarDetail(getContext(),bundle);
        }else if (item.getOfficialType().equals("用章")){
            UIHelper.showSealDetail(getContext(),bundle);
        }else if (item.getOfficialType().equals("租车")){
            UIHelper.showCarRentalDetail(getContext(),bundle);
        }else if (item.getOfficialType().equals("乘飞机")){
            UIHelper.showFlyDetail(getContext(),bundle);
        }else if (item.getOfficialType().equals("财务用款")){
            UIHelper.showFundsDetail(getContext(),bundle);
        }else if (item.getOfficialType().equals("小额办公用品")){
            UIHelper.showOfficeSuppliesDetail(getContext(),bundle);
        }else if (item.getOfficialType().equals("维修报告")){
            UIHelper.showRepairReportDetail(getContext(),bundle);
        }else if (item.getOfficialType().equals("固定资产购置")){
            UIHelper.showAssetAcquisitionDetail(getContext(),bundle);
        }else if (item.getOfficialType().equals("国有资产处置")){
            UIHelper.showAssetsDisposalDetail(getContext(),bundle);
        }else {
            AppContext.showToast("正在整合中,敬请期待....");
        }
    }

    @Override
    protected BaseRecyclerAdapter<DocumentStep> getAdapter() {
        // The fragment itself is handed to the adapter as its Callback.
        return new CirculateDocListAdapter(this);
    }

}
