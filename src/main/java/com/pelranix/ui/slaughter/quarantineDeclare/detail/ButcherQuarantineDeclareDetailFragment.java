/*
 * Shows one slaughter quarantine declaration and, while it is still pending, lets the user accept
 * or reject it. The presenter pushes the declaration into showData, which stores id and guid and
 * switches between the handling form and the handling-result panel. A declaration that is not
 * pending triggers a second request for its handling detail. The radio group keeps acceptedState
 * in step with the chosen option, and submit sends guid, acceptedState, the typed content and the
 * date text to the presenter, which reloads the declaration by id after a successful submit.
 */
package com.pelranix.ui.slaughter.quarantineDeclare.detail;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.ButcherQuarantineDeclare;
import com.pelranix.bean.QuarantineHandleDetail;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.widget.date.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 屠宰检疫申报详情及处理界面
 */
public class ButcherQuarantineDeclareDetailFragment extends BaseMvpFragment<ButcherQuarantineDeclareDetailContract.PresenterImpl> implements ButcherQuarantineDeclareDetailContract.ViewImpl, View.OnClickListener {

    RadioGroup rg_handle_state;
    RadioButton rb_true;
    RadioButton rb_flase;
    TextView tv_handler;
    TextView tv_date;
    EditText et_content;
    LinearLayout ll_date;

    TextView tv_code;
    TextView tv_name;
    TextView tv_tel;
    TextView tv_type;
    TextView tv_address;
    TextView tv_apply_date;
    TextView tv_opinion;
    TextView tv_worker;
    TextView tv_worker_tel;
    TextView tvHandleTime;

    private RadioButton checkRadioButton;

    /**
     * Numeric declaration id as text, kept only so the declaration can be reloaded after a submit;
     * guid is what the handling calls use.
     */
    private String id;
    private String guid;
    private String acceptedState;
    private String acceptedOpinions;
    private ProgressDialog mDialog;
    private CustomDatePicker customDatePicker;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_butcher_quarantine_declaration_handle;
    }

    public static ButcherQuarantineDeclareDetailFragment newInstance() {
        return new ButcherQuarantineDeclareDetailFragment();
    }

    @Override
    protected void initData() {
        super.initData();
        // Starts as the same value the rb_true branch sets, so a submit before any radio change
        // still carries a handling type.
        acceptedState = "受理";
        tv_handler.setText(AppContext.getInstance().getLoginUser().getEmployeeName());
    }

    private void initDatePicker() {
        // tv_date starts at the current minute in this pattern, for example "2030-05-01 09:30"
        // style text. It is the preset the picker opens at and the bookTime sent on submit.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String now = sdf.format(new Date());
        tv_date.setText(now);


        customDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                tv_date.setText(time);
            }
        }, "2010-01-01 00:00", "2050-12-31 23:59");
        customDatePicker.showSpecificTime(true);
        customDatePicker.setIsLoop(false); // 不允许循环滚动
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        rg_handle_state.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Rejecting hides the date row and asks for a reason in the hint, while accepting
                // shows the row again and asks for the address. tv_date keeps its text either way,
                // so a rejection still sends a date.
                switch (checkedId) {
                    case R.id.rb_flase:// 不受理
                        ll_date.setVisibility(View.GONE);
                        et_content.setHint(R.string.tip_please_input_accepted_state_false);
                        acceptedState = "不受理";
                        break;
                    case R.id.rb_true:// 受理
                        ll_date.setVisibility(View.VISIBLE);
                        et_content.setHint(R.string.tip_please_input_appoint_address);
                        acceptedState = "受理";

                        break;
                }
            }
        });
        // Runs after the listener is set, filling tv_date with the current time.
        initDatePicker();
    }

    @Override
    public void showData(ButcherQuarantineDeclare declare) {
        this.id = String.valueOf(declare.getId());
        this.guid = declare.getGuid();
        tv_code.setText(declare.getCode());// 申报编号
        tv_name.setText(declare.getDeclarer());// 申报人
        tv_tel.setText(declare.getDeclarerTel());// 联系电话
        tv_type.setText(declare.getAnimal());// 动物种类
        tv_address.setText(declare.getAddress());// 屠宰厂
        tv_apply_date.setText(declare.getButcherTime());// 屠宰时间
        // equals is called on getState(), so the state must not be null. Any state other than
        // "办理中" is treated as already handled.
        if (declare.getState().equals("办理中")) {// 已办理的隐藏操作区域、未办理的隐藏办理结果
            setGone(R.id.ll_handle_detail);
            setVisibility(R.id.ll_handle);
        } else {
            // The handling detail is looked up by guid, not by the numeric id.
            mPresenter.getButcherQuarantineHandleDetail(guid);
            setVisibility(R.id.ll_handle_detail);
            setGone(R.id.ll_handle);
        }
    }

    @Override
    public void showHandleData(QuarantineHandleDetail detail) {
        // A null result leaves the panel's previous text unchanged.
        if (detail != null) {
            tv_worker.setText(detail.getWorker());
            tv_opinion.setText(detail.getContent());
            tv_worker_tel.setText(detail.getWorkerTel());
            tvHandleTime.setText(detail.getAcceptTime());
        }
    }

    @Override
    public void submitSuccess() {
        AppContext.showToast("提交成功！");
        // Reloading by id refreshes the state. A declaration that is no longer pending then
        // switches to the result panel and fetches its handling detail.
        mPresenter.getButcherQuarantineDeclarationDetail(id);
    }

    @Override
    public void submitError(String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void showMessage(String msg) {
        AppContext.showToast(msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_date:
                customDatePicker.show(tv_date.getText().toString());
                break;
            case R.id.btn_submit:
                // Content and date go as raw text. The presenter checks them and shows a message
                // instead of submitting when a required one is empty.
                mPresenter.handleButcherQuarantineDeclaration(guid, acceptedState, et_content.getText().toString(), tv_date.getText().toString());
                break;

        }
    }

    @Override
    public void showNetworkError(int errorCode) {

    }

    @Override
    public void showWaitDialog(int resId) {
        String resStr = getResources().getString(resId);
        // The dialog is built once with the first message, so later calls with a different resId
        // reuse the old text.
        if (mDialog == null) {
            mDialog = DialogHelper.getProgressDialog(getActivity(), resStr);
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
