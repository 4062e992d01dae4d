/*
 * Edit form for a penalty decision: text fields, a yes/no type, two date fields and a
 * non-scrolling list of inspectors. The presenter pushes a loaded record in through showData,
 * replaces or shrinks the inspector list through showVet and removeVet, and ends the screen
 * through showSuccess. Every click routed to onClick first rebuilds the pipe-joined inspector guid
 * string. It then adds inspectors, submits all field values, opens one of the date pickers or asks
 * to confirm deletion.
 */
package com.pelranix.ui.drug.penaltyDecision.edit;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.Checker;
import com.pelranix.bean.PenaltyDecision;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.comm.widget.date.CustomDatePicker;
import com.pelranix.comm.widget.rich.RichEditText;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PenaltyDecisionEditFragment extends BaseMvpFragment<PenaltyDecisionEditContract.Presenter> implements PenaltyDecisionEditContract.View, View.OnClickListener, BaseGeneralRecyclerAdapter.Callback {

    @BindView(R.id.recyclerview_checker)
    RecyclerView mRVchecker;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.radio_yes)
    RadioButton rbYes;
    @BindView(R.id.radio_no)
    RadioButton rbNo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_register_time)
    TextView tvRegisterTime;
    @BindView(R.id.et_content)
    RichEditText etContent;
    @BindView(R.id.et_company_nature)
    EditText etCompanyNature;
    @BindView(R.id.et_license_state)
    EditText etLicenseState;
    @BindView(R.id.et_case_source)
    EditText etCaseSource;
    @BindView(R.id.et_case_no)
    EditText etCaseNo;
    @BindView(R.id.et_commodity_name)
    EditText etCommodityName;
    @BindView(R.id.et_batch_num)
    EditText etBatchNum;
    @BindView(R.id.et_manufactor)
    EditText etManufactor;
    @BindView(R.id.et_involved_quantity)
    EditText etInvolvedQuantity;
    @BindView(R.id.et_involved_sum)
    EditText etInvolvedSum;
    @BindView(R.id.et_confiscate_quantity)
    EditText etConfiscateQuantity;
    @BindView(R.id.et_confiscate_sum)
    EditText etConfiscateSum;


    @BindView(R.id.et_remark)
    RichEditText etRemark;

    /**
     * Holds the inspector rows; its items are the source for the workers string on every click.
     */
    private CheckerListAdapter checkerListAdapter;

    private CustomDatePicker checkDatePicker;
    private CustomDatePicker registerDatePicker;
    /**
     * Today in the pattern used below, trailing space included; both date fields start with it and
     * fall back to it when emptied.
     */
    private String nowTime;
    private ProgressDialog mDialog;
    /**
     * Type code sent on submit: "1" for the yes radio, "0" for no. It stays "1" until the radio
     * group reports a change, whichever button the layout checks first.
     */
    private String type = "1";

    /**
     * Rebuilt from the adapter's items at the start of every click, not only on submit.
     */
    private String workers = "";
    private String userName;

    public static PenaltyDecisionEditFragment newInstance() {
        return new PenaltyDecisionEditFragment();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_penalty_decision;
    }

    @Override
    protected void initData() {
        super.initData();
        userName = AppContext.getInstance().getLoginUser().getEmployeeName();

    }


    private void initDatePicker() {

        nowTime = new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA).format(new Date());
        tvEndTime.setText(nowTime);
        tvRegisterTime.setText(nowTime);

        checkDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The picker hands back date and time separated by a space; only the part before
                // the first space is kept.
                String[] date = time.split(" ");
                tvEndTime.setText(date[0]);
            }
        }, "2010-01-01 00:00", "2050-12-31 23:59");
        checkDatePicker.showSpecificTime(false); // 不显示时和分
        checkDatePicker.setIsLoop(false); // 不允许循环滚动


        registerDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                String[] date = time.split(" ");
                tvRegisterTime.setText(date[0]);
            }
        }, "2010-01-01 00:00", "2050-12-31 23:59");
        registerDatePicker.showSpecificTime(false); // 不显示时和分
        registerDatePicker.setIsLoop(false); // 不允许循环滚动
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Keeps type in step with the radio group; ids other than the two radios leave it
        // unchanged.
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_yes:
                        type = "1";
                        break;
                    case R.id.radio_no:
                        type = "0";
                        break;
                }
            }
        });
        // canScrollVertically returns false, so the list does not scroll on its own.
        mRVchecker.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The fragment is the adapter's Callback; the adapter reads the logged-in user when it is
        // built here.
        mRVchecker.setAdapter(checkerListAdapter = new CheckerListAdapter(this));

        // The row's tag is the Checker bound to it. This listener only asks the presenter; rows
        // leave the adapter through removeVet.
        checkerListAdapter.setCheckerListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.removeChecker((Checker) v.getTag());
            }
        });

        // Runs after the views are bound, since it writes today into both date fields.
        initDatePicker();

        // The "title" extra is shown until showData replaces it.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            tvTitle.setText(bundle.getString("title", ""));
        }
    }

    @Override
    public void showData(PenaltyDecision data) {
        // The title switches from the intent extra to the record's company name.
        tvTitle.setText(data.getCompanyName());
        etCompanyNature.setText(data.getCompanyNature());
        etLicenseState.setText(data.getLicenseState());
        etCaseSource.setText(data.getCaseSource());
        etCommodityName.setText(data.getCommodityName());
        etBatchNum.setText(data.getBatchNum());
        etManufactor.setText(data.getManufactor());
        etInvolvedQuantity.setText(data.getInvolvedQuantity());
        etInvolvedSum.setText(data.getInvolvedSum());
        etConfiscateQuantity.setText(data.getConfiscateQuantity());
        etConfiscateSum.setText(data.getConfiscateSum());

        etCaseNo.setText(data.getCaseNo());


        etContent.setText(data.getContent());


        // Cleared first so a repeated load replaces the inspectors instead of appending to them.
        checkerListAdapter.clear();
        checkerListAdapter.addItems(data.getCheckerList());

        setVisibility(R.id.btn_del);
    }


    @Override
    public void showMessage(String msg) {
        AppContext.showToast(msg);
    }


    @Override
    public void showVet(List<Checker> checkers) {
        checkerListAdapter.clear();
        // Replaces the whole list with the given checkers.
        checkerListAdapter.addAll(checkers);
    }

    @Override
    public void removeVet(Checker checker) {
        checkerListAdapter.removeItem(checker);
    }

    @Override
    public void showSuccess() {
        // Finishes the host activity, whose onDestroy then detaches the presenter.
        getActivity().finish();
    }

    @Override
    public void showWaitDialog(int id) {
        // The dialog is built on first use with this call's text and reused on later calls.
        String str = getResources().getString(id);
        if (mDialog == null) {
            mDialog = DialogHelper.getProgressDialog(getActivity(), str);
        }
        mDialog.show();
    }

    @Override
    public void hideWaitDialog() {
        // Dismissed only while showing, so a call made before any show, or a repeated call, does
        // nothing.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }


    /**
     * The five ids bound here all reach this one method, which branches on the view id after
     * building workers.
     */
    @OnClick({R.id.btn_submit, R.id.btn_add, R.id.rl_end_time, R.id.rl_register_time, R.id.btn_del})
    @Override
    public void onClick(View v) {
        // 拼接检查人员 ID，以 | 分隔
        workers = "";
        // Example: checkers with guids a and b give "a|b|", and the last character is cut to leave
        // "a|b". With no items workers stays empty and the trim check skips the cut.
        if (checkerListAdapter.getItems() != null) {
            for (int i = 0; i < checkerListAdapter.getItems().size(); i++) {
                workers += checkerListAdapter.getItems().get(i).getUserGuid() + "|";
            }

            if (workers.trim().length() > 0)
                workers = workers.substring(0, workers.length() - 1);
        }

        switch (v.getId()) {
            case R.id.btn_add:
                Bundle bundle = new Bundle();
                // Opens the checker picker with an empty bundle. Nothing here reads a result,
                // since onActivityResult is empty; the list changes only through showVet and
                // removeVet.
                UIHelper.showSelectChecker(getContext(), bundle);
                break;

            // Sends every field as text, empty ones included; the presenter receives workers as
            // built above.
            case R.id.btn_submit:
                // The leading "0" is passed unchanged on every submit; the register date goes in
                // the slot before the type.
                mPresenter.submitPenaltyDecision("0",
                        etCompanyNature.getText().toString(),
                        etLicenseState.getText().toString(),
                        etCaseSource.getText().toString(),
                        etCommodityName.getText().toString(),
                        etBatchNum.getText().toString(),
                        etManufactor.getText().toString(),
                        etInvolvedQuantity.getText().toString(),
                        etInvolvedSum.getText().toString(),
                        etConfiscateQuantity.getText().toString(),
                        etConfiscateSum.getText().toString(),
                        etCaseNo.getText().toString(),
                        etContent.getText().toString(),
                        tvRegisterTime.getText().toString(),
                        type,
                        tvEndTime.getText().toString(),
                        etRemark.getText().toString(),
                        workers);

                break;

            case R.id.rl_end_time:
                // An empty field is reset to today, so the picker always opens on a date.
                if (StringUtils.isEmpty(tvEndTime.getText().toString())) {
                    tvEndTime.setText(nowTime);
                }
                // show gets the field's current text as the picker's starting value.
                checkDatePicker.show(tvEndTime.getText().toString());
                break;

            case R.id.rl_register_time:
                if (StringUtils.isEmpty(tvRegisterTime.getText().toString())) {
                    tvRegisterTime.setText(nowTime);
                }
                registerDatePicker.show(tvRegisterTime.getText().toString());
                break;

            case R.id.btn_del:
                del();
                break;
        }

    }

    private void del() {
        // Only the positive listener given here calls the presenter's del.
        DialogHelper.getConfirmDialog(getContext(), "确定删除吗？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mPresenter.del();
            }
        }).show();

    }

    @Override
    public Date getSystemTime() {
        return new Date();
    }

    @Override
    public void showNetworkError(int strResId) {

    }

    @Override
    public void onComplete() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    private void hideSoftKeyboard() {


    }


}
