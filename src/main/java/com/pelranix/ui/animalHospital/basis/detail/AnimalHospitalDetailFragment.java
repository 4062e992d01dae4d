/*
 * Displays one animal hospital record and offers delete, edit and supervision-list actions. The
 * presenter pushes a record into showData, which fills the bound views and keeps the record's id
 * and guid for later clicks. Delete and edit are shown only when the logged-in user's role
 * contains the administrator text. The same check runs again at click time. A confirmed delete
 * goes to the presenter, which calls showSuccess to close the host activity or reports failure
 * through showMessage or showFailed.
 */
package com.pelranix.ui.animalHospital.basis.detail;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.AnmialHospital;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.ui.animalHospital.basis.edit.AnimalHospitalEditActivity;
import com.pelranix.ui.supervise.organizationSingleSuperviseList.OrganizationSingleSuperviseListActivity;

public class AnimalHospitalDetailFragment extends BaseMvpFragment<AnimalHospitalDetailContract.Presenter> implements
        AnimalHospitalDetailContract.View, View.OnClickListener {


    /**
     * These view fields have no annotations here; AnimalHospitalDetailFragment_ViewBinding assigns
     * them on bind and sets them to null on unbind.
     */
    TextView tvName;

    TextView tvId;

    TextView tvRegion;

    TextView tvAddress;

    TextView tvLegalName;

    TextView tvLegalTel;

    TextView tvLegalAddress;

    TextView tvLegalPostCode;

    TextView tvEconomic;

    TextView tvVet;

    TextView tvAssistant;

    TextView tvArea;

    TextView tvScope;

    TextView tvCardNo;

    TextView tvSupervisor;

    TextView tvTotalSupervise;

    TextView tvYearTotalSupervise;

    TextView tvUpdateTime;

    RatingBar rbarScore;


    /**
     * Both stay empty until showData runs, so a click before data arrives sends "" to the delete,
     * edit or supervision screens.
     */
    private String  guid= "";
    private String id = "";

    public static AnimalHospitalDetailFragment newInstance() {
        return new AnimalHospitalDetailFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_animal_hospital_detail;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // indexOf > -1 is a substring test, so any role string that contains the administrator
        // text qualifies.
        if (AppContext.getInstance().getLoginUser().getRole().indexOf("管理员") > -1){
            setVisibility(R.id.btn_del);
            setVisibility(R.id.btn_submit);
        }else {
            setGone(R.id.btn_del);
            setGone(R.id.btn_submit);
        }


    }

    @Override
    public void showNetworkError(int message) {

    }

    @Override
    public void showData(AnmialHospital result) {
        // String.valueOf turns a numeric id such as 42 into "42" for the edit screen's bundle;
        // getGuid must be non-null because toString is called on it.
        id = String.valueOf(result.getId());
        guid = result.getGuid().toString();
        tvName.setText(result.getName());
        tvId.setText(result.getCode());
        // City and county are joined with no separator, so "CityX" and "CountyY" show as
        // "CityXCountyY".
        tvRegion.setText(result.getCity() + result.getCounty());
        tvAddress.setText(result.getAddress());
        tvLegalName.setText(result.getCorporation());
        tvLegalTel.setText(result.getTel());
        tvLegalAddress.setText(result.getCorporationAddress());
        tvLegalPostCode.setText(result.getCorporationPostCode());
        tvEconomic.setText(result.getEconomic());
        tvVet.setText(result.getDoctorName());
        tvAssistant.setText(result.getAssistantDoctorName());
        tvArea.setText(result.getArea());
        tvScope.setText(result.getContent());
        tvCardNo.setText(result.getCardNo());
        tvSupervisor.setText(result.getSupervisor());
        tvUpdateTime.setText(result.getUpdateTime());
        // A count whose text is non-empty gets the "次" suffix, so 3 shows as "3次"; empty text
        // shows as "". Both counts must be non-null for toString.
        tvTotalSupervise.setText(result.getTotalSuperviseCount().toString().length()>0?result.getTotalSuperviseCount().toString()+"次":"");
        tvYearTotalSupervise.setText(result.getYearSuperviseCount().toString().length()>0?result.getYearSuperviseCount().toString()+"次":"");

        // A null or non-numeric risk level makes Float.valueOf throw; the exception is swallowed
        // and the bar keeps its earlier rating.
        try {
            rbarScore.setRating(Float.valueOf(result.getRiskLevel()));
        }catch (Exception e){

        }
    }

    @Override
    public void showMessage(String message){
        AppContext.showToast(message);
    }

    /**
     * Called after a deletion succeeds, so closing the host activity returns to the previous
     * screen.
     */
    @Override
    public void showSuccess(){
        getActivity().finish();
    }

    @Override
    public void showFailed(){showMessage("删除失败");}

    @Override
    public void onClick(View v) {
        // One bundle carrying the guid serves every branch; each branch adds its own extra keys.
        Bundle bundle = new Bundle();
        bundle.putString("guid",guid);
        switch (v.getId()){
            case R.id.btn_del:
                // The role is checked again here, not only by the button's visibility set in
                // initWidget.
                if (AppContext.getInstance().getLoginUser().getRole().indexOf("管理员") > -1){
                    DialogHelper.getConfirmDialog(mContext, "提示", "确定删除吗？", "确定", "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The guid field is read when the confirm button is pressed, so it
                            // uses the value from the latest showData.
                            mPresenter.deteleAnimailHospital(guid);
                        }
                    }).show();
                }else {
                    // Non-administrators get a dialog with only a close button and no action.
                    DialogHelper.getConfirmDialog(getContext(),
                            "提示","您的权限不足，请联系管理员!",
                            "关闭",null,null).show();
                }
                break;
            case R.id.btn_submit:
                if (AppContext.getInstance().getLoginUser().getRole().indexOf("管理员") > -1){
                    // The edit screen receives both "guid" and the numeric "id" as strings.
                    bundle.putString("id",id);
                    AnimalHospitalEditActivity.show(getContext(),bundle);
                }else {
                    DialogHelper.getConfirmDialog(getContext(),
                            "提示","您的权限不足，请联系管理员!",
                            "关闭",null,null).show();
                }
                break;
            case R.id.layout_supervise:
                // The supervision list gets this record's guid plus an empty type and a fixed
                // title.
                bundle.putString("type","");
                bundle.putString("title","督查记录");

                OrganizationSingleSuperviseListActivity.show(getContext(),bundle);
                break;

        }

    }

}
