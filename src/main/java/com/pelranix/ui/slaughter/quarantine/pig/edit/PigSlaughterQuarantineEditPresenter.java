/*
 * Drives the pig slaughter quarantine edit screen. It loads one form through ApiManager, keeps the
 * chosen checkers and the escort signature state, and sends edits back as a draft or a submission.
 * The constructor subscribes to two mRxManager events: one merges picked vets into checkers
 * without duplicate user guids, and the other records a signature image file. getQuarantineForm
 * sets mGuid, which save and del send, so those calls rely on a form having been loaded first.
 * save uploads each item's new images, one request per item, and sends the form itself only after
 * all of them finish.
 */
package com.pelranix.ui.slaughter.quarantine.pig.edit;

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
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.bither.util.NativeUtil;

public class PigSlaughterQuarantineEditPresenter extends BasePresenter implements PigSlaughterQuarantineEditContract.Presenter {

    /**
     * Screen callbacks for data, dialogs and messages; mEmptyView is separate and only reports how
     * the form load ended: success, no data or network error.
     */
    private final PigSlaughterQuarantineEditContract.View mView;

    private final PigSlaughterQuarantineEditContract.EmptyView mEmptyView;


    private static final String QUARANTINE_TYPE = "1";

    private static final int SUBMIT_STATE_SAVE = 1; //保存
    private static final int SUBMIT_STATE_SUBMIT = 2; //提交

    /**
     * 图片是否上传成功标识
     */
    private boolean submitFlag = true;

    /**
     * Checkers for the form. They are filled from the loaded form and from select_office_vet
     * events, changed by removeChecker, and joined into a pipe-separated string on save.
     */
    private List<Checker> checkers = new ArrayList<>();

    /**
     * id and mGuid come from the loaded form. signFile is the local path of the escort signature
     * image. escortSignState is "0" until a signature event or delEscortSignPic sets it to "1".
     */
    private String id, mGuid, escortSignState, signFile;


    public PigSlaughterQuarantineEditPresenter(PigSlaughterQuarantineEditContract.View view, PigSlaughterQuarantineEditContract.EmptyView mEmptyView) {
        escortSignState = "0";
        mView = view;
        this.mEmptyView = mEmptyView;
        mView.setPresenter(this);
        // Picked vets arrive as a List<Checker>, and each one is appended only if no current
        // checker has the same user guid. Example: current [A] with incoming [A, B] gives [A, B].
        // The view is redrawn even when the event carries null.
        mRxManager.on("select_office_vet", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                List<Checker> checkers = (List<Checker>) o;
                if (checkers != null) {
                    for (int i = 0; i < checkers.size(); i++) {
                        boolean flag = false;
                        for (int j = 0; j < PigSlaughterQuarantineEditPresenter.this.checkers.size(); j++) {
                            if (PigSlaughterQuarantineEditPresenter.this.checkers.get(j).getUserGuid().equals(checkers.get(i).getUserGuid())) {
                                flag = true;
                                break;
                            }
                        }
                        if (!flag) {
                            PigSlaughterQuarantineEditPresenter.this.checkers.add(checkers.get(i));
                        }
                    }
                }
                mView.showVet(PigSlaughterQuarantineEditPresenter.this.checkers);
            }
        });

        mRxManager.on("sign_escort", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // A path that does not exist is ignored. Otherwise it becomes signFile, marks the
                // escort as signed and shows the decoded bitmap.
                String path = (String) o;
                if (FileUtils.checkFilePathExists(path)) {
                    signFile = path;
                    PigSlaughterQuarantineEditPresenter.this.escortSignState = "1";
                    mView.showEscortSign(NativeUtil.getBitmapFromFile(path));
                }
            }
        });
    }

    @Override
    public void onDetached() {
        super.onDetached();
        // Removes the signature image at signFile when the presenter detaches.
        FileUtils.deleteFileWithPath(signFile);
    }

    @Override
    public void getQuarantineForm(String companyGuid, String formId) {
        // ret 0 stores id and mGuid, appends the form's checkers and shows the form. ret -1 means
        // there is no form. Any other ret, a null bean or a stream error shows a network error.
        // checkers is appended to on each call, not replaced.
        Disposable disposable = ApiManager.getInstance().getQuarantineForm("1", "0", companyGuid, formId,
                String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                            if (bean != null) {
                                if (bean.getRet() == 0) {
                                    id = String.valueOf(bean.getResult().getId());
                                    mGuid = bean.getResult().getGuid();
                                    if (bean.getResult().getCheckerList() != null) {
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
                        },
                        e -> {
                            e.printStackTrace();
                            mEmptyView.NetError();
                        },
                        () -> mView.onComplete());
        mRxManager.add(disposable);
    }

    @Override
    public void save(String content, String quarantineCount, String qualifiedNum, String unqualifieNum, String unqualifieKilo, String scrapKilo, String otherContent, List<SuperviseContent> mAdapter) {
        // Shares the pipeline with submit; only the state constant differs, and it decides the
        // status code sent with the form.
        save(SUBMIT_STATE_SAVE, content, quarantineCount, qualifiedNum, unqualifieNum, unqualifieKilo, scrapKilo, otherContent, mAdapter);
    }

    @Override
    public void submit(String content, String quarantineCount, String qualifiedNum, String unqualifieNum, String unqualifieKilo, String scrapKilo, String otherContent, List<SuperviseContent> mAdapter) {
        save(SUBMIT_STATE_SUBMIT, content, quarantineCount, qualifiedNum, unqualifieNum, unqualifieKilo, scrapKilo, otherContent, mAdapter);
    }

    /**
     * Runs in two stages: per-item uploads, then one form request started from the completion
     * callback. A stream error in any item upload ends the stream, skips the form request and
     * shows the upload failure message.
     */
    private void save(int submitState, String content, String quarantineCount, String qualifiedNum, String unqualifieNum, String unqualifieKilo, String scrapKilo, String otherContent, List<SuperviseContent> superviseContents) {
        mView.showWaitDialog(R.string.progress_submit);
        submitFlag = true;
        //逐项上传新增的图片，全部完成后再提交表单
        Disposable disposable = Observable.fromIterable(superviseContents)
                .flatMap(new Function<SuperviseContent, ObservableSource<ResultBean<Void>>>() {
                    @Override
                    public ObservableSource<ResultBean<Void>> apply(SuperviseContent bean) throws Exception {
                        Observable.just(bean);
                        String requestPath = AppConfig.DEFAULT_SAVE_TEMP_PATH;
                        List<File> files = new ArrayList<>();
                        try {
                            // Only files whose id is 0 are sent, as File objects built from their
                            // url; files with any other id are left out. An exception here, such
                            // as a null file list, is caught, so the item is still sent with
                            // whatever files were gathered.
                            if (bean.getFileList().size() > 0) {
                                for (int i = 0; i < bean.getFileList().size(); i++) {
                                    SuperviseFile fileUrl = bean.getFileList().get(i);
                                    if (fileUrl.getId() == 0) {
                                        files.add(new File(fileUrl.getFileUrl()));
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Every item gets a request, even one with no new files, so its status and
                        // remark are sent too.
                        return ApiManager.getInstance().submitQuarantineContentItem(String.valueOf(bean.getId()),
                                bean.getStatus(), bean.getRemark(),
                                files,
                                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                                AppContext.getInstance().getLoginUser().getToken());
                    }
                }).subscribe(
                        resultBean -> {
                            if (resultBean.getRet() == -1) {
                                // A failed item does not stop the rest; it only turns a submit
                                // into a draft save further down. The flag is reset to true at the
                                // start of each save.
                                submitFlag = false;
                            }
                        },
                        e -> {
                            e.printStackTrace();
                            mView.hideWaitDialog();
                            mView.showMessage("上传图片失败！");
                        },
                        () -> {
                            // Joins checker guids with '|' and drops the trailing one. Example:
                            // guids a and b give "a|b|" and then "a|b". With no checkers the
                            // string stays empty.
                            String checkerGuids = "";
                            if (checkers != null) {
                                for (int i = 0; i < checkers.size(); i++) {
                                    checkerGuids += checkers.get(i).getUserGuid() + "|";
                                }
                                if (checkerGuids.trim().length() > 0) {
                                    checkerGuids = checkerGuids.substring(0, checkerGuids.length() - 1);
                                }
                            }
                            // The status sent is "2" only for a submit in which no item answered
                            // ret -1. Every save, and any submit with a failed item, sends "0".
                            // Example: a submit whose items answer 0 and -1 sends "0".
                            Disposable disposable1 = ApiManager.getInstance().submitQuarantineContent(String.valueOf(AppContext.getInstance().getLoginUser().getId()), mGuid,
                                    (submitFlag && submitState == SUBMIT_STATE_SUBMIT) ? "2" : "0", content, quarantineCount, qualifiedNum, unqualifieNum, unqualifieKilo, scrapKilo, otherContent, checkerGuids, signFile, escortSignState,
                                    AppContext.getInstance().getLoginUser().getToken())
                                    .subscribe(bean -> {
                                                // ret 0 posts a refresh event and tells the view it
                                                // succeeded. Any other ret only shows the failure
                                                // message. In both cases the completion callback
                                                // then closes the dialog.
                                                if (bean.getRet() == 0) {
                                                    mView.showMessage("提交数据成功！");
                                                    refresh();
                                                    mView.showSuccess();
                                                } else {
                                                    mView.showMessage("提交数据失败！");
                                                }
                                            },
                                            e -> {
                                                // The signature file is kept after a failed request
                                                // so a retry can send it again.
                                                mView.hideWaitDialog();
                                                mView.showMessage("提交数据失败！");
                                            },
                                            () -> {
                                                // Runs after any response that reached the handler
                                                // above, whatever its ret: the signature file is
                                                // removed and the dialog is closed.
                                                FileUtils.deleteFileWithPath(signFile);
                                                mView.hideWaitDialog();
                                            });

                            mRxManager.add(disposable1);
                        });
        // Only the outer stream is added here; the form request adds its own disposable when the
        // uploads complete.
        mRxManager.add(disposable);
    }


    @Override
    public void delQuarantinePic(String picGuid, JsonCallback<ResultBean<Void>> callback) {
        // The result goes to the caller's callback, not to the view, so the caller handles success
        // or failure of the image deletion.
        ApiManager.getInstance().delQuarantinePic(String.valueOf(AppContext.getInstance().getLoginUser().getId()), picGuid, AppContext.getInstance().getLoginUser().getToken(), callback);
    }

    @Override
    public void removeChecker(Checker userGuid) {
        if (checkers != null) {
            // Removes by Checker's equals, then redraws the remaining vets.
            checkers.remove(userGuid);
            mView.showVet(checkers);
        }
    }

    @Override
    public void del() {
        // A null result is ignored without any message. ret 0 posts a refresh event and reports
        // success. Any other ret, or a stream error, shows the delete failure message.
        Disposable disposable = ApiManager.getInstance().delQuarantine(mGuid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(
                        result -> {
                            if (result != null) {
                                if (result.getRet() == 0) {
                                    refresh();
                                    mView.showSuccess();
                                } else {
                                    mView.showMessage("删除失败");
                                }
                            }
                        },
                        e -> {
                            mView.showMessage("删除失败");
                        },
                        () -> {
                        });

        mRxManager.add(disposable);
    }

    @Override
    public void delEscortSignPic() {
        // Empties signFile and sets escortSignState to "1", so the next form request sends "1"
        // with an empty signature path.
        signFile = "";
        escortSignState = "1";
    }

    @Override
    public void refresh() {
        // Posts on the shared mRxManager bus; any subscriber to "refresh" receives it with "1" as
        // the payload.
        mRxManager.post("refresh", "1");
    }

    @Override
    public boolean isExistImg(List<SuperviseContent> mAdapter) {
        // Becomes true once any item has a file with a non-empty url. An empty list, or items
        // whose files all have empty urls, give false. Example: items with urls [""] and
        // ["/x.jpg"] return true at the second item.
        boolean isExist = false;
        if (mAdapter.size() > 0) {
            for (int i = 0; i < mAdapter.size(); i++) {
                List<SuperviseFile> fileList = mAdapter.get(i).getFileList();
                for (int j = 0; j < fileList.size(); j++) {
                    if (fileList.get(j).getFileUrl().toString().length() > 0) {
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
}
