/*
 * Drives the form for creating or editing a business trip application. initData puts the logged-in
 * user's name and today's date into the form, and initWidget wires click handling and the
 * attachment list. Picking or deleting attachments goes through the presenter, which keeps the
 * real list and calls showFiles back to redraw it. showData fills the form from a loaded record
 * and reveals the delete button. The submit and delete clicks hand the field text to the
 * presenter, and onSuccess or onDeleteSuccess then closes the screen.
 */
package com.pelranix.ui.document.detail.fly.edit;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.Document;
import com.pelranix.bean.FileModel;
import com.pelranix.bean.Fly;
import com.pelranix.bean.FlyDetail;
import com.pelranix.comm.config.FileConfig;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.comm.widget.date.CustomDatePicker;
import com.pelranix.ui.selectFile.FileSelectorDialog;
import com.pelranix.ui.selectFile.FilesAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class EditFlyFragment extends BaseMvpFragment<EditFlykContract.Presenter> implements EditFlykContract.View, View.OnClickListener {

    TextView tvname;
    TextView tvAdd;
    EditText et_traveller;
    EditText etStartTime;
    EditText etEndTime;
    EditText etAddress;
    EditText etBudget;
    EditText etContent;
    EditText et_way;
    ListView listview_local;
    RelativeLayout rl_start_time;
    RelativeLayout rl_end_time;
    Button btnDel;
    /**
     * One picker per date field; each writes only the date part of its selection into its own
     * EditText.
     */
    private CustomDatePicker startDatePicker, endDatePicker;
    private FileConfig fileConfig;
    private FilesAdapter adapter;
    private static final int REC_REQUESTCODE = 100;
    private ProgressDialog mDialog;
    /**
     * Initial backing list for the adapter; afterwards the adapter is refilled from the
     * presenter's list through showFiles.
     */
    private List<FileModel> flies = new ArrayList<>();

    public static EditFlyFragment newInstance() {
        EditFlyFragment fragment = new EditFlyFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_apply_fly;
    }

    @Override
    protected void initData() {
        super.initData();
        fileConfig = new FileConfig();
        // The applicant name always comes from the logged-in user; showData never overwrites it.
        tvname.setText(AppContext.getInstance().getLoginUser().getEmployeeName());
        initDatePicker();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        setHasOptionsMenu(true);
        // These listeners and the binding's debounced ones both lead to onClick, so a click is
        // handled the same way whichever listener is installed.
        tvAdd.setOnClickListener(this);
        rl_start_time.setOnClickListener(this);
        rl_end_time.setOnClickListener(this);
        adapter = new FilesAdapter(getActivity(), flies);
        listview_local.setAdapter(adapter);
        // Deleting a row does not touch the adapter directly: the presenter removes the model and
        // calls showFiles, which redraws the list.
        adapter.setDeleteListener((new FilesAdapter.onDeleteListener() {
            @Override
            public void delete(FileModel fileModel) {
                mPresenter.removeFiles(fileModel);
            }
        }));

    }

    private void initDatePicker() {
        // The pattern ends with a space, so the prefilled text carries a trailing space, while
        // values picked later (cut at the first space) do not.
        String now = new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA).format(new Date());
        etStartTime.setText(now);
        etEndTime.setText(now);

        startDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // The picker returns a date followed by a time, separated by a space; index 0 of
                // the split keeps only the date.
                etStartTime.setText(time.split(" ")[0]);
            }
        }, "2010-01-01 00:00", "2050-12-31 23:59");
        startDatePicker.showSpecificTime(false); // 不显示时和分
        startDatePicker.setIsLoop(false); // 不允许循环滚动

        endDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                etEndTime.setText(time.split(" ")[0]);
            }
        }, "2010-01-01 00:00", "2050-12-31 23:59");
        endDatePicker.showSpecificTime(false); // 不显示时和分
        endDatePicker.setIsLoop(false); // 不允许循环滚动
    }

    private void selectFile() {
        // Paths chosen in the dialog become new attachment models, which are passed to the
        // presenter for merging.
        FileSelectorDialog dialog = new FileSelectorDialog();
        dialog.setOnSelectFinish(new FileSelectorDialog.OnSelectFinish() {
            @Override
            public void onSelectFinish(ArrayList<String> paths) {
                ArrayList<FileModel> fileModels = new ArrayList<>();
                for (String path : paths) {
                    // Takes the text after the last slash, so "/sdcard/a.pdf" gives "a.pdf"; a
                    // path with no slash gives lastIndexOf -1, plus 1 is 0, so the whole path.
                    String name = path.substring(path.lastIndexOf("/") + 1);
                    FileModel fileModel = new FileModel();
                    fileModel.setDocumentID("");
                    fileModel.setDocumentName(name);
                    fileModel.setFileName(name);
                    fileModel.setFileUrl(path);
                    // Id 0 marks a locally picked file; applyFly uploads only paths whose id is 0.
                    fileModel.setId(0);
                    fileModels.add(fileModel);
                }
                mPresenter.addFiles(fileModels);

            }
        });
        Bundle bundle = new Bundle();
        // The dialog reads the file configuration from its arguments under the "fileConfig" key.
        bundle.putSerializable("fileConfig", fileConfig);
        dialog.setArguments(bundle);
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Shown through a fading transaction under the tag "fileDialog".
        dialog.show(ft, "fileDialog");
    }

    @Override
    public void showFiles(ArrayList<FileModel> files) {
        // Each call replaces the whole adapter content with the presenter's full list instead of
        // appending to it.
        adapter.clear();
        adapter.addData(files);
    }

    @Override
    public void showData(FlyDetail flyDetail) {
        // A null detail is ignored; the delete button is made visible only here, once an existing
        // record has loaded.
        if (flyDetail != null) {
            btnDel.setVisibility(View.VISIBLE);
            Fly info = flyDetail.getInfo();
            etContent.setText(info.getContent());
            etStartTime.setText(info.getStartTime());
            etEndTime.setText(info.getEndTime());
            et_way.setText(info.getLine());
            etBudget.setText(info.getBudget());
            etAddress.setText(info.getPlace());
            et_traveller.setText(info.getMinders());

            List<Document> attachments = flyDetail.getAttachments();
            ArrayList<FileModel> models = new ArrayList<FileModel>();
            // Server attachments keep their own ids, so on submit they are not uploaded again
            // unless that id is 0.
            for (Document document : attachments) {
                FileModel fileModel = new FileModel();
                fileModel.setDocumentID(document.getDocumentID());
                fileModel.setDocumentName(document.getDocumentName());
                fileModel.setFileName(document.getFileName());
                fileModel.setFileUrl(document.getFileUrl());
                fileModel.setId(document.getId());
                models.add(fileModel);

            }
            // Goes through addFiles, so the loaded attachments merge with any files already picked
            // rather than replacing them.
            mPresenter.addFiles(models);
        }
    }

    @Override
    public void onDeleteSuccess() {
        getActivity().finish();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String guid) {
        // After a successful submit, opens the detail screen for the guid the server returned and
        // closes this editor.
        Bundle bundle = new Bundle();
        bundle.putString("guid", guid);
        UIHelper.showFlyDetail(getContext(), bundle);
        getActivity().finish();
    }

    @Override
    public void showWaitDialog(int text) {
        String message = getResources().getString(text);
        // The dialog is built on first use with that call's message; later calls show the same
        // instance.
        if (mDialog == null) {
            mDialog = DialogHelper.getProgressDialog(getActivity(), message);
        }
        mDialog.show();
    }

    @Override
    public void hideWaitDialog() {
        // Dismisses only a showing dialog, so an extra hide call has no effect.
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
            case R.id.btn_del:
                mPresenter.del();
                break;
            case R.id.btn_submit:
                // An empty id is passed here; the presenter adds its stored guid, which is what
                // ties a submit to an existing record.
                mPresenter.applyFly("", etContent.getText().toString(), etStartTime.getText()
                        .toString(), etEndTime.getText().toString(), et_way.getText().toString(),
                        etBudget.getText().toString(), etAddress.getText().toString(),
                        et_traveller.getText().toString());
                break;
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void showNetworkError(int str) {

    }
}
