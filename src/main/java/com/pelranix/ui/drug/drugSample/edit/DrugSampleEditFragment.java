/*
 * Edits one drug sample through 35 EditText fields and turns them back into a DrugSample for the
 * presenter. showData writes the sample's values into mFields by position, and getSample reads
 * them back by index. The order of the @BindViews ids, the values array and getSample's indices
 * must therefore stay the same. Save sends saveType "0" at once, while submit first asks for
 * confirmation and then sends "2". showSuccess finishes the host activity, and one progress dialog
 * is created lazily and reused.
 */
package com.pelranix.ui.drug.drugSample.edit;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.DrugSample;
import com.pelranix.comm.utils.DialogHelper;

import java.util.List;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

/**
 * Form of one drug sample; the fields follow the order of the sample's values in showData and
 * getSample.
 */
public class DrugSampleEditFragment extends BaseMvpFragment<DrugSampleEditContract.Presenter> implements DrugSampleEditContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * List position is the field index: 0 is et_reg_no, 5 is et_batch_num, and 34 is et_remark.
     * Inserting an id shifts every later index in showData and getSample.
     */
    @BindViews({R.id.et_reg_no,
            R.id.et_sample_name,
            R.id.et_drug_name,
            R.id.et_basis,
            R.id.et_specifications,
            R.id.et_batch_num,
            R.id.et_ap_num,
            R.id.et_pack,
            R.id.et_expiry_date,
            R.id.et_manufactor,
            R.id.et_produce_quantity,
            R.id.et_use_quantity,
            R.id.et_supply_company,
            R.id.et_buy_time,
            R.id.et_supplier,
            R.id.et_supply_company_tel,
            R.id.et_buy_type,
            R.id.et_environment,
            R.id.et_sample_cardinality,
            R.id.et_sample_quantity,
            R.id.et_send_quantity,
            R.id.et_remain_quantity,
            R.id.et_send_type,
            R.id.et_sender,
            R.id.et_seal_type,
            R.id.et_seal_man,
            R.id.et_sample_address,
            R.id.et_competent_dept,
            R.id.et_guy,
            R.id.et_collector,
            R.id.et_collect_time,
            R.id.et_company_address,
            R.id.et_company_post_code,
            R.id.et_company_tel,
            R.id.et_remark})
    List<EditText> mFields;

    /**
     * Built on the first showWaitDialog call and kept for the life of the fragment.
     */
    private ProgressDialog mDialog;

    public static DrugSampleEditFragment newInstance() {
        return new DrugSampleEditFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_drug_sample;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // The first title comes from the launching intent's "title" extra, or "" if it is missing;
        // showData later replaces it.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            tvTitle.setText(bundle.getString("title", ""));
        }
    }

    @Override
    public void showData(DrugSample d) {
        // The loaded sample's company name replaces the title taken from the intent.
        tvTitle.setText(d.getCompanyName());
        String[] values = {d.getRegNum(),
                d.getSampleName(),
                d.getDrugName(),
                d.getBasis(),
                d.getSpecifications(),
                d.getBatchNum(),
                d.getApNum(),
                d.getPack(),
                d.getExpiryDate(),
                d.getManufactor(),
                d.getProduceQuantity(),
                d.getUseQuantity(),
                d.getSupplyCompany(),
                d.getBuyTime(),
                d.getSupplier(),
                d.getSupplyCompanyTel(),
                d.getBuyType(),
                d.getEnvironment(),
                d.getSampleCardinality(),
                d.getSampleQuantity(),
                d.getSendQuantity(),
                d.getRemainQuantity(),
                d.getSendType(),
                d.getSender(),
                d.getSealType(),
                d.getSealMan(),
                d.getSampleAddress(),
                d.getCompetentDept(),
                d.getGuy(),
                d.getCollector(),
                d.getCollectTime(),
                d.getCompanyAddress(),
                d.getCompanyPostCode(),
                d.getCompanyTel(),
                d.getRemark()};
        // The loop runs over values.length and indexes mFields with the same i. values must not be
        // longer than the 35 bound fields, or mFields.get(i) throws IndexOutOfBoundsException.
        for (int i = 0; i < values.length; i++) {
            mFields.get(i).setText(values[i]);
        }
    }

    /**
     * Returns the current text of field i as a String; for example, text(13) is the content of
     * et_buy_time.
     */
    private String text(int i) {
        return mFields.get(i).getText().toString();
    }

    private DrugSample getSample() {
        // Only the 35 form values are set here. The presenter adds the guid, type, sid and workers
        // itself when it sends the request.
        DrugSample s = new DrugSample();
        s.setRegNum(text(0));
        s.setSampleName(text(1));
        s.setDrugName(text(2));
        s.setBasis(text(3));
        s.setSpecifications(text(4));
        s.setBatchNum(text(5));
        s.setApNum(text(6));
        s.setPack(text(7));
        s.setExpiryDate(text(8));
        s.setManufactor(text(9));
        s.setProduceQuantity(text(10));
        s.setUseQuantity(text(11));
        s.setSupplyCompany(text(12));
        s.setBuyTime(text(13));
        s.setSupplier(text(14));
        s.setSupplyCompanyTel(text(15));
        s.setBuyType(text(16));
        s.setEnvironment(text(17));
        s.setSampleCardinality(text(18));
        s.setSampleQuantity(text(19));
        s.setSendQuantity(text(20));
        s.setRemainQuantity(text(21));
        s.setSendType(text(22));
        s.setSender(text(23));
        s.setSealType(text(24));
        s.setSealMan(text(25));
        s.setSampleAddress(text(26));
        s.setCompetentDept(text(27));
        s.setGuy(text(28));
        s.setCollector(text(29));
        s.setCollectTime(text(30));
        s.setCompanyAddress(text(31));
        s.setCompanyPostCode(text(32));
        s.setCompanyTel(text(33));
        s.setRemark(text(34));
        return s;
    }

    @OnClick({R.id.btn_save, R.id.btn_submit})
    void onClick(View v) {
        // Only btn_save and btn_submit are bound to this handler, so every other click here is the
        // submit button.
        if (v.getId() == R.id.btn_save) {
            mPresenter.submit("0", getSample());
        } else {
            // Submitting goes through a confirm dialog, whose text warns that the record can no
            // longer be changed afterwards; only the positive button's listener submits.
            DialogHelper.getConfirmDialog(getContext(), "提示", "提交后将无法修改", "确定", "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The form is read when the user confirms, not when the submit button is
                    // tapped.
                    mPresenter.submit("2", getSample());
                }
            }).show();
        }
    }

    @Override
    public void showMessage(String msg) {
        AppContext.showToast(msg);
    }

    @Override
    public void showSuccess() {
        // Closing the activity ends the form. For an existing sample, the presenter has already
        // posted its update event by this point.
        getActivity().finish();
    }

    @Override
    public void showWaitDialog(int resId) {
        // The message is fixed when the dialog is first built, so later calls with another resId
        // still show the first text.
        if (mDialog == null) {
            mDialog = DialogHelper.getProgressDialog(getActivity(), getResources().getString(resId));
        }
        mDialog.show();
    }

    @Override
    public void hideWaitDialog() {
        // This guard makes the call harmless when no dialog was ever shown or it is already
        // dismissed.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void showNetworkError(int strId) {
    }
}
