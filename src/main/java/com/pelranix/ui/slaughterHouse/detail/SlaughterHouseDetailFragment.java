/*
 * Displays a slaughterhouse record and offers its actions. The presenter pushes a record into
 * showData, which fills every bound text view and the rating bar and stores the record's id and
 * guid. onClick later reads those two fields to open the supervision list, the health risk screen
 * or the edit screen, or to ask the presenter to delete by guid. Edit and delete are shown only to
 * users whose role contains "管理员", and onClick checks the role again before acting. Delete results
 * come back through showSuccess, which closes the host activity, or through showFailed, which
 * shows a toast.
 */
package com.pelranix.ui.slaughterHouse.detail;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.SlaughterHouse;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.ui.healthRisk.HealthRiskActivity;
import com.pelranix.ui.slaughterHouse.edit.SlaughterHouseEditActivity;
import com.pelranix.ui.supervise.organizationSingleSuperviseList.OrganizationSingleSuperviseListActivity;

public class SlaughterHouseDetailFragment extends BaseMvpFragment<SlaughterHouseDetailContract.PresenterImpl> implements SlaughterHouseDetailContract.ViewImpl, View.OnClickListener {

    /**
     * Assigned by SlaughterHouseDetailFragment_ViewBinding from the fragment layout and set back
     * to null on unbind, so they can be used only between binding and unbinding.
     */
    TextView tvName;
    TextView tvCity;
    TextView tvCounty;
    TextView tvAddress;
    TextView tvAnimalType;
    TextView tvDaysQuantity2Pig;
    TextView tvDaysQuantity2Cattle;
    TextView tvDaysQuantity2Birds;
    TextView tvCorporationName;
    TextView tvHeadName;
    TextView tvTel;
    TextView tvBusinessCertificateNo;
    TextView tvSlaughterCertificateNo;
    TextView tvAntiepidemicCertificateNo;
    TextView tvSuperviseHeadName;
    TextView tvArea;
    TextView tvStartUpTime;
    TextView tvTraffic;
    TextView tvWaterQuality;
    TextView tvWasteEmission;
    TextView tvNoise;
    TextView tvTechnology;
    TextView tvSlaughterhouseLayout;
    TextView tvSlaughteringEquipment;
    TextView tvButcher;
    TextView tvSlaughterContainer;
    TextView tvQuickSlaughterShop;
    TextView tvInnocentTreatment;
    TextView tvInnocentTreatmentFlow;
    TextView tvQuarantineFacilities;
    TextView tvManagersQuantity;
    TextView tvSlaughterQuantity;
    TextView tvAccreditQuarantineOfficerQuantity;
    TextView tvSelfQuarantineOfficerQuantity;
    TextView tvQuarantineInstitution;
    TextView tvTotalSupervise;
    TextView tvYearTotalSupervise;
    TextView tvCode;
    TextView tvOriginCode;
    TextView tvUpdateTime;
    RatingBar rbarScore;

    /**
     * Both start as empty strings and are filled by showData, so a click before data arrives
     * passes an empty string to the next screen or to the delete call.
     */
    private String guid = "";
    private String id = "";

    /**
     * Takes no arguments; the record to show is fetched by the presenter that the activity
     * creates, not passed in through fragment arguments.
     */
    public static SlaughterHouseDetailFragment newInstance() {
        SlaughterHouseDetailFragment detailFragment = new SlaughterHouseDetailFragment();
        return detailFragment;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // This is a substring test, so any role text containing "管理员" shows both the edit and
        // delete buttons.
        if (AppContext.getInstance().getLoginUser().getRole().indexOf("管理员") > -1) {
            setVisibility(R.id.btn_del);
            setVisibility(R.id.btn_submit);
        } else {
            setGone(R.id.btn_del);
            setGone(R.id.btn_submit);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_slaughter_house_detail;
    }

    @Override
    public void showData(SlaughterHouse slaughterHouse) {
        // id keeps the numeric form for the edit screen, while guid is what the supervision list,
        // the health risk screen and the delete call use.
        id = String.valueOf(slaughterHouse.getId());
        guid = slaughterHouse.getGuid().toString();
        tvCode.setText(slaughterHouse.getCode());
        tvName.setText(slaughterHouse.getName());
        tvCity.setText(slaughterHouse.getCity());
        tvCounty.setText(slaughterHouse.getCounty());
        tvAddress.setText(slaughterHouse.getAddress());
        tvAnimalType.setText(slaughterHouse.getAnimalType());
        // Both spellings of "other" are accepted; for type "其他" and animal "羊", the view shows
        // "其他(羊)".
        if (slaughterHouse.getAnimalType().equals("其他") || slaughterHouse.getAnimalType().equals("其它")) {
            tvAnimalType.setText(tvAnimalType.getText().toString() + "(" + slaughterHouse.getAnimal() + ")");
        }
        tvDaysQuantity2Pig.setText(slaughterHouse.getDaysQuantity2Pig());
        tvDaysQuantity2Cattle.setText(slaughterHouse.getDaysQuantity2CattleAndSheep());
        tvDaysQuantity2Birds.setText(slaughterHouse.getDaysQuantity2birds());
        tvCorporationName.setText(slaughterHouse.getCorporationName());
        tvHeadName.setText(slaughterHouse.getHeadName());
        tvTel.setText(slaughterHouse.getTel());
        tvBusinessCertificateNo.setText(slaughterHouse.getBusinessCertificateNo());
        tvSlaughterCertificateNo.setText(slaughterHouse.getSlaughterCertificateNo());
        tvAntiepidemicCertificateNo.setText(slaughterHouse.getAntiepidemicCertificateNo());
        tvSuperviseHeadName.setText(slaughterHouse.getSuperviseHeadName());
        tvArea.setText(slaughterHouse.getArea());
        tvStartUpTime.setText(slaughterHouse.getStartUpTime());
        tvTraffic.setText(slaughterHouse.getTraffic());
        tvWaterQuality.setText(slaughterHouse.getWaterQuality());
        tvWasteEmission.setText(slaughterHouse.getWasteEmission());
        tvNoise.setText(slaughterHouse.getNoise());
        tvTechnology.setText(slaughterHouse.getTechnology());
        tvSlaughterhouseLayout.setText(slaughterHouse.getSlaughterhouseLayout());
        tvSlaughteringEquipment.setText(slaughterHouse.getSlaughteringEquipment());
        tvButcher.setText(slaughterHouse.getButcher());
        tvSlaughterContainer.setText(slaughterHouse.getSlaughterContainer());
        tvQuickSlaughterShop.setText(slaughterHouse.getQuickSlaughterShop());
        tvInnocentTreatment.setText(slaughterHouse.getInnocentTreatment());
        tvInnocentTreatmentFlow.setText(slaughterHouse.getInnocentTreatmentFlow());
        tvQuarantineFacilities.setText(slaughterHouse.getQuarantineFacilities());
        tvManagersQuantity.setText(slaughterHouse.getManagersQuantity());
        tvSlaughterQuantity.setText(slaughterHouse.getSlaughterQuantity());
        tvAccreditQuarantineOfficerQuantity.setText(slaughterHouse.getAccreditQuarantineOfficerQuantity());
        tvSelfQuarantineOfficerQuantity.setText(slaughterHouse.getSelfQuarantineOfficerQuantity());
        tvQuarantineInstitution.setText(slaughterHouse.getQuarantineInstitution());
        // A count gets the unit "次" only when it is present: "3" shows as "3次", while an empty
        // count stays blank instead of showing a lone unit.
        tvTotalSupervise.setText((slaughterHouse.getTotalSuperviseCount().length() > 0) ? slaughterHouse.getTotalSuperviseCount() + "次" : "");
        tvYearTotalSupervise.setText((slaughterHouse.getYearSuperviseCount().length() > 0) ? slaughterHouse.getYearSuperviseCount() + "次" : "");
        tvOriginCode.setText(slaughterHouse.getOriginCode());
        tvUpdateTime.setText(slaughterHouse.getUpdateTime());

        // When a state is present it is appended, so code "A01" with state "S" shows as "A01(S)";
        // otherwise the plain code set above remains.
        if (!StringUtils.isEmpty(slaughterHouse.getOriginCodeState())) {
            tvOriginCode.setText(slaughterHouse.getOriginCode() + "(" + slaughterHouse.getOriginCodeState() + ")");
        }
        // The risk level string is parsed as a float, so "2.5" gives two and a half stars; a value
        // that cannot be parsed is ignored and the bar keeps its earlier rating.
        try {
            rbarScore.setRating(Float.valueOf(slaughterHouse.getRiskLevel()));
        } catch (Exception e) {

        }
    }

    @Override
    public void showSuccess() {
        // Reached after a successful delete; closing the host activity ends the detail screen of
        // the deleted record.
        showMessage("删除成功");
        this.getActivity().finish();
    }

    @Override
    public void showFailed() {
        showMessage("删除失败");
    }

    /**
     * Every message from this fragment, including both delete outcomes, is shown as a toast
     * through AppContext.
     */
    @Override
    public void showMessage(String message) {
        AppContext.showToast(message);
    }

    @Override
    public void showNetworkError(int resId) {

    }

    @Override
    public void onClick(View view) {
        // Every target screen receives the guid; the cases below add their own extras to this same
        // bundle.
        Bundle bundle = new Bundle();
        bundle.putString("guid", guid);
        switch (view.getId()) {
            case R.id.layout_supervise:
                // The supervision list is opened with an empty type and a fixed title.
                bundle.putString("type", "");
                bundle.putString("title", "督查记录");
                OrganizationSingleSuperviseListActivity.show(getContext(), bundle);
                break;
            case R.id.tv_grade:
                // The health risk screen is titled with the name currently shown, which is empty
                // until showData has run.
                bundle.putString("title", tvName.getText().toString());
                HealthRiskActivity.show(getContext(), bundle);
                break;
            case R.id.btn_submit:
                // The role is checked again here; a user without it gets a notice dialog instead
                // of the edit screen.
                if (AppContext.getInstance().getLoginUser().getRole().indexOf("管理员") > -1) {
                    // The edit screen is keyed by the numeric id, not by the guid.
                    bundle.putString("id", id);
                    SlaughterHouseEditActivity.show(getContext(), bundle);
                } else {
                    DialogHelper.getConfirmDialog(getContext(), "提示", "您的权限不足，请联系管理员!", "关闭", null,
                            null).show();
                }
                break;
            case R.id.btn_del:
                if (AppContext.getInstance().getLoginUser().getRole().indexOf("管理员") > -1) {
                    // Nothing is sent until the user presses the confirm button, and the guid is
                    // read at that moment rather than when the dialog opened.
                    DialogHelper.getConfirmDialog(mContext, "提示", "确定删除吗？", "确定", "取消", new
                            DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            mPresenter.deteleSlaughterHouse(guid);
                        }
                    }).show();
                } else {

                    DialogHelper.getConfirmDialog(getContext(), "提示", "您的权限不足，请联系管理员!", "关闭", null,
                            null).show();
                }
                break;
        }
    }
}
