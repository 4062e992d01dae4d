/*
 * Runs the trip form's logic between the fragment and EditBusinessModel: it validates and submits
 * the form, loads an existing record, deletes it and keeps the master attachment list. The state
 * shared across calls is _guid and arrayFiles. _guid is set by getBusinessDetail and by a
 * successful submit, and read by applyBusiness and del. arrayFiles is changed by addFiles and
 * removeFiles and read on submit. Each network call is added to mRxManager, and its outcome is
 * reported back through the view.
 */
package com.pelranix.ui.document.detail.business.edit;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.FileModel;
import com.pelranix.comm.utils.StringUtils;
import com.lzy.okgo.db.UploadManager;

import java.util.ArrayList;

public class EditBusinessPresenter extends BasePresenter implements EditBusinessContract.Presenter {
    private final EditBusinessContract.View mView;
    private UploadManager uploadManager;
    private EditBusinessContract.Model mModel;
    //出差申请编号
    private String _guid="";

    /**
     * userId and token are read once from the logged-in user when the presenter is built and are
     * reused by applyBusiness and del, while getBusinessDetail reads them afresh.
     */
    private String userId="";
    private String token;

    public EditBusinessPresenter(EditBusinessContract.View view){
        mModel=new EditBusinessModel();
        this.mView=view;
        // Registers with the view in the constructor, so the fragment can reach this presenter as
        // soon as the activity has built it.
        mView.setPresenter(this);
        uploadManager=UploadManager.getInstance();
        userId=String.valueOf(AppContext.getInstance().getLoginUser().getId());
        token=AppContext.getInstance().getLoginUser().getToken();
    }

    /**
     * 提交前效验表单数据
     */
    private boolean checkData(String content,String traveller) {

        // Content is checked before traveller, so when both are empty only the content message is
        // shown.
        if (StringUtils.isEmpty(content)) {
            mView.showMessage("请输入出差事由");
            return false;
        }

        if (StringUtils.isEmpty(traveller)) {
            mView.showMessage("请输入出差人员");
            return false;
        }

        return true;
    }
//   出差申请

    @Override
    public void applyBusiness(

    String id,
    String content,
    String endRemark,
    String endCar,
    String endType,
    String endWay,
    String endTravellerNumber,
    String endTime,
    String endDriveType,
    String startRemark,
    String startCar,
    String startType,
    String startWay,
    String startTravellerNumber,
    String startTime,
    String startDriveType,
     String traveller
    ) {
        // When validation fails, nothing is sent and no wait dialog appears.
        boolean flag = checkData(content,traveller);
        if (flag) {
            mView.showWaitDialog(R.string.progress_submit);
            ArrayList<String> newUrl=new ArrayList<>();
            // Only files with id 0, the ones picked on this device, are sent as upload paths;
            // attachments loaded with a non-zero id are left out.
            for (FileModel model:arrayFiles) {
                if (model.getId()==0) //值为0，则是新添加的附件
                    newUrl.add(model.getFileUrl());
            }
            mRxManager.add(mModel.applyBusiness(
                    id, _guid,userId,content,endRemark,endCar, endType,endWay,endTravellerNumber,endTime,endDriveType,startRemark,startCar,startType,startWay,startTravellerNumber,startTime,startDriveType,traveller,token, newUrl)
                    .subscribe(bean -> {
                        if (bean.getRet() == 0) {
                            mView.hideWaitDialog();
                            mView.showMessage("提交成功");
                            // Stored before onSuccess, so _guid matches the record that the detail
                            // screen then opens.
                            _guid = bean.getResult().getCode();
                            mView.onSuccess(_guid);
                        } else {
                            mView.hideWaitDialog();
                            mView.showMessage("提交失败");
                        }
                    }, throwable -> {
                        // A failed request ends the same way as a rejected one: the dialog closes
                        // and the same failure message shows.
                        throwable.printStackTrace();
                        mView.hideWaitDialog();
                        mView.showMessage("提交失败");
                    }));
        }
    }
    //总列表
    private ArrayList<FileModel> arrayFiles=new ArrayList<>();
    @Override
    public void addFiles(ArrayList<FileModel> cachePaths) {
        // Each incoming item is compared with every stored one through FileModel.equals and
        // appended only if no match is found, so adding n items to m costs n×m comparisons;
        // re-adding a model that is already listed leaves the list unchanged.
        for (int newv = 0; newv < cachePaths.size(); newv++) {
            boolean flag = true;
            for (int old = 0; old < arrayFiles.size(); old++) {
                if (cachePaths.get(newv).equals(arrayFiles.get(old))) {
                    flag = false;
                }
            }
            if (flag) {
                arrayFiles.add(cachePaths.get(newv));
            }
        }
        // The whole list is pushed to the view even when nothing was added.
        mView.showFiles(arrayFiles);

    }
    @Override
    public void removeFiles(FileModel cachePath) {
        // Removal also relies on FileModel.equals; an item that is not in the list changes
        // nothing, but the view is still refreshed.
        arrayFiles.remove(cachePath);
        mView.showFiles(arrayFiles);
    }

    @Override
    public void getBusinessDetail(String guid) {
        // Stored before the request is made, so del and applyBusiness target this record even if
        // loading fails.
        this._guid=guid;
        mRxManager.add(mModel.getBusinessDetail(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {

                    try {
                        // A null bean or a non-zero ret is ignored silently and the form stays as
                        // initialised; exceptions thrown by showData are caught and printed.
                        if (bean != null) {
                            if (bean.getRet() == 0) {
                                mView.showData(bean.getResult());

                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                }));
    }

    @Override
    public void onDetached() {
        super.onDetached();

    }

    @Override
    public void del() {
        // The delete request is sent as soon as this is called, with no confirmation step here.
        mView.showWaitDialog(R.string.progress_delete);
        mRxManager.add(mModel.delBusiness(_guid,userId,token)
                .subscribe(bean -> {
                // Success closes the editor through onDeleteSuccess; any other ret value, or an
                // error, only shows the failure message.
                if (bean.getRet() == 0) {
                    mView.hideWaitDialog();
                    mView.showMessage("删除成功");
                    mView.onDeleteSuccess();
                } else {
                    mView.hideWaitDialog();
                    mView.showMessage("删除失败");
                }
                }, throwable -> {
                    throwable.printStackTrace();
                    mView.hideWaitDialog();
                    mView.showMessage("删除失败");
                }));
    }
}
