/*
 * Renders the ask form and forwards each user action to the presenter: submit, delete, file picks
 * and attachment removal. The presenter owns the attachment list and pushes it back through
 * showFiles, which replaces the adapter contents in full. A loaded record arrives in showData,
 * which fills the fields, reveals the delete button and feeds the existing attachments into the
 * same list as picked files. Both date fields start at today's date and are changed through two
 * pickers that keep only the date part of the picked value.
 */
package com.pelranix.ui.document.detail.ask.edit;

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

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.Ask;
import com.pelranix.bean.AskDetail;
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
import java.util.Objects;

import butterknife.BindView;
import butterknife.OnClick;

public class EditAskFragment extends BaseMvpFragment<EditAskContract.Presenter> implements EditAskContract.View, View.OnClickListener {

    private static final int REC_REQUESTCODE = 100;
    @BindView(R.id.tv_name)
    TextView tvname;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.et_job)
    EditText etJob;
    @BindView(R.id.et_ask_start_time)
    EditText etStartTime;
    @BindView(R.id.et_ask_end_time)
    EditText etEndTime;
    @BindView(R.id.et_ask_entrust)
    EditText etEntrust;
    @BindView(R.id.et_ask_content)
    EditText etContent;
    @BindView(R.id.listview_net)
    ListView listview_net;
    @BindView(R.id.listview_local)
    MyListView listview_local;
    @BindView(R.id.rl_start_time)
    RelativeLayout rl_start_time;
    @BindView(R.id.rl_end_time)
    RelativeLayout rl_end_time;
    @BindView(R.id.btn_del)
    Button btnDel;

    private FilesAdapter adapter;
    private FileConfig fileConfig;
    /**
     * Backing list handed to the adapter; showFiles refills it instead of the code editing it
     * here.
     */
    private List<FileModel> files = new ArrayList<>();
    private ProgressDialog mDialog;
    private CustomDatePicker startDatePicker, endDatePicker;

    public static EditAskFragment newInstance() {return new EditAskFragment();}

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_apply_ask;
    }

    @Override
    protected void initData() {
        super.initData();
        fileConfig = new FileConfig();
        // Defaults the name to the logged-in user; showData overwrites it with the record's people
        // when a record is loaded.
        tvname.setText(AppContext.getInstance().getLoginUser().getEmployeeName());
        initDatePicker();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        setHasOptionsMenu(true);
        tvAdd.setOnClickListener(this);
        rl_start_time.setOnClickListener(this);
        rl_end_time.setOnClickListener(this);
        adapter = new FilesAdapter(getActivity(), files);
        listview_local.setAdapter(adapter);
        // Removal is delegated so the presenter's list stays the single source; the adapter is
        // redrawn when showFiles comes back.
        adapter.setDeleteListener(new FilesAdapter.onDeleteListener() {
            @Override
            public void delete(FileModel file) {
                mPresenter.removeFiles(file);
            }
        });
    }


    private void initDatePicker(){
        // The pattern ends with a space, so the field text is the date followed by one space until
        // a picker overwrites it.
        String now = new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA).format(new Date());
        etStartTime.setText(now);
        etEndTime.setText(now);

        // Picker limited to the fixed range given in the last two arguments; its result goes into
        // the start field.
        startDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // Keeps only the text before the first space, so a picked value of the form
                // "yyyy-MM-dd HH:mm" becomes just "yyyy-MM-dd".
                etStartTime.setText(time.split(" ")[0]);
            }
        }, "2010-01-01 00:00", "2050-12-31 23:59");
        startDatePicker.showSpecificTime(false);
        startDatePicker.setIsLoop(false);


        endDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                etEndTime.setText(time.split(" ")[0]);
            }
        }, "2010-01-01 00:00", "2050-12-31 23:59");
        endDatePicker.showSpecificTime(false);
        endDatePicker.setIsLoop(false);
    }

    private void selectFile(){
        FileSelectorDialog dialog = new FileSelectorDialog();
        dialog.setOnSelectFinish(new FileSelectorDialog.OnSelectFinish() {
            @Override
            public void onSelectFinish(ArrayList<String> filePaths) {
                // Picked paths become FileModels with id 0, which is the mark the presenter uses
                // when choosing which paths to send on submit.
                ArrayList<FileModel> filesTemp = new ArrayList<>();
                for(String path : filePaths){
                    // Takes the text after the last '/'; for a path with no '/', lastIndexOf gives
                    // -1 and the whole path is kept.
                    String filename = path.substring(path.lastIndexOf("/") + 1);
                    FileModel file = new FileModel();
                    file.setDocumentID("");
                    file.setDocumentName(filename);
                    file.setFileName(filename);
                    file.setFileUrl(path);
                    file.setId(0);
                    filesTemp.add(file);
                }
                mPresenter.addFiles(filesTemp);
            }
        });
        Bundle bundle=new Bundle();
        bundle.putSerializable("fileConfig", fileConfig);
        dialog.setArguments(bundle);
        FragmentTransaction fragmentTransaction=getFragmentManager().beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        dialog.show(fragmentTransaction,"fileDialog");
    }

    @Override
    public void showNetworkError(int type) {
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void showFiles(ArrayList<FileModel> files) {
        adapter.clear();
        adapter.addData(files);
    }

    @Override
    public void showData(AskDetail ask) {
        // A null detail leaves the form and the delete button unchanged.
        if(ask != null) {
            btnDel.setVisibility(View.VISIBLE);
            Ask temp = ask.getInfo();
            tvname.setText(temp.getAskPersons());
            etJob.setText(temp.getJob());
            etStartTime.setText(temp.getStartTime());
            etEndTime.setText(temp.getEndTime());
            etEntrust.setText(temp.getTrustPeople());
            etContent.setText(temp.getAskContent());

            List<Document> attachments = ask.getAttachments();
            ArrayList<FileModel> files = new ArrayList<>();
            // Existing attachments keep their server id and URL, so on submit they are re-sent
            // only if that id is 0; the presenter also drops any whose URL is already listed.
            for(Document document : attachments){
                FileModel file = new FileModel();
                file.setDocumentID(document.getDocumentID());
                file.setDocumentName(document.getDocumentName());
                file.setFileName(document.getFileName());
                file.setFileUrl(document.getFileUrl());
                file.setId(document.getId());
                files.add(file);
            }
            mPresenter.addFiles(files);
        }
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("guid", id);
        UIHelper.showAskDetail(getContext(), bundle);
        getActivity().finish();
    }

    @Override
    public void onDeleteSuccess() {
        Objects.requireNonNull(getActivity()).finish();
    }

    @Override
    public void showWaitDialog(int style) {
        String message = getResources().getString(style);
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

    /**
     * Delete and submit clicks arrive only through the generated binding, while the add and time
     * rows also get this fragment as their listener in initWidget.
     */
    @Override
    @OnClick({R.id.btn_del, R.id.btn_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add:
                selectFile();
                break;
            case R.id.rl_start_time:
                // The picker opens at the current field text, which on a fresh form is today's
                // date plus a space.
                startDatePicker.show(etStartTime.getText().toString());
                break;
            case R.id.rl_end_time:
                endDatePicker.show(etEndTime.getText().toString());
                break;
            case R.id.btn_del:
                mPresenter.del();
                break;
            case R.id.btn_submit:
                // An empty id is always sent; which record is saved depends on the guid the
                // presenter holds.
                mPresenter.addAsk("", etContent.getText().toString(), etJob.getText().toString(), etStartTime.getText().toString(), etEndTime.getText().toString(), etEntrust.getText().toString());
                break;
        }
    }
}
