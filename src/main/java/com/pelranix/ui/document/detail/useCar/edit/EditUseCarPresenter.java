/*
 * Drives the use-car form: validates input, submits, loads and deletes records through the model,
 * and keeps the attachment list the view shows. The current record's guid lives in _guid.
 * getUseCarDetail sets it, applyUseCar sends it and replaces it with the server's result code, and
 * del uses it. Every request is added to mRxManager. Submit and delete hide the wait dialog on
 * every outcome.
 */
package com.pelranix.ui.document.detail.useCar.edit;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.FileModel;
import com.pelranix.comm.utils.StringUtils;
import com.lzy.okgo.db.UploadManager;

import java.util.ArrayList;

public class EditUseCarPresenter extends BasePresenter implements EditUseCarContract.Presenter {
    private ArrayList<FileModel> arrayFiles = new ArrayList<>();//保存所有附件

    private EditUseCarContract.Model mModel;
    private final EditUseCarContract.View mView;
    private UploadManager uploadManager;

    private String _guid = "";
    private String userId = "";
    private String token;
    /**
     * Sets itself on the view during construction. userId and token are read once, here, from the
     * login user.
     */
    public EditUseCarPresenter(EditUseCarContract.View mView) {
        mModel = new EditUseCarModel();
        this.mView = mView;

        mView.setPresenter(this);
        uploadManager = UploadManager.getInstance();
        userId = String.valueOf(AppContext.getInstance().getLoginUser().getId());
        token = AppContext.getInstance().getLoginUser().getToken();
    }

    /**
     * Checks start time, then end time, then content; only the first empty field is reported, and
     * a false result stops the submit.
     */
    private boolean checkData(String content, String startTime, String endTime){
        if (StringUtils.isEmpty(startTime)) {
            mView.showMessage("请选择用车开始时间");
            return false;
        }

        if (StringUtils.isEmpty(endTime)) {
            mView.showMessage("请选择用车结束时间");
            return false;
        }

        if (StringUtils.isEmpty(content)) {
            mView.showMessage("请输入事由及目的地");
            return false;
        }
        return true;
    }
    @Override
    public void applyUseCar(String dataId, String content, String startTime, String endTime) {
        if(checkData(content,startTime,endTime)){
            mView.showWaitDialog(R.string.progress_submit);
            final ArrayList<String> stringList = new ArrayList<>();
            // Only files with id 0, the ones picked locally, are sent, by path. For example, two
            // loaded attachments plus one picked file send a list of one path.
            for(FileModel fileModel :arrayFiles){
                if(fileModel.getId()==0){
                    stringList.add(fileModel.getFileUrl());
                }
            }
            mRxManager.add(mModel.applyUseCar(dataId,_guid,userId, content,startTime,endTime,token, stringList).subscribe((bean) -> {
                // A ret of 0 means success; any other code, or an error, shows the failure
                // message.
                if (bean.getRet() == 0) {
                    mView.hideWaitDialog();
                    mView.showMessage("提交成功");
                    _guid = bean.getResult().getCode();
                    mView.onSuccess(_guid);
                } else {
                    mView.hideWaitDialog();
                    mView.showMessage("提交失败");
                }
            }, (e) -> {
                e.printStackTrace();
                mView.hideWaitDialog();
                mView.showMessage("提交失败");
            }));
        }
    }

    @Override
    public void getUseCarDetail(String guid) {
        _guid = guid;
        // Errors and non-zero codes are only logged or ignored, leaving the form as it was; the
        // try catches exceptions thrown while filling the view.
        mRxManager.add(mModel.getUseCarDetail(guid,String.valueOf(AppContext.getInstance().getLoginUser().getId()),AppContext.getInstance().getLoginUser().getToken()).subscribe((bean) -> {
            try {
                if (bean.getRet() == 0) {
                    mView.showData(bean.getResult());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, (e) -> e.printStackTrace()));
    }

    @Override
    public void del() {
        mView.showWaitDialog(R.string.progress_delete);
        mRxManager.add(mModel.delUseCar(_guid,userId,token).subscribe((bean) -> {
            if (bean.getRet() == 0) {
                mView.hideWaitDialog();
                mView.showMessage("删除成功");
                mView.onDeleteSuccess();
            } else {
                mView.hideWaitDialog();
                mView.showMessage("删除失败");
            }
        }, (e) -> {
            e.printStackTrace();
            mView.hideWaitDialog();
            mView.showMessage("删除失败");
        }));
    }

    @Override
    public void addFiles(ArrayList<FileModel> files) {
        // each file of this batch is added only if it is not already held
        boolean isAdd = true;
        // Matching uses equals against every held file, and new files are appended as the loop
        // goes. So a file that appears twice in one batch is added once, and an empty batch still
        // refreshes the view.
        for(int i=0;i <files.size();i++){
            isAdd = true;
            for(int k=0;k<arrayFiles.size();k++){
                if(files.get(i).equals(arrayFiles.get(k))){
                    isAdd = false;
                }
            }
            if(isAdd){
                arrayFiles.add(files.get(i));
            }
        }
        mView.showFiles(arrayFiles);
    }

    @Override
    public void removeFiles(FileModel file) {
        // ArrayList.remove drops only the first equal element and does nothing if none matches;
        // the view is refreshed either way.
        arrayFiles.remove(file);
        mView.showFiles(arrayFiles);
    }


    @Override
    public void onDetached() {
        super.onDetached();
    }
}
