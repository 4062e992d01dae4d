/*
 * Drives the supervise-record edit screen: it loads a record, keeps the chosen checker list and
 * the escort signature file, and sends edits back as per-item uploads followed by one form submit.
 * The constructor subscribes to the "select_office_vet" and "sign_escort" events, which fill
 * checkers, signFile and escortSignState. getSuperviseForm sets id and mGuid, and the form submit
 * and del later send mGuid. save and submit share one private pipeline that uploads every item's
 * new files first and only then posts the form, choosing the final status from the request kind
 * and the item replies. A successful submit or delete posts a "refresh" event.
 */
package com.pelranix.ui.drug.drugEnterprise.supervise.edit;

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

public class DrugEnterpriseSuperviseEditPresenter extends BasePresenter implements DrugEnterpriseSuperviseEditContract.Presenter {
    private String id;
    private String mGuid;
    /**
     * Path of the escort signature image on disk. It is set only when the signed file exists and
     * set empty by delEscortSignPic. The file is deleted after a completed submit and on detach.
     */
    private String signFile;
    /**
     * Set to true at the start of each save, and to false when an item upload is rejected, so
     * that submit goes out as a plain save.
     */
    private boolean submitFlag = true;
    private final static int SUBMIT_STATE_SAVE = 1;
    private final static int SUBMIT_STATE_SUBMIT = 2;
    private final DrugEnterpriseSuperviseEditContract.View mView;
    private final DrugEnterpriseSuperviseEditContract.EmptyView mEmptyView;

    /**
     * Starts at "0" and becomes "1" once a signature is drawn or removed; it is sent with the form
     * in either case.
     */
    private String escortSignState = "0";

    /**
     * Checkers picked for this record, kept unique by user guid when added from the selection
     * event; the same list object is handed to the view each time it changes.
     */
    private List<Checker> checkers = new ArrayList<>();

    /*
    注册检疫员选择和押运员签名事件
     */
    public DrugEnterpriseSuperviseEditPresenter(DrugEnterpriseSuperviseEditContract.View mView, DrugEnterpriseSuperviseEditContract.EmptyView emptyView) {
        this.mView = mView;
        this.mEmptyView = emptyView;
        mView.setPresenter(this);

        // Merges the selection into checkers, skipping guids already present. The inner loop also
        // sees entries added earlier in the same pass, so duplicates inside one selection are
        // dropped too: existing [A] with selection [A, B, B] gives [A, B]. The view is redrawn
        // even when the payload is null.
        mRxManager.on("select_office_vet", new Consumer<Object>() {
            @Override
            public void accept(Object s) throws Exception {
                List<Checker> beans = (List<Checker>) s;

                if (beans != null) {
                    for (int i = 0; i < beans.size(); i++) {
                        //判断检疫员监督员是否已经选择
                        boolean isAdd = false;
                        for (int j = 0; j < checkers.size(); j++) {
                            if (checkers.get(j).getUserGuid().equals(beans.get(i).getUserGuid())) {
                                isAdd = true;
                                break;
                            }
                        }
                        if (!isAdd) {
                            checkers.add(beans.get(i));
                        }
                    }
                }
                mView.showVet(checkers);
            }
        });

        mRxManager.on("sign_escort", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                String signFilePath = (String) o;

                //判断文件是否存在
                if (FileUtils.checkFilePathExists(signFilePath)) {
                    // A path to a missing file is ignored, which leaves the earlier signature and
                    // state in place.
                    signFile = signFilePath;
                    escortSignState = "1";
                    mView.showEscortSign(NativeUtil.getBitmapFromFile(signFilePath));
                }
            }
        });
    }

    @Override
    public void onDetached() {
        super.onDetached();
        // The signature image is a local file held by this presenter, so it is removed when the
        // screen goes away.
        FileUtils.deleteFileWithPath(signFile);
    }

    /*
    获取详情
     */
    @Override
    public void getSuperviseForm(String superviseId, String useGuid) {
        // When ret is not 0, the result is null or the request fails, the empty layout shows the
        // failure over the form, and id and mGuid stay unset.
        mRxManager.add(ApiManager.getInstance().getSuperviseForm(
                "6",
                "0",
                superviseId,
                useGuid,
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe(resultBean -> {
                    if (resultBean != null && resultBean.getRet() == 0) {
                        id = String.valueOf(resultBean.getResult().getId());
                        mGuid = resultBean.getResult().getGuid();
                        if (resultBean.getResult().getCheckerList() != null) {
                            // Checkers from the server are appended to any already picked through
                            // the selection event.
                            checkers.addAll(resultBean.getResult().getCheckerList());
                        }
                        mView.showData(resultBean.getResult());
                        mEmptyView.showSuccess();
                    } else {
                        mEmptyView.showError("加载失败");
                    }
                }, e -> {
                    e.printStackTrace();
                    mEmptyView.showError("加载失败");
                }));
    }

    /*
     * 临时保存
     */
    @Override
    public void save(String name, String phone, String Address,
                     String organizationCode, String date, String checkCode,
                     String escortName,
                     List<SuperviseContent> datas) {
        // Both public entry points funnel into the private save; only the state constant differs.
        save(SUBMIT_STATE_SAVE, name, phone, Address, organizationCode, date, checkCode, escortName, datas);
    }

    /*
    提交
     */
    @Override
    public void submit(String name, String phone, String Address,
                       String organizationCode, String date, String checkCode,
                       String escortName,
                       List<SuperviseContent> datas) {
        save(SUBMIT_STATE_SUBMIT, name, phone, Address, organizationCode, date, checkCode, escortName, datas);
    }

    /*
    保存
     */
    private void save(
            int state,
                      String name, String phone, String Address,
                      String organizationCode, String date, String checkCode,
                      String escortName,
                      List<SuperviseContent> datas) {
        mView.showWaitDialog(R.string.progress_submit);
        submitFlag = true;
        // flatMap runs one subCheck per item and merges the replies, so they can arrive in any
        // order. The form is posted only from the completion handler, which runs after every item
        // reply and is skipped when any upload errors. An empty list completes at once and goes
        // straight to the form submit.
        Observable.fromIterable(datas)
                .flatMap((Function<SuperviseContent, ObservableSource<ResultBean<Void>>>) bean -> {
                    Observable.just(bean);
                    String TEMP_PATH = AppConfig.DEFAULT_SAVE_TEMP_PATH;
                    List<File> fileList = new ArrayList<>();
                    try {
                        // Only files with id 0 are sent, so files the server already holds are not
                        // uploaded again. An exception here, such as a null file list, is printed,
                        // and the item is still sent with the files collected so far.
                        if (bean.getFileList().size() > 0) {
                            for (int i = 0; i < bean.getFileList().size(); i++) {
                                SuperviseFile superviseFile = bean.getFileList().get(i);
                                if (superviseFile.getId() == 0)
                                    fileList.add(new File(superviseFile.getFileUrl()));
                            }
                        }
                        // The temp save directory is created if it is missing.
                        File file = new File(TEMP_PATH);

                        if (!file.exists()) {
                            file.mkdirs();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return ApiManager.getInstance().subCheck(
                            String.valueOf(bean.getId()),
                            bean.getStatus(),
                            bean.getRemark(),
                            fileList,
                            String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                            AppContext.getInstance().getLoginUser().getToken());
                })
                .subscribe(
                        resultBean -> {
                            // Only -1 clears the flag; any other code, including other failures,
                            // leaves it set.
                            if (resultBean.getRet() == -1) {
                                submitFlag = false;
                            }
                        },
                        e -> {
                            // An upload error ends the stream, so the form is never posted and the
                            // dialog is closed here instead.
                            e.printStackTrace();
                            mView.hideWaitDialog();
                            mView.showMessage("上传图片失败！");
                        },
                        () -> {
                            //选择的检疫员 guid 拼接
                            String checked = "";
                            // Guids are joined with "|" and the trailing separator is cut off: A
                            // and B give "A|B|" and then "A|B". With no checkers the string stays
                            // empty.
                            if (checkers != null) {
                                for (int i = 0; i < checkers.size(); i++) {
                                    checked += checkers.get(i).getUserGuid() + "|";
                                }

                                if (checked.trim().length() > 0) {
                                    checked = checked.substring(0, checked.length() - 1);
                                }
                            }

                            // Status "2" is sent only for submit with no item reply of -1; save,
                            // or submit after a -1 reply, sends "0". mGuid is whatever
                            // getSuperviseForm stored, and stays null if loading failed.
                            mRxManager.add(ApiManager.getInstance().submit(
                                    String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                                    mGuid,
                                    submitFlag && state == SUBMIT_STATE_SUBMIT ? "2" : "0",
                                    name,
                                    phone,
                                    Address,
                                    organizationCode,
                                    date,
                                    checkCode,
                                    escortName,
                                    checked,
                                    signFile,
                                    escortSignState,
                                    AppContext.getInstance().getLoginUser().getToken()).subscribe(resultBean -> {
                                        // ret 0 reports success, posts the refresh event and tells
                                        // the view; any other code only shows a message.
                                        if (resultBean.getRet() == 0) {
                                            mView.showMessage("提交数据成功！");
                                            refresh();
                                            mView.showSuccess();
                                        } else {
                                            mView.showMessage("提交数据失败！");
                                        }
                                    },
                                    e -> {
                                        // The signature file is kept on error so a retry can send
                                        // it again; it is deleted on completion or when the
                                        // presenter is detached.
                                        mView.hideWaitDialog();
                                        mView.showMessage("提交数据失败！");
                                    },
                                    () -> {
                                        // Completion follows any reply, including a non-zero ret,
                                        // so the signature file is deleted and the dialog closed
                                        // in both cases.
                                        FileUtils.deleteFileWithPath(signFile);
                                        mView.hideWaitDialog();
                                    }));
                        });
    }

/*
   删除图片
    */
    @Override
    public void delPic(String id, JsonCallback<ResultBean<Void>> callback) {
        // The request result goes straight to the caller's callback; the presenter keeps no state
        // for it.
        ApiManager.getInstance().delPic(String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                id,
                AppContext.getInstance().getLoginUser().getToken(),
                callback);
    }

    /*
    从监督员列表中删除
     */
    @Override
    public void removeChecker(Checker bean) {
        if (checkers != null) {
            // Removal relies on Checker equality, and the view is redrawn with the same list.
            checkers.remove(bean);
            mView.showVet(checkers);
        }
    }

    /**
     * 描述：删除
     */
    @Override
    public void del() {
        // Deletion targets the mGuid from the loaded form; a null reply is ignored without any
        // message.
        mRxManager.add(ApiManager.getInstance().delSupervise(
                mGuid,
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe(resultBean -> {
                    if (resultBean != null) {
                        if (resultBean.getRet() == 0) {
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
        // After this the next submit sends an empty signature path with state "1", the same state
        // a newly drawn signature uses.
        signFile = "";
        escortSignState = "1";
    }

    /**
     * 描述：刷新页面显示的数据
     */
    @Override
    public void refresh() {
        // Posts "refresh" on the shared RxManager bus; this presenter does not subscribe to that
        // event itself.
        mRxManager.post("refresh", "1");
    }

    /**
     * 描述：判断是否添加了图片
     *
     * @return 是否存在图片的结果
     */
    @Override
    public boolean isExistImg(List<SuperviseContent> superviseContents) {
        // Returns true as soon as any file of any item has a non-empty url: items with urls ["",
        // "a.jpg"] give true. An empty item list, or only empty urls, gives false. Each item's
        // file list and each url are dereferenced, so they must be non-null.
        if (superviseContents.size() > 0) {
            boolean existImage = false;
            for (int i = 0; i < superviseContents.size(); i++) {
                List<SuperviseFile> superviseFiles = superviseContents.get(i).getFileList();
                for (int j = 0; j < superviseFiles.size(); j++) {
                    if (superviseFiles.get(j).getFileUrl().toString().length() > 0) {
                        existImage = true;
                        break;
                    }
                }
                if (existImage) {
                    break;
                }
            }
            return existImage;
        } else {
            return false;
        }
    }
}
