/*
 * Drives a safety-production supervision edit screen: it loads the form, keeps the list of
 * checkers and the escort signature, and uploads edits in two stages. The constructor subscribes
 * to two event-bus topics: one merges selected checkers, skipping duplicate user guids, and the
 * other accepts a signature image path. getSuperviseForm has to succeed first, because it sets
 * mGuid, which both the form post and del send. save and submit both run the private save: each
 * edited item is posted together with its new local files, and once all of those finish, the form
 * itself is posted with the checker guids, the signature and a state value. A successful save,
 * submit or delete posts "refresh" on the bus.
 */
package com.pelranix.ui.feedMill.safeProduct.edit;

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

public class FeedMillSafeProductSuperviseEditPresenter extends BasePresenter implements FeedMillSafeProductSuperviseEditContract.Presenter {
    private final FeedMillSafeProductSuperviseEditContract.View mView;
    private final FeedMillSafeProductSuperviseEditContract.EmptyView mEmptyView;
    /**
     * Set by getSuperviseForm and sent as the form key by both submitSafeCheck and delSafe.
     */
    private String mGuid;
    /**
     * Reset to true at the start of each save. Any item response with ret -1 clears it, and a
     * cleared flag turns a submit into a plain save state.
     */
    private boolean submitFlag = true;
    private static final int SUBMIT_STATE_SAVE = 1;
    private static final int SUBMIT_STATE_SUBMIT = 2;
    /**
     * Shared by the form load, the bus subscription and removeChecker. Its order decides the order
     * of guids in the joined checker string.
     */
    private List<Checker> checkers = new ArrayList<>();
    private String id;
    /**
     * Path of the escort signature file. It stays empty until a sign_escort event arrives with a
     * path that exists, and it is deleted on detach and after a successful form post.
     */
    private String signFile = "";
    private String escortSignState = "0";

    public FeedMillSafeProductSuperviseEditPresenter(FeedMillSafeProductSuperviseEditContract.View view, FeedMillSafeProductSuperviseEditContract.EmptyView emptyView) {
        mView = view;
        mEmptyView = emptyView;
        // Registers this presenter with the view so the view can call back into it.
        mView.setPresenter(this);

        // The payload is cast to List<Checker>. Each incoming checker is appended only if no held
        // checker has the same user guid, so for held A,B and incoming B,C the list becomes A,B,C.
        // Because every new checker is appended before the next one is tested, duplicates inside
        // the incoming list are dropped as well.
        mRxManager.on("select_office_vet", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                List<Checker> mCheckers = (List<Checker>) o;
                if (mCheckers != null) {
                    for (int i = 0; i < mCheckers.size(); i++) {
                        boolean exist = false;
                        for (int j = 0; j < checkers.size(); j++) {
                            if (checkers.get(j).getUserGuid().equals(mCheckers.get(i).getUserGuid())) {
                                exist = true;
                                break;
                            }
                        }
                        if (!exist) {
                            checkers.add(mCheckers.get(i));
                        }
                    }
                }
                // This runs even when the payload is null, so the view always redraws the current
                // list.
                mView.showVet(checkers);
            }
        });

        mRxManager.on("sign_escort", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                String path = (String) o;
                // The event is ignored unless the file exists. When it does exist, the path
                // replaces signFile and the state is marked as signed.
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
        FileUtils.deleteFileWithPath(signFile);
    }

    @Override
    public void getSuperviseForm(String fatherclassguid, String childclassguid) {
        // The request carries the logged-in user's id and token. onComplete runs only if the
        // stream completes, not after an error.
        mRxManager.add(ApiManager.getInstance()
                .getSafeProductSuperviseForm("14", fatherclassguid, childclassguid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    if (bean != null) {
                        // ret 0 fills the screen, ret -1 shows the no-data state, and any other
                        // ret, a null bean or a thrown error shows the network-error state.
                        if (bean.getRet() == 0) {
                            id = String.valueOf(bean.getResult().getId());
                            mGuid = bean.getResult().getCheckGuid();
                            if (bean.getResult().getCheckerList() != null) {
                                // Checkers from the server are appended as they are, without the
                                // guid check that the bus path applies.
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
                }, throwable -> {
                    mEmptyView.NetError();
                }, () -> {
                    mView.onComplete();
                }));
    }

    @Override
    public void save(String basisGuid,
                     String companyName,
                     String species,
                     String firstcategory,
                     String secondcategory,
                     String thirdcategory,
                     String grade,
                     String requirement,
                     String number,
                     String freetime,
                     String date,
                     String deadline,
                     List<SafeProductionItem> itemLiveStockEntities) {
        // Same upload as submit, but the form is always posted with state "0".
        save(SUBMIT_STATE_SAVE,
                basisGuid,
                companyName,
                species,
                firstcategory,
                secondcategory,
                thirdcategory,
                grade,
                requirement,
                number,
                freetime,
                date,
                deadline,
                itemLiveStockEntities);
    }

    @Override
    public void submit(String basisGuid,
                       String companyName,
                       String species,
                       String firstcategory,
                       String secondcategory,
                       String thirdcategory,
                       String grade,
                       String requirement,
                       String number,
                       String freetime,
                       String date,
                       String deadline,
                       List<SafeProductionItem> itemLiveStockEntities) {
        save(SUBMIT_STATE_SUBMIT,
                basisGuid,
                companyName,
                species,
                firstcategory,
                secondcategory,
                thirdcategory,
                grade,
                requirement,
                number,
                freetime,
                date,
                deadline,
                itemLiveStockEntities);
    }

    private void save(int submitState,
                      String basisGuid,
                      String companyName,
                      String species,
                      String firstcategory,
                      String secondcategory,
                      String thirdcategory,
                      String grade,
                      String requirement,
                      String number,
                      String freetime,
                      String date,
                      String deadline,
                      List<SafeProductionItem> itemProductLineEntitie) {
        // The wait dialog is hidden only by the item-upload error handler or by the form request's
        // error or completion.
        mView.showWaitDialog(R.string.progress_submit);
        submitFlag = true;

        // Only items whose edit state converts to true are uploaded. If none qualify, fromIterable
        // completes at once and the form request is sent immediately.
        List<SafeProductionItem> itemProductLineEntities = Stream.of(itemProductLineEntitie)
                .filter(e -> StringUtils.toBool(e.getEditState()))
                .collect(Collectors.toList());

        // flatMap can run the item uploads concurrently and in any order, which is harmless here
        // because only the presence of a -1 result matters.
        mRxManager.add(Observable
                .fromIterable(itemProductLineEntities)
                .flatMap(new Function<SafeProductionItem, ObservableSource<ResultBean<Void>>>() {
                    @Override
                    public ObservableSource<ResultBean<Void>> apply(SafeProductionItem itemLiveStockEntity) throws Exception {
                        Observable.just(itemLiveStockEntity);

                        String TempPath = AppConfig.DEFAULT_SAVE_TEMP_PATH;
                        List<File> files = new ArrayList<>();

                        // An item contributes only files whose id is 0 and whose local path exists
                        // on disk. Files with a nonzero id and missing paths are skipped.
                        if (itemLiveStockEntity.getFileList() != null) {
                            if (itemLiveStockEntity.getFileList().size() > 0) {
                                for (int i = 0; i < itemLiveStockEntity.getFileList().size(); i++) {
                                    SuperviseFile file = itemLiveStockEntity.getFileList().get(i);
                                    if (file.getId() == 0) {
                                        File file1 = new File(file.getFileUrl());
                                        if (file1.exists()) {
                                            files.add(file1);
                                        }
                                    }
                                }
                            }
                        }

                        return ApiManager.getInstance()
                                .submitSafeCheckContent(itemLiveStockEntity.getContentGuid(),
                                        itemLiveStockEntity.getCheckResult(),
                                        itemLiveStockEntity.getCheckState(),
                                        itemLiveStockEntity.getRemark(),
                                        files,
                                        String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                                        AppContext.getInstance().getLoginUser().getToken());
                    }
                })
                .subscribe(
                        bean -> {
                            // Only ret -1 clears the flag. Other nonzero ret values leave the
                            // later state unchanged.
                            if (bean.getRet() == -1) {
                                submitFlag = false;
                            }
                        }, err -> {
                            // An error in any item upload ends the whole chain, so the completion
                            // block below never runs and the form is not posted.
                            err.printStackTrace();
                            mView.hideWaitDialog();
                            mView.showMessage("上传图片失败！");
                        }, () -> {
                            // Guids are joined with a trailing separator that is then cut off, so
                            // g1 and g2 give "g1|g2|" and then "g1|g2". An empty list leaves the
                            // string empty.
                            String saveGuidId = "";
                            if (checkers != null) {
                                for (int i = 0; i < checkers.size(); i++) {
                                    saveGuidId += checkers.get(i).getUserGuid() + "|";
                                }
                                if (saveGuidId.trim().length() > 0) {
                                    saveGuidId = saveGuidId.substring(0, saveGuidId.length() - 1);
                                }
                            }

                            mRxManager.add(ApiManager.getInstance()
                                    .submitSafeCheck(mGuid,
                                            submitFlag && submitState == SUBMIT_STATE_SUBMIT ? "2" : "0",
                                            basisGuid,
                                            companyName,
                                            species,
                                            firstcategory,
                                            secondcategory,
                                            thirdcategory,
                                            grade,
                                            requirement,
                                            number,
                                            freetime,
                                            date,
                                            deadline,
                                            saveGuidId,
                                            signFile,
                                            escortSignState,
                                            String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                                            AppContext.getInstance().getLoginUser().getToken())
                                    .subscribe(bean -> {
                                        // On success the signature file is deleted, other screens
                                        // are told to refresh, and the view is told the operation
                                        // succeeded. The dialog is closed by the completion
                                        // handler.
                                        if (bean.getRet() == 0) {
                                            FileUtils.deleteFileWithPath(signFile);
                                            mView.showMessage("提交数据成功！");
                                            refresh();
                                            mView.showSuccess();
                                        } else {
                                            mView.showMessage("提交数据失败！");
                                        }
                                    }, throwable -> {
                                        // The signature file is kept when the form request fails,
                                        // so a retry sends it again; it is deleted after success.
                                        mView.hideWaitDialog();
                                        mView.showMessage("提交数据失败！");
                                    }, () -> {
                                        // The dialog is closed here on every completed response,
                                        // including a nonzero ret. The error path closes it itself
                                        // because onComplete is not called after an error.
                                        mView.hideWaitDialog();
                                    }));
                        }
                ));
    }

    @Override
    public void delPic(String picName, JsonCallback<ResultBean<Void>> callback) {
        // Unlike the other requests, this one reports through the caller's callback and is not
        // tracked by mRxManager.
        ApiManager.getInstance().delPic(String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                picName,
                AppContext.getInstance().getLoginUser().getToken(),
                callback);
    }

    @Override
    public void removeChecker(Checker checker) {
        if (checkers != null) {
            // List.remove drops only the first checker that equals the argument. The view is then
            // redrawn with what remains.
            checkers.remove(checker);
            mView.showVet(checkers);
        }
    }

    @Override
    public void delEscortSignPic() {
        // Clears the stored path, so the next form post sends an empty signature path, while the
        // state value sent with it is "1".
        signFile = "";
        escortSignState = "1";
    }

    @Override
    public void del() {
        // Deletes the form identified by mGuid. A null bean is silently ignored, and any nonzero
        // ret or error shows the delete-failure message.
        mRxManager.add(ApiManager.getInstance()
                .delSafe(mGuid,
                        String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                        AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    if (bean != null) {
                        if (bean.getRet() == 0) {
                            refresh();
                            mView.showSuccess();
                        } else {
                            mView.showMessage("删除失败");
                        }
                    }
                }, err -> {
                    mView.showMessage("删除失败");
                }, () -> {
                }));
    }

    @Override
    public void refresh() {
        // Notifies bus subscribers under the "refresh" topic. It is called after a successful form
        // post and after a successful delete.
        mRxManager.post("refresh", "1");
    }

    @Override
    public boolean isExistImg(List<SafeProductionItem> data) {
        // Returns true as soon as any file in any item has a non-empty URL. For example, items
        // with a null list, [""] and ["a.jpg"] give true at the third item. An empty data list
        // gives false.
        if (data.size() > 0) {
            boolean isExist = false;
            for (int i = 0; i < data.size(); i++) {
                List<SuperviseFile> mData = data.get(i).getFileList();
                // An item with a null file list is skipped, as in save.
                if (mData == null) {
                    continue;
                }
                for (int j = 0; j < mData.size(); j++) {
                    if (mData.get(j).getFileUrl().toString().length() > 0) {
                        isExist = true;
                        break;
                    }
                }
                if (isExist) {
                    break;
                }
            }
            return isExist;
        } else {
            return false;
        }
    }
}
