/*
 * Backs an edit screen for a safe-production supervision record: it loads the form, keeps the
 * checker list and the escort signature path, and sends saves, submits and deletes through
 * ApiManager. Event-bus subscriptions set up in the constructor merge checkers chosen elsewhere
 * and take a new signature image path. A save first uploads each edited check item with its new
 * local files, then, once every upload has finished, posts the record with the joined checker
 * GUIDs and the signature. Save and submit share that path and differ only in the state code sent.
 * getSuperviseForm must run first, since it sets the record GUID that save and del use.
 */
package com.pelranix.ui.veterinaryMedicinesFactory.safeProduct.edit;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.pelranix.Api.ApiManager;
import com.pelranix.AppConfig;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Checker;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SafeProductionItem;
import com.pelranix.bean.SuperviseFile;
import com.pelranix.callback.JsonCallback;
import com.pelranix.comm.utils.FileUtils;
import com.pelranix.comm.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.bither.util.NativeUtil;

public class VeterinaryMedicinesFactorySafeProductSuperviseEditPresenter extends BasePresenter implements VeterinaryMedicinesFactorySafeProductSuperviseEditContract.Presenter {
    /**
     * Modes for the private save; only SUBMIT_STATE_SUBMIT, with every upload successful, puts
     * state "2" on the wire, and every other case sends "0".
     */
    private static final int SUBMIT_STATE_SAVE = 1;//保存
    private static final int SUBMIT_STATE_SUBMIT = 2;//提交

    private final VeterinaryMedicinesFactorySafeProductSuperviseEditContract.View mView;
    private final VeterinaryMedicinesFactorySafeProductSuperviseEditContract.EmptyView mEmptyView;

    private String id;//记录单ID
    /**
     * Set by getSuperviseForm and null until then; it is the record key for submitSafeCheck and
     * delSafe.
     */
    private String mGuid;//记录guid
    /**
     * The flag is reset at the start of each save. If one upload returns -1, that submit is sent
     * as a save.
     */
    private boolean submitFlag = true;//检查内容是否全部上传成功

    /**
     * Filled from the loaded form and from the select_office_vet event; its order is the order of
     * GUIDs joined in save.
     */
    private List<Checker> checkers = new ArrayList<>();//检查人数组

    /**
     * Local path of the escort signature image; empty until a sign_escort event names an existing
     * file. It is sent with each record and deleted after a successful post and on detach.
     */
    private String signFile = "";

    /**
     * Starts at "0" and becomes "1" once a signature is taken or removed; sent as is to
     * submitSafeCheck.
     */
    private String escortSignState = "0";


    public VeterinaryMedicinesFactorySafeProductSuperviseEditPresenter(VeterinaryMedicinesFactorySafeProductSuperviseEditContract.View view, VeterinaryMedicinesFactorySafeProductSuperviseEditContract.EmptyView emptyView) {
        mView = view;
        mEmptyView = emptyView;
        mView.setPresenter(this);

        // Each incoming checker is appended only if no held checker has the same user GUID; e.g.
        // held [A] plus incoming [A, B] gives [A, B]. A null list changes nothing but still
        // redraws the view.
        mRxManager.on("select_office_vet", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                List<Checker> list = (List<Checker>) o;
                if (list != null) {
                    for (int j = 0; j < list.size(); j++) {
                        boolean eqFlag = false;
                        for (int i = 0; i < checkers.size(); i++) {
                            // equals is called on the held checker's GUID, so that GUID must not
                            // be null.
                            if (checkers.get(i).getUserGuid().equals(list.get(j).getUserGuid())) {
                                eqFlag = true;
                                break;
                            }
                        }
                        if (!eqFlag) {
                            checkers.add(list.get(j));
                        }
                    }
                }
                mView.showVet(checkers);
            }
        });

        // A path whose file does not exist is ignored, which keeps the previous signature and
        // state.
        mRxManager.on("sign_escort", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                String path = (String) o;
                if (FileUtils.checkFilePathExists(path)) {
                    signFile = path;
                    escortSignState = "1";
                    mView.showEscortSign(NativeUtil.getBitmapFromFile(path));
                }
            }
        });
    }

    @Override
    public void onDetached() {
        super.onDetached();
        // signFile may already be deleted or empty by this point.
        FileUtils.deleteFileWithPath(signFile);
    }

    @Override
    public void getSuperviseForm(String time, String farmerGuid) {
        // Requests the form with the fixed code "16" plus the login user's id and token.
        mRxManager.add(ApiManager.getInstance().getSafeProductSuperviseForm("16", time,
                farmerGuid, String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe(
                        result -> {
                            if (result != null) {
                                // Ret 0 fills the id, GUID and checkers and shows the form; -1
                                // shows the no-data view; any other code, or a null result, shows
                                // the network error view.
                                if (result.getRet() == 0) {
                                    id = String.valueOf(result.getResult().getId());
                                    mGuid = result.getResult().getCheckGuid();
                                    // Loaded checkers are appended to any already held, not put in
                                    // their place.
                                    if (null != result.getResult().getCheckerList())
                                        checkers.addAll(result.getResult().getCheckerList());
                                    mView.showData(result.getResult());
                                    mEmptyView.showSuccess();
                                } else if (result.getRet() == -1) {
                                    mEmptyView.showNotData();
                                } else {
                                    mEmptyView.NetError();
                                }
                            } else {
                                mEmptyView.NetError();
                            }
                        }, e -> {
                            mEmptyView.NetError();//当网络请求发生异常，切换空视图
                        }, () -> {
                            // Runs only on normal completion; after an error onComplete is not
                            // called.
                            mView.onComplete();
                        }
                ));
    }

    @Override
    public void save(String inspectionTimes, String checkDate, String instSite, String instHandler, String docNum, String duration, String isRegulations, String remark, String farmerName, String farmerGuid, String deptGuid, String checker, List<SafeProductionItem> list) {
        // Shares the submit path but always sends the record with state "0".
        save(SUBMIT_STATE_SAVE, inspectionTimes, checkDate, instSite, instHandler, docNum, duration, isRegulations, remark, farmerName, farmerGuid, deptGuid, checker, list);
    }

    @Override
    public void submit(String inspectionTimes, String checkDate, String instSite, String instHandler, String docNum, String duration, String isRegulations, String remark, String farmerName, String farmerGuid, String deptGuid, String checker, List<SafeProductionItem> list) {
        save(SUBMIT_STATE_SUBMIT, inspectionTimes, checkDate, instSite, instHandler, docNum, duration, isRegulations, remark, farmerName, farmerGuid, deptGuid, checker, list);
    }

    private void save(int submitState, String inspectionTimes, String checkDate, String instSite, String instHandler, String docNum, String duration, String isRegulations, String remark, String farmerName, String farmerGuid, String deptGuid, String checker, List<SafeProductionItem> list) {
        mView.showWaitDialog(R.string.progress_submit);
        submitFlag = true;

        // 先逐条上传已编辑的检查内容及其附件，全部完成后再提交记录单
        List<SafeProductionItem> tempList = Stream.of(list).filter(safeProductionItem -> StringUtils.toBool(safeProductionItem.getEditState())).collect(Collectors.toList());
        // flatMap starts one upload per edited item; items whose edit state is not true are left
        // out. The record is posted only in onComplete, after all uploads end, and an empty
        // tempList completes at once, so the record is then posted with no uploads.
        mRxManager.add(Observable.fromIterable(tempList).flatMap(new Function<SafeProductionItem, ObservableSource<ResultBean<Void>>>() {

            @Override
            public ObservableSource<ResultBean<Void>> apply(SafeProductionItem item) throws Exception {
                Observable.just(item);
                String APP_FILE_CACHE_PATH = AppConfig.DEFAULT_SAVE_TEMP_PATH;
                List<File> files = new ArrayList<>();
                if (null != item.getFileList() && item.getFileList().size() > 0) {
                    for (int i = 0; i < item.getFileList().size(); i++) {
                        SuperviseFile superviseFile = item.getFileList().get(i);
                        // Only files with id 0 are sent; files with any other id are left out, and
                        // a local path that no longer exists is skipped.
                        if (superviseFile.getId() == 0) {
                            File file = new File(superviseFile.getFileUrl());

                            if (!file.exists()) {
                                continue;
                            }
                            files.add(file);
                        }
                    }
                }
                // The file list may be empty, in which case the item's fields are sent alone.
                return ApiManager.getInstance().submitSafeCheckContent(item.getContentGuid(), item.getCheckResult(), item.getCheckState()
                        , item.getRemark(), files, String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                        AppContext.getInstance().getLoginUser().getToken());
            }
        }).subscribe(
                result -> {
                    // Only -1 clears submitFlag; other non-zero codes leave it set, so a submit
                    // still goes out as "2".
                    if (result.getRet() == -1) {
                        submitFlag = false;
                    }
                }, e -> {
                    // An upload error ends the whole chain: flatMap disposes the other pending
                    // uploads and the record is never posted.
                    e.printStackTrace();
                    mView.hideWaitDialog();
                    mView.showMessage("上传图片失败！");
                }, () -> {
                    // Joins checker GUIDs with "|": for a and b the loop builds "a|b|" and the
                    // trailing bar is cut to "a|b"; no checkers leaves "".
                    String tmp = "";
                    if (null != checkers) {
                        for (int i = 0; i < checkers.size(); i++) {
                            tmp = tmp + checkers.get(i).getUserGuid() + "|";
                        }
                        if (tmp.trim().length() > 0) {
                            tmp = tmp.substring(0, tmp.length() - 1);
                        }
                    }
                    // Both the checker parameter and the joined GUID string tmp are sent, together
                    // with the current signature path and state.
                    mRxManager.add(ApiManager.getInstance().submitSafeCheck(mGuid
                            , (submitFlag && (submitState == SUBMIT_STATE_SUBMIT)) ? "2" : "0"
                            , inspectionTimes, checkDate, instSite, instHandler, docNum, duration, isRegulations
                            , remark, farmerName, farmerGuid, deptGuid, checker, tmp, signFile, escortSignState, String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                            AppContext.getInstance().getLoginUser().getToken())
                            .subscribe(
                                    result -> {
                                        // On ret 0 the signature file is deleted, a refresh event
                                        // is posted and the view is told of success; the wait
                                        // dialog closes in onComplete.
                                        if (result.getRet() == 0) {
                                            mView.showMessage("提交数据成功！");
                                            FileUtils.deleteFileWithPath(signFile);
                                            refresh();
                                            mView.showSuccess();
                                        } else {
                                            // A non-zero ret keeps the signature file, so a later
                                            // save can send it again.
                                            mView.showMessage("提交数据失败！");
                                        }
                                    }, e -> {
                                        // The local signature file is deleted only after a
                                        // successful submit, so a retry can send it again. The
                                        // same path is deleted again in onDetached.
                                        mView.hideWaitDialog();
                                        mView.showMessage("提交数据失败！");
                                    }, () -> {
                                        // Closes the dialog after a normal end; the error branch
                                        // closes it itself.
                                        mView.hideWaitDialog();
                                    }
                            ));
                }
        ));
    }

    @Override
    public void delPic(String fileGuid, JsonCallback<ResultBean<Void>> callback) {
        // The result goes to the caller's callback, not to the view.
        ApiManager.getInstance().delPic(String.valueOf(AppContext.getInstance().getLoginUser().getId()), fileGuid, AppContext.getInstance().getLoginUser().getToken(), callback);
    }

    @Override
    public void removeChecker(Checker checker) {
        if (checkers != null) {
            // Removal uses Checker equality, then the view is redrawn from the list.
            checkers.remove(checker);
            mView.showVet(checkers);
        }
    }

    @Override
    public void delEscortSignPic() {
        // The next save sends an empty signature path.
        signFile = "";
        escortSignState = "1";
    }

    @Override
    public void del() {
        // Deletes the record by its GUID; a null result does nothing, ret 0 posts refresh and
        // shows success, any other code shows a failure message.
        mRxManager.add(ApiManager.getInstance().delSafe(mGuid
                , String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken())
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
                        }, e -> {
                            mView.showMessage("删除失败");
                        }, () -> {
                        }
                ));
    }

    @Override
    public void refresh() {
        // Posts "refresh" with "1" on the shared event bus for listeners elsewhere.
        mRxManager.post("refresh", "1");
    }

    @Override
    public boolean isExistImg(List<SafeProductionItem> list) {
        // The method returns true as soon as any item has a file with a non-empty URL. An empty
        // list returns false. An item's file list may be null; file URLs must not be.
        if (list.size() > 0) {
            boolean result = false;
            for (int i = 0; i < list.size(); i++) {
                List<SuperviseFile> temp = list.get(i).getFileList();
                // An item with a null file list is skipped, as in save.
                if (temp == null) {
                    continue;
                }
                for (int j = 0; j < temp.size(); j++) {
                    if (temp.get(j).getFileUrl().toString().length() > 0) {
                        result = true;
                        break;
                    }
                }
                // Stops at the first item holding a file with a URL; e.g. items [no files, one
                // file "a.jpg"] return true at the second item.
                if (result) {
                    return result;
                }
            }
            return result;
        }
        return false;
    }
}
