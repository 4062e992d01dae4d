/*
 * Edit form for one animal hospital record. showData fills the fields from a loaded record, and
 * the user can change the region through a bottom popup, the economic type through a list dialog
 * and the coordinates through a map activity. The menu's edit item sends every field to the
 * presenter. The view fields are assigned from outside the class by its view-binding companion,
 * which also routes clicks on the region, economic and position rows to onClick. The presenter
 * reports back through showMessage, showSuccess, showFailed and the wait-dialog methods.
 */
package com.pelranix.ui.animalHospital.basis.edit;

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
import com.pelranix.bean.AnmialHospital;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.utils.TDevice;
import com.pelranix.comm.widget.SelectPersonalCityPopWin;
import com.pelranix.comm.widget.rich.RichEditText;
import com.pelranix.ui.baiduPosition.BaiduPositionActivity;

public class AnimalHospitalEditFragment extends BaseMvpFragment<AnimalHospitalEditContract.Presenter> implements
        AnimalHospitalEditContract.View, View.OnClickListener {

    EditText etName;

    EditText etCode;

    EditText etAddress;

    EditText etLegalName;

    EditText etLegalTel;

    EditText etLegalAddress;

    EditText etLegalPostCode;

    EditText etVet;

    EditText etAssistant;

    EditText etArea;

    EditText etScope;

    EditText etCardNo;

    EditText etSupervisor;

    EditText etSuperviseTel;

    EditText etVideoUrl;

    EditText etLongitudeAtitude;

    EditText etState;

    RichEditText etDesc;

    TextView tvRegion;

    TextView tvEconomic;

    RelativeLayout rlRegion;

    /**
     * Created on first use by showWaitDialog and reused after that.
     */
    private ProgressDialog mDialog;
    /**
     * Window attributes of the host activity, reused to dim the window and restore its alpha
     * around the region popup.
     */
    private WindowManager.LayoutParams params;
    private String guid = "";
    private String city = "";
    private String county = "";
    /**
     * Zoning code sent on submit and checked by the presenter; set by showData and replaced by the
     * region popup.
     */
    private String cityCode = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_animal_hospital;
    }

    public static AnimalHospitalEditFragment newInstance() {
        return new AnimalHospitalEditFragment();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        // Needed so onCreateOptionsMenu and onOptionsItemSelected are called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void showData(AnmialHospital data) {
        guid = data.getGuid().toString();

        etName.setText(data.getName());
        etCode.setText(data.getCode());

        cityCode = data.getZoningCode();
        // City and county are joined with no separator here, while the region popup joins them
        // with "-".
        tvRegion.setText(data.getCity() + data.getCounty());
        tvRegion.setHint("");

        etAddress.setText(data.getAddress());
        etLegalName.setText(data.getCorporation());
        etLegalTel.setText(data.getTel());
        etLegalAddress.setText(data.getCorporationAddress());
        etLegalPostCode.setText(data.getCorporationPostCode());
        tvEconomic.setText(data.getEconomic());
        etVet.setText(data.getDoctorName());
        etAssistant.setText(data.getAssistantDoctorName());
        etArea.setText(data.getArea());
        etScope.setText(data.getContent());
        etCardNo.setText(data.getCardNo());
        etSupervisor.setText(data.getSupervisor());
        etSuperviseTel.setText(data.getSuperviseTel());
        etVideoUrl.setText(data.getVideoUrl());

        etLongitudeAtitude.setText(data.getLongitudeAndLatitude());
        etLongitudeAtitude.setHint("");

        etState.setText(data.getState());
        etDesc.setText(data.getDescribe());

        // Once a record is shown, the region row is disabled and its indicator hidden, so the
        // zoning code from the record is the one submitted.
        rlRegion.setEnabled(false);
        setGone(R.id.im_region);
    }

    @Override
    public void showMessage(String message) {
        AppContext.showToast(message);
    }

    @Override
    public void showNetworkError(int resId) {

    }

    @Override
    public void showSuccess() {
        showMessage("提交成功！");
        // Closes the host activity after a successful submit, ending the edit screen.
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
            case R.id.rl_economic:
                selectEconomic();
                break;

            case R.id.rl_position:
                Bundle bundle = new Bundle();
                bundle.putString("position", etLongitudeAtitude.getText().toString());
                Intent intent = new Intent(getActivity(), BaiduPositionActivity.class);
                intent.putExtras(bundle);
                // Request code 100 is matched in onActivityResult, and the current coordinates
                // text is passed under "position".
                startActivityForResult(intent, 100);
                break;
        }
    }


    private void selectEconomic() {
        // Index 0 stands for none and is stored as an empty string; for example, which 2 sets the
        // text to the third entry, and which 0 clears it.
        final String[] type = new String[]{
                "无","国有企业", "三资企业", "集体企业", "私营企业"};
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String selected = type[which];
                selected = which == 0 ? "" : selected;
                tvEconomic.setText(selected);
            }
        };

        DialogHelper.getSelectDialog(mContext, "请选择经济性质", type, "关闭", listener).show();
    }


    /**
     * 显示popupWindow
     */
    public void showPopFormBottom() {
        //隐藏键盘
        TDevice.hideSoftKeyboard(rlRegion);

        // The popup is built with the login user's area code.
        SelectPersonalCityPopWin popupWindow = new SelectPersonalCityPopWin(mContext, this, AppContext.getInstance().getLoginUser().getAreaCode());
        //显示窗口
        popupWindow.showAtLocation(rlRegion, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        //设置背景半透明
        params = getActivity().getWindow()
                .getAttributes();
        // Dims the activity window to 70% opacity while the popup is open; the dismiss listener
        // below sets it back to 1.
        params.alpha = 0.7f;
        getActivity().getWindow().setAttributes(params);

        // 设置popWin消失时恢复透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params = getActivity().getWindow().getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().setAttributes(params);
            }
        });

        //设置返回方法
        popupWindow.setiOnClickListener(new SelectPersonalCityPopWin.IOnClickListener() {
            @Override
            public void OnSureClickListener(String city, String country, String countryCode) {
                if (country != null) {
                    if (country.trim().length() > 0) {
                        tvRegion.setText(city + "-" + country);
                    } else {
                        tvRegion.setText(city);
                    }
                    cityCode = countryCode;
                } else {
                    tvRegion.setText(city);
                    cityCode = countryCode;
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
        if (id == R.id.public_menu_edit) {
            // Only users whose role string contains 管理员 anywhere may submit; others get a
            // permission dialog and nothing is sent.
            if (AppContext.getInstance().getLoginUser().getRole().indexOf("管理员") > -1) {
                // Arguments follow the presenter's parameter order: commander, commanderPost and
                // businessLicense are sent empty, flag is "1", and etCode is not sent.
                mPresenter.editAnimailHospital(etName.getText().toString()
                                ,etScope.getText().toString()
                                ,etLegalTel.getText().toString()
                                ,cityCode
                                ,etAddress.getText().toString()
                                ,etLegalName.getText().toString()
                                ,etVet.getText().toString()
                                ,etAssistant.getText().toString()
                                ,etLegalAddress.getText().toString()
                                ,etLegalPostCode.getText().toString()
                                ,tvEconomic.getText().toString()
                                ,etArea.getText().toString()
                                ,etSupervisor.getText().toString()
                                ,etSuperviseTel.getText().toString()
                                ,etCardNo.getText().toString()
                                ,""
                                ,""
                                ,etLongitudeAtitude.getText().toString()
                                ,"1"
                                ,""
                                ,etVideoUrl.getText().toString()
                                ,etDesc.getText().toString()
                                ,etState.getText().toString()
                );
            }else {
                DialogHelper.getConfirmDialog(getContext(), "提示", "您的权限不足，请联系管理员!", "关闭", null, null).show();
            }
        }

        // Falls through to the base handling for every item, including after a submit.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showWaitDialog(int messageId) {
        String message = getResources().getString(messageId);
        // Built once with the first message given; later calls reuse the same dialog.
        if (mDialog == null) {
            mDialog = DialogHelper.getProgressDialog(getActivity(), message);
        }
        mDialog.show();
    }

    @Override
    public void hideWaitDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 100 replaces the coordinates.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            String position = data.getStringExtra("position");
            etLongitudeAtitude.setText(position);
        }
    }
}
