/*
 * Drives the supervise edit screen. getSuperviseForm loads a form and records its id, guid and vet
 * list, and save or submit sends the edited data back. Bus events add the selected vets to the
 * shared checkers list, skipping any userGuid already present, and record the path of a signature
 * image. A save or submit first sends each content item with its new pictures as a separate
 * request. Only after all of those complete does it send the form fields, the joined vet guids and
 * the signature file. mGuid must come from a successful load before save, submit or del use it.
 */
package com.pelranix.ui.organization.supervise.edit;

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
import com.pelranix.comm.utils.TLog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.bither.util.NativeUtil;

public class OrganizationSuperviseEditPresenter extends BasePresenter implements OrganizationSuperviseEditContract.Presenter {

    private final OrganizationSuperviseEditContract.View mView;
    private final OrganizationSuperviseEditContract.EmptyView mEmptyView;
    /**
     * Sent with the form. It stays "0" until a signature event or delEscortSignPic sets it to "1".
     */
    private String escortSignState = "0";
    private String id;
    /**
     * Reset to true at the start of each save, and cleared by any item request that returns ret
     * -1.
     */
    private boolean submitFlag = true;
    /**
     * Shared by the load result, the vet selection event and removeChecker. save joins the
     * userGuids of the vets in it.
     */
    private List<Checker> checkers = new ArrayList<>();//执行兽医
    /**
     * Form guid from the last successful load. save, submit and del identify the form by it.
     */
    private String mGuid;
    /**
     * Path of the current signature image. It is deleted on detach and after a successful form
     * request.
     */
    private String signFile;
    /**
     * Passed to the private save. Only SUBMIT_STATE_SUBMIT can make the form state "2".
     */
    private static final int SUBMIT_STATE_SAVE = 1;
    private static final int SUBMIT_STATE_SUBMIT = 2;

    public OrganizationSuperviseEditPresenter(OrganizationSuperviseEditContract.View view, OrganizationSuperviseEditContract.EmptyView emptyView) {
        mView = view;
        mEmptyView = emptyView;
        mView.setPresenter(this);
        //获取所有执行兽医
        mRxManager.on("select_office_vet", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The payload is cast without a check. A null list skips the merge but still
                // redraws the current vets.
                List<Checker> doctors = (List<Checker>) o;
                if (doctors != null) {
                    for (int i = 0; i < doctors.size(); i++) {
                        boolean addFlag = true;
                        for (int j = 0; j < checkers.size(); j++) {
                            // A doctor is skipped when its userGuid is already in checkers,
                            // including vets added earlier in this same loop. For example,
                            // incoming [A, B, A] with checkers [B] adds only A.
                            if (checkers.get(j).getUserGuid().equals(doctors.get(i).getUserGuid())) {
                                addFlag = false;
                                break;
                            }
                        }
                        if (addFlag) checkers.add(doctors.get(i));
                    }
                }
                mView.showVet(checkers);
            }
        });
        mRxManager.on("sign_escort", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                String path = (String) o;
                // A path that does not exist on disk is ignored, and the previous signature path
                // and state stay as they were.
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
        // Removes the signature image when the presenter detaches, whether or not it was ever
        // sent.
        FileUtils.deleteFileWithPath(signFile);
    }

    @Override
    public void getSuperviseForm(String title, String address) {
        mRxManager.add(ApiManager
                .getInstance()
                .getSuperviseForm("5", "0", title, address, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(superviseResultBean -> {
                    // Only ret 0 fills id, guid and the vet list and reports success. Other
                    // results and errors show the failure on the empty layout.
                    if (superviseResultBean != null && superviseResultBean.getRet() == 0) {
                        id = String.valueOf(superviseResultBean.getResult().getId());
                        mGuid = superviseResultBean.getResult().getGuid();
                        // These vets are appended without the userGuid check that the selection
                        // event applies.
                        if (superviseResultBean.getResult().getCheckerList() != null)
                            checkers.addAll(superviseResultBean.getResult().getCheckerList());
                        mView.showData(superviseResultBean.getResult());
                        mEmptyView.showSuccess();
                    } else {
                        mEmptyView.showError("加载失败");
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    mEmptyView.showError("加载失败");
                })
        );
    }

    @Override
    public void save(String title, String address, String date, String checkCode, String organizationCode, String escort, String organizationEscort, List<SuperviseContent> contents) {
        // Takes the same request path as submit; only the state sent with the form differs.
        save(SUBMIT_STATE_SAVE, title, address, date, checkCode, organizationCode, escort, organizationEscort, contents);
    }

    @Override
    public void submit(String title, String address, String date, String checkCode, String organizationCode, String escort, String organizationEscort, List<SuperviseContent> contents) {
        save(SUBMIT_STATE_SUBMIT, title, address, date, checkCode, organizationCode, escort, organizationEscort, contents);
    }

    /**
     * The wait dialog shown here is hidden by the item error handler, the form error handler or
     * the form completion action.
     */
    private void save(final int submitState, String title, String address, String date, String checkCode, String organizationCode, String escort, String organizationEscort, List<SuperviseContent> contents) {
        mView.showWaitDialog(R.string.progress_submit);
        submitFlag = true;
        for (int i = 0; i < contents.size(); i++) {
            TLog.log("ai:" + String.valueOf(i) + "," + contents.get(i).getRemark());
        }
        //开始上传图片
        mRxManager.add(Observable.fromIterable(contents)
                .flatMap(new Function<SuperviseContent, ObservableSource<ResultBean<Void>>>() {
                    @Override
                    public ObservableSource<ResultBean<Void>> apply(SuperviseContent superviseContent) throws Exception {
                        Observable.just(superviseContent);
                        String path = AppConfig.DEFAULT_SAVE_TEMP_PATH;
                        List<File> files = new ArrayList<>();
                        try {
                            // Only files whose id is 0 are attached; other entries are not sent
                            // again. For example, a list with ids [0, 17, 0] sends two files.
                            if (superviseContent.getFileList().size() > 0) {

                                for (int i = 0; i < superviseContent.getFileList().size(); i++) {
                                    SuperviseFile superviseFile = superviseContent.getFileList().get(i);
                                    if (superviseFile.getId() == 0) {
                                        files.add(new File(superviseFile.getFileUrl()));
                                    }
                                }
                            }
                            // The temp directory is created if absent. An exception here is only
                            // logged, and the item is still sent with the files gathered so far.
                            File file = new File(path);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // flatMap subscribes to every item request without waiting for the
                        // previous one, so the requests may finish in any order.
                        return ApiManager.getInstance().subCheck(String.valueOf(superviseContent.getId()), superviseContent.getStatus(), superviseContent.getRemark(), files, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken());
                    }
                })
                .subscribe(
                        new Consumer<ResultBean<Void>>() {
                            // Only ret -1 marks a failed item. Other non-zero codes leave
                            // submitFlag true.
                            @Override
                            public void accept(ResultBean<Void> voidResultBean) throws Exception {
                                //校验是否全部都提交成功
                                if (voidResultBean.getRet() == -1) submitFlag = false;

                            }
                        }, new Consumer<Throwable>() {
                            // An error from any item ends the whole stream, so the completion
                            // action never runs and the form itself is not sent.
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                                mView.hideWaitDialog();
                                mView.showMessage("上传图片失败！");
                            }
                        }, new Action() {
                            // Runs once, after every item request has completed without error.
                            @Override
                            public void run() throws Exception {
                                // Guids are joined with "|" and the trailing separator is cut. For
                                // example, guids a and b give "a|b|" and then "a|b".
                                String checkerIds = "";
                                if (checkers != null) {
                                    for (int i = 0; i < checkers.size(); i++) {
                                        checkerIds += checkers.get(i).getUserGuid() + "|";
                                    }

                                    if (checkerIds.trim().length() > 0) {
                                        checkerIds = checkerIds.substring(0, checkerIds.length() - 1);
                                    }
                                }

                                // The state is "2" only for a submit where every item was
                                // accepted. A submit with one item at ret -1 sends "0", the same
                                // as a save.
                                mRxManager.add(ApiManager.getInstance().submit(
                                        String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                                        mGuid,
                                        submitFlag && submitState == SUBMIT_STATE_SUBMIT ? "2" : "0",
                                        title, address, date, checkCode, organizationCode, escort, organizationEscort, checkerIds, signFile, escortSignState, AppContext.getInstance().getLoginUser().getToken())
                                        .subscribe(new Consumer<ResultBean<Void>>() {
                                                       @Override
                                                       public void accept(ResultBean<Void> voidResultBean) throws Exception {
                                                           // On ret 0 the signature file is removed and a
                                                           // refresh event is posted before the view shows
                                                           // success.
                                                           if (voidResultBean.getRet() == 0) {
                                                               FileUtils.deleteFileWithPath(signFile);
                                                               mView.showMessage("提交数据成功！");
                                                               refresh();
                                                               mView.showSuccess();
                                                           } else {
                                                               mView.showMessage("提交数据失败！");
                                                           }
                                                       }
                                                   }, throwable -> {
                                            // The temporary signature file is kept when the request
                                            // fails, so a retry sends it again.
                                            mView.hideWaitDialog();
                                            mView.showMessage("提交数据失败！");
                                        },
                                        new Action() {
                                            // Hides the dialog after a completed form request,
                                            // whichever ret it returned.
                                            @Override
                                            public void run() throws Exception {
                                                mView.hideWaitDialog();
                                            }
                                        })
                                );
                            }
                        }
                ));
    }

    @Override
    public void delPic(String url, JsonCallback<ResultBean<Void>> callback) {
        // The result goes to the caller's callback and is not tracked by mRxManager.
        ApiManager
                .getInstance()
                .delPic(
                        String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                        url,
                        AppContext.getInstance().getLoginUser().getToken(),
                        callback
                );
    }


    @Override
    public void removeChecker(Checker doctor) {
        // Removal relies on Checker's equals, after which the view redraws the remaining vets.
        if (checkers != null) {
            checkers.remove(doctor);
            mView.showVet(checkers);
        }
    }

    @Override
    public void del() {
        mRxManager.add(
                ApiManager
                        .getInstance()
                        .delSupervise(
                                mGuid,
                                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                                AppContext.getInstance().getLoginUser().getToken()
                        )
                        .subscribe(voidResultBean -> {
                            // A null result shows nothing. ret 0 posts a refresh and reports
                            // success, and any other ret shows a failure message.
                            if (voidResultBean != null) {
                                if (voidResultBean.getRet() == 0) {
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
        // Forgets the signature path, while the state sent with the form becomes "1".
        signFile = "";
        escortSignState = "1";
    }

    @Override
    public void refresh() {
        // Posts a "refresh" event on the shared bus; save and del call this after a successful
        // request.
        mRxManager.post("refresh", "1");
    }

    @Override
    public boolean isExistImg(List<SuperviseContent> contents) {
        // Returns true as soon as any file of any item has a non-empty URL. An empty contents list
        // returns false.
        boolean exsistFlag = false;
        if (contents.size() <= 0) return false;
        for (int i = 0; i < contents.size(); i++) {
            List<SuperviseFile> files = contents.get(i).getFileList();
            for (int j = 0; j < files.size(); j++) {
                if (files.get(j).getFileUrl().toString().length() > 0) {
                    exsistFlag = true;
                    break;
                }
            }
            if (exsistFlag) break;
        }
        return exsistFlag;
    }

    /**
     * Pairs one item request's result with the content it was sent for.
     */
    class SubmitItem {
        ResultBean<Void> result;
        SuperviseContent content;

        public SubmitItem(ResultBean<Void> result, SuperviseContent content) {
            this.result = result;
            this.content = content;
        }
    }
}
