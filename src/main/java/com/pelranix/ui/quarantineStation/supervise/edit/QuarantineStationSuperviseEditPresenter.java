/*
 * Loads the logged-in user's supervision form, lets the user edit it, and saves or submits it in
 * two phases. In the first phase every content item is sent with its new files. When all of those
 * uploads complete, the form is posted with the checker guids joined into one string and the
 * escort signature. getSuperviseForm must succeed before save, submit or del, because it sets
 * mGuid. The checkers list is shared state: it is seeded by getSuperviseForm, grown through the
 * "select_office_vet" event, shrunk by removeChecker and read when saving. A successful save or
 * delete broadcasts "refresh".
 */
package com.pelranix.ui.quarantineStation.supervise.edit;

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

public class QuarantineStationSuperviseEditPresenter extends BasePresenter implements QuarantineStationSuperviseEditContract.Presenter {

    private final QuarantineStationSuperviseEditContract.View mView;
    private final QuarantineStationSuperviseEditContract.EmptyView mEmptyView;

    /**
     * Taken from the loaded form. mGuid identifies the form in the submit and delSupervise calls
     * and stays null until getSuperviseForm succeeds.
     */
    private String id;
    private String mGuid;
    /**
     * Local path of the escort signature image, or empty after delEscortSignPic. escortSignState
     * starts at "0"; both the sign_escort handler and delEscortSignPic set it to "1".
     */
    private String signFile;
    private String escortSignState = "0";

    /**
     * Set to false when any item upload returns ret -1. It is reset to true at the start of each
     * save, so one failed upload turns only that submit into a save.
     */
    private boolean submitFlag = true;
    /**
     * Only SUBMIT_STATE_SUBMIT can send status "2", and only when submitFlag still holds. Every
     * other case sends "0".
     */
    private static final int SUBMIT_STATE_SAVE = 1;
    private static final int SUBMIT_STATE_SUBMIT = 2;

    private List<Checker> checkers = new ArrayList<>();

    public QuarantineStationSuperviseEditPresenter(QuarantineStationSuperviseEditContract.View view, QuarantineStationSuperviseEditContract.EmptyView emptyView) {
        mView = view;
        mEmptyView = emptyView;
        view.setPresenter(this);
        // Merges newly picked checkers into checkers by user guid. For example, with checkers [A]
        // and an event carrying [A, B], only B is appended, giving [A, B].
        mRxManager.on("select_office_vet", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                List<Checker> list = (List<Checker>) o;
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        // Despite its name, add is true when the guid is already present, and in
                        // that case the entry is skipped.
                        boolean add = false;
                        for (int j = 0; j < checkers.size(); j++) {
                            if (checkers.get(j).getUserGuid().equals(list.get(i).getUserGuid())) {
                                add = true;
                                break;
                            }
                        }

                        if (!add) {
                            checkers.add(list.get(i));
                        }
                    }
                }

                // Called even when the event list is null or empty, so the view re-renders the
                // current list.
                mView.showVet(checkers);
            }
        });

        mRxManager.on("sign_escort", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                String file = (String) o;
                // The signature is taken only if the file exists; otherwise signFile and
                // escortSignState stay as they were.
                if (FileUtils.checkFilePathExists(file)) {
                    signFile = (String) o;
                    escortSignState = "1";
                    mView.showEscortSign(NativeUtil.getBitmapFromFile(signFile));
                }
            }
        });
    }

    @Override
    public void onDetached() {
        super.onDetached();

        // Removes the signature temp file when the presenter detaches, whether or not it was
        // submitted.
        FileUtils.deleteFileWithPath(signFile);
    }

    @Override
    public void getSuperviseForm(String statTime, String queto) {
        mRxManager.add(ApiManager.getInstance().getSuperviseForm("4", "0",
                statTime, queto,
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe(superviseFormResultBean -> {
                    // ret 0 stores the form's id and guid and shows the form. ret -1 is shown as
                    // no data. Any other code, a null bean or an error is shown as a network
                    // error. onComplete runs only after the stream completes.
                    if (superviseFormResultBean != null) {
                        if (superviseFormResultBean.getRet() == 0) {
                            id = String.valueOf(superviseFormResultBean.getResult().getId());
                            mGuid = superviseFormResultBean.getResult().getGuid();

                            if (superviseFormResultBean.getResult().getCheckerList() != null) {
                                // Appends without the guid check that select_office_vet applies,
                                // so loading twice can list a checker twice.
                                checkers.addAll(superviseFormResultBean.getResult().getCheckerList());
                            }

                            mView.showData(superviseFormResultBean.getResult());
                            mEmptyView.showSuccess();
                        } else if (superviseFormResultBean.getRet() == -1) {
                            mEmptyView.showNotData();
                        } else {
                            mEmptyView.NetError();
                        }
                    } else {
                        mEmptyView.NetError();
                    }
                }, throwable -> mEmptyView.NetError(), () -> mView.onComplete()));
    }

    @Override
    public void save(String titile, String organize, String address, String business, String time, String quto, String phone, List<SuperviseContent> superviseContents) {
        // save and submit share the private save; they differ only in the state that picks the
        // status sent at the end.
        save(SUBMIT_STATE_SAVE, titile, organize, address, business, time, quto, phone, superviseContents);
    }


    @Override
    public void submit(String titile, String organize, String address, String business, String time, String quto, String phone, List<SuperviseContent> superviseContents) {
        save(SUBMIT_STATE_SUBMIT, titile, organize, address, business, time, quto, phone, superviseContents);
    }


    /**
     * 保存明细的条目：
     * 1.先保存条目
     * 2.把所有兽医guid拼合成一个字符串保存
     */
    private void save(int state, String titile, String organize, String address, String business, String time, String quto, String phone, List<SuperviseContent> superviseContents) {
        submitFlag = true;
        mView.showWaitDialog(R.string.progress_submit);
        // Each content item becomes one subCheck upload through flatMap. The form is posted only
        // from the completion action. An error in any upload ends the stream, so the form is not
        // posted.
        mRxManager.add(Observable.fromIterable(superviseContents)
                .flatMap(new Function<SuperviseContent, ObservableSource<ResultBean<Void>>>() {
                    @Override
                    public ObservableSource<ResultBean<Void>> apply(SuperviseContent superviseContent) throws Exception {
                        Observable.just(superviseContent);
                        String tempPath = AppConfig.DEFAULT_SAVE_TEMP_PATH;
                        List<File> files = new ArrayList<File>(1);
                        try {
                            // Only files whose id is 0 are uploaded. An item with no such files
                            // still calls subCheck with an empty list, so its status and remark
                            // are still sent.
                            if (superviseContent.getFileList().size() > 0) {
                                for (int i = 0; i < superviseContent.getFileList().size(); i++) {
                                    SuperviseFile superviseFile = superviseContent.getFileList().get(i);
                                    if (superviseFile.getId() == 0) {
                                        files.add(new File(superviseFile.getFileUrl()));
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // A failure while reading the file list is only printed, and the item
                            // is uploaded with whatever files were gathered before it.
                            e.printStackTrace();
                        }

                        return ApiManager.getInstance().subCheck(String.valueOf(superviseContent.getId()), superviseContent.getStatus(), superviseContent.getRemark(), files,
                                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                                AppContext.getInstance().getLoginUser().getToken());
                    }
                })
                .subscribe(new Consumer<ResultBean<Void>>() {
                    @Override
                    public void accept(ResultBean<Void> voidResultBean) throws Exception {
                        // Only ret -1 clears the flag; other non-zero codes leave a submit as a
                        // submit.
                        if (voidResultBean.getRet() == -1) {
                            submitFlag = false;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // After onError, RxJava calls neither the completion action nor the form
                        // post, so the dialog must be closed here.
                        mView.hideWaitDialog();
                        mView.showMessage("上传图片失败！");
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Joins the guids with "|". For example, g1 and g2 build "g1|g2|", and the
                        // trailing bar is cut to give "g1|g2". No checkers gives "".
                        String vetGuid = "";
                        if (checkers != null) {
                            for (int i = 0; i < checkers.size(); i++) {
                                vetGuid += checkers.get(i).getUserGuid() + "|";
                            }
                            if (vetGuid.trim().length() > 0)
                                vetGuid = vetGuid.substring(0, vetGuid.length() - 1);
                        }

                        mRxManager.add(ApiManager.getInstance().submit(String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                                mGuid,
                                submitFlag && state == SUBMIT_STATE_SUBMIT ? "2" : "0",
                                titile, organize, address, business,
                                time, quto, phone, vetGuid,
                                signFile, escortSignState, AppContext.getInstance().getLoginUser().getToken())
                                .subscribe(result -> {
                                    // On success the signature file is deleted and listeners are
                                    // told to refresh. On a non-zero ret the file is kept, and the
                                    // completion handler still closes the dialog.
                                    if (result.getRet() == 0) {
                                        FileUtils.deleteFileWithPath(signFile);
                                        mView.showMessage("提交数据成功！");
                                        refresh();
                                        mView.showSuccess();
                                    } else {
                                        mView.showMessage("提交数据失败！");
                                    }
                                }, throwable -> {
                                    // The signature file is kept when the form call fails, so a
                                    // retry can send it again.
                                    mView.hideWaitDialog();
                                    mView.showMessage("提交数据失败！");
                                }, () -> {
                                    mView.hideWaitDialog();
                                }));
                    }
                }));
    }

    @Override
    public void delPic(String imgGuid, JsonCallback<ResultBean<Void>> result) {
        ApiManager.getInstance().delPic(String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                imgGuid, AppContext.getInstance().getLoginUser().getToken(),
                result);

    }

    @Override
    public void removeChecker(Checker checker) {
        if (checkers != null) {
            // Removes by equals and re-renders even if nothing matched.
            checkers.remove(checker);
            mView.showVet(checkers);
        }
    }

    @Override
    public void del() {
        // Uses mGuid, which is null if the form never loaded.
        mRxManager.add(ApiManager.getInstance().delSupervise(mGuid, String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe(o -> {
                    // A null response shows nothing, and the empty completion handler does nothing
                    // either.
                    if (o != null) {
                        if (o.getRet() == 0) {
                            refresh();
                            mView.showSuccess();
                        } else {
                            mView.showMessage("删除失败");
                        }
                    }
                }, throwable -> mView.showMessage("删除失败"), () -> {

                }));
    }

    @Override
    public void delEscortSignPic() {
        // The next save sends an empty signFile.
        signFile = "";
        escortSignState = "1";
    }

    @Override
    public void refresh() {
        // Posted as the "refresh" event with "1" through mRxManager; what happens next depends on
        // whichever subscribers are registered.
        mRxManager.post("refresh", "1");
    }

    @Override
    public boolean isExistImg(List<SuperviseContent> superviseList) {
        // Returns true at the first file in any item that has a non-empty url, whether chosen
        // locally or already remote. An empty list, or items with no files, returns false. A null
        // url would throw at toString.
        boolean existImg = false;
        if (superviseList.size() > 0) {
            for (int i = 0; i < superviseList.size(); i++) {
                List<SuperviseFile> superviseFiles = superviseList.get(i).getFileList();
                for (int j = 0; j < superviseFiles.size(); j++) {
                    // 本地选择图片 or 远端图片
                    if (superviseFiles.get(j).getFileUrl().toString().length() > 0) {
                        existImg = true;
                        break;
                    }
                }
                if (existImg)
                    break;
            }

        }

        return existImg;
    }

}
