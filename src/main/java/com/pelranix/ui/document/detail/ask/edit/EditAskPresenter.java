/*
 * Drives the ask-editing screen: it validates and submits the form, loads an existing record,
 * deletes it and keeps the attachment list. officalGuid is the shared record key: getAskDetail
 * sets it, a successful submit replaces it, and delete and the next submit use it. Every request
 * is added to mRxManager, which onDetached clears, and each result is turned into view calls.
 */
package com.pelranix.ui.document.detail.ask.edit;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.FileModel;
import com.pelranix.comm.utils.StringUtils;
import com.lzy.okgo.db.UploadManager;

import java.util.ArrayList;

public class EditAskPresenter extends BasePresenter implements EditAskContract.Presenter {

    private final EditAskContract.View mView;
    private EditAskContract.Model mModel = new EditAskModel();
    private UploadManager uploadManager;
    /**
     * Every file shown on screen, local picks and loaded attachments alike; entries with id 0 are
     * the ones sent on submit.
     */
    private ArrayList<FileModel> arrayFiles = new ArrayList<>();
    private String officalGuid = "";
    private String userId = "";
    /**
     * User id and token are read once at construction; getAskDetail reads them again from
     * AppContext instead.
     */
    private String token;

    public EditAskPresenter(EditAskContract.View view){
        this.mView = view;
        view.setPresenter(this);
        uploadManager = UploadManager.getInstance();
        userId = String.valueOf(AppContext.getInstance().getLoginUser().getId());
        token = AppContext.getInstance().getLoginUser().getToken();
    }

    @Override
    public void addAsk(String id, String askContent, String job, String askStartTime, String askEndTime, String trustPerson) {
        // Nothing is sent and no dialog is shown unless validation passes.
        if(checkData(askContent, askStartTime, askEndTime)){
            mView.showWaitDialog(R.string.progress_submit);
            ArrayList<String> files = new ArrayList<>();
            for(FileModel file : arrayFiles){
                if(file.getId() == 0){
                    files.add(file.getFileUrl());
                }
            }
            mRxManager.add(mModel.addAsk(id, officalGuid, userId, askContent, job, askStartTime, askEndTime, trustPerson, token, files)
                    .subscribe(airBody -> {
                        // A ret of 0 is treated as success; any other value shows the failure
                        // text.
                        if(airBody.getRet() == 0){
                            // The returned code becomes the record key, so a later delete or
                            // submit targets the saved record.
                            officalGuid = airBody.getResult().getCode();
                            mView.hideWaitDialog();
                            mView.showMessage("提交成功");
                            mView.onSuccess(officalGuid);
                        }else {
                            mView.hideWaitDialog();
                            mView.showMessage("提交失败");
                        }
                    }, throwable -> {
                        throwable.printStackTrace();
                        mView.hideWaitDialog();
                        mView.showMessage("提交失败");
                    }));
        }
    }

    /**
     * Checks run in the order start time, end time, content; only the first empty one is reported.
     */
    private boolean checkData(String askContent, String askStartTime, String askEndTime){
        if(StringUtils.isEmpty(askStartTime)){
            mView.showMessage("请选择离开时间");
            return false;
        }

        if(StringUtils.isEmpty(askEndTime)){
            mView.showMessage("请选择回来时间");
            return false;
        }

        if(StringUtils.isEmpty(askContent)){
            mView.showMessage("请输入请假事由");
            return false;
        }

        return true;
    }

    @Override
    public void addFiles(ArrayList<FileModel> files) {
        // Skips incoming files whose URL already appears in the list, including ones added earlier
        // in the same batch: with [a] listed and [a, b, b] passed, only one b is added.
        for(int i =0; i < files.size(); i++){
            boolean add = true;
            for(int j = 0; j<arrayFiles.size(); j++){
                if(files.get(i).getFileUrl().equals(arrayFiles.get(j).getFileUrl())){
                    add = false;
                }
            }
            if(add){
                arrayFiles.add(files.get(i));
            }
        }
        mView.showFiles(arrayFiles);
    }

    @Override
    public void removeFiles(FileModel file) {
        // Removes the first element equal to the given object under FileModel's equals, then
        // redraws.
        arrayFiles.remove(file);
        mView.showFiles(arrayFiles);
    }

    @Override
    public void getAskDetail(String guid) {
        // Stored before the request, so delete works on this guid even if loading fails.
        officalGuid = guid;
        mRxManager.add(mModel.getAskDetail(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(airBody -> {
                    try {
                        // A non-zero ret is ignored, and any exception thrown while the view
                        // renders is caught and printed.
                        if(airBody.getRet() == 0){
                            mView.showData(airBody.getResult());
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                }));
    }

    @Override
    public void del() {
        // Uses the current officalGuid, which is still empty if no record was loaded or saved.
        mView.showWaitDialog(R.string.progress_delete);
        mRxManager.add(mModel.delAsk(officalGuid, userId, token)
                .subscribe(airBody -> {
                    if(airBody.getRet() == 0){
                        mView.hideWaitDialog();
                        mView.showMessage("删除成功");
                        mView.onDeleteSuccess();
                    }else {
                        mView.hideWaitDialog();
                        mView.showMessage("删除失败");
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    mView.hideWaitDialog();
                    mView.showMessage("删除失败");
                }));
    }

    @Override
    public void onDetached() {
        super.onDetached();
        mRxManager.clear();
    }
}
