/*
 * Renders the trip form and forwards user actions to the presenter, which owns the attachment list
 * and all network work. Setup runs initData, which prefills both date fields with today's date,
 * and initWidget, which sets click listeners and the local attachment adapter. When the presenter
 * loads a record, showData fills the fields and hands its attachments to addFiles, which calls
 * back into showFiles; files picked in FileSelectorDialog take the same route. Submit passes every
 * field to applyBusiness and delete calls del; their results return as onSuccess or
 * onDeleteSuccess, each of which finishes the host activity.
 */
package com.pelranix.ui.document.detail.business.edit;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelranix.R;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.Business;
import com.pelranix.bean.BusinessDetail;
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

public class EditBusinessFragment extends BaseMvpFragment<EditBusinessContract.Presenter> implements EditBusinessContract.View,View.OnClickListener {
    private static final int REC_REQUESTCODE = 100;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_traveller)
    EditText etTraveller;
    @BindView(R.id.et_start_traveller_number)
    EditText etStartTravellerNumber;
    @BindView(R.id.et_start_time)
    EditText etStartTime;
    @BindView(R.id.et_start_way)
    EditText etStartWay;
    @BindView(R.id.et_start_car)
    EditText etStartCar;
    @BindView(R.id.et_start_type)
    EditText etStartType;
    @BindView(R.id.et_start_drive_type)
    EditText etStartDriveType;
    @BindView(R.id.et_start_remark)
    EditText etStartRemark;
    @BindView(R.id.et_end_traveller_number)
    EditText etEndTravellerNumber;
    @BindView(R.id.et_end_time)
    EditText etEndTime;
    @BindView(R.id.et_end_way)
    EditText etEndWay;
    @BindView(R.id.et_end_car)
    EditText etEndCar;
    @BindView(R.id.et_end_type)
    EditText etEndType;
    @BindView(R.id.et_end_drive_type)
    EditText etEndDriveType;
    @BindView(R.id.et_end_remark)
    EditText etEndRemark;
    @BindView(R.id.listview_net)
    ListView listview_net;

    /**
     * Shows both newly picked and server-loaded attachments through adapter.
     */
    @BindView(R.id.listview_local)
    MyListView listview_local;
    /**
     * Created fresh in initData and handed to FileSelectorDialog as a Serializable argument.
     */
    private FileConfig fileConfig;
    @BindView(R.id.rl_start_time)
     RelativeLayout rl_start_time;
    @BindView(R.id.rl_end_time)
    RelativeLayout rl_end_time;
    /**
     * Both pickers are created in initDatePicker, and each writes only the date part of its result
     * into the matching field.
     */
    private CustomDatePicker startDatePicker;
    private CustomDatePicker endDatePicker;

    /**
     * Created on the first showWaitDialog and reused afterwards, so later calls show the dialog
     * with the message it was first built with.
     */
    private ProgressDialog mDialog;

    /**
     * Starts out backed by flies, an empty list; showFiles later replaces its contents with the
     * presenter's full list.
     */
    private FilesAdapter adapter;

    public EditBusinessFragment() {
    }

    public static EditBusinessFragment newInstance() {
        return new EditBusinessFragment();
    }

    @Override
    protected void initData() {
        super.initData();
        // Both date pickers are built here, so they exist before any time-row click reaches
        // onClick.
        fileConfig=new FileConfig();
        initDatePicker();

    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        setHasOptionsMenu(true);
        // These calls make this fragment the listener of views that the @OnClick binding also
        // covers; whichever assignment runs last is the one that stays.
        tvAdd.setOnClickListener(this);
        rl_start_time.setOnClickListener(this);
        rl_end_time.setOnClickListener(this);
        // flies is empty at this point, so the list shows nothing until the presenter calls
        // showFiles.
        adapter=new FilesAdapter(getActivity(),flies);
        listview_local.setAdapter(adapter);
        //删除
        adapter.setDeleteListener(new FilesAdapter.onDeleteListener() {
            @Override
            public void delete(FileModel model) {
                // Removal goes through the presenter so that its master list stays in step with
                // the adapter; the presenter then calls showFiles.
                mPresenter.removeFiles(model);
            }
        });
    }

    private void initDatePicker() {
        // The pattern ends with a space, so the prefilled text is today's date followed by a
        // trailing space, while picker results are cut at the first space instead.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA);
        String now = sdf.format(new Date());
        etStartTime.setText(now);
        etEndTime.setText(now);
        // The range bounds use the yyyy-MM-dd HH:mm form; the handler keeps only the text before
        // the first space, so a result shaped "yyyy-MM-dd HH:mm" becomes "yyyy-MM-dd".
        startDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                etStartTime.setText(time.split(" ")[0]);
            }
        }, "2010-01-01 00:00", "2050-12-31 23:59"); // 初始化日期格式请用：yyyy-MM-dd HH:mm，否则不能正常运行
        startDatePicker.showSpecificTime(false); // 不显示时和分
        startDatePicker.setIsLoop(false); // 不允许循环滚动
        // 初始化结束时间
        endDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                etEndTime.setText(time.split(" ")[0]);
            }
        }, "2010-01-01 00:00", "2050-12-31 23:59"); // 初始化日期格式请用：yyyy-MM-dd HH:mm，否则不能正常运行
        endDatePicker.showSpecificTime(false); // 不显示时和分
        endDatePicker.setIsLoop(false); // 不允许循环滚动
    }

    private void selectFile() {
        FileSelectorDialog fileSelectorDialog = new FileSelectorDialog();
        fileSelectorDialog.setOnSelectFinish(new FileSelectorDialog.OnSelectFinish() {
            @Override
            public void onSelectFinish(ArrayList<String> selectFileList) {
                // Each picked path becomes a FileModel with id 0 and an empty document ID; id 0 is
                // how the presenter recognises a file that still has to be uploaded.
                ArrayList<FileModel> fileLists=new ArrayList<>();
                for (String path:selectFileList) {
                    // The name is the text after the last '/', so "/sdcard/a/b.pdf" gives "b.pdf";
                    // for a path with no slash, lastIndexOf returns -1 and the whole path is kept.
                    String fileName=path.substring(path.lastIndexOf("/")+1);
                    FileModel model=new FileModel();
                    model.setDocumentID("");
                    model.setDocumentName(fileName);
                    model.setFileName(fileName);
                    model.setFileUrl(path);
                    model.setId(0);
                    fileLists.add(model);

                }
                mPresenter.addFiles(fileLists);
            }
        });
        Bundle bundle = new Bundle();
        // The dialog reads the selection settings from its arguments under the key "fileConfig".
        bundle.putSerializable("fileConfig", fileConfig);
        fileSelectorDialog.setArguments(bundle);
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fileSelectorDialog.show(ft, "fileDialog");
    }

    //显示 需要已上传附件
    @Override
    public void showFiles(ArrayList<FileModel> list) {
        // Clears and then re-adds because the presenter sends its whole list on every change, not
        // only the new items.
        adapter.clear();
        adapter.addData(list);

    }

    @Override
    public void showData(BusinessDetail data) {
        if (data!=null){
            // btn_del is touched only here, so its visibility changes only once an existing record
            // has been loaded.
            setVisibility(R.id.btn_del);
            Business business=data.getInfo();
            etContent.setText(business.getContent());
            etEndRemark.setText(business.getEnd_remark());
            etEndCar.setText(business.getEnd_car());
            etEndType.setText(business.getEnd_plane());
            etEndWay.setText(business.getEnd_way());
            etEndTravellerNumber.setText(business.getEnd_numberOfPeople());
            etEndTime.setText(business.getEnd_date());
            etEndDriveType.setText(business.getEnd_driving());
            etStartRemark.setText(business.getStart_remark());
            etStartCar.setText(business.getStart_car());
            etStartType.setText(business.getStart_plane());
            etStartWay.setText(business.getStart_way());
            etStartTravellerNumber.setText(business.getStart_numberOfPeople());
            etStartTime.setText(business.getStart_date());
            etStartDriveType.setText(business.getStart_driving());
            etTraveller.setText(business.getTraveller());
            // Server attachments go through addFiles just as picked files do, so the presenter's
            // duplicate check and master list cover both.
            ArrayList<FileModel> fileModels=getFileModels(data);
            //添加请求回来的附件
            mPresenter.addFiles(fileModels);

        }
    }

    /**
     * Copies each Document into a FileModel and keeps its server id, which applyBusiness compares
     * with 0 to decide whether to upload the file; the loop needs getAttachments to return a
     * non-null list.
     */
    private static ArrayList<FileModel> getFileModels(BusinessDetail data) {
        List<Document> attachments=data.getAttachments();
        ArrayList<FileModel> fileModels=new ArrayList<>();
        for (Document document:attachments){
            FileModel model=new FileModel();
            model.setDocumentID(document.getDocumentID());
            model.setDocumentName(document.getDocumentName());
            model.setFileName(document.getFileName());
            model.setFileUrl(document.getFileUrl());
            model.setId(document.getId());
            fileModels.add(model);
        }
        return fileModels;
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void showNetworkError(int errorCode) {

    }

    /**
     * The presenter passes in the guid returned by the server; the detail screen opens for it and
     * this editor closes, so pressing back does not return to the submitted form.
     */
    @Override
    public void onSuccess( String guid) {
        Bundle bundle=new Bundle();
        bundle.putString("guid",guid);
        //打开出差详情页面
        UIHelper.showBusinessDetail(getContext(),bundle);
        getActivity().finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_apply_business;
    }

    @Override
    public void showWaitDialog(int resid) {
        // resid must be a string resource id, such as R.string.progress_submit.
        String message = getResources().getString(resid);
        if (mDialog ==null){
            mDialog = DialogHelper.getProgressDialog(getActivity(), message);
        }
        mDialog.show();
    }

    @Override
    public void hideWaitDialog() {
        if (mDialog!=null && mDialog.isShowing()){
            mDialog.dismiss();
        }
    }

    @Override
    public void onDeleteSuccess() {
        // Closes the editor after a delete without opening another screen.
        getActivity().finish();
    }

    /**
     * Field initialisers run before initWidget, so this list already exists when the adapter is
     * created there.
     */
    private List<FileModel> flies=new ArrayList<>();



    /**
     * One handler serves all five views and tells them apart by id.
     */
    @OnClick({R.id.tv_add, R.id.rl_start_time, R.id.rl_end_time, R.id.btn_submit,R.id.btn_del})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 添加附件
            case R.id.tv_add:
                selectFile();
                break;

            // 开始时间
            case R.id.rl_start_time:
                // The field's current text becomes the picker's starting value.
                startDatePicker.show(etStartTime.getText().toString());
                break;
            // 结束时间
            case R.id.rl_end_time:
                endDatePicker.show(etEndTime.getText().toString());
                break;
            case R.id.btn_submit:
                // The first argument, the record id, is the literal "" here; the presenter sends
                // its stored guid alongside it. All arguments are Strings, so their order must
                // match the presenter's parameter list exactly, because a swap would still
                // compile.
                mPresenter.applyBusiness("",
                        etContent.getText().toString(),
                        etEndRemark.getText().toString(),
                        etEndCar.getText().toString(),
                        etEndType.getText().toString(),
                        etEndWay.getText().toString(),
                        etEndTravellerNumber.getText().toString(),
                        etEndTime.getText().toString(),
                        etEndDriveType.getText().toString(),
                        etStartRemark.getText().toString(),
                        etStartCar.getText().toString(),
                        etStartType.getText().toString(),
                        etStartWay.getText().toString(),
                        etStartTravellerNumber.getText().toString(),
                        etStartTime.getText().toString(),
                        etStartDriveType.getText().toString(),
                        etTraveller.getText().toString());
                break;
            case R.id.btn_del:
                // Deletes the record whose guid the presenter stored when it loaded the detail.
                mPresenter.del();
                break;
        }
    }

}
