/*
 * Shows one quarantine station's fields and offers delete and edit buttons to users whose role
 * text contains "管理员". showData fills the text views, which the binding class assigns, and keeps
 * the record's id and guid. Delete sends guid to the presenter after a confirm dialog, and edit
 * opens the edit screen with id. The presenter calls showSuccess after a delete succeeds, which
 * closes the host activity, and calls showFailed when the request errors.
 */
package com.pelranix.ui.quarantineStation.basis.detail;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.QuarantineStation;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.ui.quarantineStation.basis.edit.QuarantineStationEditActivity;

public class QuarantineStationDetailFragment extends BaseMvpFragment<QuarantineStationDetailContract.PresenterImpl> implements QuarantineStationDetailContract.ViewImpl, View.OnClickListener {

    TextView tvCode;
    TextView tvName;
    TextView tvAddress;
    TextView tvInspectionTel;
    TextView tvSuperviseTel;
    TextView tvDescribe;
    TextView tvHeadName;
    TextView tvOriginCode;
    TextView tvUpdateTime;

    /**
     * Both stay "" until showData runs, so a button pressed before the record loads passes an
     * empty value.
     */
    private String id = "";
    private String guid = "";

    public static QuarantineStationDetailFragment newInstance() {
        return new QuarantineStationDetailFragment();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initWidget(View rootView) {
        super.initWidget(rootView);

        // The buttons are shown only when the role string contains the marker; indexOf returns -1
        // when it is absent.
        if(!(AppContext.getInstance().getLoginUser().getRole().indexOf("管理员") > -1)){
            setGone(R.id.btn_del);
            setGone(R.id.btn_submit);
        }else {
            setVisibility(R.id.btn_del);
            setVisibility(R.id.btn_submit);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_quarantine_station_detail;
    }

    @Override
    public void showNetworkError(int errorResId) {

    }

    @Override
    public void showData(QuarantineStation data) {
        // The numeric id becomes text, for example 42 becomes "42", so it can travel in the edit
        // screen's Bundle.
        id = String.valueOf(data.getId());
        guid = data.getGuid();
        tvCode.setText(data.getCode());
        tvName.setText(data.getName());
        tvAddress.setText(data.getAddress());
        tvInspectionTel.setText(data.getInspectionTel());
        tvSuperviseTel.setText(data.getSuperviseTel());
        tvDescribe.setText(data.getDescribe());
        tvHeadName.setText(data.getHeadName());
        tvOriginCode.setText(data.getOriginCode());
        tvUpdateTime.setText(data.getUpdateTime());
    }

    @Override
    public void showMessage(String message) {
        AppContext.showToast(message);
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.btn_del:
                // The role is checked again at click time, and users without it get a one-button
                // notice instead.
                if(AppContext.getInstance().getLoginUser().getRole().indexOf("管理员") > -1){
                    DialogHelper.getConfirmDialog(mContext, "提示", "确定删除吗？", "确定", "取消",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    // guid, not id, identifies the record for deletion.
                                    mPresenter.deteleQuarantineStation(guid);
                                }
                            }).show();
                }else {
                    DialogHelper.getConfirmDialog(getContext(), "提示", "您的权限不足，请联系管理员!",
                            "关闭", null, null).show();
                }
                break;
            case R.id.btn_submit:
                if(AppContext.getInstance().getLoginUser().getRole().indexOf("管理员") > -1){
                    // The edit screen receives the numeric id under "id".
                    bundle.putString("id", id);
                    QuarantineStationEditActivity.show(getContext(), bundle);
                }else {
                    DialogHelper.getConfirmDialog(getContext(), "提示", "您的权限不足，请联系管理员!",
                            "关闭", null, null).show();
                }
                break;
        }
    }

    @Override
    public void showSuccess() {
        // The presenter calls this only after a delete returns ret 0, and it ends the detail
        // screen.
        getActivity().finish();
    }

    @Override
    public void showFailed() {
        showMessage("删除失败");
    }
}
