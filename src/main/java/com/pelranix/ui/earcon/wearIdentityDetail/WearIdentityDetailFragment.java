/*
 * Shows one WearIdentity record. When the presenter hands over a result, showWearIdentity copies
 * sixteen of its fields into matching TextViews, which WearIdentityDetailFragment_ViewBinding
 * assigns. The fragment also shows toasts and a progress dialog for the presenter while a search
 * runs.
 */
package com.pelranix.ui.earcon.wearIdentityDetail;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.WearIdentity;
import com.pelranix.comm.utils.DialogHelper;

import java.util.Date;

public class WearIdentityDetailFragment extends BaseMvpFragment<WearIdentityDetailContract.Presenter> implements WearIdentityDetailContract.View, View.OnClickListener, BaseGeneralRecyclerAdapter.Callback {

    /**
     * Assigned by WearIdentityDetailFragment_ViewBinding and set back to null on unbind, so these
     * can be used only between bind and unbind.
     */
    TextView tvApplyid;
    TextView tvPackagenumber;
    TextView tvBoxcode;
    TextView tvHomeplacedesc;
    TextView tvRequestnoteid;
    TextView tvRequestdate;
    TextView tvApprovedate;
    TextView tvConsignmentdate;
    TextView tvRecievedate;
    TextView tvRequestorganization;
    TextView tvApplyregionname;
    TextView tvProducer;
    TextView tvStatus;
    TextView tvFprovidedate;
    TextView tvSecondprovider;
    TextView tvSprovidedate;

    /**
     * Created on the first showWaitDialog call and reused afterwards, so its message stays the
     * text of the first resource id passed in.
     */
    private ProgressDialog mDialog;

    public static WearIdentityDetailFragment newInstance() {
        return new WearIdentityDetailFragment();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initWidget(android.view.View root) {
        super.initWidget(root);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wear_identity_detail;
    }

    @Override
    public void onClick(android.view.View v) {

    }

    /**
     * data must be non-null, since every line dereferences it; each getter's value goes straight
     * into its TextView with no formatting.
     */
    @Override
    public void showWearIdentity(WearIdentity data) {
        tvApplyid.setText(data.getApplyid());
        tvPackagenumber.setText(data.getPackagenumber());
        tvBoxcode.setText(data.getBoxcode());
        tvHomeplacedesc.setText(data.getHomeplacedesc());
        tvRequestnoteid.setText(data.getRequestnoteid());
        tvRequestdate.setText(data.getRequestdate());
        tvApprovedate.setText(data.getApprovedate());
        tvConsignmentdate.setText(data.getConsignmentdate());
        tvRecievedate.setText(data.getRecievedate());
        tvRequestorganization.setText(data.getRequestorganization());
        tvApplyregionname.setText(data.getApplyregionname());
        tvProducer.setText(data.getProducer());
        tvStatus.setText(data.getStatus());
        tvFprovidedate.setText(data.getFprovidedate());
        tvSecondprovider.setText(data.getSecondprovider());
        tvSprovidedate.setText(data.getSprovidedate());
    }

    @Override
    public void showMessage(String msg) {
        AppContext.showToast(msg);
    }

    /**
     * Reports the device clock at the moment of the call.
     */
    @Override
    public Date getSystemTime(){
        return new Date();
    }

    @Override
    public void showNetworkError(int retry) {

    }

    @Override
    public void showWaitDialog(int resid) {
        // The string is resolved on every call, but it is used only when the dialog is first
        // created.
        String text = getResources().getString(resid);
        if(mDialog == null){
            mDialog = DialogHelper.getProgressDialog(getActivity(),text);
        }
        mDialog.show();
    }

    @Override
    public void hideWaitDialog() {
        // Does nothing when no dialog was ever created or it is already hidden, so the presenter
        // can call this on every outcome.
        if(mDialog != null && mDialog.isShowing()){
            mDialog.dismiss();
        }
    }
}
