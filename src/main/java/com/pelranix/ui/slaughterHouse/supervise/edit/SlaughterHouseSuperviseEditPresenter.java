/*
 * Drives the slaughterhouse supervision edit screen: it loads one form for the logged-in user,
 * collects picked vets and an escort signature image from event-bus messages, and sends the form
 * back. Saving and submitting share one flow. Each checklist item is uploaded with its new files,
 * and only after every upload has replied is the form itself sent. The form goes out with status
 * "2" only for a submit in which no item reply had ret -1; otherwise it goes out with "0". The
 * form guid, the checker list and the signature path and state are state shared between the load,
 * the bus handlers and later save, submit or delete calls.
 */
package com.pelranix.ui.slaughterHouse.supervise.edit;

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
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.bither.util.NativeUtil;

public class SlaughterHouseSuperviseEditPresenter extends BasePresenter implements SlaughterHouseSuperviseEditContract.Presenter {
    /**
     * Type codes for the private save; only SUBMIT_STATE_SUBMIT can lead to status "2".
     */
    private static final int SUBMIT_STATE_SAVE = 1;
    private static final int SUBMIT_STATE_SUBMIT = 2;
    private final SlaughterHouseSuperviseEditContract.View mView;
    private final SlaughterHouseSuperviseEditContract.EmptyView mEmptyView;
    private String id;
    /**
     * Set by getSuperviseForm and used by submit and del to name the form, so those calls need a
     * successful load first; before that it is null.
     */
    private String mGuid;
    /**
     * Path of the escort signature image. It is set by the "sign_escort" event, sent with the
     * form, and deleted when the presenter detaches.
     */
    private String signFile;
    /**
     * Stays "0" until a signature arrives or delEscortSignPic runs; it is sent alongside signFile.
     */
    private String escortSignState = "0";
    /**
     * Reset to true at the start of each save or submit; a failed item upload turns that submit
     * into a save.
     */
    private boolean submitFlag = true;
    /**
     * Vets sent with the form; entries added from the picker are kept unique by user guid.
     */
    private List<Checker> checkers = new ArrayList<>();

    public SlaughterHouseSuperviseEditPresenter(SlaughterHouseSuperviseEditContract.View view, SlaughterHouseSuperviseEditContract.EmptyView emptyView) {
        mView = view;
        mEmptyView = emptyView;
        mView.setPresenter(this);
        TLog.log("屠宰1111");
        // Example: checkers holds A and the event carries [A, B, B]; A is skipped, the first B is
        // added, and the second B is skipped because it is now in the list, giving [A, B]. A null
        // payload adds nothing but still refreshes the view.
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
                        if (!flag) {
                            checkers.add(datas.get(i));
                        }
                    }
                }
                mView.showVet(checkers);
            }
        });
        mRxManager.on("sign_escort", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                String path = (String) o;
                TLog.log("path1:" + path);
                // A path with no file behind it is ignored, leaving the previous signature and
                // state untouched.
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
        // The presenter owns the signature file and removes it here, so it stays available to
        // every save or submit until detach.
        FileUtils.deleteFileWithPath(signFile);
    }

    @Override
    public void getSuperviseForm(String date, String endDate) {
        mRxManager.add(ApiManager.getInstance().getSuperviseForm("2", "0", date, endDate, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(data -> {
                    if (data != null) {
                        // ret 0 carries a form, ret -1 means there is none to show, and any other
                        // code or a null reply counts as a network error.
                        if (data.getRet() == 0) {
                            id = String.valueOf(data.getResult().getId());
                            mGuid = data.getResult().getGuid();
                            if (data.getResult().getCheckerList() != null) {
                                // Server checkers are appended to the current list, so vets picked
                                // earlier stay.
                                checkers.addAll(data.getResult().getCheckerList());
                            }
                            mView.showData(data.getResult());
                            mEmptyView.showSuccess();
                        } else if (data.getRet() == -1) {
                            mEmptyView.showNotData();
                        } else {
                            mEmptyView.NetError();
                        }
                    } else {
                        mEmptyView.NetError();
                    }
                }, e -> {
                    e.printStackTrace();
                    mEmptyView.NetError();
                }, () -> {
                    // Runs only when the request ends without error, since RxJava skips onComplete
                    // after onError.
                    mView.onComplete();
                }));
    }

    @Override
    public void save(String date, String compCode, String orgCode, String compName, String address, String contact, String mobile, List<SuperviseContent> datas) {
        save(SUBMIT_STATE_SAVE, date, compCode, orgCode, compName, address, contact, mobile, datas);
    }

    @Override
    public void submit(String date, String compCode, String orgCode, String compName, String address, String contact, String mobile, List<SuperviseContent> datas) {
        save(SUBMIT_STATE_SUBMIT, date, compCode, orgCode, compName, address, contact, mobile, datas);
    }

    private void save(int type, String date, String compCode, String orgCode, String compName, String address, String contact, String mobile, List<SuperviseContent> datas) {
        mView.showWaitDialog(R.string.progress_submit);
        // Reset here because a failed item upload in an earlier call must not block this one.
        submitFlag = true;
        Observable
                .fromIterable(datas)
                .flatMap(new Function<SuperviseContent, ObservableSource<ResultBean<Void>>>() {
                    @Override
                    public ObservableSource<ResultBean<Void>> apply(SuperviseContent apply) throws Exception {
                        Observable.just(apply);
                        String fileKey = AppConfig.DEFAULT_SAVE_TEMP_PATH;
                        List<File> datas = new ArrayList<>();
                        try {
                            // Only files whose id is 0 are attached; others are left out of this
                            // upload. An exception while collecting is printed, and the item is
                            // still sent with the files gathered so far.
                            if (apply.getFileList().size() > 0) {
                                for (int i = 0; i < apply.getFileList().size(); i++) {
                                    SuperviseFile superviseFile = apply.getFileList().get(i);
                                    if (superviseFile.getId() == 0) {
                                        datas.add(new File(superviseFile.getFileUrl()));
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // flatMap merges the per-item requests, so the completion below fires only
                        // after every item's reply has arrived.
                        return ApiManager.getInstance().subCheck(String.valueOf(apply.getId()), apply.getStatus(), apply.getRemark(), datas, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken());
                    }
                })
                .subscribe(data -> {
                    // Example: three items where the second replies ret -1 sets the flag false, so
                    // a submit is sent with status "0", the same as a save.
                    if (data.getRet() == -1) {
                        submitFlag = false;
                    }
                }, e -> {
                    e.printStackTrace();
                    mView.hideWaitDialog();
                    mView.showMessage("上传图片失败！");
                }, () -> {
                    // Joins checker guids with "|": guids A and B build "A|B|", and the trailing
                    // bar is cut to give "A|B"; with no checkers the string stays empty.
                    String vetStr = "";
                    if (checkers != null) {
                        for (int i = 0; i < checkers.size(); i++) {
                            vetStr += checkers.get(i).getUserGuid() + "|";
                        }
                        if (vetStr.trim().length() > 0) {
                            vetStr = vetStr.substring(0, vetStr.length() - 1);
                        }
                    }
                    mRxManager.add(
                            ApiManager.getInstance().submit(String.valueOf(AppContext.getInstance().getLoginUser().getId()), mGuid, submitFlag && type == SUBMIT_STATE_SUBMIT ? "2" : "0", date, compCode, orgCode, compName, address, contact, mobile, vetStr, signFile, escortSignState, AppContext.getInstance().getLoginUser().getToken())
                                    .subscribe(data -> {
                                        if (data.getRet() == 0) {
                                            mView.showMessage("提交数据成功！");
                                            // The other screens are told to reload before this one
                                            // reports success.
                                            refresh();
                                            mView.showSuccess();
                                        } else {
                                            mView.showMessage("提交数据失败！");
                                        }
                                    }, e -> {
                                        // The signature file is kept until the screen detaches, so
                                        // a later save or submit can still send it.
                                        mView.hideWaitDialog();
                                        mView.showMessage("提交数据失败！");
                                    }, () -> {
                                        // On a reply, success or not, the wait dialog closes here,
                                        // since onNext does not close it.
                                        mView.hideWaitDialog();
                                    })
                    );
                });
    }

    @Override
    public void delPic(String picId, JsonCallback<ResultBean<Void>> callback) {
        // Uses a callback, not the tracked Rx flow, so the caller handles the result.
        ApiManager.getInstance().delPic(String.valueOf(AppContext.getInstance().getLoginUser().getId()), picId, AppContext.getInstance().getLoginUser().getToken(), callback);
    }

    @Override
    public void removeChecker(Checker t) {
        if (checkers != null) {
            // Removal goes by the Checker's equals, and the view is redrawn even when nothing
            // matched.
            checkers.remove(t);
            mView.showVet(checkers);
        }
    }

    @Override
    public void del() {
        mRxManager.add(ApiManager.getInstance().delSupervise(mGuid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(data -> {
                    // A null reply is ignored silently, with no message shown.
                    if (data != null) {
                        if (data.getRet() == 0) {
                            refresh();
                            mView.showSuccess();
                        } else {
                            mView.showMessage("删除失败");
                        }
                    }
                }, e -> {
                    mView.showMessage("删除失败");
                }, () -> {

                }));
    }

    @Override
    public void delEscortSignPic() {
        // Clears the path but sets the state to "1", the same value a new signature sets, so the
        // next send carries "1" with an empty path.
        signFile = "";
        escortSignState = "1";
    }

    @Override
    public void refresh() {
        // Broadcasts "refresh" on the bus with payload "1" for whichever screens listen for it.
        mRxManager.post("refresh", "1");
    }

    @Override
    public boolean isExistImg(List<SuperviseContent> datas) {
        // Stops at the first file with a non-empty URL. Example: items whose files are [""] and
        // ["a.jpg"] give true on the second item, while an empty list or only empty URLs gives
        // false.
        boolean isExistImg = false;
        if (datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                SuperviseContent data = datas.get(i);
                List<SuperviseFile> list = data.getFileList();
                for (int j = 0; j < list.size(); j++) {
                    if (list.get(j).getFileUrl().toString().length() > 0) {
                        isExistImg = true;
                        break;
                    }
                }
                if (isExistImg) {
                    break;
                }
            }
        }
        return isExistImg;
    }

}
