/*
 * Edit form for one law enforcement case: it restores a loaded case into text fields, checkboxes,
 * radio buttons and pickers, and on submit reads them back into a new case object that it hands to
 * the presenter. Both directions share one encoding: flags as "是" or empty, certificates as their
 * labels, and six goods quantities joined by full-width semicolons in a fixed order. The date,
 * case type and violator type dialogs write straight into text views that save reads later. A
 * shared change listener keeps the review and litigation checkbox groups exclusive, and presenter
 * callbacks show toasts or a progress dialog, or finish the host activity.
 */
package com.pelranix.ui.lawEnforcementCase.edit;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.LawEnforcementCase;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.widget.date.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import butterknife.BindView;
import butterknife.OnClick;

public class LawEnforcementCaseEditFragment extends BaseMvpFragment<LawEnforcementCaseEditContract.Presenter> implements LawEnforcementCaseEditContract.View, View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.cb_certificate_type1)
    CheckBox cbCertificateType1;
    @BindView(R.id.cb_certificate_type2)
    CheckBox cbCertificateType2;
    @BindView(R.id.cb_certificate_type3)
    CheckBox cbCertificateType3;
    @BindView(R.id.cb_certificate_type4)
    CheckBox cbCertificateType4;
    @BindView(R.id.cb_certificate_type5)
    CheckBox cbCertificateType5;
    @BindView(R.id.cb_certificate_type6)
    CheckBox cbCertificateType6;
    @BindView(R.id.cb_end)
    CheckBox cbEnd;
    @BindView(R.id.cb_warn)
    CheckBox cbWarn;
    @BindView(R.id.rb_ordinary)
    RadioButton rbOrdinary;
    @BindView(R.id.rb_easy)
    RadioButton rbEasy;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_violator_type)
    TextView tvViolatorType;
    @BindView(R.id.et_fine)
    EditText etFine;
    @BindView(R.id.et_stopDay)
    EditText etStopDay;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.cb_keep_review)
    CheckBox cbKeepReview;

    @BindView(R.id.cb_revoke_review)
    CheckBox cbRevokeReview;
    @BindView(R.id.cb_change_review)
    CheckBox cbChangReview;
    @BindView(R.id.cb_illegal_state)
    CheckBox cbIllegalState;
    @BindView(R.id.cb_keep_litigation)
    CheckBox cbKeepLitigation;
    @BindView(R.id.cb_revoke_litigation)
    CheckBox cbRevokeLitigation;
    @BindView(R.id.cb_revoke_part_litigation)
    CheckBox cbRevokePartLitigation;
    /**
     * Stays 0 until showData copies the loaded case's id; save sends it back, so a form that never
     * received data submits id 0.
     */
    private int id = 0;
    @BindView(R.id.cb_change_litigation)
    CheckBox cbChangeLitigation;
    @BindView(R.id.et_punish)
    EditText etPunish;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.et_criminal)
    EditText etCriminal;

    @BindView(R.id.et_animal_tou)
    EditText etAnimalTou;
    @BindView(R.id.et_animal_zhi)
    EditText etAnimalZhi;
    @BindView(R.id.et_animal)
    EditText etAnimal;
    @BindView(R.id.et_drug_he)
    EditText etDrugHe;
    @BindView(R.id.et_drug_zhi)
    EditText etDrugZhi;
    @BindView(R.id.et_other)
    EditText etOther;
    /**
     * Choice lists for the two single-choice dialogs, loaded in initData, which must run before
     * either dialog is opened.
     */
    private String[] case_type;
    private String[] violator_type;
    private AlertDialog.Builder mTypeDialog;
    private AlertDialog.Builder mViolatorTypeDialog;
    private ProgressDialog mDialog;
    private CustomDatePicker customDatePicker;
    public static LawEnforcementCaseEditFragment newInstance() {
        return new LawEnforcementCaseEditFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_law_forcement_case_edit;
    }

    @Override
    protected void initData() {
        super.initData();
        // The date picker is set up first so tvDate already holds today's date before any case
        // data arrives.
        initDatePicker();
        case_type = getContext().getResources().getStringArray(R.array.case_type);
        violator_type = getContext().getResources().getStringArray(R.array.violator_type);
    }

    private void initDatePicker() {
        // The pattern ends with a space, so the initial date text carries a trailing space and is
        // submitted that way if the user never picks a date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA);
        String date = sdf.format(new Date());
        tvDate.setText(date);
        customDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // Only the part before the first space is kept, matching the date-only display;
                // picked dates therefore have no trailing space.
                String str = time.split(" ")[0];
                tvDate.setText(str);
            }
        }, "2010-01-01 00:00", "2050-12-31 23:59");
        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(false); // 不允许循环滚动
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Only the eight review and litigation boxes get the exclusivity listener; the
        // certificate, warn and end boxes are independent.
        cbKeepReview.setOnCheckedChangeListener(this);
        cbRevokeReview.setOnCheckedChangeListener(this);
        cbChangReview.setOnCheckedChangeListener(this);
        cbIllegalState.setOnCheckedChangeListener(this);
        cbKeepLitigation.setOnCheckedChangeListener(this);
        cbRevokeLitigation.setOnCheckedChangeListener(this);
        cbRevokePartLitigation.setOnCheckedChangeListener(this);
        cbChangeLitigation.setOnCheckedChangeListener(this);
    }

    @Override
    public void showMessage(String msg) {
        AppContext.showToast(msg);
    }

    @Override
    public void showSuccess() {
        // Success closes the whole host activity rather than just this fragment.
        getActivity().finish();
    }

    @Override
    public void showWaitDialog(int message) {
        String str = getResources().getString(message);
        // The progress dialog is created once with the first message; later calls reuse it, so a
        // different message id does not change its text.
        if (mDialog == null)
            mDialog = DialogHelper.getProgressDialog(getActivity(), str);
        mDialog.show();
    }

    @Override
    public void showNetworkError(int err_code) {

    }

    @Override
    public void hideWaitDialog() {
        // Dismisses only when showing, so it is harmless to call before showWaitDialog or twice.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @OnClick({R.id.rl_date, R.id.btn_submit, R.id.rl_type, R.id.rl_violator_type})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_date:
                // The picker opens at whatever date text is currently shown, including a date
                // restored by showData.
                customDatePicker.show(tvDate.getText().toString());
                break;
            case R.id.btn_submit:
                save();
                break;
            case R.id.rl_type:
                showTypeDialog();
                break;
            case R.id.rl_violator_type:
                showViolatorTypeDialog();
                break;
        }
    }

    private void showTypeDialog() {
        // Built once and reused; the choice writes the array entry into tvType, which save reads
        // back as the case type.
        if (mTypeDialog == null)
            mTypeDialog = DialogHelper.getSingleChoiceDialog(getContext(), "案件类型", case_type, 0, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    tvType.setText(case_type[which]);
                    dialog.dismiss();
                }
            });
        mTypeDialog.show();
    }

    private void showViolatorTypeDialog() {
        // Same caching as the type dialog, writing the chosen violator category into
        // tvViolatorType.
        if (mViolatorTypeDialog == null)
            mViolatorTypeDialog = DialogHelper.getSingleChoiceDialog(getContext(), "行为人类别", violator_type, 0, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    tvViolatorType.setText(violator_type[which]);
                    dialog.dismiss();
                }
            });
        mViolatorTypeDialog.show();
    }


    /**
     * Builds a fresh case from the current widget state rather than editing the loaded one; fields
     * not set here are not sent.
     */
    private void save() {
        LawEnforcementCase entity = new LawEnforcementCase();

        entity.setId(id);
        entity.setTitle(etName.getText().toString());
        entity.setFilingTime(tvDate.getText().toString());
        // A displayed "无" is sent as empty, so that entry and a blank selection are stored alike.
        entity.setType(tvType.getText().toString().equals("无") ? "" : tvType.getText().toString());
        entity.setViolatorType(tvViolatorType.getText().toString().equals("无") ? "" : tvViolatorType.getText().toString());
        // Every flag is written as the literal "是" when checked and empty otherwise; showData
        // treats only an exact "是" as checked.
        entity.setWarn(cbWarn.isChecked() ? "是" : "");
        entity.setFine(etFine.getText().toString());
        // Six fixed labels joined by full-width semicolons, in the same order as the six quantity
        // fields appended below; showData depends on that order.
        entity.setGoodsName("动物（头）；动物（只）；动物产品（公斤）；药品（盒）；药品（支）；其它");
        String quantity = "";
        // Each field adds its raw text, or "0" when blank after trimming, plus a full-width
        // semicolon; head count 3 with the rest blank gives "3；0；0；0；0；0；". Non-blank text is kept
        // untrimmed.
        quantity = etAnimalTou.getText().toString().trim().length() == 0 ? "0；" : etAnimalTou.getText().toString() + "；";
        quantity = quantity + (etAnimalZhi.getText().toString().trim().length() == 0 ? "0；" : etAnimalZhi.getText().toString() + "；");
        quantity = quantity + (etAnimal.getText().toString().trim().length() == 0 ? "0；" : etAnimal.getText().toString() + "；");
        quantity = quantity + (etDrugHe.getText().toString().trim().length() == 0 ? "0；" : etDrugHe.getText().toString() + "；");
        quantity = quantity + (etDrugZhi.getText().toString().trim().length() == 0 ? "0；" : etDrugZhi.getText().toString() + "；");
        quantity = quantity + (etOther.getText().toString().trim().length() == 0 ? "0；" : etOther.getText().toString() + "；");
        entity.setGoodsQuantity(quantity);
        // Each checked certificate adds its checkbox label plus an ASCII semicolon, in box order;
        // with none checked the value is empty.
        String certificate = "";
        certificate += cbCertificateType1.isChecked() ? cbCertificateType1.getText().toString() + ";" : "";
        certificate += cbCertificateType2.isChecked() ? cbCertificateType2.getText().toString() + ";" : "";
        certificate += cbCertificateType3.isChecked() ? cbCertificateType3.getText().toString() + ";" : "";
        certificate += cbCertificateType4.isChecked() ? cbCertificateType4.getText().toString() + ";" : "";
        certificate += cbCertificateType5.isChecked() ? cbCertificateType5.getText().toString() + ";" : "";
        certificate += cbCertificateType6.isChecked() ? cbCertificateType6.getText().toString() + ";" : "";
        entity.setCertificate(certificate);
        entity.setStopDay(etStopDay.getText().toString());
        // Both order kinds are written separately, so the server gets "是" in at most one of them
        // when the radio buttons share a group.
        entity.setEasyOrder(rbEasy.isChecked() ? "是" : "");
        entity.setOrdinaryOrder(rbOrdinary.isChecked() ? "是" : "");

        entity.setKeepReview(cbKeepReview.isChecked() ? "是" : "");
        entity.setRevokeReview(cbRevokeReview.isChecked() ? "是" : "");
        entity.setChangeReview(cbChangReview.isChecked() ? "是" : "");
        entity.setIllegalState(cbIllegalState.isChecked() ? "是" : "");
        entity.setKeepLitigation(cbKeepLitigation.isChecked() ? "是" : "");
        entity.setRevokeLitigation(cbRevokeLitigation.isChecked() ? "是" : "");
        entity.setRevokePartLitigation(cbRevokePartLitigation.isChecked() ? "是" : "");
        entity.setChangeLitigation(cbChangeLitigation.isChecked() ? "是" : "");
        entity.setPunish(etPunish.getText().toString());
        entity.setCriminalPenalty(etCriminal.getText().toString());
        entity.setRemark(etRemark.getText().toString());
        entity.setCriminalPenalty(etCriminal.getText().toString());
        entity.setState(cbEnd.isChecked() ? "是" : "");
        // Submission, progress and the success callback are handled by the presenter.
        mPresenter.submit(entity);
    }

    @Override
    public void showData(LawEnforcementCase entity) {
        // Remembering the id makes the next save update this case.
        id = entity.getId();
        etName.setText(entity.getTitle());
        tvDate.setText(entity.getFilingTime());
        tvType.setText(entity.getType());
        tvViolatorType.setText(entity.getViolatorType());
        // The string getters are called with equals, indexOf and split, so the loaded case is
        // expected to have non-null values.
        cbWarn.setChecked(entity.getWarn().equals("是"));
        etFine.setText(entity.getFine());
        // Boxes are restored by searching for fixed label literals, which must match the checkbox
        // texts save writes; order and separators do not matter here.
        cbCertificateType1.setChecked(entity.getCertificate().indexOf("动物防疫条件合格证") > -1);
        cbCertificateType2.setChecked(entity.getCertificate().indexOf("动物诊疗许可证") > -1);
        cbCertificateType3.setChecked(entity.getCertificate().indexOf("执业兽医证") > -1);
        cbCertificateType4.setChecked(entity.getCertificate().indexOf("兽药经营许可证") > -1);
        cbCertificateType5.setChecked(entity.getCertificate().indexOf("兽药生产GMP证") > -1);
        cbCertificateType6.setChecked(entity.getCertificate().indexOf("兽药生产许可证") > -1);
        etStopDay.setText(entity.getStopDay());
        rbEasy.setChecked(entity.getEasyOrder().equals("是"));
        rbOrdinary.setChecked(entity.getOrdinaryOrder().equals("是"));
        // The exclusivity listener fires on these calls, so if several boxes of one group are
        // stored as "是", only the one set last here stays checked.
        cbKeepReview.setChecked(entity.getKeepReview().equals("是"));
        cbRevokeReview.setChecked(entity.getRevokeReview().equals("是"));
        cbChangReview.setChecked(entity.getChangeReview().equals("是"));
        cbIllegalState.setChecked(entity.getIllegalState().equals("是"));
        cbKeepLitigation.setChecked(entity.getKeepLitigation().equals("是"));
        cbRevokeLitigation.setChecked(entity.getRevokeLitigation().equals("是"));
        cbRevokePartLitigation.setChecked(entity.getRevokePartLitigation().equals("是"));
        cbChangeLitigation.setChecked(entity.getChangeLitigation().equals("是"));
        cbEnd.setChecked(entity.getState().equals("是"));
        etPunish.setText(entity.getPunish());
        etRemark.setText(entity.getRemark());
        etCriminal.setText(entity.getCriminalPenalty());

        // String.split drops trailing empty strings, so "3；0；1.5；0；0；0；" yields six values, while
        // a value whose last segment is empty yields five and clears every quantity field.
        String[] quantity = entity.getGoodsQuantity().split("；");
        if (quantity.length == 6) {
            etAnimalTou.setText(quantity[0]);
            etAnimalZhi.setText(quantity[1]);
            etAnimal.setText(quantity[2]);
            etDrugHe.setText(quantity[3]);
            etDrugZhi.setText(quantity[4]);
            etOther.setText(quantity[5]);
        } else {
            etAnimalTou.setText("");
            etAnimalZhi.setText("");
            etAnimal.setText("");
            etDrugHe.setText("");
            etDrugZhi.setText("");
            etOther.setText("");
        }
    }

    /**
     * Makes each group behave like radio buttons: touching one box clears the others in its group.
     * Unchecking is ignored here, so the setChecked(false) calls below do not clear the newly
     * chosen box.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking never clears anything, so a group may also end up with no box checked.
        if (!isChecked)
            return;
        switch (buttonView.getId()
                ) {
            // The litigation group is keep, revoke, revoke part and change; each case clears the
            // other three of its own group.
            case R.id.cb_change_litigation:
                cbKeepLitigation.setChecked(false);
                cbRevokeLitigation.setChecked(false);
                cbRevokePartLitigation.setChecked(false);
                break;
            // The review group is keep, revoke, change and illegal state, handled the same way.
            case R.id.cb_change_review:
                cbKeepReview.setChecked(false);
                cbRevokeReview.setChecked(false);
                cbIllegalState.setChecked(false);
                break;
            case R.id.cb_illegal_state:
                cbKeepReview.setChecked(false);
                cbRevokeReview.setChecked(false);
                cbChangReview.setChecked(false);
                break;
            case R.id.cb_keep_litigation:
                cbRevokeLitigation.setChecked(false);
                cbRevokePartLitigation.setChecked(false);
                cbChangeLitigation.setChecked(false);
                break;
            case R.id.cb_keep_review:
                cbRevokeReview.setChecked(false);
                cbChangReview.setChecked(false);
                cbIllegalState.setChecked(false);
                break;
            case R.id.cb_revoke_litigation:
                cbKeepLitigation.setChecked(false);
                cbRevokePartLitigation.setChecked(false);
                cbChangeLitigation.setChecked(false);
                break;
            case R.id.cb_revoke_part_litigation:
                cbKeepLitigation.setChecked(false);
                cbRevokeLitigation.setChecked(false);
                cbChangeLitigation.setChecked(false);
                break;
            case R.id.cb_revoke_review:
                cbKeepReview.setChecked(false);
                cbChangReview.setChecked(false);
                cbIllegalState.setChecked(false);
                break;
        }
    }
}
