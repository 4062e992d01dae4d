/*
 * Shows and collects the fields of one veterinary drug enterprise and hands them to the presenter
 * for saving. When the presenter loads an existing record, showData fills every field and locks
 * the region row. Otherwise the user picks a region from a bottom popup, which sets cityCode, and
 * a position from a map screen started for result. The edit menu item checks the login user's
 * role. For a role containing the administrator text, it passes the field values to the presenter,
 * which validates and submits them and calls back showSuccess, showFailed, showMessage and the
 * wait-dialog methods.
 */
package com.pelranix.ui.drug.drugEnterprise.edit;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.VeterinaryDrugEnterprise;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.utils.TDevice;
import com.pelranix.comm.widget.SelectPersonalCityPopWin;
import com.pelranix.comm.widget.rich.RichEditText;
import com.pelranix.ui.baiduPosition.BaiduPositionActivity;

public class DrugEnterpriseEditFragment extends BaseMvpFragment<DrugEnterpriseEditContract.Presenter> implements DrugEnterpriseEditContract.View, View.OnClickListener {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_drug;
    }

    /**
     * These view fields are package-private so the generated binding class in the same package can
     * assign them; they are null before binding and after unbind.
     */
    TextView tvRegion;
    EditText etName;
    EditText etCode;
    TextView etTownship;
    EditText etStreet;
    EditText etHeadName;
    EditText etHeadTel;
    EditText etQualityHeadName;
    EditText etWarehouseAddress;
    EditText etScope;
    EditText etCorporationName;
    EditText etCardNo;
    EditText etSupervisor;
    EditText etSuperviseTel;
    EditText etVideoUrl;
    EditText etLongitudeAtitude;
    EditText etState;
    RichEditText etDesc;
    RelativeLayout rlRegion;


    private ProgressDialog mDialog;
    private WindowManager.LayoutParams params;

    private String guid = "";
    private String city = "";
    private String county = "";
    /**
     * Zoning code sent on save. It is filled from a loaded record or from the region popup, and it
     * stays empty until one of them sets it, which the presenter rejects.
     */
    private String cityCode="";

    public static DrugEnterpriseEditFragment newInstance() {
        return new DrugEnterpriseEditFragment();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        setHasOptionsMenu(true);
    }


    @Override
    public void showNetworkError(int errorLevel) {

    }

    @Override
    public void showData(VeterinaryDrugEnterprise result) {
        // The region text here joins city and county with no separator, unlike the popup, which
        // puts a dash between them.
        guid=result.getGuid().toString();
        etName.setText(result.getName());
        etCode.setText(result.getCode());
        cityCode=result.getZoningCode();
        tvRegion.setText(result.getCity() + result.getCounty());
        tvRegion.setHint("");
        etStreet.setText(result.getStreet());
        etTownship.setText(result.getTownship());
        etHeadName.setText(result.getHeadName());
        etHeadTel.setText(result.getHeadTel());
        etQualityHeadName.setText(result.getQualityHeadName());
        etWarehouseAddress.setText(result.getWarehouseAddress());
        etCorporationName.setText(result.getCorporationName());
        etScope.setText(result.getScope());
        etCardNo.setText(result.getBusinessCertificateNo());
        etSupervisor.setText(result.getSuperviseHeadName());
        etSuperviseTel.setText(result.getSuperviseTel());
        etVideoUrl.setText(result.getVideoUrl());
        etLongitudeAtitude.setText(result.getLongitudeAndLatitude());
        etLongitudeAtitude.setHint("");
        etState.setText(result.getState());
        etDesc.setText(result.getDescribe());
        // Disabling the region row and hiding its arrow icon stops the loaded zoning code from
        // being changed, since clicks on rl_region are what open the popup.
        rlRegion.setEnabled(false);
        setGone(R.id.im_region);
    }

    @Override
    public void showMessage(String msg) {
        AppContext.showToast(msg);
    }

    @Override
    public void showSuccess() {
        showMessage("提交成功！");
        // Finishing the host activity closes the form after a save; the presenter posts its
        // refresh event right after this call.
        getActivity().finish();
    }

    @Override
    public void showFailed() {
        showMessage("提交失败！");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_region:
                showPopFormBottom();
                break;
            case R.id.rl_position:
                Bundle bundle = new Bundle();
                bundle.putString("position", etLongitudeAtitude.getText().toString());
                Intent intent = new Intent(getActivity(), BaiduPositionActivity.class);
                intent.putExtras(bundle);
                // Request code 100 is matched in onActivityResult to read the chosen position back
                // into the longitude/latitude field.
                startActivityForResult(intent, 100);
                break;
        }
    }

    /**
     * 弹出地区选择
     */
    public void showPopFormBottom() {
        // 弹出选择器
        TDevice.hideSoftKeyboard(rlRegion);
        // The popup is seeded with the login user's area code.
        SelectPersonalCityPopWin menuWindow =
                new SelectPersonalCityPopWin(mContext, this, AppContext.getInstance().getLoginUser().getAreaCode());
        // 显示窗口
        menuWindow.showAtLocation(rlRegion, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); // 设置layout在PopupWindow中显示的位置
        // The window is dimmed to 70% opacity while the popup is open; the dismiss listener below
        // sets alpha back to 1.
        params = getActivity().getWindow().getAttributes();
        params.alpha = 0.7f;
        getActivity().getWindow().setAttributes(params);
        menuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                params = getActivity().getWindow().getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().setAttributes(params);
            }
        });
        menuWindow.setiOnClickListener(new SelectPersonalCityPopWin.IOnClickListener() {
            @Override
            public void OnSureClickListener(String city, String county, String code) {
                // Example: city A with county B shows "A-B"; a null or blank county shows just A.
                // cityCode takes the popup's code in every branch.
                if (county != null) {
                    if (county.trim().length() > 0) {
                        tvRegion.setText(city + "-" + county);
                    } else {
                        tvRegion.setText(city);
                    }
                    cityCode = code;
                } else {
                    tvRegion.setText(city);
                    cityCode = code;
                }
            }
        });
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.edit_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.public_menu_edit) {
            // Only a user whose role string contains the administrator text may save; any other
            // role gets a close-only notice dialog and nothing is sent.
            if (AppContext.getInstance().getLoginUser().getRole().indexOf("管理员") > -1) {
                // Arguments follow the presenter's parameter order: the two reserved slots get
                // empty strings and status is fixed at "1".
                mPresenter.editVeterinaryDrugEnterprise(etName.getText().toString(),
                        cityCode,
                        etTownship.getText().toString(),
                        etStreet.getText().toString(),
                        etHeadName.getText().toString(),
                        etHeadTel.getText().toString(),
                        etQualityHeadName.getText().toString(),
                        etWarehouseAddress.getText().toString(),
                        etSupervisor.getText().toString(),
                        etSuperviseTel.getText().toString(),
                        etScope.getText().toString(),
                        etCorporationName.getText().toString(),
                        etCardNo.getText().toString(),
                        "",
                        etLongitudeAtitude.getText().toString(),
                        "1",
                        "",
                        etVideoUrl.getText().toString(),
                        etDesc.getText().toString(),
                        etState.getText().toString()
                );
            } else {
                DialogHelper.getConfirmDialog(
                        getContext(),
                        "提示",
                        "您的权限不足，请联系管理员!",
                        "关闭",
                        null, null).show();
            }
        }
        // The base handling runs for every item, including after the save branch.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showWaitDialog(int resId) {
        String message = getResources().getString(resId);
        // The dialog is built once with the message of the first resId; later calls reuse it and
        // show it again with that same message.
        if (mDialog == null) {
            mDialog = DialogHelper.getProgressDialog(getActivity(), message);
        }
        mDialog.show();
    }

    @Override
    public void hideWaitDialog() {
        // The isShowing check lets this be called more than once, as the presenter does on success
        // followed by completion.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled map screen or another request code leaves the field unchanged.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            String location = data.getStringExtra("position");
            etLongitudeAtitude.setText(location);
        }
    }

}
