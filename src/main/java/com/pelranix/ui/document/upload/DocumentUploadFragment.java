/*
 * Shows the file chosen for upload and sends it through the presenter with a callback that updates
 * the button text, size, speed and progress views. The file path comes from the hosting activity's
 * "SavePath" extra, and the ids sent with it come from AppContext properties. Views are assigned
 * and the click listener is attached by DocumentUploadFragment_ViewBinding, so onClick reaches
 * upload only after binding. A successful upload deletes the local file and finishes the activity.
 * onDestroy clears the shared properties used by the upload.
 */
package com.pelranix.ui.document.upload;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.ResultBean;
import com.pelranix.callback.JsonCallback;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.utils.TLog;
import com.pelranix.comm.widget.NumberProgressBar;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.text.NumberFormat;

public class DocumentUploadFragment extends BaseMvpFragment<DocumentUploadContract.Presenter>
        implements DocumentUploadContract.View, View.OnClickListener {
    private static final int REC_REQUESTCODE = 100;
    // Views are bound by DocumentUploadFragment_ViewBinding
    TextView tvTitle;
    Button btnFormUpload;
    TextView tvDownloadSize;
    TextView tvProgress;
    TextView tvNetSpeed;
    NumberProgressBar pbProgress;

    private ProgressDialog mDialog;
    private NumberFormat numberFormat;
    /**
     * Empty when the extras lack "SavePath"; stays null when the activity has no extras at all.
     */
    private String path;

    public DocumentUploadFragment() {
    }

    public static DocumentUploadFragment newInstance() {

        return new DocumentUploadFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_document_upload;
    }

    @Override
    protected void initData() {
        super.initData();
        numberFormat = NumberFormat.getPercentInstance();
        // With two fraction digits, a fraction of 0.4567 is shown as "45.67%" in a typical English
        // locale.
        numberFormat.setMinimumFractionDigits(2);
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            // A missing key gives "", which leaves the title unchanged, as does a path that names
            // no existing file.
            path = bundle.getString("SavePath","");
            if (path.length()>0) {
                File file = new File(path);
                if (file.exists()) {
                    tvTitle.setText(file.getName());
                }
            }
        }
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        new DocumentUploadPresenter(this);
    }

    @Override
    public void showMessage(String t) {
        Toast.makeText(getActivity(), t, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showNetworkError(int strRes) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSuccess() {
        getActivity().finish();
    }

    /**
     * The title is applied only when the dialog is first created, so later calls reuse the first
     * title.
     */
    public void showWaitDialog(int strRes) {
        String title = getResources().getString(strRes);
        if (mDialog == null)
            mDialog = DialogHelper.getProgressDialog(getActivity(), title);
        mDialog.show();
    }

    public void hideWaitDialog() {
        if (mDialog != null && mDialog.isShowing())
            mDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Only the formUpload button is handled, and other ids fall through with no action.
        switch (v.getId()) {
            case R.id.formUpload:
                upload();
                break;
        }
    }

    private void upload() {
        final File file = new File(path);
        // The "documentFileId" property is passed as both of the first two arguments, and "stepId"
        // as the third.
        mPresenter.uploadDocumentFile2(AppContext.getInstance().getProperty("documentFileId")
                , AppContext.getInstance().getProperty("documentFileId")
                , AppContext.getInstance().getProperty("stepId")
                , file, new JsonCallback<ResultBean<Void>>() {
                    @Override
                    public void onStart(Request<ResultBean<Void>, ? extends Request> request) {
                        btnFormUpload.setText("正在上传中...");
                    }

                    @Override
                    public void onSuccess(Response<ResultBean<Void>> response) {
                        // A ret of 0 counts as success, and only then is the local file deleted.
                        if (response.body().getRet() == 0) {
                            if (file.exists()) {
                                file.delete();
                            }
                            // The toast runs even after the screen is gone, since it goes through
                            // AppContext rather than this fragment.
                            AppContext.showToast("上传成功！");
                            // A screen left during the upload has no views or activity any more.
                            if (getActivity() != null) {
                                btnFormUpload.setText("上传完成");
                                getActivity().finish();
                            }
                        } else if (getActivity() != null) {
                            btnFormUpload.setText("上传失败");
                        }
                    }

                    @Override
                    public void onError(Response<ResultBean<Void>> response) {
                        if (getActivity() != null) {
                            btnFormUpload.setText("上传出错");
                        }
                    }

                    @Override
                    public void uploadProgress(Progress progress) {
                        // Progress can arrive after the fragment has been detached, and the early
                        // return keeps the views and mContext from being used then.
                        if (getActivity() == null) {
                            return;
                        }
                        String downloadLength = Formatter.formatFileSize(mContext, progress.currentSize);
                        String totalLength = Formatter.formatFileSize(mContext, progress.totalSize);
                        tvDownloadSize.setText(downloadLength + "/" + totalLength);
                        String netSpeed = Formatter.formatFileSize(mContext, progress.speed);
                        tvNetSpeed.setText(String.format("%s/s", netSpeed));
                        TLog.log("downloadLength=" + downloadLength + ",totalLength=" + totalLength + "," + progress.fraction);
                        tvProgress.setText(numberFormat.format(progress.fraction));
                        // A maximum of 10000 matches the two decimal places of the percent text,
                        // so a fraction of 0.4567 gives 4567.
                        pbProgress.setMax(10000);
                        pbProgress.setProgress((int) (progress.fraction * 10000));
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so that later reads of these properties return "" instead of this upload's ids.
        AppContext.getInstance().setProperty("documentFileId", "");
        AppContext.getInstance().setProperty("stepId", "");
    }
}
