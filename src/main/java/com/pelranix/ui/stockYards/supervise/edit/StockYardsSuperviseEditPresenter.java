/*
 * Presenter for loading, editing, submitting and deleting one stockyard supervision form.
 * getSuperviseForm fills the shared state: the form guid and the checker list. Event-bus handlers
 * registered in the constructor merge newly selected checkers and take in a drawn escort
 * signature. Saving first uploads each content item's new files, one request per item. Only after
 * every upload finishes does it send the form, with the checkers joined by '|', the signature and
 * a status chosen from the call kind and the upload results. getSuperviseForm should run before
 * save, submit or del, because those send mGuid, which only it sets.
 */
package com.pelranix.ui.stockYards.supervise.edit;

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

public class StockYardsSuperviseEditPresenter extends BasePresenter implements StockYardsSuperviseEditContract.Presenter {
    private final StockYardsSuperviseEditContract.View mView;
    private final StockYardsSuperviseEditContract.EmptyView mEmptyView;
    /**
     * Starts true and is only ever set to false, when a content upload answers -1. It is reset
     * at the start of every save, so one failure turns only that submit into a save.
     */
    private boolean submitFlag = true;
    /**
     * Call kinds for the private save. Status "2" is sent only for SUBMIT_STATE_SUBMIT when no
     * upload answered -1; every other case sends "0".
     */
    private static final int SUBMIT_STATE_SAVE = 1;
    private static final int SUBMIT_STATE_SUBMIT = 2;
    /**
     * Checkers sent with the form. The list is filled from the loaded form and from the selection
     * event, and shrunk by removeChecker; duplicates are skipped only on the selection path.
     */
    private List<com.pelranix.bean.Checker> checkers = new ArrayList<>();
    private String mGuid;
    /**
     * Local path of the escort signature image, or empty when there is none. It is sent with the
     * form and deleted on detach.
     */
    private String signFile = "";
    /**
     * Starts as "0" and becomes "1" once a signature is drawn or removed. It is sent with the form
     * as the signature state.
     */
    private String escortSignState = "0";
    private String id;

    public StockYardsSuperviseEditPresenter(StockYardsSuperviseEditContract.View view,StockYardsSuperviseEditContract.EmptyView emptyView) {
        this.mView = view;
        this.mEmptyView = emptyView;
        // The presenter registers itself with the view before any bus subscription can call back
        // into it.
        mView.setPresenter(this);
        mRxManager.on("select_office_vet", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Merge by user guid: if the list holds A and B and the event brings B and C, only
                // C is added, giving A, B, C. The view is refreshed even when the event carries
                // null.
                List<com.pelranix.bean.Checker> list = (List<com.pelranix.bean.Checker>) o;
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        boolean isExist = false;
                        for (int j = 0; j < checkers.size(); j++) {
                            if (checkers.get(j).getUserGuid().equals(list.get(i).getUserGuid())) {
                                isExist = true;
                                break;
                            }
                        }
                        if (!isExist) {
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
                String path = (String) o;
                // A path that does not exist is ignored, so the previous signature and state stay
                // in place.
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
        // The signature file is deleted only here, not after a send, so it stays available for
        // retries while the screen lives.
        FileUtils.deleteFileWithPath(signFile);
    }

    @Override
    public void getSuperviseForm(String guid, String sid) {
        // Result handling: ret 0 loads the form, -1 shows the empty view, and any other ret, a
        // null result or an error shows the network-error view. onComplete runs only when the
        // request ends without error.
        mRxManager.add(ApiManager.getInstance().getSuperviseForm("1","0",guid,sid, String.valueOf(AppContext.getInstance().getLoginUser().getId()),AppContext.getInstance().getLoginUser().getToken()).subscribe(resultBeanResultBean -> {
            if (resultBeanResultBean != null) {
                if (resultBeanResultBean.getRet()==0) {
                    id = String.valueOf(resultBeanResultBean.getResult().getId());
                    mGuid = resultBeanResultBean.getResult().getGuid();
                    if(resultBeanResultBean.getResult().getCheckerList()!=null) {
                        // Server checkers are appended to what is already held, without a
                        // duplicate check.
                        checkers.addAll(resultBeanResultBean.getResult().getCheckerList());
                    }
                    mView.showData(resultBeanResultBean.getResult());
                    mEmptyView.showSuccess();
                } else if(resultBeanResultBean.getRet()==-1){
                    mEmptyView.showNotData();
                }else{
                    mEmptyView.NetError();
                }
            }else{
                mEmptyView.NetError();
            }
        }, throwable -> {
            mEmptyView.NetError();
        }, () -> {
            mView.onComplete();
        }));
    }

    @Override
    public void save(String corporationName,
                     String tel,
                     String address,
                     String date,
                     String checkCode,
                     String organizationCode,
                     String escort,
                     List<SuperviseContent> list) {
        // save and submit differ only in the call kind passed to the private save.
        save(SUBMIT_STATE_SAVE, corporationName, tel, address, date, checkCode, organizationCode, escort, list);
    }

    @Override
    public void submit(String corporationName, String tel, String address, String date, String checkCode, String organizationCode, String escort, List<SuperviseContent> list) {
        save(SUBMIT_STATE_SUBMIT, corporationName, tel, address, date, checkCode, organizationCode, escort, list);
    }

    private void save(int flag,
                      String corporationName,
                      String tel,
                      String address,
                      String date,
                      String checkCode,
                      String organizationCode,
                      String escort,
                      List<SuperviseContent> data) {
        // The flag is reset per call, so an upload failure in an earlier attempt does not lower
        // the status of this one.
        submitFlag = true;
        mView.showWaitDialog(R.string.progress_submit);
        // flatMap merges the per-item upload requests, and the completion handler that sends the
        // form runs only after every one has finished. An empty list completes at once, so the
        // form is sent with no uploads.
        Observable.fromIterable(data).flatMap((Function<SuperviseContent, ObservableSource<ResultBean<Void>>>) cData -> {
            Observable.just(cData);
            String path = AppConfig.DEFAULT_SAVE_TEMP_PATH;
            List<File> files = new ArrayList<>();
            // If collecting the files throws, the error is printed and the item is still uploaded
            // with the files gathered so far.
            try {
                if (cData.getFileList().size() > 0) {
                    // only files not yet stored on the server (id 0) are uploaded
                    for (int i = 0; i < cData.getFileList().size(); i++) {
                        SuperviseFile superviseFile = cData.getFileList().get(i);
                        if (superviseFile.getId() == 0) {
                            File file = new File(cData.getFileList().get(i).getFileUrl());
                            files.add(file);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ApiManager.getInstance().subCheck(String.valueOf(cData.getId()), cData.getStatus(), cData.getRemark(), files,String.valueOf(AppContext.getInstance().getLoginUser().getId()),AppContext.getInstance().getLoginUser().getToken());
        }). subscribe(resultBean -> {
            // Only ret -1 lowers the flag; any other non-zero ret leaves the status unchanged.
            if (resultBean.getRet() == -1) {
                submitFlag = false;
            }
        }, throwable -> {
            throwable.printStackTrace();
            mView.hideWaitDialog();
            mView.showMessage("上传图片失败！");
        }, () -> {
            // Join example: checkers with guids a and b give "a|b|", and the trailing bar is then
            // cut to give "a|b". With no checkers the string stays empty.
            String checkerGuids="";
            if(checkers!=null){
                for (int i = 0; i < checkers.size(); i++) {
                    checkerGuids+=checkers.get(i).getUserGuid()+"|";
                }
                if(checkerGuids.trim().length()>0){
                    checkerGuids=checkerGuids.substring(0,checkerGuids.length()-1);
                }
            }
            mRxManager.add(ApiManager.getInstance().submit(
                    String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                    mGuid,
                    submitFlag&&flag==SUBMIT_STATE_SUBMIT?"2":"0",
                    corporationName,
                    tel,
                    address,
                    date,
                    checkCode,
                    organizationCode,
                    escort,
                    checkerGuids,signFile, escortSignState,AppContext.getInstance().getLoginUser().getToken()
            ).subscribe(resultBean -> {
                // On success, a refresh is broadcast and the view's success is shown. The wait
                // dialog is hidden in the completion handler, which runs only on normal
                // completion.
                if(resultBean.getRet()==0){
                    mView.showMessage("提交数据成功！");
                    refresh();
                    mView.showSuccess();
                } else {
                    mView.showMessage("提交数据失败！");
                }
            }, throwable -> {
                // The signature file is kept on error and completion, so a retry sends it again;
                // it is deleted when the presenter detaches.
                mView.hideWaitDialog();
                mView.showMessage("提交数据失败！");
            }, () -> {
                mView.hideWaitDialog();
            }));
        });

    }

    @Override
    public void delPic(String paths,JsonCallback<ResultBean<Void>> callback) {
        // The result comes through the supplied callback rather than an Rx subscription, so
        // mRxManager does not track this request.
        ApiManager.getInstance().delPic(String.valueOf(AppContext.getInstance().getLoginUser().getId()),paths,AppContext.getInstance().getLoginUser().getToken(),callback);
    }

    @Override
    public void removeChecker(Checker data) {
        if(checkers!=null) {
            // List.remove deletes the first element equal to data; if there is none, the list is
            // unchanged but the view is still refreshed.
            checkers.remove(data);
            mView.showVet(checkers);
        }
    }

    @Override
    public void delEscortSignPic() {
        // Forgets the local signature path, while the state sent with the form remains "1".
        signFile = "";
        escortSignState = "1";
    }

    @Override
    public void del() {
        // Result handling: ret 0 broadcasts a refresh and shows success, any other ret or an error
        // shows the delete-failure message, and a null result does nothing.
        mRxManager.add(ApiManager.getInstance().delSupervise(mGuid,String.valueOf(AppContext.getInstance().getLoginUser().getId()),AppContext.getInstance().getLoginUser().getToken()).subscribe(resultBeanResultBean -> {
            if (resultBeanResultBean!=null) {
                if (resultBeanResultBean.getRet() == 0) {
                    refresh();
                    mView.showSuccess();
                }else{
                    mView.showMessage("删除失败");
                }
            }
        }, throwable -> {
            mView.showMessage("删除失败");
        }, ()->{

        }));
    }

    @Override
    public void refresh() {
        // Posts on the "refresh" bus tag so that subscribers elsewhere can reload their data.
        mRxManager.post("refresh","1");
    }

    @Override
    public boolean isExistImg(List<SuperviseContent> data) {
        // Returns true as soon as any file of any item has a non-empty fileUrl. Example: items
        // with urls ["", "x"] and [] give true, and an empty data list gives false.
        boolean isExistImg=false;
        if(data.size()>0){
            for (int i=0;i<data.size();i++ ){
                List<SuperviseFile> list = data.get(i).getFileList();
                for (int j=0;j<list.size();j++){
                    if(list.get(j).getFileUrl().toString().length()>0){
                        isExistImg=true;
                        break;
                    }
                }
                if(isExistImg){
                    break;
                }
            }
            return isExistImg;
        }else{
            return isExistImg;
        }
    }
}
