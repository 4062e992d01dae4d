/*
 * Signs the user in at a confirmed map position and lists their attendance records. The list loads
 * with an empty keyword once the views are set up, and again after each successful sign. Signing
 * is a two-step round trip: the button checks that there is an address and opens the position
 * screen with request code 100, and only a confirmed result goes to the presenter's sign call.
 */
package com.pelranix.ui.sign.detail;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.Attendance;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.ui.baiduPosition.BaiduPositionActivity;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The address to sign with, the sign button and the user's attendance records. The sign button
 * has the position confirmed on the position screen, then signs with it and the address.
 */
public class SignDetailFragment extends BaseMvpFragment<SignDetailContract.Presenter> implements SignDetailContract.View {

    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private SignDetailAdapter mAdapter;
    private ProgressDialog mDialog;
    /** The last confirmed position ("longitude,latitude"), shown again on the next sign. */
    private String position = "";

    static SignDetailFragment newInstance() {
        return new SignDetailFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sign_detail;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // The adapter starts empty and is filled later by show().
        mAdapter = new SignDetailAdapter(getContext());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // An empty keyword is what this screen always passes, both here and after a sign.
        mPresenter.getAttendanceList("");
    }

    @OnClick(R.id.btn_sign)
    public void onClick(View view) {
        // A blank or whitespace-only address stops the flow with a hint, before the position
        // screen is opened.
        if (etAddress.getText().toString().trim().length() == 0) {
            AppContext.showToast(getString(R.string.sign_address_hint));
            return;
        }
        Intent intent = new Intent(getActivity(), BaiduPositionActivity.class);
        // Passes the last confirmed position so the position screen can start from it. On the
        // first sign this is an empty string.
        intent.putExtra("position", position);
        // Request code 100 is the only one checked in onActivityResult.
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the position unchanged and nothing is signed.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            position = data.getStringExtra("position");
            // The address is read again at this point, so any edit made while the map was open is
            // the one that gets sent.
            mPresenter.sign(position, etAddress.getText().toString().trim());
        }
    }

    @Override
    public void show(List<Attendance> list) {
        mAdapter.resetItem(list);
    }

    @Override
    public void showSuccess() {
        AppContext.showToast(getString(R.string.sign_success));
        // Reloads the list so the new record shows.
        mPresenter.getAttendanceList("");
    }

    @Override
    public void showFailed() {
        AppContext.showToast(getString(R.string.sign_failed));
    }

    @Override
    public void showNetworkError(int strId) {

    }

    @Override
    public void showWaitDialog(int resId) {
        // The dialog is created only once, so its text comes from the first resId passed in, and
        // later calls just show it again.
        if (mDialog == null) {
            mDialog = DialogHelper.getProgressDialog(getActivity(), getString(resId));
        }
        mDialog.show();
    }

    @Override
    public void hideWaitDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
