/*
 * Drives the form-edit screen: it loads one supervision form, keeps the running list of added
 * checkers and the escort signature file, and sends edits back to the server. Event-bus messages
 * on mRxManager supply checker selections and signature paths. A load fills id, mGuid and checkers
 * from the server. save and submit first upload each form row with its new images, then post the
 * whole form with the checker guids and signature, and on success broadcast "refresh". The
 * signature file is deleted after a successful submit and again when the presenter is detached.
 */
package com.pelranix.ui.harmless.supervise.edit;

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

public class HarmlessSuperviseEditPresenter extends BasePresenter implements HarmlessSuperviseEditContract.Presenter {

    /**
     * This is the fragment, which receives this presenter through setPresenter in the constructor.
     */
    private final HarmlessSuperviseEditContract.View mView;
    private final HarmlessSuperviseEditContract.EmptyView mEmptyView;

    /**
     * The final submit maps these to the server state: SUBMIT_STATE_SUBMIT sends "2" and
     * SUBMIT_STATE_SAVE sends "0".
     */
    private static final int SUBMIT_STATE_SAVE = 1;
    private static final int SUBMIT_STATE_SUBMIT = 2;

    private String id;
    /**
     * Set by a successful load; save, submit and del all send it, so they depend on a load that
     * returned ret 0.
     */
    private String mGuid;   // 档案guid
    /**
     * Grows with each successful load and each checker-selection event and shrinks through
     * removeChecker; on submit the userGuids are joined into checkerGuids.
     */
    private List<Checker> checkers = new ArrayList<>(); // 添加的执法人

    // 签名中间变量
    private String signFile;
    /**
     * Sent with submit alongside signFile, which stays null until a "sign_escort" event carries a
     * path that exists.
     */
    private String escortSignState = "0";   //付诸管理人是否签名 0无 1有

    /**
     * Set back to true at the start of each save or submit; one ret -1 in that run sends state "0".
     */
    private boolean submitFlag = true;

    public HarmlessSuperviseEditPresenter(
            HarmlessSuperviseEditContract.View mView, HarmlessSuperviseEditContract.EmptyView mEmptyView) {
        this.mView = mView;
        this.mEmptyView = mEmptyView;
        mView.setPresenter(this);

        // Merges a selection into checkers by userGuid: with checkers [A] and a selection [A, B],
        // only B is appended, giving [A, B]. A null selection leaves the list unchanged but still
        // redraws it.
        mRxManager.on("select_office_vet", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The cast is unchecked, so the "select_office_vet" event must carry a
                // List<Checker>.
                List<Checker> selectCheckers = (List<Checker>) o;
                if ( selectCheckers != null ) {
                    for ( int i = 0; i < selectCheckers.size(); i++ ){
                        boolean exitFlag = false;
                        for ( int j = 0; j < checkers.size(); j++ ){
                            if ( checkers.get(j).getUserGuid().equals(selectCheckers.get(i).getUserGuid())){
                                exitFlag = true;
                                break;
                            }
                        }
                        if (!exitFlag){
                            checkers.add(selectCheckers.get(i));
                        }
                    }
                }
                mView.showVet(checkers);
            }
        });

        // A path that does not exist is ignored, which keeps any earlier signature and its state.
        mRxManager.on("sign_escort", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                String mFilePath = (String) o;
                if (FileUtils.checkFilePathExists(mFilePath)) {
                    signFile = mFilePath;
                    escortSignState = "1";
                    mView.showEscortSign(NativeUtil.getBitmapFromFile(mFilePath));
                }
            }
        });
    }

    /** 检测是否有图片上传 */
    @Override
    public boolean isExistImg(List<SuperviseContent> superviseForms) {
        // Each row's getFileList must be non-null because size() is called on it; the outer break
        // ends the scan at the first row that has a file.
        boolean isExist = false;
        if (superviseForms.size() > 0){
            for (int i = 0; i < superviseForms.size(); i++){
                List<SuperviseFile> mSuperviseFiles = superviseForms.get(i).getFileList();
                for (int j = 0; j < mSuperviseFiles.size(); j++){
                    if (mSuperviseFiles.get(j).getFileUrl().toString().length() > 0){
                        isExist = true;
                        break;
                    }
                }
                if (isExist) {
                    break;
                }
            }
        }
        return isExist;
    }

    @Override
    public void onDetached() {
        // The base teardown runs first, then the signature file is removed so it does not outlive
        // the screen.
        super.onDetached();
        // 上传完成后清除产生的问题或者在退出activity时同样清除工作
        FileUtils.deleteFileWithPath(signFile);
    }

    @Override
    public void getSuperviseForm(String guid, String sid) {
        // The outcome goes to the status view: ret 0 stores the form's id and guid, appends its
        // checkers and shows the form; ret -1 shows no data; any other ret, a null result or an
        // error shows a network error. mView.onComplete runs only when the stream completes, not
        // after an error.
        mRxManager.add(ApiManager.getInstance().getSuperviseForm(
                "11",
                "0",
                guid,
                sid,
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken()
                )
                .subscribe(resultBean -> {
                    if (resultBean != null){
                        if (resultBean.getRet() == 0){

                            this.id = String.valueOf(resultBean.getResult().getId());
                            this.mGuid = resultBean.getResult().getGuid();
                            if (resultBean.getResult().getCheckerList() != null){
                                // Appends to whatever the list already holds rather than replacing
                                // it.
                                checkers.addAll(resultBean.getResult().getCheckerList());
                            }
                            mView.showData(resultBean.getResult());
                            mEmptyView.showSuccess();

                        } else if (resultBean.getRet() == -1) {

                            mEmptyView.showNotData();

                        } else {

                            mEmptyView.NetError();

                        }
                    } else {
                        mEmptyView.NetError();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    mEmptyView.NetError();
                }, () -> {
                    mView.onComplete();
                })
        );
    }

    @Override
    public void save(String escort, String otherContent, String rectifyOpinion, String workerCount, String deviceCount, String deviceHandleNum, String dayNum, List<SuperviseContent> formList) {
        // Both public entry points share one pipeline and differ only in the state constant they
        // pass.
        save(SUBMIT_STATE_SAVE, escort, otherContent, rectifyOpinion, workerCount, deviceCount, deviceHandleNum, dayNum, formList);
    }

    @Override
    public void submit(String escort, String otherContent, String rectifyOpinion, String workerCount, String deviceCount, String deviceHandleNum, String dayNum, List<SuperviseContent> formList) {
        save(SUBMIT_STATE_SUBMIT, escort, otherContent, rectifyOpinion, workerCount, deviceCount, deviceHandleNum, dayNum, formList);
    }

    /**
     * 保存
     * @param escort
     * @param otherContent
     */
    private void save(int SubmitState, String escort, String otherContent, String rectifyOpinion, String workerCount, String deviceCount, String deviceHandleNum, String dayNum, List<SuperviseContent> formList) {
        mView.showWaitDialog(R.string.progress_submit);
        // Worked case: a submit over three rows where the second row returns ret -1 sends state
        // "0", the same state a save would send.
        submitFlag = true;
        // Each form row becomes one subCheck upload, and flatMap merges them. The form submit runs
        // only in onComplete, after every upload has emitted. An empty form list completes at
        // once, so the form is submitted without any row uploads.
        mRxManager.add(Observable.fromIterable(formList).flatMap(new Function<SuperviseContent, ObservableSource<ResultBean<Void>>>() {
            @Override
            public ObservableSource<ResultBean<Void>> apply(SuperviseContent superviseContent) throws Exception {
                Observable.just(superviseContent);
                String path = AppConfig.DEFAULT_SAVE_TEMP_PATH;
                List<File> fileList = new ArrayList<>();
                try {
                    if (superviseContent.getFileList().size() > 0){
                        for (int i = 0; i < superviseContent.getFileList().size(); i++){
                            SuperviseFile file = superviseContent.getFileList().get(i);

                            // 只有新增图才加入
                            if ( file.getId() == 0 ) {
                                fileList.add(new File(file.getFileUrl()));
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return ApiManager.getInstance().subCheck
                        (
                                String.valueOf(superviseContent.getId()),
                                superviseContent.getStatus(),
                                superviseContent.getRemark(),
                                fileList,
                                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                                AppContext.getInstance().getLoginUser().getToken()
                        );
            }
        }).subscribe(resultBean -> {
            // Only ret -1 clears the flag; any other nonzero ret leaves it set.
            if ( resultBean.getRet() == -1 ){
                submitFlag = false;
            }
        }, throwable -> {
            // An upload error ends the whole stream, so the form submit in onComplete is never
            // made.
            throwable.printStackTrace();
            mView.hideWaitDialog();
            mView.showMessage("上传图片失败！");
        }, () -> {


            // 执法人列表
            String checkerGuids = "";
            // Joins the guids with "|" and drops the trailing one: [a, b] builds "a|b|" and
            // becomes "a|b". With no checkers the string stays "" and is sent empty.
            if ( checkers != null ) {
                for ( int i = 0; i < checkers.size(); i++) {
                    checkerGuids += checkers.get(i).getUserGuid() + "|";
                }
                if ( checkerGuids.trim().length() > 0) {
                    checkerGuids = checkerGuids.substring(0, checkerGuids.length() - 1 );
                }
            }


            // 提交数据
            mRxManager.add(
                    ApiManager.getInstance().submit(
                            String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                            mGuid,
                            submitFlag ?(
                                    SubmitState == SUBMIT_STATE_SUBMIT?"2":"0"
                            ):"0",
                            escort,
                            otherContent,
                            rectifyOpinion,
                            workerCount,
                            deviceCount,
                            deviceHandleNum,
                            dayNum,
                            checkerGuids,
                            signFile,
                            escortSignState,
                            AppContext.getInstance().getLoginUser().getToken()
                    ).subscribe(resultBean -> {
                        // On ret 0 the signature file is removed, "refresh" is posted and the view
                        // is told of success. On any other ret only a message is shown, and the
                        // completion handler closes the dialog.
                        if (resultBean.getRet() == 0){
                            // 上传完成后清除产生的问题或者在退出activity时同样清除工作
                            FileUtils.deleteFileWithPath(signFile);
                            mView.showMessage("提交数据成功！");
                            refresh();
                            mView.showSuccess();
                        } else {
                            mView.showMessage("提交数据失败！");
                        }
                    }, throwable -> {
                        // The signature file is kept when the submit fails, so a retry sends it
                        // again; it is deleted only after a successful result.
                        mView.hideWaitDialog();
                        mView.showMessage("提交数据失败！");
                    }, () -> {
                        mView.hideWaitDialog();
                    })
            );
        }));
    }

    @Override
    public void delPic(String guid, JsonCallback<ResultBean<Void>> callback) {
        ApiManager.getInstance().delPic(
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                guid,
                AppContext.getInstance().getLoginUser().getToken(),
                callback
        );
    }

    @Override
    public void removeChecker(Checker checker) {
        // Removes the first entry that Checker.equals matches, then redraws the whole list.
        if (checkers != null){
            checkers.remove(checker);
            mView.showVet(checkers);
        }
    }

    @Override
    public void del() {
        mRxManager.add(
                ApiManager.getInstance().delSupervise
                        (
                                mGuid,
                                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                                AppContext.getInstance().getLoginUser().getToken()
                        ).subscribe(resultBean -> {
                    if ( resultBean != null ){
                        if ( resultBean.getRet() == 0 ){
                            refresh();
                            mView.showSuccess();
                        } else {
                            mView.showMessage("删除失败");
                        }
                    }
                }, throwable -> {
                    mView.showMessage("删除失败");
                }, () -> {

                })
        );
    }

    @Override
    public void delEscortSignPic() {
        // Only the in-memory path is emptied; this call does not delete the file on disk.
        signFile = "";
        escortSignState = "1";
    }


    @Override
    public void refresh() {
        // Listeners on the "refresh" event receive the value "1"; this presenter does not
        // subscribe to that event itself.
        mRxManager.post("refresh","1");
    }
}
