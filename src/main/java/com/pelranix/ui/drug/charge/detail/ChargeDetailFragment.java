package com.pelranix.ui.drug.charge.detail;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.ApkModel;
import com.pelranix.bean.Charge;
import com.pelranix.bean.Checker;
import com.pelranix.bean.Report;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.utils.TLog;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.comm.widget.OWebView;
import com.pelranix.ui.drug.charge.edit.ChargeEditActivity;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class ChargeDetailFragment extends BaseMvpFragment<ChargeDetailContract.Presenter> implements ChargeDetailContract.View,  View.OnClickListener, BaseGeneralRecyclerAdapter.Callback {


    RecyclerView mRVchecker;
    TextView tvTitle;
    TextView tvCheckTime;
    OWebView mWebView;

    private String guid;
    private CheckerListAdapter checkerListAdapter;

    public ChargeDetailFragment() {
        // Required empty public constructor
    }

    public static ChargeDetailFragment newInstance() {
        ChargeDetailFragment fragment = new ChargeDetailFragment();
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Extras come from the host activity's intent. An "action" of "1" shows confirm and update
        // and hides download; any other value, including the "0" default for a missing key, does
        // the reverse. With no extras at all, these buttons keep their layout defaults.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            String action = bundle.getString("action", "0");
            TLog.log("action:" + action);
            if (action.equals("1")) {
                setVisibility(R.id.btn_confirm);
                setVisibility(R.id.btn_update);
                setGone(R.id.btn_download);
            } else {
                setGone(R.id.btn_confirm);
                setGone(R.id.btn_update);
                setVisibility(R.id.btn_download);
            }

        }
        //检查
        mRVchecker.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        });
        // The fragment is the adapter's callback, which it serves through getSystemTime.
        checkerListAdapter = new CheckerListAdapter(this);
        mRVchecker.setAdapter(checkerListAdapter);
    }

    /**
     * The dialog is created once, with the text of the first showWaitDialog call, and reused after
     * that; a later call with a different resource id shows it again without changing its text.
     */
    private Dialog mDialog;

    @Override
    public void showWaitDialog(int redId) {
        String text = getResources().getString(redId);
        if (mDialog == null) {
            mDialog = DialogHelper.getProgressDialog(getActivity(), text);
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
    public void showData(Charge bean) {
        // Stored so that onClick's actions and the edit screen's bundle refer to the record that
        // is on screen.
        guid = bean.getGuid();
        tvTitle.setText(bean.getCompanyName());
        tvCheckTime.setText(bean.getCheckTime());

        // The remark is loaded into the web view asynchronously, so it can appear after the other
        // fields.
        mWebView.loadDetailDataAsync(bean.getRemark());

        // Clearing before adding replaces the rows instead of appending them; showVet does the
        // same.
        checkerListAdapter.clear();
        checkerListAdapter.addItems(bean.getCheckerList());
        // The delete button shows only if the current employee id is one of the comma-separated
        // ids of the editor guid string; a shorter id contained in a longer one does not match.
        if(Arrays.asList(bean.getEditorGuid().split("\\s*,\\s*")).contains(AppContext.getInstance().getLoginUser().getEmployeeId())){
            setVisibility(R.id.btn_del);
        }else setGone(R.id.btn_del);

    }

    @Override
    public void showNetworkError(int strResId) {
    }

    @Override
    public void showMessage(String msg) {
        AppContext.showToast(msg);
    }

    @Override
    public void showVet(List<Checker> checkers) {
        checkerListAdapter.clear();
        checkerListAdapter.addItems(checkers);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_charge_detail;
    }

    @Override
    public void onClick(View v) {
        // Only the update case uses this bundle, passing the current guid to the edit screen.
        Bundle bundle = new Bundle();
        bundle.putString("guid", guid);
        switch (v.getId()) {
            case R.id.btn_confirm:
                mPresenter.handle();
                break;
            case R.id.btn_del:
                mPresenter.del();
                break;
            case R.id.btn_download:
                mPresenter.getReport();
                break;
            case R.id.btn_update:
                ChargeEditActivity.show(getContext(), bundle);
                break;
        }
    }


    @Override
    public void showSuccess() {
        // Finishing the host activity closes the whole detail screen after a delete or confirm
        // succeeds.
        getActivity().finish();
    }


    @Override
    public void toDownLoad(Report report){
        // The title text names the download, and the report format becomes its extension; for
        // example, title "Store A" with format "pdf" gives the file name "Store A.pdf". The model
        // is then handed to the download screen under the key "apk".
        ApkModel model = new ApkModel();
        model.name = tvTitle.getText().toString();
        model.fileName = tvTitle.getText().toString() + "." + report.getFormat();
        model.url = report.getUrl().toString();
        Bundle bundle = new Bundle();
        bundle.putSerializable("apk", model);
        UIHelper.showDownload(getContext(), bundle);
    }

    /**
     * Supplies the device's current time to the checker adapter through the callback interface.
     */
    @Override
    public Date getSystemTime() {
        return new Date();
    }
}
