/*
 * Displays one penalty decision. The presenter pushes the loaded record into showData, which fills
 * the text fields and the non-scrolling checker list, and shows or hides the delete button. A
 * delete click reaches onClick through the view binding and asks the presenter to delete; on
 * success showSuccess closes the hosting activity. The fragment also shows and hides a progress
 * dialog and opens a download screen for a generated report.
 */
package com.pelranix.ui.drug.penaltyDecision.detail;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.ApkModel;
import com.pelranix.bean.Checker;
import com.pelranix.bean.PenaltyDecision;
import com.pelranix.bean.Report;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.utils.UIHelper;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class PenaltyDecisionDetailFragment extends BaseMvpFragment<PenaltyDecisionDetailContract.Presenter> implements PenaltyDecisionDetailContract.View, View.OnClickListener, BaseGeneralRecyclerAdapter.Callback {

    private Dialog mDialog;
    /**
     * The view fields are assigned by the view binding class and set to null on unbind, so they
     * are only usable between binding and unbinding.
     */
    RecyclerView mRVchecker;


    TextView tvTitle;
    TextView tvTransferState;
    TextView tvEndTime;
    TextView tvContent;
    TextView tvCompanyNature;
    TextView tvLicenseState;
    TextView tvCaseSource;
    TextView tvCommodityName;
    TextView tvBatchNum;
    TextView tvManufactor;
    TextView tvInvolvedQuantity;
    TextView tvInvolvedSum;
    TextView tvConfiscateQuantity;
    TextView tvConfiscateSum;
    TextView tvCaseNo;
    TextView tvRemark;


    private String guid;
    private CheckerListAdapter checkerListAdapter;


    public static PenaltyDecisionDetailFragment newInstance() {
        PenaltyDecisionDetailFragment fragment = new PenaltyDecisionDetailFragment();
        return fragment;
    }

    @Override
    public Date getSystemTime() {
        return new Date();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        final Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            bundle.getString("action", "0");
        }
        // Vertical scrolling is turned off for the checker list itself.
        mRVchecker.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter is kept in a field so showData and showVet can replace its items.
        mRVchecker.setAdapter(checkerListAdapter = new CheckerListAdapter(this));
    }

    @Override
    public void showWaitDialog(int messsageId) {
        // Resolves the string resource first; the dialog is built once with the first call's
        // message and reused on later calls.
        final String msg = getResources().getString(messsageId);
        if (mDialog == null) {
            mDialog = DialogHelper.getProgressDialog(getActivity(), msg);
        }
        mDialog.show();
    }

    @Override
    public void hideWaitDialog() {
        // Dismissing only when showing makes repeated or early calls harmless.
        if (mDialog != null && mDialog.isShowing())
            mDialog.dismiss();
    }

    @Override
    public void showData(PenaltyDecision emergency) {
        guid = emergency.getGuid();
        tvTitle.setText(emergency.getCompanyName());
        // Transfer state "1" shows "是" and any other value shows "否"; a null state throws.
        tvTransferState.setText(emergency.getTransferState().equals("1") ? "是" : "否");
        tvCompanyNature.setText(emergency.getCompanyNature());
        tvLicenseState.setText(emergency.getLicenseState());
        tvCaseSource.setText(emergency.getCaseSource());
        tvCommodityName.setText(emergency.getCommodityName());
        tvBatchNum.setText(emergency.getBatchNum());
        tvManufactor.setText(emergency.getManufactor());
        tvInvolvedQuantity.setText(emergency.getInvolvedQuantity());
        tvInvolvedSum.setText(emergency.getInvolvedSum());
        tvConfiscateQuantity.setText(emergency.getConfiscateQuantity());
        tvConfiscateSum.setText(emergency.getConfiscateSum());
        tvCaseNo.setText(emergency.getCaseNo());
        tvContent.setText(emergency.getContent());
        tvRemark.setText(emergency.getRemark());


        // Clearing before adding makes a refresh replace the checker rows instead of appending to
        // them.
        checkerListAdapter.clear();
        checkerListAdapter.addItems(emergency.getCheckerList());
        // Whole-id match against the comma-separated list. For example, editGuid "12,34" with
        // employee id "34" shows the delete button, while employee id "3" does not.
        if (Arrays.asList(emergency.getEditGuid().split("\\s*,\\s*")).contains(String.valueOf(AppContext.getInstance().getLoginUser().getEmployeeId()))) {
            setVisibility(R.id.btn_del);
        } else {
            setGone(R.id.btn_del);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail_penalty_decision;
    }

    @Override
    public void showNetworkError(int state) {

    }

    @Override
    public void showMessage(String message) {
        // Messages appear as toasts through the application context.
        AppContext.showToast(message);
    }

    @Override
    public void showVet(List<Checker> vets) {
        // Replaces the checker rows with the given list, the same way showData does.
        checkerListAdapter.clear();
        checkerListAdapter.addItems(vets);
    }


    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("guid", guid);

        switch (v.getId()) {
            case R.id.btn_del:
                mPresenter.del();
                break;
            default:
                break;
        }
    }

    @Override
    public void showSuccess() {
        // Closing the host activity ends the screen after a successful delete or confirm.
        getActivity().finish();
    }

    @Override
    public void toDownLoad(Report report) {
        // Builds the download descriptor from the shown title: for title "A" and format "pdf", the
        // file name becomes "A.pdf".
        ApkModel apk = new ApkModel();
        apk.name = tvTitle.getText().toString();
        apk.fileName = tvTitle.getText().toString() + "." + report.getFormat();
        apk.url = report.getUrl().toString();
        Bundle bundle = new Bundle();
        bundle.putSerializable("apk", apk);
        UIHelper.showDownload(getContext(), bundle);
    }

}
