/*
 * Compose form for an email, with title, receiver and content fields, an attachment list, and
 * buttons to pick receivers, pick files and submit. Clicks arrive through onClick. Picked files
 * become FileModels and go to the presenter, which keeps the attachment list and pushes it back
 * through showFiles; this fragment then holds that list for submission. Receiver names chosen
 * elsewhere come back through the presenter into showReceiver. The presenter also drives the wait
 * dialog and the toasts, and calls onSuccess, which closes the activity.
 */
package com.pelranix.ui.email.sent.edit;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.pelranix.R;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.FileModel;
import com.pelranix.comm.config.FileConfig;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.widget.MyListView;
import com.pelranix.comm.widget.date.CustomDatePicker;
import com.pelranix.ui.email.selectDepartment.SelectDepartmentListActivity;
import com.pelranix.ui.selectFile.FileSelectorDialog;
import com.pelranix.ui.selectFile.FilesAdapter;
import com.pelranix.ui.user.selectOAUser.SelectOAUserActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class EditEmailFragment extends BaseMvpFragment<EditEmailContract.Presenter> implements EditEmailContract.View,View.OnClickListener{

    EditText et_title;
    EditText et_receiver;
    /**
     * 内容
     */
    EditText et_content;

    ImageButton ib_eadd;

    private static final int REC_REQUESTCODE = 100;

    private FilesAdapter adapter;
    /**
     * The presenter's attachment list as last shown, passed whole to sentEmail on submit.
     */
    private ArrayList<FileModel> flies = new ArrayList<>();
    private FileConfig fileConfig;
    private String guid;

    private ProgressDialog mDialog;
    private CustomDatePicker startDatePicker,endDatePicker;
    MyListView listview_local;

    public static EditEmailFragment newInstance() {
        EditEmailFragment fragment = new EditEmailFragment();
        return fragment;
    }
    @Override
    protected void initData() {
        super.initData();
        fileConfig = new FileConfig();

        guid= UUID.randomUUID().toString();

        // The prefill comes from the hosting activity's intent extras, as passed to
        // EditEmailActivity.show; with no extras both fields stay empty.
        Bundle bundle =getActivity().getIntent().getExtras();
        if(bundle!=null){
            et_title.setText(bundle.getString("title"));
            et_receiver.setText(bundle.getString("receiver"));
        }
    }

    @Override
    protected void initWidget(android.view.View root) {
        super.initWidget(root);
        setHasOptionsMenu(true);

        // The presenter's constructor registers itself with this view through setPresenter, so the
        // returned object is not kept here.
        new EditEmailPresenter(this);
        // The adapter starts on the fragment's own empty list; showFiles refills it from the
        // presenter's list.
        adapter = new FilesAdapter(getActivity(), flies);
        listview_local.setAdapter(adapter);
        adapter.setDeleteListener(new FilesAdapter.onDeleteListener() {
            @Override
            public void delete(FileModel file) {
                // Deletion goes through the presenter so that its list, the one submitted, stays
                // the source of truth; the presenter calls showFiles back to refresh this adapter.
                EditEmailFragment.this.mPresenter.removeFiles(file);
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_email;
    }

    private void selectFile() {
        FileSelectorDialog fileSelectorFragment = new FileSelectorDialog();
        fileSelectorFragment.setOnSelectFinish(new FileSelectorDialog.OnSelectFinish() {

            @Override
            public void onSelectFinish(ArrayList<String> filePath) {
                ArrayList<FileModel> filesList = new ArrayList<FileModel>();
                for (String path : filePath) {
                    // The name is the text after the last slash, so "/sdcard/docs/a.pdf" gives
                    // "a.pdf"; a path without a slash is kept whole because lastIndexOf returns
                    // -1.
                    String name = path.substring(path.lastIndexOf("/") + 1);
                    FileModel fileModel = new FileModel();
                    fileModel.setDocumentID("");
                    fileModel.setDocumentName(name);
                    fileModel.setFileName(name);
                    fileModel.setFileUrl(path);
                    // An id of 0 marks a local pick: the presenter's sentEmail sends the URL, here
                    // the local path, only for files with id 0.
                    fileModel.setId(0);
                    filesList.add(fileModel);
                }
                mPresenter.addFiles(filesList);

            }
        });
        Bundle b = new Bundle();
        b.putSerializable("fileConfig", fileConfig);
        fileSelectorFragment.setArguments(b);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fileSelectorFragment.show(transaction, "fileDialog");
    }
    @Override
    public void onComplete() {
    }

    @Override
    public void showFiles(ArrayList<FileModel> files) {
        // Keeps the presenter's list itself, so sent() submits exactly what the presenter holds.
        this.flies = files;
        this.adapter.clear();
        this.adapter.addData(files);
    }

    @Override
    public void showReceiver(List<String> list) {
        // Joins the names with commas and cuts the trailing one: ["Ann","Bob"] builds "Ann,Bob,"
        // and ends as "Ann,Bob". An empty list leaves the field blank.
        String receiver="";
        for(int i=0;i<list.size();i++){
            receiver+=list.get(i)+",";
        }
        if(receiver.length()>0){
            receiver=receiver.substring(0,receiver.trim().length()-1);
        }
        et_receiver.setText(receiver);
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(getActivity(),msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess() {
        getActivity().finish();
    }

    @Override
    public void showWaitDialog(int id) {
        String str=getResources().getString(id);
        // The dialog is built once, so its text comes from the first id shown; later calls show it
        // again with that same message.
        if(mDialog==null) {
            mDialog=DialogHelper.getProgressDialog(getActivity(),str);
        }
        mDialog.show();
    }

    @Override
    public void hideWaitDialog() {
        // Does nothing when no dialog exists or it is already hidden.
        if(mDialog!=null && mDialog.isShowing()){
            mDialog.dismiss();
        }
    }

    /**
     *
     * @param event 网络错误显示
     */
    @Override
    public void showNetworkError(int event) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ib_eadd:
                selectReceiver();
                break;
            case R.id.tv_add:
                selectFile();
                break;
            case R.id.btn_submit:
                sent();
                break;
        }
    }

    private void sent() {
        // Validation happens in the presenter, which shows a toast and sends nothing when the
        // title or receiver is blank.
        mPresenter.sentEmail(et_receiver.getText().toString(),
                et_title.getText().toString(),
                et_content.getText().toString(),
                this.flies);
    }

    private void close() {
        getActivity().finish();
    }
    protected void selectReceiver() {

        // Option 0 opens the department picker and option 1 the user picker. The presenter listens
        // for name lists under "select_department" and "select_email_user" and passes them to
        // showReceiver.
        AlertDialog.Builder builder = DialogHelper.getSingleChoiceDialog(getContext(), "请选择收件人类型", new String[]{"部门", "个人"}, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        SelectDepartmentListActivity.show(getContext(),new Bundle());
                        break;
                    case 1:
                        SelectOAUserActivity.show(getContext(),new Bundle());
                        break;
                }
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(R.string.cancle, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

}
