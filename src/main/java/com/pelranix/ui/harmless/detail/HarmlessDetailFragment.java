/*
 * Displays one harmless record and offers supervision history, health risk, edit and delete
 * actions. The presenter pushes a loaded record into showData, which fills the views and keeps the
 * record's id and guid for later clicks, so clicks carry null for them until the first load
 * arrives. Edit and delete are shown only to users whose role contains 管理员, and the role is
 * checked again on click. A successful delete finishes the host activity; a failed one shows a
 * toast.
 */
package com.pelranix.ui.harmless.detail;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.Harmless;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.ui.harmless.edit.HarmlessEditActivity;
import com.pelranix.ui.healthRisk.HealthRiskActivity;
import com.pelranix.ui.supervise.organizationSingleSuperviseList.OrganizationSingleSuperviseListActivity;

public class HarmlessDetailFragment extends BaseMvpFragment<HarmlessDetailContract.Presenter> implements HarmlessDetailContract.View, View.OnClickListener {
    /**
     * Assigned by HarmlessDetailFragment_ViewBinding and set back to null by its unbind.
     */
    TextView tvName;
    TextView tvCity;
    TextView tvCounty;
    TextView tvAddress;
    TextView tvOperationUnit;
    TextView tvTel;
    TextView tvProcessingMethod;
    TextView tvEachShiftProcessingQuantity;
    TextView tvDayProcessingQuantity;
    TextView tvBuildState;
    TextView tvFiscalInput;
    TextView tvRaiseIndependently;
    TextView tvDescribe;
    TextView tvTotalSupervise;
    TextView tvYearTotalSupervise;
    TextView tvCode;
    TextView tvUpdateTime;
    RatingBar rbarScore;
    /**
     * Set only in showData; guid goes into every click bundle and id only into the edit bundle.
     */
    private String guid, id;

    public static HarmlessDetailFragment newInstance() {
        return new HarmlessDetailFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_harmless_detail;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initWidget(android.view.View root) {
        super.initWidget(root);
        // indexOf > -1 is a substring test, so any role text containing 管理员 shows both buttons.
        if (AppContext.getInstance().getLoginUser().getRole().indexOf("管理员") > -1) {
            setVisibility(R.id.btn_del);
            setVisibility(R.id.btn_submit);
        } else {
            setGone(R.id.btn_del);
            setGone(R.id.btn_submit);
        }
    }

    @Override
    public void showData(Harmless data) {
        id = String.valueOf(data.getId());
        guid = data.getGuid().toString();
        tvName.setText(data.getName());
        tvCity.setText(data.getCity());
        tvCounty.setText(data.getCounty());
        tvAddress.setText(data.getAddress());

        tvOperationUnit.setText(data.getOperationUnit());
        tvTel.setText(data.getTel());
        tvProcessingMethod.setText(data.getProcessingMethod());

        tvEachShiftProcessingQuantity.setText(data.getEachShiftProcessingQuantity());
        tvDayProcessingQuantity.setText(data.getDayProcessingQuantity());
        tvBuildState.setText(data.getBuildState());

        tvFiscalInput.setText(data.getFiscalInput());
        tvRaiseIndependently.setText(data.getRaiseIndependently());
        tvDescribe.setText(data.getDescribe());
        tvCode.setText(data.getCode());
        tvUpdateTime.setText(data.getUpdateTime());
        // A non-empty count gets the unit suffix, e.g. "3" shows as "3次"; an empty count leaves
        // the field blank.
        tvTotalSupervise.setText(data.getTotalSuperviseCount().length() > 0 ? data.getTotalSuperviseCount() + "次" : "");
        tvYearTotalSupervise.setText(data.getYearSuperviseCount().length() > 0 ? data.getYearSuperviseCount() + "次" : "");

        // The risk level arrives as text; if Float.valueOf throws, the exception is swallowed and
        // the rating bar keeps its previous value.
        try {
            rbarScore.setRating(Float.valueOf(data.getRiskLevel()));
        } catch (Exception e) {

        }

    }

    @Override
    public void showMessage(String message) {
        AppContext.showToast(message);
    }

    @Override
    public void showNetworkError(int errorCode) {

    }

    @Override
    public void onClick(android.view.View v) {
        // A fresh bundle is built for each click with the stored guid, and each branch adds its
        // own extras.
        Bundle bundle = new Bundle();
        bundle.putString("guid", guid);
        switch (v.getId()) {
            case R.id.layout_supervise:
                bundle.putString("type", "");
                bundle.putString("title", "督查记录");
                OrganizationSingleSuperviseListActivity.show(getContext(), bundle);
                break;
            case R.id.btn_del:
                // The role is checked again here, so a non-admin user who reaches the button gets
                // a refusal dialog instead of the delete prompt.
                if (AppContext.getInstance().getLoginUser().getRole().indexOf("管理员") > -1) {
                    DialogHelper.getConfirmDialog(mContext, "提示", "确定删除吗？", "确定", "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The presenter reports the outcome back through showSuccess or
                            // showFailed.
                            mPresenter.deteleHarmless(guid);
                        }
                    }).show();

                } else {
                    DialogHelper.getConfirmDialog(getContext(), "提示", "您的权限不足，请联系管理员!", "关闭", null, null).show();
                }
                break;
            case R.id.btn_submit:
                if (AppContext.getInstance().getLoginUser().getRole().indexOf("管理员") > -1) {
                    bundle.putString("id", id);
                    HarmlessEditActivity.show(getContext(), bundle);
                } else {
                    DialogHelper.getConfirmDialog(getContext(), "提示", "您的权限不足，请联系管理员!", "关闭", null, null).show();
                }
                break;
            case R.id.tv_grade:
                // The risk screen is titled with the name currently shown, not a stored field.
                bundle.putString("title", tvName.getText().toString());
                HealthRiskActivity.show(getContext(), bundle);
                break;
        }
    }

    @Override
    public void showSuccess() {
        // Called only after a delete succeeds, and after the presenter has already posted
        // refresh_harmless_list.
        getActivity().finish();
    }


    @Override
    public void showFailed() {
        showMessage("删除失败");
    }
}
