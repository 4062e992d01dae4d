/*
 * Shows the editable record form, fills it from a loaded record, lets the user pick a region from
 * a bottom popup and a position from a map screen, and submits through the presenter from the
 * options menu. The presenter drives it through showData, showMessage, showSuccess, showFailed and
 * the wait dialog methods. cityCode is the shared state that carries either the loaded area or the
 * last popup choice into the submit call. The widget fields are filled by
 * HarmlessEditFragment_ViewBinding, which also routes region and position taps to onClick.
 */
package com.pelranix.ui.harmless.edit;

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
import com.pelranix.bean.Harmless;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.utils.TDevice;
import com.pelranix.comm.widget.SelectPersonalCityPopWin;
import com.pelranix.comm.widget.rich.RichEditText;
import com.pelranix.ui.baiduPosition.BaiduPositionActivity;

public class HarmlessEditFragment extends BaseMvpFragment<HarmlessEditContract.Presenter> implements HarmlessEditContract.View, View.OnClickListener {

    TextView tvRegion;
    EditText etName;
    EditText etCode;
    EditText etAddress;
    EditText etOperationUnit;
    EditText etTel;
    EditText etMethodName;
    EditText etEachQuantity;
    EditText etDayQuantity;
    EditText etBuildState;
    EditText etFiscal;
    EditText etRaise;
    EditText etLongitudeAtitude;
    EditText etState;
    RichEditText etDesc;
    RelativeLayout rlRegion;
    private WindowManager.LayoutParams params;
    private String guid = "";
    private String city = "";
    private String county = "";
    /**
     * Area code sent on submit. It is set from the loaded record or from the popup, and it stays
     * empty until one of them runs, which the presenter rejects.
     */
    private String cityCode = "";
    /**
     * Created lazily by showWaitDialog and reused after that.
     */
    private ProgressDialog mDialog;


    public static HarmlessEditFragment newInstance() {
        return new HarmlessEditFragment();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_harmless;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        setHasOptionsMenu(true);
    }

    @Override
    public void showNetworkError(int strResId) {

    }

    @Override
    public void showData(Harmless result) {
        guid = result.getGuid().toString();
        etName.setText(result.getName());
        etCode.setText(result.getCode());

        // Submit sends back the area code, not the displayed city and county text.
        cityCode = result.getArea();
        tvRegion.setText(result.getCity() + result.getCounty());
        tvRegion.setHint("");
        etAddress.setText(result.getAddress());
        etTel.setText(result.getTel());
        etMethodName.setText(result.getProcessingMethod());
        etEachQuantity.setText(result.getEachShiftProcessingQuantity());
        etDayQuantity.setText(result.getDayProcessingQuantity());
        etBuildState.setText(result.getBuildState());
        etFiscal.setText(result.getFiscalInput());
        etRaise.setText(result.getRaiseIndependently());
        etOperationUnit.setText(result.getOperationUnit());
        etLongitudeAtitude.setText(result.getLongitudeAndLatitude());
        etLongitudeAtitude.setHint("");
        etState.setText(result.getState());
        etDesc.setText(result.getDescribe());

        // Once a record is loaded its region can no longer be changed: the row stops reacting to
        // taps and its indicator icon is hidden.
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
        // Closes the host activity, so the form leaves the screen after a successful submit.
        getActivity().finish();
    }

    @Override
    public void showFailed() {
        showMessage("提交失败！");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_region: {
                showPopFormBottom();
            }
            break;
            case R.id.rl_position: {
                Bundle bundle = new Bundle();
                bundle.putString("position", etLongitudeAtitude.getText().toString());
                Intent intent = new Intent(getActivity(), BaiduPositionActivity.class);
                intent.putExtras(bundle);
                // Request code 100 is the one matched in onActivityResult. The current coordinates
                // text goes along under the "position" key, the same key that is read back from
                // the result.
                startActivityForResult(intent, 100);
            }
            break;
            default:
                break;

        }
    }


    /**
     * 显示popupWindow
     */
    public void showPopFormBottom() {

        // Hides any open soft keyboard before the popup opens at the bottom of the screen.
        TDevice.hideSoftKeyboard(rlRegion);

        // The popup is given the login user's area code, and its choices come back through the
        // listener set below.
        SelectPersonalCityPopWin selectCityPopWin = new SelectPersonalCityPopWin(mContext, this, AppContext.getInstance().getLoginUser().getAreaCode());
        selectCityPopWin.showAtLocation(rlRegion, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        params = getActivity().getWindow().getAttributes();
        // Dims the whole window to 70% opacity while the popup is open; the dismiss listener sets
        // it back to 1.
        params.alpha = 0.7f;
        getActivity().getWindow().setAttributes(params);

        //添加pop窗口关闭事件
        selectCityPopWin.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                params = getActivity().getWindow().getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().setAttributes(params);
            }
        });
        selectCityPopWin.setiOnClickListener(new SelectPersonalCityPopWin.IOnClickListener() {
            @Override
            public void OnSureClickListener(String provice,
                                            String city, String areaCode) {
                // A null or blank city leaves only the province text: "A" and "B" show as "A-B",
                // but "A" and " " show as "A". In every branch the chosen areaCode replaces
                // cityCode.
                if (city!=null){
                    if (city.trim().length()>0){
                        tvRegion.setText(provice +"-"+city);
                    }else{
                        tvRegion.setText(provice);
                    }
                    cityCode = areaCode;

                }else {
                    tvRegion.setText(provice);
                    cityCode = areaCode;
                }

            }

        });

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.edit_menu, menu);// 加载menu文件到布局
        super.onCreateOptionsMenu(menu,inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only users whose role text contains the fixed role string may submit. Others get a
        // confirm dialog with a close button, and nothing is sent.
        if (id == R.id.public_menu_edit) {
            //判断是否管理员
            if (AppContext.getInstance().getLoginUser().getRole().indexOf("管理员")>-1){
                // Arguments follow the presenter's parameter order. isNatioalLevel, userName and
                // digitalCode are sent as empty strings and isPublic as "1". etCode is not part of
                // the submit.
                mPresenter.editHarmless(
                        etName.getText().toString(),
                        cityCode,
                        etAddress.getText().toString(),
                        etOperationUnit.getText().toString(),
                        etMethodName.getText().toString(),
                        etTel.getText().toString(),
                        etEachQuantity.getText().toString(),
                        etDayQuantity.getText().toString(),
                        etBuildState.getText().toString(),
                        etFiscal.getText().toString(),
                        etRaise.getText().toString(),
                        "",
                        etLongitudeAtitude.getText().toString(),
                        "1",
                        "",
                        "",
                        etDesc.getText().toString(),
                        etState.getText().toString()
                );
            }else{
                DialogHelper.getConfirmDialog(getContext(), "提示", "您的权限不足，请联系管理员!", "关闭", null, null).show();

            }

        }
        // Falls through to the base handler even after the edit item has been handled.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showWaitDialog(int resId) {
        String message = this.getResources().getString(resId);
        // Only the first call's resId sets the text; later calls show the same dialog again with
        // that first message.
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
        // A cancelled or other result leaves the coordinates unchanged.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            String position = data.getStringExtra("position");
            etLongitudeAtitude.setText(position);
        }
    }
}
