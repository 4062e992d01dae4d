/*
 * Provides the form view for a holiday request: employee name, dates, day counts, reason and an
 * attachment list. Clicks and date picks fill the fields. Attachment additions and removals go to
 * the presenter, which keeps the real list and pushes it back through showFiles, so the adapter
 * only mirrors that list. When a record is loaded, showData copies its values into the fields and
 * turns its attachments into FileModels. On submit, every field is read as text and passed to the
 * presenter. Success opens the detail screen with the returned guid and closes this one.
 */
package com.pelranix.ui.document.detail.holiday.edit;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.Document;
import com.pelranix.bean.FileModel;
import com.pelranix.bean.Holiday;
import com.pelranix.bean.HolidayDeatil;
import com.pelranix.bean.User;
import com.pelranix.comm.config.FileConfig;
import com.pelranix.comm.utils.DateUtils;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.comm.widget.MyListView;
import com.pelranix.comm.widget.date.CustomDatePicker;
import com.pelranix.ui.selectFile.FileSelectorDialog;
import com.pelranix.ui.selectFile.FilesAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class EditHolidayFragment extends BaseMvpFragment<EditHolidayContract.Presenter>
        implements EditHolidayContract.View, View.OnClickListener {

    private static final int REC_REQUESTCODE = 100;

    TextView tvname;
    TextView tvAdd;
    EditText etJob;
    EditText etStartTime;
    EditText etEndTime;
    EditText etJobTime;
    EditText etTotalDays;
    EditText etUsedDays;
    EditText etApplyDays;
    EditText etApproveDays;
    EditText etUsedCount;
    EditText etRestDays;
    EditText etContent;
    MyListView listview_local;
    RelativeLayout rl_start_time;
    RelativeLayout rl_end_time;
    RelativeLayout rl_job_time;
    Button btnDel;
    private CustomDatePicker startDatePicker;
    private CustomDatePicker endDatePicker;
    private CustomDatePicker jobatePicker;
    private ProgressDialog mDialog;
    private FilesAdapter adapter;
    /**
     * Backing list for the adapter; showFiles replaces its contents with the presenter's list.
     */
    private List<FileModel> flies = new ArrayList<>();

    private FileConfig fileConfig;

    public static EditHolidayFragment newInstance() {
        EditHolidayFragment fragment = new EditHolidayFragment();
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
        fileConfig = new FileConfig();
        User user = AppContext.getInstance().getLoginUser();
        // The header always shows the logged-in user's name, even when an existing record is
        // loaded.
        tvname.setText(user.getEmployeeName());
        initDatePicker();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_apply_holiday;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // These views also get click listeners from the binding class, and both kinds route to
        // onClick below.
        tvAdd.setOnClickListener(this);
        rl_start_time.setOnClickListener(this);
        rl_end_time.setOnClickListener(this);
        rl_job_time.setOnClickListener(this);
        adapter = new FilesAdapter(getActivity(), flies);
        listview_local.setAdapter(adapter);
        adapter.setDeleteListener(new FilesAdapter.onDeleteListener() {
            @Override
            public void delete(FileModel nCBean) {
                // Removal goes through the presenter, which removes the item from its own list and
                // then calls showFiles.
                mPresenter.removeFiles(nCBean);
            }
        });


        // 根据工龄自动带出应休天数
        etJobTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    Date date = DateUtils.parse(etJobTime.getText().toString(), "yyyy-MM-dd");
                    int num = DateUtils.getWorkYearNum(date);
                    String strDays = "0";
                    if (num < 10) {
                        strDays = "5";
                    } else if (num >= 10 && num < 20) {
                        strDays = "10";
                    } else if (num >= 20) {
                        strDays = "15";
                    }
                    etTotalDays.setText(strDays);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Pre-fills all three date fields with today. Setting etJobTime also fires the watcher above,
     * so etTotalDays gets a value at startup as well.
     */
    private void initDatePicker() {
        String now = new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA).format(new Date());
        etStartTime.setText(now);
        etEndTime.setText(now);
        etJobTime.setText(now);
        startDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The picker returns a date followed by a time; only the part before the first
                // space is kept, because the time wheel is hidden.
                etStartTime.setText(time.split(" ")[0]);
            }
        }, "2010-01-01 00:00", "2050-12-31 23:59");
        startDatePicker.showSpecificTime(false);
        startDatePicker.setIsLoop(false);

        endDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                etEndTime.setText(time.split(" ")[0]);
            }
        }, "2010-01-01 00:00", "2050-12-31 23:59");
        endDatePicker.showSpecificTime(false);
        endDatePicker.setIsLoop(false);

        jobatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                etJobTime.setText(time.split(" ")[0]);
            }
        }, "1949-01-01 00:00", "2050-12-31 23:59");
        jobatePicker.showSpecificTime(false);
        jobatePicker.setIsLoop(false);
    }

    /**
     * Opens the file picker dialog with the file settings as arguments. Each chosen path becomes a
     * FileModel with id 0 and an empty document ID. The presenter relies on id 0 to tell new local
     * files, which need uploading, from attachments already on the server.
     */
    private void selectFile() {
        FileSelectorDialog dialog = new FileSelectorDialog();
        dialog.setOnSelectFinish(new FileSelectorDialog.OnSelectFinish() {
            @Override
            public void onSelectFinish(ArrayList<String> list) {
                ArrayList<FileModel> lists = new ArrayList<>();
                for (String s : list) {
                    // Takes the name after the last slash, so "/sdcard/docs/a.pdf" gives "a.pdf".
                    // A path with no slash gives the whole string, since lastIndexOf returns -1.
                    String docName = s.substring(s.lastIndexOf("/") + 1);
                    FileModel fileModel = new FileModel();
                    fileModel.setDocumentID("");
                    fileModel.setDocumentName(docName);
                    fileModel.setFileName(docName);
                    fileModel.setFileUrl(s);
                    fileModel.setId(0);
                    lists.add(fileModel);
                }
                mPresenter.addFiles(lists);
            }
        });

        Bundle bundle = new Bundle();
        bundle.putSerializable("fileConfig", fileConfig);
        dialog.setArguments(bundle);
        FragmentTransaction transaction = getFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        dialog.show(transaction, "fileDialog");
    }

    public void showFiles(ArrayList<FileModel> list) {
        // The presenter always passes its complete list, so clearing first keeps items from being
        // shown twice.
        adapter.clear();
        adapter.addData(list);
    }

    @Override
    public void showData(HolidayDeatil data) {
        if (data != null) {
            btnDel.setVisibility(View.VISIBLE);
            Holiday leaveBean = data.getInfo();
            etContent.setText(leaveBean.getPlace());
            etStartTime.setText(leaveBean.getStartTime());
            etEndTime.setText(leaveBean.getEndTime());
            etJob.setText(leaveBean.getJob());
            etApplyDays.setText(leaveBean.getUseDays());
            // etJobTime is set before etTotalDays on purpose. Setting it fires the watcher, which
            // overwrites the total days, and the next lines then restore the saved values.
            etJobTime.setText(leaveBean.getWorkHours());
            etUsedCount.setText(leaveBean.getYearCount());
            etApproveDays.setText(leaveBean.getGiveDays());
            etRestDays.setText(leaveBean.getRestDays());
            etUsedDays.setText(leaveBean.getUsedDays());
            etTotalDays.setText(leaveBean.getTotalDays());
            List<Document> documents = data.getAttachments();
            ArrayList<FileModel> fileModels = new ArrayList<>();
            for (Document f : documents
                    ) {
                FileModel fileModel = new FileModel();
                fileModel.setDocumentID(f.getDocumentID());
                fileModel.setDocumentName(f.getDocumentName());
                fileModel.setFileName(f.getFileName());
                fileModel.setFileUrl(f.getFileUrl());
                // Server attachments keep their real id. Because it is not 0, they are not
                // uploaded again on submit.
                fileModel.setId(f.getId());
                fileModels.add(fileModel);
            }
            // Goes through the presenter so the loaded attachments are merged into its list with
            // the same duplicate check as picked files.
            mPresenter.addFiles(fileModels);
        }
    }

    public void onDeleteSuccess() {
        getActivity().finish();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void showNetworkError(int strRes) {

    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the detail screen for the saved record and closes this editor, so Back does not return
     * to the form.
     */
    @Override
    public void onSuccess(String guid) {
        Bundle bundle = new Bundle();
        bundle.putString("guid", guid);
        UIHelper.showHolidayDetail(getContext(), bundle);
        getActivity().finish();
    }

    @Override
    public void showWaitDialog(int messageResId) {
        String msg = getResources().getString(messageResId);
        // The dialog is created on the first call only. Later calls show that same dialog, which
        // keeps the first call's message.
        if (mDialog == null) {
            mDialog = DialogHelper.getProgressDialog(getActivity(), msg);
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add:
                selectFile();
                break;
            case R.id.rl_start_time:
                startDatePicker.show(etStartTime.getText().toString());
                break;
            case R.id.rl_end_time:
                endDatePicker.show(etEndTime.getText().toString());
                break;
            case R.id.rl_job_time:
                jobatePicker.show(etJobTime.getText().toString());
                break;
            // The submit button is wired only by the binding class. The first argument is always
            // an empty string.
            case R.id.btn_submit:
                mPresenter.applyHoliday("", etContent.getText().toString(), etStartTime.getText().toString(), etEndTime.getText().toString(), etJob.getText().toString(),
                        etApplyDays.getText().toString(), etJobTime.getText().toString(), etUsedCount.getText().toString(), etApproveDays.getText().toString(), etRestDays.getText().toString(),
                        etUsedDays.getText().toString(), etTotalDays.getText().toString());
                break;
            // The delete button is visible only after showData has loaded a record.
            case R.id.btn_del:
                mPresenter.del();
                break;
        }
    }
}
