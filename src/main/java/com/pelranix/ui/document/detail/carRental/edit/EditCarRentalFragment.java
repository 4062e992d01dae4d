/*
 * Renders the car rental form and turns user actions into presenter calls. The date rows open
 * day-only pickers that write into the start and end fields. The add row opens a file chooser
 * whose picks become FileModel entries, and submit reads every text field and hands them to the
 * presenter in one call. The presenter owns the attachment list and pushes it back through
 * showFiles. It also calls showData to prefill an existing record, shows and hides the wait dialog
 * around requests, and calls onSuccess or onDeleteSuccess, both of which close the screen.
 */
package com.pelranix.ui.document.detail.carRental.edit;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.CarRental;
import com.pelranix.bean.CarRentalDeatil;
import com.pelranix.bean.Document;
import com.pelranix.bean.FileModel;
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

import butterknife.BindView;
import butterknife.OnClick;

public class EditCarRentalFragment extends BaseMvpFragment<EditCarRentalContract.Presenter> implements EditCarRentalContract.View , View.OnClickListener {
    private static final int REC_REQUESTCODE = 100;

    private ProgressDialog mDialog;
    @BindView(R.id.tv_name)
    TextView tvname;
    @BindView(R.id.et_start_time)
    EditText etStartTime;
    @BindView(R.id.et_end_time)
    EditText etEndTime;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_passengers)
    EditText etPassengers;
    @BindView(R.id.et_usage)
    EditText etUsage;
    @BindView(R.id.et_rental_address)
    EditText etRentalAddress;
    @BindView(R.id.et_car_type_number)
    EditText et_carTypeNumber;
    @BindView(R.id.et_rental_cost)
    EditText etRentalCost;
    @BindView(R.id.et_rental_department)
    EditText etRentalDepartment;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.listview_local)
    MyListView listview_local;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.rl_start_time)
    RelativeLayout rl_start_time;
    @BindView(R.id.rl_end_time)
    RelativeLayout rl_end_time;
    @BindView(R.id.btn_del)
    Button btnDel;
    private CustomDatePicker startDatePicker,endDatePicker;
    private FileConfig fileConfig;
    private FilesAdapter adapter;
    /**
     * Starts empty and is given to the adapter in initWidget; later content arrives only through
     * showFiles.
     */
    private List<FileModel> flies = new ArrayList<>();
    public static EditCarRentalFragment newInstance() {
        return new EditCarRentalFragment();
    }

    @Override
    public void onComplete() {

    }

    @Override
    protected void initData() {
        super.initData();
        fileConfig = new FileConfig();
        // The applicant shown is always the logged-in user, because showData never overwrites this
        // field when an existing record is loaded.
        tvname.setText(AppContext.getInstance().getLoginUser().getEmployeeName());
        initDatePicker();
    }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_apply_car_rental;
    }

    @Override
    protected void initWidget(View v) {
        super.initWidget(v);
        setHasOptionsMenu(true);
        tvAdd.setOnClickListener(this);
        rl_start_time.setOnClickListener(this);
        rl_end_time.setOnClickListener(this);


        adapter = new FilesAdapter(getActivity(),flies);
        listview_local.setAdapter(adapter);
        // A row's delete goes to the presenter, which removes the entry from its list and calls
        // showFiles, so the row disappears only through that refresh.
        adapter.setDeleteListener(new FilesAdapter.onDeleteListener() {
            @Override
            public void delete(FileModel file) {
                mPresenter.removeFiles(file);
            }
        });


    }
    private void initDatePicker() {
        // The pattern ends in a space, so both fields start as today's date followed by a space
        // until a date is picked.
        String now = new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA).format(new Date());
        etStartTime.setText(now);
        etEndTime.setText(now);
        // The handler keeps only the text before the first space, so a result in yyyy-MM-dd HH:mm
        // form is stored as yyyy-MM-dd.
        startDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                etStartTime.setText(time.split(" ")[0]);
            }
        }, "2010-01-01 00:00", "2050-12-31 23:59");
        // Time columns are hidden, so only a day is chosen.
        startDatePicker.showSpecificTime(false);
// 不允许循环滚动
        startDatePicker.setIsLoop(false);

        endDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                etEndTime.setText(time.split(" ")[0]);
            }
        }, "2010-01-01 00:00", "2050-12-31 23:59");
        endDatePicker.showSpecificTime(false);
// 不允许循环滚动
        endDatePicker.setIsLoop(false);
    }

    /**
     * Opens the file chooser as a dialog configured by fileConfig; the chosen paths are converted
     * to FileModel entries and passed to the presenter, which skips duplicates and refreshes the
     * list.
     */
    private void selectFile() {

        FileSelectorDialog fileSelectorDialog = new FileSelectorDialog();
        fileSelectorDialog.setOnSelectFinish(new FileSelectorDialog.OnSelectFinish() {
            @Override
            public void onSelectFinish(ArrayList<String> selected) {

                ArrayList<FileModel> list = new ArrayList<>();
                for (int i = 0 ; i< selected.size() ; i++) {
                    FileModel file = new FileModel();
                    // Display and file name are the text after the last slash; a path with no
                    // slash gives lastIndexOf -1, so the whole path is used.
                    String name = selected.get(i).substring(selected.get(i).lastIndexOf("/") + 1);
                    file.setDocumentID("");
                    file.setDocumentName(name);
                    file.setFileName(name);
                    file.setFileUrl(selected.get(i));
                    // Id 0 with an empty document id marks a local pick; on submit the presenter
                    // sends only the paths of entries whose id is 0.
                    file.setId(0);
                    list.add(file);
                }
                mPresenter.addFiles(list);
            }
        });
        Bundle bundle = new Bundle();
        bundle.putSerializable("fileConfig",fileConfig);
        fileSelectorDialog.setArguments(bundle);

        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fileSelectorDialog.show(fragmentTransaction, "fileDialog");
    }

    @Override
    public void showFiles(ArrayList<FileModel> list) {
        // Clearing before refilling makes the adapter mirror the presenter's list exactly,
        // including removals.
        adapter.clear();
        adapter.addData(list);
    }

    @Override
    public void onDeleteSuccess() {
        getActivity().finish();
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showNetworkError(int msgRes) {

    }


    /**
     * Receives the guid returned by a successful submit, opens the detail screen for that record,
     * and finishes this screen so back does not return to the form.
     */
    @Override
    public void onSuccess(String guid) {
        Bundle bundle = new Bundle();
        bundle.putString("guid", guid);
        UIHelper.showCarRentalDetail(getContext(), bundle);
        getActivity().finish();
    }

    /**
     * 显示等待中的对话框
     */
    public void showWaitDialog(int resid) {
        String loadmessage = getResources().getString(resid);
        // The dialog is created on first use and reused on later calls; hideWaitDialog only
        // dismisses it.
        if (mDialog == null) {
            mDialog = DialogHelper.getProgressDialog(getActivity(), loadmessage);
        }

        mDialog.show();
    }

    /**
     * 隐藏显示等待对话框
     */
    public void hideWaitDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void showData(CarRentalDeatil carRentalDeatil) {
        // A null detail leaves the form untouched. The delete button becomes visible only here,
        // once a record is loaded, because del acts on the loaded guid.
        if (carRentalDeatil != null){
            btnDel.setVisibility(View.VISIBLE);
            CarRental carRental = carRentalDeatil.getInfo();
            etContent.setText(carRental.getContent());
            etStartTime.setText(carRental.getStartTime());
            etEndTime.setText(carRental.getEndTime());
            etPassengers.setText(carRental.getPassengers());
            etUsage.setText(carRental.getUsage());
            etRentalAddress.setText(carRental.getRentalAddress());
            et_carTypeNumber.setText(carRental.getCarTypeAndNumber());
            etRentalCost.setText(carRental.getRentalCost());
            etRentalDepartment.setText(carRental.getRentalDepartment());
            etRemark.setText(carRental.getRemarks());
            // Server attachments are copied with their own ids, so on submit they are listed but
            // their paths are sent only if an id is 0.
            List<Document> documents = carRentalDeatil.getAttachments();
            ArrayList<FileModel> list = new ArrayList<>();
            for (Document document : documents){
                FileModel fileModel = new FileModel();
                fileModel.setDocumentID(document.getDocumentID());
                fileModel.setDocumentName(document.getDocumentName());
                fileModel.setFileName(document.getFileName());
                fileModel.setFileUrl(document.getFileUrl());
                fileModel.setId(document.getId());
                list.add(fileModel);
            }
            // Going through the presenter makes these entries join its list, where they are
            // checked as duplicates against later picks.
            mPresenter.addFiles(list);

        }
    }

    /**
     * Reached through the view bindings and through the listeners set in initWidget; every case
     * dispatches on the clicked view's id.
     */
    @Override
    @OnClick({R.id.btn_del, R.id.btn_submit})
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.tv_add:
                selectFile();
                break;
            case R.id.rl_start_time:
                // The picker opens on the field's current text, so it starts at the date already
                // shown.
                startDatePicker.show(etStartTime.getText().toString());
                break;
            case R.id.rl_end_time:
                endDatePicker.show(etEndTime.getText().toString());
                break;
            case R.id.btn_del:
                mPresenter.del();
                break;
            case R.id.btn_submit:
                // The id argument is always the empty string. An existing record is identified by
                // the guid the presenter stored from the load or from an earlier submit, and
                // validation happens in the presenter.
                mPresenter.applyCarRental("",etContent.getText().toString()
                        , etStartTime.getText().toString()
                        , etEndTime.getText().toString()
                        , etPassengers.getText().toString()
                        , etUsage.getText().toString()
                        , etRentalAddress.getText().toString()
                        , et_carTypeNumber.getText().toString()
                        , etRentalCost.getText().toString()
                        , etRentalDepartment.getText().toString()
                        , etRemark.getText().toString());
                break;
            default:
                break;
        }
    }
}
