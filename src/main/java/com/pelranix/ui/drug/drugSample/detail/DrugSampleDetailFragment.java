package com.pelranix.ui.drug.drugSample.detail;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.ApkModel;
import com.pelranix.bean.Checker;
import com.pelranix.bean.DrugSample;
import com.pelranix.bean.Report;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.utils.TLog;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.ui.drug.drugSample.edit.DrugSampleEditActivity;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 描述：抽样信息详情
 */

public class DrugSampleDetailFragment
        extends BaseMvpFragment<DrugSampleDetailContract.Presenter> implements
        DrugSampleDetailContract.View, View.OnClickListener,
        BaseGeneralRecyclerAdapter.Callback {

    /**
     * Created by the first showWaitDialog call with that call's text and reused afterwards. A
     * later call with another resId therefore shows the first text again.
     */
    private Dialog mDialog;

    public static DrugSampleDetailFragment newInstance() {
        return new DrugSampleDetailFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail_drug_sample;
    }

    @Override
    protected void initData() {
        super.initData();
    }


    /**
     * These are set by the generated view binding when the view is bound, and set back to null
     * when it is unbound.
     */
    TextView tvRegNo;
    TextView tvSampleNum;
    TextView tvSampleName;
    TextView tvName;
    TextView tvSampleBasis;
    TextView tvSpecifications;
    TextView tvBatchNum;
    TextView tvApNum;
    TextView tvManufactor;
    TextView tvProduceQuantity;
    TextView tvUseQuantity;
    TextView tvSupplyCompany;
    TextView tvSupplier;
    TextView tvSupplyCompanyTel;
    TextView tvBuyType;
    TextView tvSampleCardinality;
    TextView tvSampleQuantity;
    TextView tvSendQuantity;
    TextView tvRemainQuantity;
    TextView tvSender;
    TextView tvSealMan;
    TextView tvCompetentDept;
    TextView tvSampleAddress;
    TextView tvCompanyAddress;
    TextView tvCompanyPostCode;
    TextView tvCompanyTel;
    TextView tvPack;
    TextView tvEnvironment;
    TextView tvSendType;
    TextView tvSealType;
    TextView tvExpiryDate;
    TextView tvBuyTime;
    TextView tvCompanyName;
    TextView tvCollectTime;
    ImageView ivGuy;
    ImageView ivCollector;
    RecyclerView mRVchecker;

    private CheckerListAdapter checkerListAdapter;
    /**
     * Guid of the sample on screen, taken in showData. It is null until then, so an edit tap
     * before data arrives passes a null guid.
     */
    private String guid;

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            // Action "1" shows confirm and update and hides download. Any other value does the
            // reverse, including the default "0" used when the key is missing. With no extras at
            // all, the buttons keep their layout visibility.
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
        // Vertical scrolling of the checker list is turned off, so the list does not scroll by
        // itself.
        mRVchecker.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The fragment is the adapter's callback. showData and showVet both refill this one
        // adapter.
        mRVchecker.setAdapter(checkerListAdapter = new CheckerListAdapter(this));
    }


    @Override
    public void showWaitDialog(int resId) {
        String str = getResources().getString(resId);
        if (mDialog == null) {
            mDialog = DialogHelper.getProgressDialog(getActivity(), str);
        }

        mDialog.show();
    }

    @Override
    public void hideWaitDialog() {
        // Does nothing if no dialog was ever created or it is already hidden.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void showData(DrugSample drugSample) {
        guid = drugSample.getGuid();
        tvSampleNum.setText(drugSample.getSampleNum());
        tvRegNo.setText(drugSample.getRegNum());

        tvSampleName.setText(drugSample.getSampleName());
        tvName.setText(drugSample.getDrugName());

        tvSampleBasis.setText(drugSample.getBasis());
        tvSpecifications.setText(drugSample.getSpecifications());
        tvBatchNum.setText(drugSample.getBatchNum());
        tvApNum.setText(drugSample.getApNum());
        tvManufactor.setText(drugSample.getManufactor());
        tvProduceQuantity.setText(drugSample.getProduceQuantity());
        tvUseQuantity.setText(drugSample.getUseQuantity());
        tvSupplyCompany.setText(drugSample.getSupplyCompany());
        tvSupplier.setText(drugSample.getSupplier());
        tvSupplyCompanyTel.setText(drugSample.getSupplyCompanyTel());
        tvBuyType.setText(drugSample.getBuyType());
        tvSampleCardinality.setText(drugSample.getSampleCardinality());
        tvSampleQuantity.setText(drugSample.getSampleQuantity());
        tvSendQuantity.setText(drugSample.getSendQuantity());
        tvRemainQuantity.setText(drugSample.getRemainQuantity());
        tvSender.setText(drugSample.getSender());
        tvSealMan.setText(drugSample.getSealMan());
        tvCompetentDept.setText(drugSample.getCompetentDept());
        tvSampleAddress.setText(drugSample.getSampleAddress());
        tvCompanyName.setText(drugSample.getCompanyName());
        tvCompanyAddress.setText(drugSample.getCompanyAddress());
        tvCompanyPostCode.setText(drugSample.getCompanyPostCode());
        tvCompanyTel.setText(drugSample.getCompanyTel());

        // Each "|" becomes "、", so "A|B" is shown as "A、B". A null value in any of these four
        // fields throws here.
        tvPack.setText(drugSample.getPack().replace("|", "、"));
        tvEnvironment.setText(drugSample.getEnvironment().replace("|", "、"));
        tvSendType.setText(drugSample.getSendType().replace("|", "、"));
        tvSealType.setText(drugSample.getSealType().replace("|", "、"));
        tvExpiryDate.setText(drugSample.getExpiryDate());
        tvBuyTime.setText(drugSample.getBuyTime());
        tvCollectTime.setText(drugSample.getCollectTime());

        // A signature loads only when its source string is non-blank after trimming. Otherwise the
        // image view keeps whatever it showed before. A failed load shows ic_split_graph instead.
        if (drugSample.getGuySign().trim().length() > 0) {
            Glide.with(getContext()).load(drugSample.getGuySign()).asBitmap().centerCrop().error(
                    R.mipmap.ic_split_graph).into(ivGuy);
        }


        if (drugSample.getCollectorSign().trim().length() > 0) {
            Glide.with(getContext()).load(drugSample.getCollectorSign()).asBitmap().centerCrop().error(
                    R.mipmap.ic_split_graph).into(ivCollector);
        }

        // Delete is shown only when the current employee id is one of the comma-separated ids of
        // the edit guid string, matched whole.
        if (Arrays.asList(drugSample.getEditGuid().split("\\s*,\\s*")).contains(AppContext.getInstance().getLoginUser().getEmployeeId())) {
            // For example, an edit guid of "12 , 34" splits into "12" and "34". Employee "34" sees
            // the button and employee "3" does not.
            setVisibility(R.id.btn_del);

        } else {
            setGone(R.id.btn_del);
        }

        // Clearing before adding replaces the rows of an earlier load instead of appending to
        // them.
        checkerListAdapter.clear();
        checkerListAdapter.addItems(drugSample.getCheckerList());
    }

    @Override
    public void showMessage(String msg) {
        AppContext.showToast(msg);
    }

    @Override
    public void showVet(List<Checker> list) {
        checkerListAdapter.clear();
        checkerListAdapter.addItems(list);
    }

    @Override
    public void onClick(View v) {
        // The guid bundle is built on every tap, but only the update button uses it.
        Bundle bundle = new Bundle();
        bundle.putString("guid", guid);

        switch (v.getId()) {
            // Confirm, delete and download go to the presenter. Update opens the edit screen
            // directly with this sample's guid.
            case R.id.btn_confirm:
                mPresenter.handle();
                break;
            case R.id.btn_update:
                DrugSampleEditActivity.show(getContext(), bundle);
                break;
            case R.id.btn_del:
                mPresenter.del();
                break;
            case R.id.btn_download:
                mPresenter.getReport();
                break;
            default:
                break;
        }
    }


    @Override
    public void showSuccess() {
        // Success closes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void showNetworkError(int errCode) {

    }

    @Override
    public Date getSystemTime() {
        // Returns the device clock at the moment of the call.
        return new Date();
    }

    @Override
    public void toDownLoad(Report report) {
        ApkModel apkModel = new ApkModel();
        // The download name comes from the competent-department text set by showData, and the file
        // name adds the report format. A department of "X" with format "pdf" gives "X.pdf".
        apkModel.name = tvCompetentDept.getText().toString();
        apkModel.fileName = tvCompetentDept.getText().toString() + "." + report.getFormat();
        apkModel.url = report.getUrl().toString();
        Bundle bundle = new Bundle();
        bundle.putSerializable("apk", apkModel);
        UIHelper.showDownload(getContext(), bundle);
    }

}
