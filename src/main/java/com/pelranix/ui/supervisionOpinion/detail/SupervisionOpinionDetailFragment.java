package com.pelranix.ui.supervisionOpinion.detail;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.ApkModel;
import com.pelranix.bean.Checker;
import com.pelranix.bean.Supervise;
import com.pelranix.bean.SuperviseContent;
import com.pelranix.bean.SuperviseReport;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.utils.UIHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SupervisionOpinionDetailFragment extends BaseMvpFragment<SupervisionOpinionDetailContract.Presenter> implements SupervisionOpinionDetailContract.View, View.OnClickListener, BaseGeneralRecyclerAdapter.Callback {

    private Dialog mDialog;
    private List<SuperviseContent> mDatas = new ArrayList<>();
    private CheckerListAdapter checkerListAdapter;
    @BindView(R.id.iv_escort)
    ImageView ivEscort;
    @BindView(R.id.tv_checkCode)
    TextView tvCheckCode;
    @BindView(R.id.tv_organizationCode)
    TextView tvOrganizationCode;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rv_checker)
    RecyclerView mRVchecker;
    @BindView(R.id.tv_opinion)
    TextView tvOpinion;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.layout_date)
    LinearLayout layout_date;
    @BindView(R.id.tv_escort)
    TextView tvEscort;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_action)
    LinearLayout ll_action;

    public static SupervisionOpinionDetailFragment newInstance() {
        return new SupervisionOpinionDetailFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_supervise_opinion_detail;
    }


    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Vertical scrolling is turned off, so the checker rows do not scroll inside their own
        // RecyclerView.
        mRVchecker.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The fragment is passed as the adapter's callback, and the adapter is kept in a field so
        // showData and showVet can refill it.
        mRVchecker.setAdapter(checkerListAdapter = new CheckerListAdapter(this));
    }

    @Override
    public void showData(Supervise data) {
        tvTitle.setText(data.getOrganizationName());
        tvCheckCode.setText(data.getCode());
        tvOrganizationCode.setText(data.getOrganizationCode());
        tvAddress.setText(data.getAddress());
        mDatas = data.getCheckList();
        tvOpinion.setText(data.getCheckOpinion());
        tv_date.setText(data.getCheckDate());
        tvEscort.setText(data.getEscort());
        tvContent.setText(data.getCheckContent());
        ll_action.setVisibility(View.VISIBLE);
        // The delete button shows only when the form's editor id equals the logged-in user's
        // employee id.
        if (data.getEditorId().equals(AppContext.getInstance().getLoginUser().getEmployeeId())) {
            setVisibility(R.id.btn_del);
        } else {
            setGone(R.id.btn_del);
        }
        // Clearing before adding replaces the checker rows instead of appending them, so a
        // repeated showData or showVet never duplicates entries.
        checkerListAdapter.clear();
        checkerListAdapter.addItems(data.getCheckerList());
        // The signature block appears only when the escort sign URL has non-blank text. Glide
        // loads it as a centre-cropped bitmap and shows ic_split_graph if loading fails.
        if(data.getEscortSign().trim().length()>0) {
            Glide.with(getContext()).load(data.getEscortSign()).asBitmap().centerCrop().error(R.mipmap.ic_split_graph).into(ivEscort);
            setVisibility(R.id.layout_sign);
        }
        else {
            setGone(R.id.layout_sign);
        }

    }

    @Override
    public void showMessage(String message) {
        AppContext.showToast(message);
    }

    @Override
    public void showVet(List<Checker> item) {
        checkerListAdapter.clear();
        checkerListAdapter.addItems(item);
    }

    @Override
    public void toDownLoad(SuperviseReport superviseReport) {
        ApkModel apk = new ApkModel();
        apk.name = tvTitle.getText().toString();
        // The file name is the displayed title plus the report format as its extension: a title
        // "Org" with format "pdf" gives "Org.pdf".
        apk.fileName = tvTitle.getText().toString() + "." + superviseReport.getFormat();
        apk.url = superviseReport.getUrl().toString();
        Bundle bundle = new Bundle();
        // The ApkModel travels to the download screen inside a Bundle under the key "apk".
        bundle.putSerializable("apk", apk);
        UIHelper.showDownload(getContext(), bundle);
    }

    /**
     * ButterKnife routes taps on both buttons here, and each tap only asks the presenter to act.
     */
    @OnClick({R.id.btn_del, R.id.btn_download})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_del:
                mPresenter.del();
                break;
            case R.id.btn_download:
                mPresenter.getSuperviseReport();
                break;
            default:
                break;
        }
    }

    @Override
    public void showNetworkError(int stringId) {
    }

    @Override
    public void showSuccess() {
      // Success closes the hosting activity, which ends the detail screen.
      getActivity().finish();
    }


    @Override
    public Date getSystemTime() {
        return new Date();
    }


    @Override
    public void showWaitDialog(int resId) {
        String message = getResources().getString(resId);

        // The dialog is built on the first call with that call's message and is reused on later
        // calls.
        if (mDialog == null) {
            mDialog = DialogHelper.getProgressDialog(getActivity(), message);
        }
        mDialog.show();
    }

    @Override
    public void hideWaitDialog() {
        // Does nothing if no dialog was created or it is not currently showing.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
