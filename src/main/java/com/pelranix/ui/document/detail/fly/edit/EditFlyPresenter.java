/*
 * Holds the state of one edit session. That state is the record guid, the logged-in user's id and
 * token read once at construction, and the attachment list. The guid starts empty for a new
 * application, is set by getFlyDetail, and is replaced by the code the server returns after a
 * submit. Load, submit and delete each call the model, register the subscription with mRxManager,
 * and report back through the view. Submit and delete show a wait dialog and a toast before
 * onSuccess or onDeleteSuccess. addFiles and removeFiles change the list and then redraw it in
 * full.
 */
package com.pelranix.ui.document.detail.fly.edit;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.FileModel;
import com.pelranix.comm.utils.StringUtils;
import com.lzy.okgo.db.UploadManager;

import java.util.ArrayList;

public class EditFlyPresenter extends BasePresenter implements EditFlykContract.Presenter {
    private final EditFlykContract.View mView;
    private EditFlykContract.Model mModel;
    /**
     * Empty until a record is loaded or submitted; it is sent with both applyFly and delFly.
     */
    private String _guid = "";
    private String userId = "";
    private String token;
    private UploadManager uploadManager;
    /**
     * The authoritative attachment list; the view only displays copies handed to it through
     * showFiles.
     */
    private ArrayList<FileModel> arrayFiles=new ArrayList<>();
    public EditFlyPresenter(EditFlykContract.View view) {
        mModel = new EditFlyModel();
        mView = view;
        // Registers this presenter with the view before the view makes any calls.
        mView.setPresenter(this);
        uploadManager = UploadManager.getInstance();
        userId = String.valueOf(AppContext.getInstance().getLoginUser().getId());
        token = AppContext.getInstance().getLoginUser().getToken();
    }

    @Override
    public void applyFly(String id, String content, String startTime, String endTime, String way, String budget, String address, String traveller) {
        // When validation fails, a message is already shown, and no dialog or request follows.
        if (checkData(content, startTime, endTime, address)) {
            mView.showWaitDialog(R.string.progress_submit);
            ArrayList<String> paths = new ArrayList<>();
            for (FileModel arrayFile : arrayFiles) {
                // Only newly picked files (id 0) are sent as upload paths; attachments loaded from
                // the server are not re-sent.
                if(arrayFile.getId()==0) {
                    paths.add(arrayFile.getFileUrl());
                }
            }
            mRxManager.add(mModel.applyFly(id,_guid,userId,content,startTime,endTime,way,budget,address,traveller,token,paths).
                    subscribe(bean -> {
                        if (bean.getRet() == 0) {
                            mView.hideWaitDialog();
                            mView.showMessage("提交成功");
                            // The returned code becomes the current guid, so a later delete or
                            // resubmit targets the saved record.
                            _guid = bean.getResult().getCode();
                            mView.onSuccess(_guid);
                        } else {
                            mView.hideWaitDialog();
                            mView.showMessage("提交失败");
                        }
                    }, e -> {
                        e.printStackTrace();
                        mView.hideWaitDialog();
                        mView.showMessage("提交失败");
                    }));
        }
    }

    private boolean checkData(String content, String startTime, String endTime, String destination) {
        // Checks run in a fixed order (start, end, content, destination), and only the first
        // failure is reported: with both the start time and the content empty, only the start-time
        // message appears.
        if (StringUtils.isEmpty(startTime)) {
            mView.showMessage("请选择出差开始时间");
            return false;
        }

        if (StringUtils.isEmpty(endTime)) {
            mView.showMessage("请选择出差结束时间");
            return false;
        }

        if (StringUtils.isEmpty(content)) {
            mView.showMessage("请输入事由");
            return false;
        }
        if (StringUtils.isEmpty(destination)) {
            mView.showMessage("请输入目的地");
            return false;
        }
        return true;
    }

    @Override
    public void addFiles(ArrayList<FileModel> files) {
        // Duplicates are judged with FileModel.equals against the growing list, so repeats within
        // one batch are dropped too: list [A] plus batch [A, B, B] gives [A, B].
        for(int i=0;i<files.size();i++){
            boolean flag=true;
            for(int j=0;j<arrayFiles.size();j++){
                if(files.get(i).equals(arrayFiles.get(j))){
                    flag=false;
                }
            }
            if(flag){
                arrayFiles.add(files.get(i));
            }
        }
        mView.showFiles(arrayFiles);
    }
    @Override
    public void removeFiles(FileModel fileModel) {
        // Removes the first equal element; a model not in the list changes nothing but still
        // triggers a redraw.
        arrayFiles.remove(fileModel);
        mView.showFiles(arrayFiles);
    }

    @Override
    public void getFlyDetail(String guid) {
        // The guid is stored before the request, so delete and submit target this record even if
        // the load fails.
        _guid = guid;
        mRxManager.add(mModel.getFlyDetail(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    try {
                        // A non-zero ret leaves the form untouched with no message, and any
                        // exception thrown while filling the view is only printed.
                        if (bean.getRet() == 0) {
                            mView.showData(bean.getResult());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, e -> {
                    e.printStackTrace();
                }));
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }


    @Override
    public void del() {
        mView.showWaitDialog(R.string.progress_delete);

        // Deletes the record named by the stored guid; only a zero ret counts as success and
        // closes the screen.
        mRxManager.add(
                mModel.delFly(_guid, userId, token).subscribe(
                        bean -> {
                            if (bean.getRet() == 0) {
                                mView.hideWaitDialog();
                                mView.showMessage("删除成功");
                                mView.onDeleteSuccess();
                            } else {
                                mView.hideWaitDialog();
                                mView.showMessage("删除失败");
                            }
                        },
                        e -> {
                            e.printStackTrace();
                            mView.hideWaitDialog();
                            mView.showMessage("删除失败");
                        }
                )
        );
    }
}
