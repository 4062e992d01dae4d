/*
 * Edit form for one charge record: a reform-type radio pair, check and rectify dates, five text
 * fields and a list of checkers. On a new record (no guid in the intent) it seeds the logged-in
 * user as the only checker, both in the presenter and in the adapter. The presenter fills the form
 * through showData and showVet and ends the screen through showSuccess. Each button tap first
 * rebuilds the pipe-joined checker id string. Save then sends status "0" at once, while submit
 * sends status "2" only after a confirm dialog, and delete also asks first.
 */
package com.pelranix.ui.drug.charge.edit;

import android.annotation.SuppressLint;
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

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.Charge;
import com.pelranix.bean.Checker;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.comm.widget.date.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import butterknife.BindView;
import butterknife.OnClick;

@SuppressLint("NonConstantResourceId")
public class ChargeEditFragment extends BaseMvpFragment<ChargeEditContract.Presenter> implements ChargeEditContract.View, View.OnClickListener, BaseGeneralRecyclerAdapter.Callback {

    @BindView(R.id.recyclerview_checker)
    RecyclerView mRVchecker;

    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.radio_immediately)
    RadioButton rbImmediately;
    @BindView(R.id.radio_choice)
    RadioButton rbChoice;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rectify_time)
    TextView tvRectifyTime;
    @BindView(R.id.tv_check_time)
    TextView tvCheckTime;

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_legal)
    EditText etLegal;
    @BindView(R.id.et_order)
    EditText etOrder;
    @BindView(R.id.et_illegal)
    EditText etIllegal;
    @BindView(R.id.et_deal)
    EditText etDeal;

    private ProgressDialog mDialog;

    private CheckerListAdapter checkerListAdapter;
    private CustomDatePicker checkDatePicker;
    private CustomDatePicker rectifyDatePicker;

    /**
     * Starts at the value the immediate radio button sets, and stays so until the radio group's
     * listener changes it.
     */
    private String type = "立即";
    private String guid;

    private String userName;
    /**
     * Pipe-joined user guids of the listed checkers, rebuilt at the start of every onClick and
     * sent as the last submitCharge argument.
     */
    private String workers = "";

    /**
     * Today's date in yyyy-MM-dd form with a trailing space, from the pattern. It prefills empty
     * date fields before a picker opens.
     */
    private String nowTime;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_charge;
    }

    @Override
    protected void initData() {
        super.initData();
        userName = AppContext.getInstance().getLoginUser().getEmployeeName();
    }

    public static ChargeEditFragment newInstance() {
        return new ChargeEditFragment();
    }

    private void initDatePicker() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA);
        nowTime = formatter.format(new Date());

        tvCheckTime.setText(nowTime);
        tvRectifyTime.setText(nowTime);

        // Both pickers share the same range and show dates only. Each result is cut at the first
        // space, so only its date part reaches the text view.
        checkDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                tvCheckTime.setText(time.split(" ")[0]);

            }
        }, "2010-01-01 00:00", "2050-12-31 23:59"); // 初始化日期格式请用：yyyy-MM-dd HH:mm，否则不能正常运行
        checkDatePicker.showSpecificTime(false); // 不显示时和分
        checkDatePicker.setIsLoop(false); // 不允许循环

        rectifyDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                tvRectifyTime.setText(time.split(" ")[0]);

            }
        }, "2010-01-01 00:00", "2050-12-31 23:59"); // 初始化日期格式请用：yyyy-MM-dd HH:mm，否则不能正常运行
        rectifyDatePicker.showSpecificTime(false); // 不显示时和分
        rectifyDatePicker.setIsLoop(false); // 不允许循环

    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the scheduled choice shows the rectify-time row. The setChecked calls in
                // showData also land here when they change the checked button, so loading a record
                // sets type and row visibility too.
                switch (checkedId) {
                    case R.id.radio_immediately:
                        type = "立即";
                        setGone(R.id.ll_rectify_time);
                        break;
                    case R.id.radio_choice:
                        type = "择期";
                        setVisibility(R.id.ll_rectify_time);
                        break;
                    default:
                        break;
                }
            }
        });

        mRVchecker.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        checkerListAdapter = new CheckerListAdapter(this);
        mRVchecker.setAdapter(checkerListAdapter);
        checkerListAdapter.setCheckerListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row's delete view carries its Checker as the tag; that object is removed
                // from the presenter's list.
                Checker checker = (Checker) v.getTag();
                mPresenter.removeChecker(checker);
            }
        });
        // Runs before the extras are read, so both dates start as today and showData overwrites
        // them for a saved record.
        initDatePicker();


        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            tvTitle.setText(bundle.getString("title", ""));
            guid = bundle.getString("guid", "");
        }

        // Adding the same object to presenter and adapter keeps the submitted list and the shown
        // list in step for a new record.
        if (StringUtils.isEmpty(guid)) {
            Checker checker = new Checker();
            checker.setName(AppContext.getInstance().getLoginUser().getEmployeeName());
            checker.setUserGuid(AppContext.getInstance().getLoginUser().getEmployeeId());
            mPresenter.addVet(checker);
            checkerListAdapter.addItem(checker);
        }
    }

    @Override
    public void showData(Charge charge) {
        tvTitle.setText(charge.getCompanyName());
        // Any reform type other than the immediate value checks the scheduled button.
        if (charge.getReformType().equals("立即")) {
            rbImmediately.setChecked(true);
        } else {
            rbChoice.setChecked(true);
        }
        tvRectifyTime.setText(charge.getReformTime());
        tvCheckTime.setText(charge.getCheckTime());
        etLegal.setText(charge.getLegalBasis());
        etOrder.setText(charge.getOrderBasis());
        etIllegal.setText(charge.getAgains());
        etDeal.setText(charge.getDealBasis());
        etContent.setText(charge.getContent());
        checkerListAdapter.clear();
        checkerListAdapter.addItems(charge.getCheckerList());
        //提交后不能修改，删除
        if (charge.getStatus().equals("2")) {
            setGone(R.id.btn_save);
            setGone(R.id.btn_del);
        }

    }

    @Override
    public void showMessage(String message) {
        AppContext.showToast(message);
    }

    @Override
    public void showVet(List<Checker> items) {
        // Replaces the adapter contents with the presenter's full merged list rather than
        // appending to it.
        checkerListAdapter.clear();
        checkerListAdapter.addAll(items);
    }

    @Override
    public void removeVet(Checker po) {
        checkerListAdapter.removeItem(po);
    }

    @Override
    public void showSuccess() {
        getActivity().finish();
    }

    @Override
    public void showWaitDialog(int resId) {
        String message = getResources().getString(resId);
        // The dialog is built once with the first call's message; later calls show that same
        // dialog.
        if (mDialog == null) {
            mDialog = DialogHelper.getProgressDialog(getActivity(), message);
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @OnClick({R.id.btn_save, R.id.btn_submit, R.id.btn_add, R.id.rl_check_time, R.id.ll_rectify_time, R.id.btn_del})
    @Override
    public void onClick(View v) {
        // Example: checkers with guids a and b give "a|b|", and the trailing pipe is cut to "a|b".
        // With no checkers, workers stays empty and nothing is cut.
        if (checkerListAdapter.getItems() != null) {
            workers = "";
            for (int i = 0; i < checkerListAdapter.getItems().size(); i++) {
                workers += checkerListAdapter.getItems().get(i).getUserGuid() + "|";
            }
            if (workers.trim().length() > 0) {
                workers = workers.substring(0, workers.length() - 1);
            }
        }

        switch (v.getId()) {
            case R.id.btn_save:
                // Save sends status "0" and an empty checkId; the presenter adds the company type,
                // guid and sid it holds.
                mPresenter.submitCharge("0", tvCheckTime.getText().toString(), etIllegal.getText().toString(), etLegal.getText().toString(), etOrder.getText().toString(), etDeal.getText().toString(), etContent.getText().toString(), type, tvRectifyTime.getText().toString(), "", workers);
                break;
            case R.id.btn_submit:

                // The form values are read when the user confirms, not when submit was tapped.
                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.submitCharge("2", tvCheckTime.getText().toString(), etIllegal.getText().toString(), etLegal.getText().toString(), etOrder.getText().toString(), etDeal.getText().toString(), etContent.getText().toString(), type, tvRectifyTime.getText().toString(), "", workers);
                    }
                };
                DialogHelper.getConfirmDialog(getContext(), "提示", "提交后将无法修改", "确定", "取消", listener).show();


                break;
            case R.id.btn_add:
                Bundle bundle = new Bundle();
                // Opens checker selection with an empty bundle. The presenter's select_office_vet
                // subscription merges checkers that arrive on that event and calls showVet.
                UIHelper.showSelectChecker(getContext(), bundle);

                break;
            case R.id.rl_check_time:
                //点击列表的时候，显示当前选择的时间
                if (StringUtils.isEmpty(tvCheckTime.getText().toString())) {
                    tvCheckTime.setText(nowTime);
                }
                // The picker opens at the field's text, so an empty field is first filled with
                // today.
                checkDatePicker.show(tvCheckTime.getText().toString());
                break;

            case R.id.ll_rectify_time:
                //点击列表的时候，显示当前选择的时间
                if (StringUtils.isEmpty(tvRectifyTime.getText().toString())) {
                    tvRectifyTime.setText(nowTime);
                }
                rectifyDatePicker.show(tvRectifyTime.getText().toString());

                break;
            case R.id.btn_del:
                del();
                break;
            default:
                break;
        }
    }

    /**
     * Asks for confirmation, then deletes by the guid the presenter holds; on success showSuccess
     * finishes the activity.
     */
    private void del() {
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mPresenter.del();
            }
        };

        DialogHelper.getConfirmDialog(getContext(), "确定删除吗？", listener).show();

    }

    @Override
    public void onComplete() {

    }

    /**
     * Supplies the device's current time to callers of the View interface.
     */
    @Override
    public Date getSystemTime() {

        return new Date();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void hideSoftKeyboard() {
    }

    @Override
    public void showNetworkError(int code) {

    }
}
