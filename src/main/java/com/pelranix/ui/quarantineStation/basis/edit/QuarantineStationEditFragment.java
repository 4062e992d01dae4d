/*
 * Holds the quarantine-station form. showData fills the fields from a loaded record and locks the
 * region picker. The region, type and position rows open pickers that write back into the fields
 * and cityCode. The edit menu item sends the field values to the presenter's
 * editQuarantineStation, but only for users whose role text contains 管理员; other users get a notice
 * dialog. The presenter answers through showMessage, showSuccess (which closes the hosting
 * activity), showFailed and the wait-dialog methods.
 */
package com.pelranix.ui.quarantineStation.basis.edit;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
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
import com.pelranix.bean.QuarantineStation;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.utils.TDevice;
import com.pelranix.comm.widget.SelectPersonalCityPopWin;
import com.pelranix.comm.widget.rich.RichEditText;
import com.pelranix.ui.baiduPosition.BaiduPositionActivity;

public class QuarantineStationEditFragment extends BaseMvpFragment<QuarantineStationEditContract.Presenter> implements QuarantineStationEditContract.View, View.OnClickListener {

    /**
     * These views carry no annotations here; the _ViewBinding class assigns them, so each one must
     * exist in the layout.
     */
    EditText etAddress, etCode, etHeadName, etInspectionTel, etLongitudeAtitude, etName, etOriginCode, etState, etTel, etVideo;
    RichEditText etDesc;
    RelativeLayout rlRegion;
    TextView tvRegion, tvType;
    private ProgressDialog mDialog;

    private String guid = "";
    private String city = "";
    private String county = "";
    /**
     * The zoning code sent on submit comes from the loaded record or the region popup, and stays
     * "" until one of them sets it.
     */
    private String cityCode = "";
    /**
     * Window attributes used to dim the activity while the region popup is open.
     */
    private WindowManager.LayoutParams params;

    public static QuarantineStationEditFragment newInstance() {
        QuarantineStationEditFragment fragment = new QuarantineStationEditFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_quarantine_point;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Needed so onCreateOptionsMenu runs and the edit menu item appears.
        setHasOptionsMenu(true);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void showData(QuarantineStation casualties) {
        guid = casualties.getGuid().toString();
        etName.setText(casualties.getName());
        etCode.setText(casualties.getCode());
        cityCode = casualties.getZoningCode();
        // City and county are joined with no separator, so "A" and "B" show as "AB".
        tvRegion.setText(casualties.getCity() + casualties.getCounty());
        tvRegion.setHint("");
        etAddress.setText(casualties.getAddress());
        etInspectionTel.setText(casualties.getInspectionTel());
        etOriginCode.setText(casualties.getOriginCode());
        etTel.setText(casualties.getSuperviseTel());
        tvType.setText(casualties.getType());
        etVideo.setText(casualties.getVideoUrl());
        etHeadName.setText(casualties.getHeadName());
        etVideo.setText(casualties.getVideoUrl());
        tvType.setHint("");
        etLongitudeAtitude.setText(casualties.getLongitudeAndLatitude());
        etLongitudeAtitude.setHint("");
        etState.setText(casualties.getState());
        etDesc.setText(casualties.getDescribe());
        // An existing station's region can't be changed: the row is disabled and its arrow icon
        // hidden.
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
        // Closing the activity returns the user to the previous screen after a successful submit.
        getActivity().finish();
    }

    @Override
    public void showNetworkError(int strResId) {

    }

    @Override
    public void showFailed() {
        showMessage("提交失败！");
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = null;
        switch (v.getId()) {
            case R.id.rl_region:
                showPopFormBottom();
                break;
            case R.id.rl_type:
                selectType();
                break;
            case R.id.rl_position:
                // Passes the current coordinates text to the map screen and waits for its answer
                // under request code 100, which onActivityResult handles.
                bundle = new Bundle();
                bundle.putString("position", etLongitudeAtitude.getText().toString());
                Intent intent = new Intent(getActivity(), BaiduPositionActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, 100);
                break;
        }
    }

    public void showPopFormBottom() {
        //隐藏键盘
        TDevice.hideSoftKeyboard(rlRegion);
        // The popup is given the logged-in user's area code along with this fragment.
        SelectPersonalCityPopWin menuWindow = new SelectPersonalCityPopWin(mContext, this, AppContext.getInstance().getLoginUser().getAreaCode());
        menuWindow.showAtLocation(rlRegion, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); //设置layout在PopupWindow中显示的位置
        params = getActivity().getWindow().getAttributes();
        // Dims the activity to 70% opacity behind the popup; the dismiss listener restores 1f, so
        // every way of closing the popup undoes the dimming.
        params.alpha = 0.7f;
        getActivity().getWindow().setAttributes(params);
        //添加pop窗口关闭事件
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
            public void OnSureClickListener(String area, String street, String code) {
                // A null or blank street shows only the area; otherwise the text is "area-street",
                // so "X" and "Y" give "X-Y". The code is stored in every case and checked later by
                // the presenter.
                if (street != null) {
                    if (street.trim().length() > 0) {
                        tvRegion.setText(area + "-" + street);
                    } else {
                        tvRegion.setText(area);
                    }
                    cityCode = code;
                } else {
                    tvRegion.setText(area);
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
        int id = item.getItemId();
        switch (id) {
            case R.id.public_menu_edit:
                // This is a substring match, so any role text that contains 管理员 passes.
                if (AppContext.getInstance().getLoginUser().getRole().indexOf("管理员") > -1) {
                    // Arguments follow the presenter's parameter order: city, county, zoningName,
                    // photo and remark are sent as "", status as "1", and the position text as
                    // longitude.
                    mPresenter.editQuarantineStation(etName.getText().toString(), cityCode, etAddress.getText().toString(),
                            "", "", "", etHeadName.getText().toString(),
                            etInspectionTel.getText().toString(), etTel.getText().toString(), etOriginCode.getText().toString(), tvType.getText().toString(),
                            "", etLongitudeAtitude.getText().toString(), "1", "", etVideo.getText().toString(), etDesc.getText().toString(), etState.getText().toString());
                } else {
                    DialogHelper.getConfirmDialog(this.getContext(), "提示", "您的权限不足，请联系管理员!", "关闭", null, null).show();
                }
                break;
            default:
                break;
        }
        // Every item, including the edit action after its case, is also passed to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showWaitDialog(int id) {
        String message = this.getResources().getString(id);
        // The dialog is built only once, so its message comes from the first id passed; later
        // calls only show it again.
        if (this.mDialog == null) {
            this.mDialog = DialogHelper.getProgressDialog(this.getActivity(), message);
        }
        this.mDialog.show();
    }

    @Override
    public void hideWaitDialog() {
        // Once the dialog is hidden, further calls do nothing, which matters because the presenter
        // can call this more than once per submit.
        if (this.mDialog != null && this.mDialog.isShowing()) {
            this.mDialog.dismiss();
        }
    }

    private void selectType() {
        final String[] type = new String[] { "产地", "屠宰" };
        DialogHelper.getSelectDialog(mContext, "请选择产地或屠宰", type, "关闭",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped row's index into type, so 0 gives 产地 and 1 gives 屠宰.
                        final String status = type[which];
                        tvType.setText(status);
                    }
                }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to request 100 updates the field; cancelling keeps the old text.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                String position = data.getStringExtra("position");
                etLongitudeAtitude.setText(position);
            }
        }
    }
}
