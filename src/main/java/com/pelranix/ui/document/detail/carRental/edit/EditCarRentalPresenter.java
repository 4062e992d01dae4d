/*
 * Holds the state behind the car rental form and talks to the model. It keeps the attachment list,
 * the record guid, and the user id and token read at construction. getCarRentalDeatil stores the
 * guid and loads the record into the view. applyCarRental validates the required fields, submits
 * them with the paths of local files, and on success stores the returned guid and tells the view.
 * del removes the record named by the stored guid. Each subscription is added to mRxManager.
 */
package com.pelranix.ui.document.detail.carRental.edit;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.FileModel;
import com.pelranix.comm.utils.StringUtils;
import com.lzy.okgo.db.UploadManager;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;

public class EditCarRentalPresenter extends BasePresenter implements EditCarRentalContract.Presenter{
    private UploadManager uploadManager ;
    private final EditCarRentalContract.View mView;
    /**
     * Empty for a new entry. It is set by getCarRentalDeatil before the load and replaced by the
     * guid a successful submit returns; submit and delete both send it.
     */
    private String _guid = "";
    private String userId = "";
    private String token;
    private EditCarRentalContract.Model mModel;
    /**
     * Entries with id 0 are local picks to upload; others came with the loaded record.
     */
    private ArrayList<FileModel> arrayFiles = new ArrayList<>();

    public EditCarRentalPresenter(EditCarRentalContract.View view){
        mModel = new EditCarRentalModel();
        mView = view;
        // Registers with the view so the fragment's calls reach this presenter.
        view.setPresenter(this);
        uploadManager = UploadManager.getInstance();
        // User id and token are read once here, and every later submit and delete reuses them.
        userId = String.valueOf(AppContext.getInstance().getLoginUser().getId());
        token = AppContext.getInstance().getLoginUser().getToken();
    }

    @Override
    public void applyCarRental(String id,String reason , String startTime , String endTime , String passengers,String usage , String address , String carTypeNumber ,
                               String rentalCost , String rentalDepartment , String remark) {
        // Invalid input stops here, after checkData has shown its message, with no dialog and no
        // request.
        if (checkData(reason,startTime,endTime,passengers,usage,address)){
            mView.showWaitDialog(R.string.progress_submit);
            ArrayList<String> files = new ArrayList<>();
            // Only entries with id 0 are sent, as local paths; entries with any other id are not
            // included.
            for (FileModel fileModel : arrayFiles){
                if (fileModel.getId() == 0){
                    files.add(fileModel.getFileUrl());
                }
            }
            Disposable disposable = mModel.applyCarRental(id,_guid,userId,reason,startTime,endTime
                    ,passengers,usage,address,carTypeNumber,rentalCost,rentalDepartment,remark,token,files)
                    .subscribe(resultBean -> {
                        // Ret 0 means success, while any other value or an error shows the failure
                        // message; the wait dialog is hidden on all three paths.
                        if (resultBean.getRet() == 0){
                            mView.hideWaitDialog();
                            mView.showMessage("提交成功");
                            // Storing the returned guid makes a later submit or delete from this
                            // presenter target that record.
                            _guid = resultBean.getResult().getGuid();
                            mView.onSuccess(_guid);

                        }else {
                            mView.hideWaitDialog();
                            mView.showMessage("提交失败");
                        }
                    },throwable -> {
                        throwable.printStackTrace();
                        mView.hideWaitDialog();
                        mView.showMessage("提交失败");
                    });
            mRxManager.add(disposable);
        }
    }

    /**
     * Fields are checked in a fixed order and only the first empty one is reported; carTypeNumber,
     * rentalCost, rentalDepartment and remark are not checked.
     */
    private boolean checkData(String reason,String startTime , String endTime , String passengers , String usage , String address){
        if (StringUtils.isEmpty(startTime)){
            mView.showMessage("请选择用车开始时间");
            return false;
        }
        if (StringUtils.isEmpty(endTime)){
            mView.showMessage("请选择用车结束时间");
            return false;
        }
        if (StringUtils.isEmpty(reason)){
            mView.showMessage("请输入事由");
            return false;
        }
        if (StringUtils.isEmpty(passengers)){
            mView.showMessage("请输入乘坐人员");
            return false;
        }
        if (StringUtils.isEmpty(usage)){
            mView.showMessage("请输入使用情况");
            return false;
        }
        if (StringUtils.isEmpty(address)){
            mView.showMessage("请输入使用地点");
            return false;
        }
        return true;
    }

    @Override
    public void addFiles(ArrayList<FileModel> list) {
        for (int i =0 ; i <list.size() ; i++){
            // true while the file is not yet in the list
            boolean isExist =true;
            for (int j = 0 ; j <arrayFiles.size() ; j++){
                // Equality comes from FileModel.equals. An entry already present is skipped, and
                // so is a second equal entry within the same incoming list, because the first one
                // was already added.
                if (list.get(i).equals(arrayFiles.get(j))){
                    isExist=false;
                }
            }
            if (isExist){
                arrayFiles.add(list.get(i));
            }
        }
        // The view is refreshed with the whole list even when nothing was added.
        mView.showFiles(arrayFiles);
    }

    @Override
    public void removeFiles(FileModel file) {
        // Removes the first entry equal to file; a file not in the list leaves the list unchanged.
        arrayFiles.remove(file);
        mView.showFiles(arrayFiles);
    }

    @Override
    public void getCarRentalDeatil(String guid) {
        // Set before the request, so submit and delete use this guid even if the load fails.
        _guid = guid;
        Disposable disposable = mModel.getCarRentalDetail(guid,String.valueOf(AppContext.getInstance().getLoginUser().getId()),AppContext.getInstance().getLoginUser().getToken())
                .subscribe(resultBean -> {
                    // A non-zero ret leaves the form empty with no message, and an exception while
                    // the view fills itself is caught and only printed.
                    try {
                        if (resultBean.getRet() == 0){
                            mView.showData(resultBean.getResult());

                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }, Throwable::printStackTrace);
        mRxManager.add(disposable);
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void del() {
        // Sends the stored guid. On ret 0 the view closes the screen; otherwise the failure
        // message is shown, and the dialog is hidden either way.
        mView.showWaitDialog(R.string.progress_delete);
        Disposable disposable = mModel.delRentalCar(_guid,userId,token).subscribe(resultBean -> {
            if (resultBean.getRet() == 0){
                mView.hideWaitDialog();
                mView.showMessage("删除成功");
                mView.onDeleteSuccess();
            }else {
                mView.hideWaitDialog();
                mView.showMessage("删除失败");
            }
        },throwable -> {
            throwable.printStackTrace();
            mView.hideWaitDialog();
            mView.showMessage("删除失败");
        });
        mRxManager.add(disposable);
    }
}
