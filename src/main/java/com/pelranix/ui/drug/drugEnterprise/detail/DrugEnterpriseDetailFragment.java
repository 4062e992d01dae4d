/*
 * Shows one drug enterprise record and offers actions on it. The presenter calls showData with a
 * loaded record, which fills every text view and the rating bar and keeps the record's id and
 * guid. Click handling then uses those two values to open the supervision list, the edit screen or
 * the health-risk screen, or to confirm and request deletion. Edit and delete are gated on the
 * logged-in role containing "管理员", checked both when buttons are set up and again on click. A
 * successful delete closes the host activity.
 */
package com.pelranix.ui.drug.drugEnterprise.detail;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.VeterinaryDrugEnterprise;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.ui.drug.drugEnterprise.edit.DrugEnterpriseEditActivity;
import com.pelranix.ui.healthRisk.HealthRiskActivity;
import com.pelranix.ui.supervise.organizationSingleSuperviseList.OrganizationSingleSuperviseListActivity;

public class DrugEnterpriseDetailFragment extends BaseMvpFragment<DrugEnterpriseDetailContract.Presenter> implements DrugEnterpriseDetailContract.View,
        View.OnClickListener {

    /**
     * These views and rbarScore are assigned by DrugEnterpriseDetailFragment_ViewBinding and
     * cleared again when it unbinds.
     */
    TextView tvName;
    TextView tvCity;
    TextView tvCounty;
    TextView tvTownship;
    TextView tvStreet;
    TextView tvHeadName;
    TextView tvHeadTel;
    TextView tvWarehouseAddress;
    TextView tvQualityHeadName;
    TextView tvSuperviseHeadName;
    TextView tvBusinessCertificateNo;
    TextView tvScope;
    TextView tvCorporationName;
    TextView tvDescribe;
    TextView tvTotalSupervise;
    TextView tvYearTotalSupervise;
    TextView tvCode;
    TextView tvUpdateTime;
    RatingBar rbarScore;
    /**
     * guid and id stay empty until showData runs, so a click before the record loads sends empty
     * values to the next screen.
     */
    private String guid = "";
    private String id = "";
    public static DrugEnterpriseDetailFragment newInstance() {
        DrugEnterpriseDetailFragment fragment = new DrugEnterpriseDetailFragment();
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void showSuccess() {
        // Called by the presenter after the server confirms deletion, so the screen closes on the
        // deleted record.
        getActivity().finish();
    }

    @Override
    public void showFailed() {
        showMessage("删除失败");
    }

    @Override
    protected void initWidget(android.view.View root) {
        super.initWidget(root);
        // Role check by substring: any role text containing "管理员" makes the edit and delete
        // buttons visible; every other role has them set gone.
        if (AppContext.getInstance().getLoginUser().getRole().indexOf("管理员") > -1) {
            setVisibility(R.id.btn_del);
            setVisibility(R.id.btn_submit);
        } else {
            setGone(R.id.btn_del);
            setGone(R.id.btn_submit);
        }
    }

    @Override
    public void showData(VeterinaryDrugEnterprise bean) {
        id = String.valueOf(bean.getId());
        // guid identifies the record for the supervision list and deletion, while the numeric id
        // is what the edit screen receives.
        guid = bean.getGuid().toString();
        tvCode.setText(bean.getCode().toString());
        tvName.setText(bean.getName());
        tvCity.setText(bean.getCity());
        tvCounty.setText(bean.getCounty());
        tvTownship.setText(bean.getTownship());
        tvStreet.setText(bean.getStreet());
        tvHeadTel.setText(bean.getHeadTel());
        tvHeadName.setText(bean.getHeadName());
        tvWarehouseAddress.setText(bean.getWarehouseAddress());
        tvQualityHeadName.setText(bean.getQualityHeadName());
        tvBusinessCertificateNo.setText(bean.getBusinessCertificateNo());
        tvScope.setText(bean.getScope());
        tvSuperviseHeadName.setText(bean.getSuperviseHeadName());
        tvCorporationName.setText(bean.getCorporationName());
        tvDescribe.setText(bean.getDescribe());
        tvUpdateTime.setText(bean.getUpdateTime());
        // A count of 3 becomes "3次"; an empty string form yields an empty label instead of a bare
        // "次".
        tvTotalSupervise.setText(bean.getTotalSuperviseCount().toString().length() > 0 ? bean.getTotalSuperviseCount().toString() + "次" : "");
        tvYearTotalSupervise.setText(bean.getYearSuperviseCount().toString().length() > 0 ? bean.getYearSuperviseCount().toString() + "次" : "");

        try{
            // The risk level text is parsed as a float, e.g. "2.5" gives 2.5 stars; text that
            // fails to parse leaves the bar's rating as it was.
            rbarScore.setRating(Float.valueOf(bean.getRiskLevel()));
        }catch (Exception e){

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_animal_veterinary_medicine_detail;
    }

    @Override
    public void showMessage(String msg) {
        AppContext.showToast(msg);
    }

    @Override
    public void showNetworkError(int second) {

    }

    @Override
    public void onClick(View view) {
        // Every branch passes the guid, and each branch adds only the extra keys its target screen
        // uses.
        Bundle bundle = new Bundle();
        bundle.putString("guid", guid);
        switch (view.getId()) {
            case R.id.layout_supervise:
                bundle.putString("type", "");
                bundle.putString("title", "督查记录");
                OrganizationSingleSuperviseListActivity.show(getContext(), bundle);
                break;
            case R.id.btn_submit:
                // The role is checked again here, not only by button visibility, and users without
                // it get a notice dialog instead.
                if (AppContext.getInstance().getLoginUser().getRole().indexOf("管理员") > -1) {
                    bundle.putString("id", id);
                    DrugEnterpriseEditActivity.show(getContext(), bundle);
                } else {
                    DialogHelper.getConfirmDialog(getContext(), "提示", "您的权限不足，请联系管理员!", "关闭", null, null).show();
                }
                break;
            case R.id.btn_del:
                if (AppContext.getInstance().getLoginUser().getRole().indexOf("管理员") > -1) {
                    // Deletion is only requested when the user confirms; the presenter then calls
                    // showSuccess, showMessage or showFailed on this fragment.
                    DialogHelper.getConfirmDialog(mContext, "提示", "确定删除吗？", "确定", "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mPresenter.deteleVeterinaryDrugEnterprise(guid);
                        }
                    }).show();

                } else {
                    DialogHelper.getConfirmDialog(getContext(), "提示", "您的权限不足，请联系管理员!", "关闭", null, null).show();
                }
                break;
            case R.id.tv_grade:
                // The health-risk screen is titled with the name currently displayed, which is
                // empty until data loads.
                bundle.putString("title", tvName.getText().toString());
                HealthRiskActivity.show(getContext(), bundle);
                break;
        }
    }
}
