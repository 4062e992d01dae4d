/*
 * Drives the slaughter-house supervise edit screen: it loads a form, keeps the chosen checkers and
 * the escort signature file, and saves or submits the form. `getSuperviseForm` stores the form's
 * guid and seeds `checkers`. The `select_office_vet` event merges picked checkers without
 * repeating a user guid, and the `sign_escort` event records the signature image path. Save and
 * submit both upload each content item's new images through `subCheck`. After all of those finish,
 * they send the form with the checker guids joined by `|` and a state code of "2" or "0". `mGuid`
 * must have been loaded before save, submit or delete send it, and a successful save or delete
 * posts `refresh`.
 */
package com.pelranix.ui.slaughterHouseDaily.edit;

import android.annotation.SuppressLint;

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
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.bither.util.NativeUtil;

public class SlaughterHouseDailySuperviseEditPresenter extends BasePresenter implements SlaughterHouseDailySuperviseEditContract.Presenter {

    /**
     * Internal modes only; the value sent to the server is chosen where `submit` is called. It is
     * "2" for a submit whose item uploads all succeeded, and "0" in every other case.
     */
    private static final int SUBMIT_STATE_SAVE = 1;

    private static final int SUBMIT_STATE_SUBMIT = 2;

    private final SlaughterHouseDailySuperviseEditContract.View mView;
    private final SlaughterHouseDailySuperviseEditContract.EmptyView mEmptyView;
    private String id;
    /**
     * Guid of the loaded form, sent by `submit` and `delSupervise`; it stays null until
     * `getSuperviseForm` succeeds.
     */
    private String mGuid;
    //送检人签名图片
    private String signFile;

    /**
     * Sent with every save or submit; it becomes "1" once a signature event is accepted or
     * `delEscortSignPic` runs.
     */
    private String escortSignState = "0";

    /**
     * Reset to true at the start of each save or submit; an item upload returning -1 in that run
     * turns the submit into a plain save.
     */
    private boolean submitFlag = true;

    /**
     * Order here is the order of guids in the joined string sent on save. The list is filled by
     * the load, the picker event and `removeChecker`.
     */
    private List<Checker> checkers = new ArrayList<>();

    public SlaughterHouseDailySuperviseEditPresenter(SlaughterHouseDailySuperviseEditContract.View mView,
                                                     SlaughterHouseDailySuperviseEditContract.EmptyView mEmptyView) {
        this.mView = mView;
        this.mEmptyView = mEmptyView;
        // The view receives the presenter before the event subscriptions below exist.
        mView.setPresenter(this);
        // Merges by user guid. For example, checkers [A, B] plus picked [B, C] gives [A, B, C].
        // `showVet` runs even when the payload is null, which just redraws the current list.
        mRxManager.on("select_office_vet", o -> {
            List<Checker> item = (List<Checker>) o;
            if (item != null) {
                for (int i = 0; i < item.size(); i++) {
                    boolean exist = false;
                    for (int j = 0; j < checkers.size(); j++) {
                        if (checkers.get(j).getUserGuid().equals(item.get(i).getUserGuid())) {
                            exist = true;
                            break;
                        }
                    }
                    if (!exist) {
                        checkers.add(item.get(i));
                    }
                }
            }
            mView.showVet(checkers);
        });
        mRxManager.on("sign_escort", o -> {
            String networkData = (String) o;
            // A path to a missing file is ignored, so any earlier signature and its state stay as
            // they were.
            if (FileUtils.checkFilePathExists(networkData)) {
                signFile = networkData;
                escortSignState = "1";
                mView.showEscortSign(NativeUtil.getBitmapFromFile(networkData));
            }
        });
    }

    @Override
    public void onDetached() {
        super.onDetached();
        // The signature image is removed when the presenter detaches, whether or not it was ever
        // sent.
        FileUtils.deleteFileWithPath(signFile);
    }

    @Override
    public void getSuperviseForm(String type, String superviseGuid) {
        // Outcomes: with ret 0 the id, guid and server checker list are stored and the data shown;
        // ret -1 shows the empty state; any other ret, a null bean or an error shows a network
        // error. The view's `onComplete` runs only on normal completion.
        mRxManager
                .add(ApiManager
                        .getInstance()
                        .getSuperviseForm("10", "0", type, superviseGuid,
                                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                                AppContext.getInstance().getLoginUser().getToken())
                        .subscribe(bean -> {
                            if (bean != null) {
                                if (bean.getRet() == 0) {
                                    id = String.valueOf(bean.getResult().getId());
                                    mGuid = bean.getResult().getGuid();
                                    if (bean.getResult().getCheckerList() != null) {
                                        // Appended to whatever is already in the list, without the
                                        // guid check the picker event uses.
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
                        }, e -> {
                            e.printStackTrace();
                            mEmptyView.NetError();
                        }, () -> mView.onComplete()));
    }

    @Override
    public void save(String name, String nameCode, String corCode, String address, String tel, String type,
                     String escorts, List<SuperviseContent> superviseContentList) {
        save(SUBMIT_STATE_SAVE, name, nameCode, corCode, address, tel, type, escorts, superviseContentList);
    }

    @Override
    public void submit(String name, String nameCode, String corCode, String address, String tel, String type,
                       String escorts, List<SuperviseContent> superviseContentList) {
        // Save and submit share one path and differ only in the state passed down.
        save(SUBMIT_STATE_SUBMIT, name, nameCode, corCode, address, tel, type, escorts, superviseContentList);
    }

    /**
     * 保存 | 提交
     *
     * @param submitState 数据提交状态 保存 | 提交
     */
    @SuppressLint("CheckResult")
    private void save(int submitState, String name, String nameCode, String corCode, String address, String tel,
                      String type, String escorts, List<SuperviseContent> superviseContentList) {
        mView.showWaitDialog(R.string.progress_submit);
        submitFlag = true;
        // `flatMap` issues one `subCheck` per content item, and the responses may arrive in any
        // order. The form itself is sent only from `onComplete`, after every upload finished. Any
        // upload error goes to `onError` instead, and then the form is not sent at all.
        Observable.fromIterable(superviseContentList).flatMap((Function<SuperviseContent,
                ObservableSource<ResultBean<Void>>>) superviseContent -> {

            Observable.just(superviseContent);
            String imagePath = AppConfig.DEFAULT_SAVE_TEMP_PATH;

            List<File> temp = new ArrayList<>();
            try {
                // Only files with id 0, meaning not yet stored on the server, are uploaded. For
                // example, a list holding id 5 and an id 0 file at path x uploads only x. If
                // reading the list throws, the item is still sent with whatever files were
                // collected before the exception.
                if (superviseContent.getFileList().size() > 0) {
                    for (int i = 0; i < superviseContent.getFileList().size(); i++) {
                        SuperviseFile file = superviseContent.getFileList().get(i);
                        if (file.getId() == 0) {
                            File file1 = new File(file.getFileUrl());
                            //存放到集合当中
                            temp.add(file1);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ApiManager
                    .getInstance()
                    .subCheck(String.valueOf(superviseContent.getId()),
                            superviseContent.getStatus(), superviseContent.getRemark(),
                            temp,
                            String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                            AppContext.getInstance().getLoginUser().getToken());

        }).subscribe(result -> {
            // Only ret -1 counts as a failed item here; other non-zero codes leave the flag set.
            if (result.getRet() == -1) {
                submitFlag = false;
            }
        }, e -> {
            e.printStackTrace();
            mView.hideWaitDialog();
            mView.showMessage("上传图片失败！");

        }, () -> {
            // Builds the checker guid string. For example, [g1, g2] first gives "g1|g2|" and then
            // the trailing bar is dropped to give "g1|g2". An empty list gives "", because the
            // length check skips the `substring` call.
            String temp = "";
            if (checkers != null) {
                for (int i = 0; i < checkers.size(); i++) {
                    temp += checkers.get(i).getUserGuid() + "|";
                }
                if (temp.trim().length() > 0) {
                    temp = temp.substring(0, temp.length() - 1);
                }
            }

            mRxManager.add(ApiManager
                    .getInstance()
                    .submit(String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                            mGuid,
                            submitFlag && submitState == SUBMIT_STATE_SUBMIT ? "2" : "0",
                            name, nameCode, corCode, address, tel, type, escorts,
                            temp,
                            signFile,
                            escortSignState,
                            AppContext.getInstance().getLoginUser().getToken())
                    .subscribe(bean -> {
                        // On success the `refresh` event is posted before the view is told to
                        // close. On a non-zero ret only a message is shown, and `onComplete` still
                        // hides the dialog.
                        if (bean.getRet() == 0) {
                            mView.showMessage("提交数据成功！");
                            refresh();
                            mView.showSuccess();
                        } else {
                            mView.showMessage("提交数据失败！");
                        }
                    }, e -> {
                        // The signature file is kept until the presenter detaches, so a later send
                        // still carries that image.
                        mView.hideWaitDialog();
                        mView.showMessage("提交数据失败！");
                    }, () -> {
                        mView.hideWaitDialog();
                    }));
        });
    }

    @Override
    public void delPic(String id, JsonCallback<ResultBean<Void>> callback) {
        // The result goes straight to the caller's callback; presenter state is left unchanged.
        ApiManager
                .getInstance()
                .delPic(String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                        id,
                        AppContext.getInstance().getLoginUser().getToken(),
                        callback);
    }

    @Override
    public void removeChecker(Checker checker) {
        if (checkers != null) {
            // `remove` matches by `Checker.equals`, and the list is redrawn afterwards.
            checkers.remove(checker);
            mView.showVet(checkers);
        }
    }

    @Override
    public void del() {
        mRxManager.add(ApiManager
                .getInstance()
                .delSupervise(mGuid,
                        String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                        AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    // A null bean shows nothing to the user.
                    if (bean != null) {
                        if (bean.getRet() == 0) {
                            refresh();
                            mView.showSuccess();
                        } else {
                            mView.showMessage("删除失败");
                        }
                    }
                }, e -> mView.showMessage("删除失败"), () -> {
                }));
    }

    @Override
    public void delEscortSignPic() {
        // The next save or submit then sends an empty `signFile` together with state "1".
        signFile = "";
        escortSignState = "1";
    }

    @Override
    public void refresh() {
        // Broadcasts on the same bus this presenter listens on, so subscribers to `refresh` can
        // reload.
        mRxManager.post("refresh", "1");
    }

    @Override
    public boolean isExistImg(List<SuperviseContent> data) {
        boolean isExistsImg = false;
        if (data.size() > 0) {
            // The labelled break leaves both loops at the first file with a non-empty URL. An
            // empty list, or items with no files, returns false.
            HERE:
            for (int i = 0; i < data.size(); i++) {
                List<SuperviseFile> temp = data.get(i).getFileList();
                for (int j = 0; j < temp.size(); j++) {
                    if (temp.get(j).getFileUrl().toString().length() > 0) {
                        isExistsImg = true;
                        break HERE;
                    }
                }
            }
        }
        return isExistsImg;
    }
}
