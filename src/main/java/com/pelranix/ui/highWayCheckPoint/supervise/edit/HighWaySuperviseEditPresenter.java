/*
 * Drives a supervise-record edit screen: loading the form, keeping the checker list, capturing an
 * escort signature, saving or submitting, and deleting. The constructor subscribes to two bus
 * events: one merges selected checkers into a shared list, and one records a signature image path.
 * save and submit share one private pipeline. That pipeline uploads each content item's new files
 * first, then sends the form with the checker ids joined and the signature path. The status it
 * sends depends on whether every item upload succeeded. A successful submit or delete posts a
 * refresh event, and the temporary signature file is deleted after a successful submit and on
 * detach.
 */
package com.pelranix.ui.highWayCheckPoint.supervise.edit;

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
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.bither.util.NativeUtil;

/**
 * Shares the checker list, form guid and signature state between the bus handlers, the load call
 * and the save pipeline.
 */
public class HighWaySuperviseEditPresenter extends BasePresenter implements HighWaySuperviseEditContract.Presenter {
    private final HighWaySuperviseEditContract.EmptyView mEmptyView;
    private final HighWaySuperviseEditContract.View mView;
    private String id;
    /**
     * Sent as escortSignState; stays "0" until a signature arrives or delEscortSignPic runs.
     */
    private String escortSignState = "0";
    /**
     * Path of the temporary signature image; it is sent with the form and deleted after a
     * successful result or on detach.
     */
    private String signFile;
    /**
     * Form guid taken from getSuperviseForm; save and del send it as received, so they rely on the
     * form having been loaded first.
     */
    private String mGuid;
    /**
     * Set back to true at the start of each save; one failed item upload downgrades that submit
     * to a save.
     */
    private boolean submitFlag = true;
    /**
     * Holds the checkers shown in the view; it is filled by load and by selection, emptied one at
     * a time by removeChecker, and joined into checkerGuids on save.
     */
    private List<Checker> checkers = new ArrayList<>();
    /**
     * Only SUBMIT_STATE_SUBMIT can lead to status "2" being sent; SAVE always sends "0".
     */
    private static final int SUBMIT_STATE_SAVE = 1;
    private static final int SUBMIT_STATE_SUBMIT = 2;

    public HighWaySuperviseEditPresenter(HighWaySuperviseEditContract.View view, HighWaySuperviseEditContract.EmptyView emptyView) {
        mView = view;
        mEmptyView = emptyView;
        mView.setPresenter(this);
        // Merges selected checkers by user guid and skips any already present; with existing [A,
        // B] and selection [B, C] the list becomes [A, B, C]. Because checkers grows inside the
        // loop, duplicates within one selection are also dropped.
        mRxManager.on("select_office_vet", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                List<Checker> datas = (List<Checker>) o;
                if (datas != null) {
                    for (int i = 0; i < datas.size(); i++) {
                        boolean flag = false;
                        for (int j = 0; j < checkers.size(); j++) {
                            if (checkers.get(j).getUserGuid().equals(datas.get(i).getUserGuid())) {
                                flag = true;
                                break;
                            }
                        }
                        if (!flag){
                            checkers.add(datas.get(i));
                        }
                    }
                }
                // Called even when the selection is null, so the view is redrawn with the
                // unchanged list.
                mView.showVet(checkers);
            }
        });
        mRxManager.on("sign_escort", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                String path = (String) o;
                // The signature is accepted only if the file exists; a bad path leaves signFile
                // and escortSignState as they were.
                if (FileUtils.checkFilePathExists(path)) {
                    signFile = path;
                    escortSignState = "1";
                    mView.showEscortSign(NativeUtil.getBitmapFromFile(signFile));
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
    public void getSuperviseForm(String corporationType, String queryType) {
        mRxManager.add(ApiManager.getInstance().getSuperviseForm(
                "12",
                "0",
                corporationType,
                queryType,
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken()
        ).subscribe(bean -> {
            if (bean != null) {
                if (bean.getRet() == 0) {
                    id = String.valueOf(bean.getResult().getId());
                    mGuid = bean.getResult().getGuid();
                    if (bean.getResult().getCheckerList() != null) {
                        // The loaded checkers are appended without the guid check used for
                        // selections, so loading twice would duplicate entries.
                        checkers.addAll(bean.getResult().getCheckerList());
                    }
                    mView.showData(bean.getResult());
                    mEmptyView.showSuccess();
                } else if (bean.getRet() == -1) {
                    mEmptyView.showNotData();
                } else {
                    mEmptyView.NetError();
                }
            } else {
                mEmptyView.NetError();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                mEmptyView.NetError();
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                // Runs only on normal completion; after an error the view's onComplete is not
                // called.
                mView.onComplete();
            }
        }));
    }


    @Override
    public void save(String escort, String otherContent, String rectifyOpinion, String workerCount, String yearCarCount, String animalCarCount, String cattleCount, List<SuperviseContent> dates) {
        save(SUBMIT_STATE_SAVE, escort, otherContent, rectifyOpinion, workerCount, yearCarCount,
                animalCarCount, cattleCount, dates);
    }

    @Override
    public void submit(String escort, String otherContent, String rectifyOpinion, String workerCount, String yearCarCount, String animalCarCount, String cattleCount, List<SuperviseContent> dates) {
        save(SUBMIT_STATE_SUBMIT, escort, otherContent, rectifyOpinion, workerCount, yearCarCount,
                animalCarCount, cattleCount, dates);
    }

    /**
     * Uploads items through flatMap, so their requests may run concurrently and finish in any
     * order. The form is sent only from onComplete, after every item has answered. If any upload
     * errors, onComplete never runs and the form is not sent.
     */
    private void save(final int state, String escort, String otherContent, String rectifyOpinion, String workerCount, String yearCarCount, String animalCarCount, String cattleCount, List<SuperviseContent> dates) {
        mView.showWaitDialog(R.string.progress_submit);
        // Reset here so a failed upload from an earlier save does not downgrade this one.
        submitFlag = true;
        //上传图片
        mRxManager.add(Observable.fromIterable(dates)
                .flatMap(new Function<SuperviseContent, ObservableSource<ResultBean<Void>>>() {
                    @Override
                    public ObservableSource<ResultBean<Void>> apply(SuperviseContent content) throws Exception {
                        Observable<SuperviseContent> o1 = Observable.just(content);
                        String path = AppConfig.DEFAULT_SAVE_TEMP_PATH;
                        List<File> list = new ArrayList<File>();
                        try {
                            // Only files whose id is 0 are uploaded; files that already have an id
                            // are skipped. If reading the file list throws, for example when it is
                            // null, the item is still sent with whatever files were collected.
                            if (content.getFileList().size() > 0) {
                                for (int i = 0; i < content.getFileList().size(); i++) {
                                    if (content.getFileList().get(i).getId() == 0) {
                                        File file = new File(content.getFileList().get(i).getFileUrl());
                                        list.add(file);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return ApiManager.getInstance().subCheck(String.valueOf(content.getId()),
                                content.getStatus(), content.getRemark(), list,
                                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                                AppContext.getInstance().getLoginUser().getToken()
                        );
                    }
                })
                .subscribe(new Consumer<ResultBean<Void>>() {
                    @Override
                    public void accept(ResultBean<Void> voidResultBean) throws Exception {
                        // Only a ret of -1 clears submitFlag; other non-zero codes leave it set.
                        if (voidResultBean.getRet() == -1) {
                            submitFlag = false;
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An upload error ends the whole stream, so the dialog must be hidden
                        // here; the completion action that would hide it does not run.
                        throwable.printStackTrace();
                        mView.hideWaitDialog();
                        mView.showMessage("上传图片失败！");
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        //提交检查记录单表
                        String checkerGuids = "";
                        // Joins user guids with '|' and trims the trailing one: [g1, g2] builds
                        // "g1|g2|" and becomes "g1|g2". An empty list gives "".
                        if (checkers != null) {
                            for (int i = 0; i < checkers.size(); i++) {
                                checkerGuids = checkerGuids + checkers.get(i).getUserGuid() + "|";
                            }
                            if (checkerGuids.trim().length() > 0) {
                                checkerGuids = checkerGuids.substring(0, checkerGuids.length() - 1);
                            }
                        }
                        mRxManager.add(ApiManager.getInstance().submit(
                                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                                mGuid,
                                submitFlag && state == SUBMIT_STATE_SUBMIT ? "2" : "0",
                                escort, otherContent, rectifyOpinion, workerCount, yearCarCount, animalCarCount, cattleCount, checkerGuids, signFile, escortSignState,
                                AppContext.getInstance().getLoginUser().getToken()).subscribe(new Consumer<ResultBean<Void>>() {
                            @Override
                            public void accept(ResultBean<Void> bean) throws Exception {
                                // On success the signature file is deleted before refresh.
                                // signFile still holds the old path afterwards.
                                if (bean.getRet() == 0) {
                                    FileUtils.deleteFileWithPath(signFile);
                                    mView.showMessage("提交数据成功！");
                                    refresh();
                                    mView.showSuccess();
                                } else {
                                    mView.showMessage("提交数据失败！");
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // The temporary signature is kept so a later submit can send it
                                // again; it is deleted only after a successful result.
                                mView.hideWaitDialog();
                                // The wait dialog is hidden here because the completion action
                                // does not run after an error.
                                mView.showMessage("提交数据失败！");
                            }
                        }, new Action() {
                            @Override
                            public void run() throws Exception {
                                // On a normal result the dialog is hidden here, after either the
                                // success or failure message.
                                mView.hideWaitDialog();
                            }
                        }));
                    }
                }));
    }

    @Override
    public void delPic(String id, JsonCallback<ResultBean<Void>> callback) {
        ApiManager.getInstance().delPic(
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                id,
                AppContext.getInstance().getLoginUser().getToken(),
                callback
        );
    }

    @Override
    public void removeChecker(Checker checker) {
        if (checkers != null) {
            // Removal uses the checker's equals, unlike the guid comparison used when merging
            // selections.
            checkers.remove(checker);
            mView.showVet(checkers);
        }
    }

    @Override
    public void del() {
        // Deletes the record by mGuid. Success posts a refresh and shows success, any other ret or
        // an error shows a failure message, and a null bean does nothing.
        mRxManager.add(ApiManager.getInstance().delSupervise(mGuid,
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken()).subscribe(new Consumer<ResultBean<Void>>() {
            @Override
            public void accept(ResultBean<Void> bean) throws Exception {
                if (bean != null) {
                    if (bean.getRet() == 0) {
                        refresh();
                        mView.showSuccess();
                    } else {
                        mView.showMessage("删除失败");
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.showMessage("删除失败");
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
            }
        }));
    }

    @Override
    public void delEscortSignPic() {
        // Empties the path so the next save sends an empty signFile, and marks the state as "1",
        // the same value set when a signature is captured.
        signFile = "";
        escortSignState = "1";
    }

    @Override
    public void refresh() {
        // Other subscribers to "refresh" react to this bus post; this presenter does not listen to
        // it itself.
        mRxManager.post("refresh", "1");
    }

    @Override
    public boolean isExistImg(List<SuperviseContent> dates) {
        // Returns true at the first file with a non-empty URL and stops both loops. An empty list,
        // or items with no such file, give false.
        boolean flag = false;
        if (dates.size() > 0) {
            for (int i = 0; i < dates.size(); i++) {
                List<SuperviseFile> files = dates.get(i).getFileList();
                for (int j = 0; j < files.size(); j++) {
                    if (files.get(j).getFileUrl().toString().length() > 0) {
                        flag = true;
                        break;
                    }
                }
                if (flag) {
                    break;
                }
            }
        }
        return flag;
    }
}
