/*
 * Shows the use-car application form: the logged-in employee's name, start and end dates, the
 * purpose text and an attachment list, with submit and delete buttons. Clicks are routed through
 * onClick to the date pickers, the file selector or the presenter. The presenter owns the
 * attachment list and calls back into showFiles, showData, onSuccess and onDeleteSuccess. Both
 * picked files and files loaded with an existing record pass through the presenter's addFiles, so
 * the list on screen is the presenter's merged list.
 */
package com.pelranix.ui.document.detail.useCar.edit;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.Document;
import com.pelranix.bean.FileModel;
import com.pelranix.bean.UseCar;
import com.pelranix.bean.UseCarDeatil;
import com.pelranix.comm.config.FileConfig;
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

public class EditUseCarFragment extends BaseMvpFragment<EditUseCarContract.Presenter> implements EditUseCarContract.View, View.OnClickListener {
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_name)
    TextView tvname;
    @BindView(R.id.et_start_time)
    EditText etStartTime;
    @BindView(R.id.et_end_time)
    EditText etEndTime;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.listview_net)
    ListView listview_net;
    @BindView(R.id.rl_start_time)
    RelativeLayout rl_start_time;
    @BindView(R.id.rl_end_time)
    RelativeLayout rl_end_time;
    @BindView(R.id.listview_local)
    MyListView listview_local;
    @BindView(R.id.btn_del)
    Button btnDel;

    private ProgressDialog mDialog;

    private FilesAdapter adapter;
    /**
     * Handed to the adapter at creation; showFiles later replaces the adapter's contents through
     * clear and addData rather than editing this field.
     */
    private List<FileModel> flies = new ArrayList<>();
    /**
     * Passed to the file selector dialog as its "fileConfig" argument.
     */
    private FileConfig fileConfig;
    private static final int REC_REQUESTCODE = 100;
    private CustomDatePicker startDatePicker, endDatePicker;

    public EditUseCarFragment() {

    }


    public static EditUseCarFragment newInstance() {
        EditUseCarFragment fragment = new EditUseCarFragment();
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
        fileConfig = new FileConfig();
        // Reads the login user from AppContext, so a logged-in user must exist before this
        // fragment initialises.
        tvname.setText(AppContext.getInstance().getLoginUser().getEmployeeName());
        initDatePicker();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_apply_use_car;
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        setHasOptionsMenu(true);
        tvAdd.setOnClickListener(this);
        rl_start_time.setOnClickListener(this);
        rl_end_time.setOnClickListener(this);

        adapter = new FilesAdapter(getActivity(), flies);
        listview_local.setAdapter(adapter);
        // A row's delete only asks the presenter to remove the file; the list redraws when the
        // presenter calls showFiles back.
        adapter.setDeleteListener(new FilesAdapter.onDeleteListener() {
            @Override
            public void delete(FileModel fileModel) {
                mPresenter.removeFiles(fileModel);
            }
        });
    }

    private void initDatePicker() {
        // The pattern ends with a space, so both fields start as today's date followed by a space
        // until a picker or showData overwrites them.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA);
        String now = sdf.format(new Date());
        etStartTime.setText(now);
        etEndTime.setText(now);

        startDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The picker returns a date-time string, and only the part before the first space
                // is kept, so a result shaped "yyyy-MM-dd HH:mm" becomes "yyyy-MM-dd".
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
    }


    private void selectFile() {
        FileSelectorDialog fileSelectorDialog = new FileSelectorDialog();
        fileSelectorDialog.setOnSelectFinish(new FileSelectorDialog.OnSelectFinish() {
            @Override
            public void onSelectFinish(ArrayList<String> fileList) {
                ArrayList<FileModel> fileModels = new ArrayList<>();
                for (String s : fileList) {
                    // The name is the text after the last "/", so "/sdcard/docs/plan.pdf" gives
                    // "plan.pdf". A path without "/" keeps the whole string, because lastIndexOf
                    // returns -1 and the substring starts at 0.
                    String name = s.substring(s.lastIndexOf("/") + 1);
                    FileModel fileModel = new FileModel();
                    fileModel.setDocumentID("");
                    fileModel.setDocumentName(name);
                    fileModel.setFileName(name);
                    fileModel.setFileUrl(s);
                    // An id of 0 marks a locally picked file; the presenter's applyUseCar sends
                    // only files with id 0 as new attachments.
                    fileModel.setId(0);
                    fileModels.add(fileModel);
                }
                mPresenter.addFiles(fileModels);
            }
        });
        Bundle bundle = new Bundle();
        bundle.putSerializable("fileConfig", fileConfig);
        fileSelectorDialog.setArguments(bundle);
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fileSelectorDialog.show(ft, "fileDialog");
    }

    @Override
    public void showFiles(ArrayList<FileModel> files) {
        // Replaces the whole adapter contents, so callers pass the full current list, not just the
        // new files.
        adapter.clear();
        adapter.addData(files);
    }

    @Override
    public void showData(UseCarDeatil data) {
        if (data != null) {
            // The delete button becomes visible only once an existing record has been loaded.
            btnDel.setVisibility(View.VISIBLE);
            UseCar useCar = data.getInfo();
            etContent.setText(useCar.getContent());
            etStartTime.setText(useCar.getStartTime());
            etEndTime.setText(useCar.getEndTime());
            List<Document> attanchments = data.getAttachments();
            ArrayList<FileModel> fileModels = new ArrayList<>();
            // Loaded attachments keep their server id, which keeps them apart from freshly picked
            // files (id 0) when submitting.
            for (Document document : attanchments) {
                FileModel fileModel = new FileModel();
                fileModel.setDocumentID(document.getDocumentID());
                fileModel.setDocumentName(document.getDocumentName());
                fileModel.setFileName(document.getFileName());
                fileModel.setFileUrl(document.getFileUrl());
                fileModel.setId(document.getId());
                fileModels.add(fileModel);
            }
            // Goes through the presenter so that loaded attachments join its list and are drawn
            // through showFiles.
            mPresenter.addFiles(fileModels);
        }
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String guid) {
        Bundle args = new Bundle();
        args.putString("guid", guid);
        UIHelper.showUseCarDetail(getContext(),args);
        // Finishing the host activity takes the form out of the back stack, so leaving the detail
        // screen does not return to the submitted form.
        getActivity().finish();
    }

    @Override
    public void showWaitDialog(int resid) {
        String tip = getResources().getString(resid);
        // The dialog is built once, with the first message, and later calls show that same dialog.
        if (mDialog == null) {
            mDialog = DialogHelper.getProgressDialog(getActivity(), tip);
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
    public void onComplete() {

    }

    @Override
    public void showNetworkError(int error_type) {

    }

    @Override
    public void onDeleteSuccess() {
        getActivity().finish();
    }

    @Override
    @OnClick({R.id.btn_del, R.id.btn_submit})
    public void onClick(View v) {
        // Receives clicks both from the listeners set in initWidget and from the bound click
        // handlers; each view id maps to exactly one action.
        switch (v.getId()) {
            case R.id.tv_add:
                selectFile();
                break;
            case R.id.rl_start_time:
                // Opens the picker at the date currently in the field.
                startDatePicker.show(etStartTime.getText().toString());
                break;
            case R.id.rl_end_time:
                endDatePicker.show(etEndTime.getText().toString());
                break;
            case R.id.btn_submit:
                // An empty dataId is passed here; the presenter adds its stored guid as the code
                // argument.
                mPresenter.applyUseCar("",etContent.getText().toString(), etStartTime.getText().toString(), etEndTime.getText().toString());
                break;
            case R.id.btn_del:
                mPresenter.del();
                break;
        }
    }
}
