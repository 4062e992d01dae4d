/*
 * Drives the supervise edit screen: it loads a supervise form, keeps the list of checkers and the
 * escort signature file, and sends edits back to the server. Saving and submitting share one path:
 * first each content item's new images are uploaded one request per item, then the form is sent
 * with a status that depends on whether every upload succeeded. Two bus events feed state in from
 * elsewhere, one merging chosen checkers and one supplying a signature image. mGuid from the
 * loaded form is used by both the final submit and delete.
 */
package com.pelranix.ui.drug.drugUse.supervise.edit;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppConfig;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Checker;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SuperviseContent;
import com.pelranix.bean.SuperviseFile;
import com.pelranix.callback.JsonCallback;
import com.pelranix.comm.utils.FileUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.bither.util.NativeUtil;

public class DrugUseSuperviseEditPresenter extends BasePresenter implements DrugUseSuperviseEditContract.Presenter {
    private static final int SUBMIT_STATE_SAVE=1;
    private static final int SUBMIT_STATE_SUBMIT=2;

    private final DrugUseSuperviseEditContract.View mView;
    private final DrugUseSuperviseEditContract.EmptyView mEmptyView;
    private String mGuid;
    /**
     * Sent with the form; starts as "0" and becomes "1" once a signature arrives or is cleared by
     * delEscortSignPic.
     */
    private String escortSignState="0";
    /**
     * Local path of the signature image; deleted after a completed submit and when the presenter
     * detaches.
     */
    private String signFile;
    /**
     * Set to false when any content upload returns -1. It is set back to true at the start of
     * each save or submit, so only the current attempt's uploads decide the status.
     */
    private boolean submitFlag=true;//提交的图片是否都上传成功了

    private String id;
    /**
     * Shared by the bus handler, the form load, removeChecker and the submit; its order is the
     * order of the joined checker string.
     */
    private List<Checker> checkers=new ArrayList<>();

    public DrugUseSuperviseEditPresenter(DrugUseSuperviseEditContract.View mView,DrugUseSuperviseEditContract.EmptyView mEmptyView) {

        this.mView = mView;
        this.mEmptyView = mEmptyView;

        mView.setPresenter(this);
        // Merges the picked checkers by user guid, skipping ones already held: holding A and B and
        // receiving B and C gives A, B, C. A null list just redraws the current checkers.
        mRxManager.on("select_office_vet", new Consumer<Object>() {
            @Override
            public void accept(Object objs) throws Exception {
                // The cast assumes the event carries a list of checkers; other payloads throw
                // here.
                List<Checker> lists = (List<Checker>) objs;
                if(lists!=null) {
                    for (int i = 0; i < lists.size(); i++) {
                        boolean isExist=false;
                        for (int j=0; j < checkers.size(); j++) {
                            if(checkers.get(j).getUserGuid().equals(lists.get(i).getUserGuid())) {
                                    isExist = true;
                                    break;
                            }
                        }
                        if(!isExist){
                            checkers.add(lists.get(i));
                        }
                    }
                }
                mView.showVet(checkers);
            }
        });
        mRxManager.on("sign_escort", new Consumer<Object>() {
            @Override
            public void accept(Object objs) throws Exception {
                String  mPicName = (String) objs;
                // Only an existing file replaces the signature, so a bad path leaves the previous
                // signature and state untouched.
                if(FileUtils.checkFilePathExists(mPicName)){
                    signFile=mPicName;
                    escortSignState="1";
                   mView.showEscortSign(NativeUtil.getBitmapFromFile(mPicName));
                }
            }
        });
    }

    @Override
    public void onDetached() {
        super.onDetached();
        FileUtils.deleteFileWithPath(signFile);
    }

    @Override
    public void getSuperviseForm(String targetId,String unitId) {
        // The checker list is appended to, not replaced, so a second load adds the server's
        // checkers after any already held. A non-zero ret and errors show the failure on the
        // empty layout.
        mRxManager.add(ApiManager.getInstance().getSuperviseForm("7", "0",targetId, unitId,String.valueOf(AppContext.getInstance().getLoginUser().getId()),AppContext.getInstance().getLoginUser().getToken()).subscribe(response -> {
            if (response != null) {
                if (response.getRet() == 0) {
                    id=String.valueOf(response.getResult().getId());
                    mGuid=response.getResult().getGuid();
                    if(response.getResult().getCheckerList()!=null)
                        checkers.addAll(response.getResult().getCheckerList());
                    mView.showData(response.getResult());
                    mEmptyView.showSuccess();
                } else {
                    mEmptyView.showError("加载失败");
                }
            }
        }, throwable -> {
            throwable.printStackTrace();
            mEmptyView.showError("加载失败");
        }));
    }

    @Override
    public void save(String escortName, String escortTel, String escortAddress,String escortCard,String orgname, String date, String orgcode, List<SuperviseContent> list) {
        save(SUBMIT_STATE_SAVE,escortName, escortTel, escortAddress,escortCard, orgname, date, orgcode,list);
    }

    @Override
    public void submit(String escortName, String escortTel, String escortAddress,String escortCard,String orgname, String date, String orgcode, List<SuperviseContent> list) {
        save(SUBMIT_STATE_SUBMIT,escortName, escortTel, escortAddress,escortCard, orgname, date, orgcode,list);
    }

    /**
     * submitState picks the server status: the form is sent as "2" only for submit with every
     * upload accepted, otherwise "0", so a save, or a submit whose upload returned -1, is stored
     * as "0".
     */
    private void save(int submitState,String escortName, String escortTel, String escortAddress,String escortCard,String orgname, String date, String orgcode, List<SuperviseContent> list) {
        mView.showWaitDialog(R.string.progress_submit);
        submitFlag=true;
        // flatMap subscribes to all the uploads without waiting for each to finish, so their
        // results may come back in any order; the completion block runs once all have completed.
        Observable.fromIterable(list)
                .flatMap(new Function<SuperviseContent, ObservableSource<ResultBean<Void>>>() {
                    @Override
                    public ObservableSource<ResultBean<Void>> apply(SuperviseContent superviseContent) throws Exception {
                        Observable.just(superviseContent);

                        String mImagePath = AppConfig.DEFAULT_SAVE_TEMP_PATH;

                        List<File> imgFiles = new ArrayList<>();
                        try {
                            // Only files with id 0 are uploaded; files with a server id are
                            // already stored and are skipped. An item with no such files still
                            // makes an upload call with an empty list.
                            if (superviseContent.getFileList().size()>0) {
                                for (int i = 0; i < superviseContent.getFileList().size(); i++) {
                                    SuperviseFile file= superviseContent.getFileList().get(i);
                                    if(file.getId()==0) {
                                        imgFiles.add(new File(file.getFileUrl()));
                                    }
                                }
                            }

                            // The temp directory is created if absent; a failure here is only
                            // logged and the upload call still goes ahead.
                            File mCacheDir = new File(mImagePath);
                            if (!mCacheDir.exists())
                                mCacheDir.mkdirs();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return ApiManager.getInstance().subCheck(String.valueOf(superviseContent.getId()),superviseContent.getStatus(),superviseContent.getRemark(),imgFiles,String.valueOf(AppContext.getInstance().getLoginUser().getId()),AppContext.getInstance().getLoginUser().getToken());
                    }
                })
                .subscribe(result -> {
                    // A ret of -1 from any upload lowers submitFlag; other ret values leave it as
                    // it was.
                    if(result.getRet()==-1){
                        submitFlag=false;
                    }
                }, throwable -> {
                    // Any upload error ends the chain, so the form itself is not sent and the user
                    // has to try again.
                    throwable.printStackTrace();
                    mView.hideWaitDialog();
                    mView.showMessage("上传图片失败！");
                }, () -> {
                    // Joins the checker guids with "|": guids a and b give "a|b|", then the
                    // trailing bar is cut to "a|b". With no checkers the string stays empty and
                    // the cut is skipped.
                    String checker="";
                    if(checkers!=null){
                        for (int i=0;i<checkers.size();i++){
                            checker+=checkers.get(i).getUserGuid()+"|";
                        }
                        if(checker.trim().length()>0){
                            checker=checker.substring(0,checker.length()-1);
                        }
                    }
                    mRxManager.add(ApiManager.getInstance().submit(String.valueOf(AppContext.getInstance().getLoginUser().getId()),mGuid,(submitFlag&&submitState== SUBMIT_STATE_SUBMIT)?"2":"0", escortName,  escortTel,  escortAddress,escortCard, orgname, date, orgcode,checker,signFile,escortSignState,AppContext.getInstance().getLoginUser().getToken()).subscribe(response -> {
                        if (response.getRet() == 0) {
                            mView.showMessage("提交数据成功！");
                            // A successful send broadcasts refresh and closes the screen through
                            // showSuccess; a non-zero ret only shows a message, and the dialog is
                            // then hidden by completion.
                            refresh();
                            mView.showSuccess();
                        } else {
                            mView.showMessage("提交数据失败！");
                        }
                    }, throwable -> {
                        // The signature file is kept on error so a retry can send it again; it is
                        // deleted on completion or when the presenter is detached.
                        mView.hideWaitDialog();
                        mView.showMessage("提交数据失败！");
                    }, () -> {
                        // Deleting on completion means a later submit in the same session has no
                        // signature file unless a new one is signed.
                        FileUtils.deleteFileWithPath(signFile);
                        mView.hideWaitDialog();
                    }));
                });
    }

    @Override
    public void delPic(String photoId, JsonCallback<ResultBean<Void>> callback) {
        // The result goes straight to the caller's callback rather than through mRxManager.
        ApiManager.getInstance().delPic(String.valueOf(AppContext.getInstance().getLoginUser().getId()), photoId, AppContext.getInstance().getLoginUser().getToken(), callback);
    }

    @Override
    public void removeChecker(Checker data) {
        if(checkers!=null) {
            // Removes the first checker equal to data by equals(), then redraws the list.
            checkers.remove(data);
            mView.showVet(checkers);
        }
    }

    @Override
    public void del() {
        // Uses mGuid from getSuperviseForm, so it is only meaningful after the form has loaded.
        mRxManager.add(ApiManager.getInstance().delSupervise(mGuid,String.valueOf(AppContext.getInstance().getLoginUser().getId()),AppContext.getInstance().getLoginUser().getToken()).subscribe(response -> {
            if (response != null) {
                if (response.getRet() == 0) {
                    refresh();
                    mView.showSuccess();
                } else {
                    mView.showMessage("删除失败");
                }
            }
        }, throwable -> mView.showMessage("删除失败"), () -> { }));
    }

    @Override
    public void delEscortSignPic() {
        // Clears the path but sets the state to "1", the same state a new signature gives.
        signFile="";
        escortSignState="1";
    }

    @Override
    public void refresh() {
        // Posts on the shared bus so other screens listening for "refresh" reload their lists.
        mRxManager.post("refresh", "1");
    }

    @Override
    public boolean isExistImg(List<SuperviseContent> list) {
        boolean isExist=false;
        if(list.size()>0) {
            for (int i = 0; i < list.size(); i++) {
                List<SuperviseFile> files = list.get(i).getFileList();
                for (int j = 0; j < files.size(); j++) {
                    if (files.get(j).getFileUrl().toString().length() > 0) {
                        isExist=true;
                        break;
                    }
                }
                if (isExist)
                    break;
            }
        }
        return isExist;
    }

    class SubmitResult{
        ResultBean<Void> result;
        SuperviseContent content;
        public SubmitResult(ResultBean<Void> result,SuperviseContent content){
            this.result=result;
            this.content=content;
        }
    }
}
