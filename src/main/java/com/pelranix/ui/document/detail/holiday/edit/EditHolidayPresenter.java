/*
 * Runs the holiday edit logic between the form view and the model. It checks the form, submits new
 * or edited requests with any local files to upload, loads an existing record, deletes one, and
 * keeps the attachment list the view shows. The record's guid is shared state: getHolidayDetail
 * sets it, a successful submit replaces it with the server's code, and del and later submits use
 * it. All model calls are added to mRxManager, so onDetached can cancel them.
 */
package com.pelranix.ui.document.detail.holiday.edit;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.FileModel;
import com.pelranix.comm.utils.StringUtils;
import com.lzy.okgo.db.UploadManager;

import java.util.ArrayList;

public class EditHolidayPresenter extends BasePresenter implements EditHolidayContract.Presenter {

    private final EditHolidayContract.View mView;
    private EditHolidayContract.Model mModel;
    /**
     * Empty until a record is loaded or saved.
     */
    private String _guid = "";
    private UploadManager uploadManager;
    private String userId = "";
    private String token;
    /**
     * The single source of the attachment list. The view only displays copies pushed through
     * showFiles.
     */
    private ArrayList<FileModel> arrayFiles = new ArrayList<>();

    public EditHolidayPresenter(EditHolidayContract.View view) {
        this.mModel = new EditHolidayModel();
        this.mView = view;
        this.mView.setPresenter(this);

        uploadManager = UploadManager.getInstance();
        // The user id and token are read once here and reused by applyHoliday and del.
        userId = String.valueOf(AppContext.getInstance().getLoginUser().getId());
        token = AppContext.getInstance().getLoginUser().getToken();
    }

    /**
     * Checks the fields in order and stops at the first empty one, so each submit shows at most
     * one message. Job, work start date, used count and rest days are not checked.
     */
    private boolean checkData(String content, String startTime, String endTime, String applyDays, String usedDays,
                              String totalDays, String approvedDays) {
        if (StringUtils.isEmpty(startTime)) {
            mView.showMessage("请选择休假开始时间");
            return false;
        }
        if (StringUtils.isEmpty(endTime)) {
            mView.showMessage("请选择休假结束时间");
            return false;
        }
        if (StringUtils.isEmpty(content)) {
            mView.showMessage("请输入事由");
            return false;
        }
        if (StringUtils.isEmpty(applyDays)) {
            mView.showMessage("请输入申请天数");
            return false;
        }
        if (StringUtils.isEmpty(usedDays)) {
            mView.showMessage("请输入已休天数");
            return false;
        }
        if (StringUtils.isEmpty(totalDays)) {
            mView.showMessage("请输入应休天数");
            return false;
        }
        if (StringUtils.isEmpty(approvedDays)) {
            mView.showMessage("请输入批准天数");
            return false;
        }

        return true;
    }

    @Override
    public void applyHoliday(String no, String content, String startTime, String endTime, String job,
                             String applyDays, String jobTime, String usedCount, String giveDays, String restDays, String usedDays, String totalDays) {
        // The giveDays argument is checked as the approved day count.
        if (checkData(content, startTime, endTime, applyDays, usedDays, totalDays, giveDays)) {
            mView.showWaitDialog(R.string.progress_submit);
            //筛选出本地上传地址

            ArrayList<String> arrUrl = new ArrayList<>();
            for (FileModel file : arrayFiles
                    ) {
                // Only files with id 0, meaning those picked locally, are sent as paths to upload.
                // Attachments that already have a server id are left out.
                if (file.getId() == 0) {
                    arrUrl.add(file.getFileUrl());
                }
            }

            mRxManager.add(mModel.applyHoliday(no, _guid, userId, content, startTime, endTime, job,
                    applyDays, jobTime, usedCount, giveDays, restDays, usedDays, totalDays, token, arrUrl)
                    .subscribe(bean -> {
                        if (bean.getRet() == 0) {
                            mView.hideWaitDialog();
                            mView.showMessage("提交成功");
                            // Storing the returned code makes any later submit or delete from this
                            // presenter refer to the saved record.
                            _guid = bean.getResult().getCode();
                            mView.onSuccess(_guid);
                        } else {
                            mView.hideWaitDialog();
                            // A non-zero ret and a thrown error both end with the wait dialog
                            // hidden and the same failure message.
                            mView.showMessage("提交失败");
                        }
                    }, e -> {
                        e.printStackTrace();
                        mView.hideWaitDialog();
                        mView.showMessage("提交失败");
                    }));
        }


    }


    @Override
    public void getHolidayDetail(String guid) {
        // The guid is stored before the request, so del and applyHoliday use it even if loading
        // fails.
        _guid = guid;
        mRxManager.add(mModel.getHolidayDetail(guid,
                String.valueOf(AppContext.getInstance().getLoginUser().getId())
                , AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                            try {
                                // A non-zero ret only means the form stays unfilled. No message is
                                // shown for it or for errors.
                                if (bean.getRet() == 0) {
                                    mView.showData(bean.getResult());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();

                            }

                        }, e -> e.printStackTrace()
                ));

    }

    @Override
    public void addFiles(ArrayList<FileModel> files) {
        // Adds each incoming file unless FileModel.equals matches one already held. Kept items are
        // appended inside the loop, so a duplicate within the incoming list is also dropped. For
        // example, adding [a, b, a] to [b] gives [b, a].
        for (int i = 0; i < files.size(); i++) {
            boolean flag = true;
            for (int j = 0; j < arrayFiles.size(); j++) {
                if (files.get(i).equals(arrayFiles.get(j))) {
                    flag = false;
                }
            }
            if (flag)
                arrayFiles.add(files.get(i));
        }
        mView.showFiles(arrayFiles);
    }

    @Override
    public void removeFiles(FileModel file) {
        // Removes the first element equal to the given file. If none matches, the list is
        // unchanged, but it is still redrawn.
        arrayFiles.remove(file);
        mView.showFiles(arrayFiles);
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void del() {
        // Deletes the record held in _guid. The view closes only when ret is 0.
        mView.showWaitDialog(R.string.progress_delete);
        mRxManager.add(mModel.delHoliday(_guid, userId, token)
                .subscribe(bean -> {
                    if (bean.getRet() == 0) {
                        mView.hideWaitDialog();
                        mView.showMessage("删除成功");
                        mView.onDeleteSuccess();
                    } else {
                        mView.hideWaitDialog();
                        mView.showMessage("删除失败");
                    }
                }, e -> {
                    e.printStackTrace();
                    mView.hideWaitDialog();
                    mView.showMessage("删除失败");
                }));
    }
}
