/*
 * Runs the supervise edit form: getSuperviseForm loads one form for a year and month and keeps its
 * id, guid and checkers, and two event-bus subscriptions merge in selected vets and record an
 * escort signature file. save and submit share one private path. It first sends each checked item
 * with its new local files, one request per item. When every request has finished, it posts the
 * form itself, with the checker guids joined by '|'. mGuid, which getSuperviseForm fills in, must
 * be set before save, submit or del act on the form.
 */
package com.pelranix.ui.animalHospital.supervise.edit;

import android.graphics.Bitmap;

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

public class AnimalHospitalSuperviseEditPresenter extends BasePresenter implements AnimalHospitalSuperviseEditContract.Presenter {
    /**
     * The two entry points' modes: only SUBMIT_STATE_SUBMIT can send the form state "2", and SAVE
     * always sends "0".
     */
    private static final int SUBMIT_STATE_SAVE = 1;
    private static final int SUBMIT_STATE_SUBMIT = 2;
    private final AnimalHospitalSuperviseEditContract.View mView;
    private final AnimalHospitalSuperviseEditContract.EmptyView mEmptyView;
    /**
     * Set true at the start of each save and set false by a -1 result from an item upload; while
     * false, that submit goes out as state "0" instead of "2".
     */
    private boolean submitFlag = true;
    /**
     * The one checker list, filled by the loaded form and by vet selection, shrunk by
     * removeChecker, and passed as the same list object to mView.showVet.
     */
    private List<Checker> checkers = new ArrayList<>();
    private String id;
    /**
     * Identifies the form for submit and delSupervise; it stays null until a load succeeds.
     */
    private String mGuid;
    /**
     * "0" until a signature arrives or is removed, both of which set "1"; it is sent with every
     * form post.
     */
    private String escortSignState = "0";
    /**
     * Local path of the escort signature image; null before any signature, and "" after
     * delEscortSignPic.
     */
    private String signFile;

    public AnimalHospitalSuperviseEditPresenter(AnimalHospitalSuperviseEditContract.View view, AnimalHospitalSuperviseEditContract.EmptyView emptyView) {
        mView = view;
        mEmptyView = emptyView;
        view.setPresenter(this);
        // Merges picked vets by user guid. Example: held A,B plus incoming B,C gives A,B,C, and an
        // incoming C,C adds only one C, because the first C is already in checkers when the second
        // is checked.
        mRxManager.on("select_office_vet", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // An unchecked cast: a non-list payload throws ClassCastException. A null list
                // skips the merge, but showVet still runs.
                List<Checker> list = (List<Checker>) o;
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        boolean flag = false;
                        for (int j = 0; j < checkers.size(); j++) {
                            if (checkers.get(j).getUserGuid().equals(list.get(i).getUserGuid())) {
                                flag = true;
                                break;
                            }
                        }
                        //兽医不存在列表中
                        if (!flag) {
                            checkers.add(list.get(i));
                        }
                    }
                }
                mView.showVet(checkers);
            }
        });

        mRxManager.on("sign_escort", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                String filePath = (String) o;
                // The state turns "1" even when the file is missing; in that case signFile keeps
                // its earlier value and nothing is shown.
                escortSignState = "1";
                if (FileUtils.checkFilePathExists(filePath)) {
                    signFile = filePath;
                    Bitmap bitmap = NativeUtil.getBitmapFromFile(filePath);

                    mView.showEscortSign(bitmap);
                }
            }
        });
    }

    @Override
    public void onDetached() {
        super.onDetached();
        // Clears the signature file on leave; the save path deletes it too once the form is
        // accepted, and keeps it after a failure so a retry can send it again.
        FileUtils.deleteFileWithPath(signFile);
    }

    @Override
    public void getSuperviseForm(String Year, String Month) {
        // On ret 0 the form's id, guid and checkers are taken. The checkers are appended to any
        // already held, and a non-zero ret or an error shows the empty view's error instead.
        mRxManager.add(ApiManager.getInstance().getSuperviseForm("8", "0", Year, Month, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken()).subscribe(bean -> {
            if (bean != null && bean.getRet() == 0) {
                id = String.valueOf(bean.getResult().getId());
                mGuid = bean.getResult().getGuid();
                if (bean.getResult().getCheckerList() != null) {
                    checkers.addAll(bean.getResult().getCheckerList());
                }
                mView.showData(bean.getResult());
                mEmptyView.showSuccess();
            } else {
                mEmptyView.showError("加载失败");
            }
        }, e -> {
            e.printStackTrace();
            mEmptyView.showError("加载失败");
        }));
    }


    @Override
    public void save(String tvCorporationName,
                     String tvTel,
                     String tvAddress,
                     String tvCheckCode,
                     String tvOrganizationCode,
                     String etEscort,
                     String etContent,
                     List<SuperviseContent> data) {
        save(SUBMIT_STATE_SAVE, tvCorporationName, tvTel, tvAddress, tvCheckCode, tvOrganizationCode, etEscort, etContent, data);
    }

    @Override
    public void submit(String tvCorporationName,
                       String tvTel,
                       String tvAddress,
                       String tvCheckCode,
                       String tvOrganizationCode,
                       String etEscort,
                       String etContent,
                       List<SuperviseContent> data) {
        save(SUBMIT_STATE_SUBMIT, tvCorporationName, tvTel, tvAddress, tvCheckCode, tvOrganizationCode, etEscort, etContent, data);
    }

    private void save(int submitState, String tvCorporationName,
                      String tvTel,
                      String tvAddress,
                      String tvCheckCode,
                      String tvOrganizationCode,
                      String etEscort,
                      String etContent,
                      List<SuperviseContent> data) {
        // Reset for every save, so a -1 from an earlier run does not downgrade this submit.
        submitFlag = true;
        mView.showWaitDialog(R.string.progress_submit);

        // flatMap subscribes to every item's upload at once, so results can arrive in any order.
        // The completion block runs only after all of them finish, and any error skips the form
        // post entirely. With an empty data list it completes at once and the form is posted
        // directly.
        Observable.fromIterable(data)
                .flatMap(new Function<SuperviseContent, ObservableSource<ResultBean<Void>>>() {
                    @Override
                    public ObservableSource<ResultBean<Void>> apply(SuperviseContent superviseContent) throws Exception {
                        Observable.just(superviseContent);
                        String files = AppConfig.DEFAULT_SAVE_TEMP_PATH;
                        List<File> newFiles = new ArrayList<>();
                        // If getFileList throws, for example on a null list, the error is only
                        // printed and the item is still sent with the files gathered so far.
                        try {
                            if (superviseContent.getFileList().size() > 0) {
                                for (int i = 0; i < superviseContent.getFileList().size(); i++) {
                                    SuperviseFile superviseFile = superviseContent.getFileList().get(i);
                                    // Only files whose id is 0 are sent, each turned into a File
                                    // from its fileUrl taken as a local path; files with other ids
                                    // are skipped.
                                    if (superviseFile.getId() == 0) {
                                        newFiles.add(new File(superviseFile.getFileUrl()));
                                    }
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                        }
                        return ApiManager.getInstance().subCheck(String.valueOf(superviseContent.getId()),
                                superviseContent.getStatus(),
                                superviseContent.getRemark(),
                                newFiles,
                                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                                AppContext.getInstance().getLoginUser().getToken()
                        );
                    }
                })
                .subscribe(new Consumer<ResultBean<Void>>() {
                    @Override
                    public void accept(ResultBean<Void> voidResultBean) throws Exception {
                        // Only ret -1 clears the flag; any other non-zero ret is ignored, and the
                        // submit still goes out as "2".
                        if (voidResultBean.getRet() == -1) {
                            submitFlag = false;
                        }
                    }
                }, e -> {
                    e.printStackTrace();
                    mView.hideWaitDialog();
                    // The upload error stops the chain here, so the dialog is hidden and the form
                    // is never posted.
                    mView.showMessage("上传图片失败！");
                        }, () -> {
                    // Example: guids g1 and g2 build "g1|g2|", and the trailing '|' is cut to give
                    // "g1|g2"; with no checkers the value stays "".
                    String Vets = "";
                    if (checkers != null) {
                        for (int i = 0; i < checkers.size(); i++) {
                            Vets += checkers.get(i).getUserGuid() + "|";
                        }
                        if (Vets.trim().length() > 0) {
                            Vets = Vets.substring(0, Vets.length() - 1);
                        }
                    }
                    mRxManager.add(ApiManager.getInstance()
                            .submit(String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                                    mGuid,
                                    (submitFlag && submitState == SUBMIT_STATE_SUBMIT) ? "2" : "0",
                                    tvCorporationName,
                                    tvTel,
                                    tvAddress,
                                    tvCheckCode,
                                    tvOrganizationCode,
                                    etEscort,
                                    etContent,
                                    Vets,
                                    signFile,
                                    escortSignState,
                                    AppContext.getInstance().getLoginUser().getToken()
                            )
                            .subscribe(bean -> {
                                // On ret 0 the signature file is deleted, a "refresh" event is
                                // posted and the view is told it succeeded. Any other ret only
                                // shows the failure message, and the completion handler still
                                // hides the dialog.
                                if (bean.getRet() == 0) {
                                    FileUtils.deleteFileWithPath(signFile);
                                    mView.showMessage("提交数据成功！");
                                    refresh();
                                    mView.showSuccess();
                                } else {
                                    mView.showMessage("提交数据失败！");
                                }
                            }, e -> {
                                // An error ends the stream without onComplete, so the dialog has
                                // to be hidden here as well.
                                mView.hideWaitDialog();
                                mView.showMessage("提交数据失败！");
                            }, () -> {
                                mView.hideWaitDialog();
                            }));
                });
    }

    @Override
    public void removeChecker(Checker checker) {
        if (checkers != null) {
            // Removal uses Checker.equals, and the view is redrawn from the same list.
            checkers.remove(checker);
            mView.showVet(checkers);
        }
    }

    @Override
    public void delEscortSignPic() {
        // The file on disk is left alone; the next post sends an empty path with state "1".
        signFile = "";
        escortSignState = "1";
    }

    @Override
    public void delPic(String id, JsonCallback<ResultBean<Void>> callback) {
        // Callback style: the request is not added to mRxManager, so the caller's callback gets
        // the result.
        ApiManager.getInstance().delPic(String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                id,
                AppContext.getInstance().getLoginUser().getToken(), callback);
    }


    @Override
    public void del() {
        // Deletes the whole form by mGuid. A null bean is ignored without a message, and ret 0
        // triggers the same refresh-and-success path as a save.
        mRxManager.add(ApiManager.getInstance()
                .delSupervise(mGuid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    if (bean != null) {
                        if (bean.getRet() == 0) {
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
    public void refresh() {
        // Broadcasts "refresh" with payload "1" on the event bus.
        mRxManager.post("refresh", "1");
    }

    /**
     * 检查检查项目是否存在图片
     *
     * @param data ：采样检查项
     */
    @Override
    public boolean isExistImg(List<SuperviseContent> data) {
        // Returns true at the first file with a non-empty fileUrl in any item, and both loops stop
        // there. An empty list gives false, and data must not be null.
        boolean isHavePic = false;
        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                List<SuperviseFile> fileList = data.get(i).getFileList();
                for (int j = 0; j < fileList.size(); j++) {
                    if (fileList.get(j).getFileUrl().toString().length() > 0) {
                        isHavePic = true;
                        break;
                    }
                }
                if (isHavePic) {
                    break;
                }
            }
        }
        return isHavePic;

    }

    /**
     * Holds one item's upload result together with its SuperviseContent.
     */
    class ResultContentPair {
        ResultBean<Void> result;
        SuperviseContent content;

        public ResultContentPair(ResultBean<Void> result, SuperviseContent content) {
            this.result = result;
            this.content = content;
        }
    }
}
