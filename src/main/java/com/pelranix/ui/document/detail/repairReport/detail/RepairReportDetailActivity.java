/*
 * Hosts the repair-report detail screen. The activity reads a guid from the intent and asks its
 * presenter to fetch the report. When the presenter calls showData, it builds three tabs (info,
 * comments, steps) sharing one bundle and passes the step info to initControl.
 */
package com.pelranix.ui.document.detail.repairReport.detail;

import android.os.Bundle;

import com.pelranix.R;
import com.pelranix.bean.RepairReportDetail;
import com.pelranix.ui.document.detail.base.BaseDetailActivity;
import com.pelranix.ui.document.detail.base.BaseDetailContract;

public class RepairReportDetailActivity extends BaseDetailActivity<RepairReportDetail> implements RepairReportDetailContract.EmptyView, RepairReportDetailContract.View {
    private String guid;
    protected RepairReportDetailPresenter mPresenter;


    @Override
    protected int getContentView() {
        return R.layout.activity_apply_detail;
    }

    @Override
    protected void initData() {
        // guid and mPresenter are set before super.initData(), because requestData dereferences
        // both.
        guid = getIntent().getStringExtra("guid");
        // The presenter's constructor calls setPresenter(this) on this activity, but that method
        // is empty here, so this field holds the only reference.
        mPresenter = new RepairReportDetailPresenter(this, this);
        super.initData();

    }

    @Override
    public void showData(RepairReportDetail deatil) {

        // One bundle is shared by all three fragments, and each one reads the detail from its
        // "data" key.
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", deatil);

        RepairReportInfoFragment document = new RepairReportInfoFragment();
        document.setArguments(bundle);

        RepairReportCommentsFragment comments = new RepairReportCommentsFragment();
        comments.setArguments(bundle);

        RepairReportStepsFragment steps = new RepairReportStepsFragment();
        steps.setArguments(bundle);

        // Tab order is fixed: 0 is info, 1 is comments, 2 is steps.
        pagerAdapter.addItem(0, document);
        pagerAdapter.addItem(1, comments);
        pagerAdapter.addItem(2, steps);

        initControl(deatil.getStepInfo());
    }

    @Override
    protected void requestData() {
        mEmptyLayout.setErrorType(2);
        // The presenter replies through showData on success or showErrorLayout on failure.
        mPresenter.getOfficeSuppliesDetail(guid);
    }

    @Override
    protected void submitComments(String strComment, String sgid) {
        // Sends the bottom-sheet text with an empty sgid; the method's parameters are not used.
        mPresenter.submitComments(mDelegation.getBottomSheet().getCommentText(), "");
    }

    @Override
    public void setPresenter(BaseDetailContract.Presenter presenter) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPresenter is null if initData never ran, so the check keeps onDestroy from throwing.
        if (null != mPresenter) {
            mPresenter.onDetached();
        }
    }


}
