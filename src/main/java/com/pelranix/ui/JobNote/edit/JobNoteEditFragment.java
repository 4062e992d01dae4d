/*
 * Presents the job log form: a title, a date, a rich-text body, and a three-way radio group that
 * chooses the label sent as type. initWidget keeps type in sync with the radio group and sets up a
 * date-only picker that defaults to today. showData fills the fields when the presenter loads an
 * existing log. The submit button hands the current field values to the presenter, which validates
 * them and reports back through showMessage and the wait dialog methods.
 */
package com.pelranix.ui.JobNote.edit;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.JobLog;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.widget.date.CustomDatePicker;
import com.pelranix.comm.widget.rich.RichEditText;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class JobNoteEditFragment extends BaseMvpFragment<JobNoteEditContract.Presenter> implements JobNoteEditContract.View, View.OnClickListener {

    /**
     * These fields are package-private so the view binding class can assign them after it looks
     * each one up by id.
     */
    EditText et_title;
    RelativeLayout rl_time;
    EditText et_time;
    RadioGroup rg_type;
    RadioButton radio_personal;
    RadioButton radio_department;
    RadioButton radio_all;
    RichEditText richEditText;

    private ProgressDialog mDialog;
    private CustomDatePicker editDatePicker;
    /**
     * Defaults to the label that showData maps to radio_personal. It is overwritten on each radio
     * change and on each loaded log.
     */
    private String type = "个人";
    private String guid = "";

    public static JobNoteEditFragment newInstance() {
        return new JobNoteEditFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_job_log;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        rg_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                final int radioButtonId = group.getCheckedRadioButtonId();
                // The checked button is looked up through the activity's view tree, and its
                // visible text becomes type, so the value submitted is the label the layout shows.
                RadioButton rb = getActivity().findViewById(radioButtonId);
                type = rb.getText().toString();
            }
        });
        // The pattern ends in a space, so the default text carries a trailing space, unlike picker
        // results, which are cut at the first space.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA);
        String date = sdf.format(new Date());
        et_time.setText(date);
        editDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // The picker returns the date and time separated by a space; keeping part 0 stores
                // only the date in the field.
                et_time.setText(time.split(" ")[0]);
            }
        }, "2010-01-01 00:00", "2050-12-31 23:59");
        editDatePicker.showSpecificTime(false); // 不显示时和分
        editDatePicker.setIsLoop(false); // 不允许循环滚动
    }

    @Override
    public void showData(JobLog jobLog) {
        et_title.setText(jobLog.getTitle());
        et_time.setText(jobLog.getEditTime());
        richEditText.setText(jobLog.getContent());
        // type takes the stored state directly. A state that matches none of the three labels
        // leaves every radio unchanged but is still submitted as type.
        type = jobLog.getState();
        switch (jobLog.getState()) {
            case "个人":
                radio_personal.setChecked(true);
                break;
            case "科室":
                radio_department.setChecked(true);
                break;
            case "全部":
                radio_all.setChecked(true);
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        AppContext.showToast(message);
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailed() {

    }

    @Override
    public void showNetworkError(int type) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_time:
                // Opens the picker at the date currently in the field, so reopening it starts from
                // the last choice.
                editDatePicker.show(et_time.getText().toString());
                break;
            case R.id.btn_submit:
                // This form always sends extId empty; checking for blank fields is left to the
                // presenter's checkData.
                mPresenter.submitJobLog(et_title.getText().toString(),
                        richEditText.getText().toString(),
                        et_time.getText().toString(),
                        "",
                        type);
                break;
        }
    }

    @Override
    public void showWaitDialog(int resid) {
        String message = getResources().getString(resid);
        // The dialog is created once with the first message and reused afterwards; later calls
        // only show it again.
        if (mDialog == null) {
            mDialog = DialogHelper.getProgressDialog(getActivity(), message);
        }
        mDialog.show();
    }

    @Override
    public void hideWaitDialog() {
        // Dismisses only when the dialog is showing, so calling this without an earlier
        // showWaitDialog does nothing.
        if (mDialog != null && mDialog
                .isShowing()) {
            mDialog.dismiss();
        }
    }
}
