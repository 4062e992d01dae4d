/*
 * Declares what the business edit screen needs. The view shows loaded details, attached files,
 * progress dialogs and results; the presenter takes the form fields and file edits; and the model
 * sends save, load and delete requests. Every form value travels as a string, and in each
 * signature the end fields come before the start fields.
 */
package com.pelranix.ui.document.detail.business.edit;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Business;
import com.pelranix.bean.BusinessDetail;
import com.pelranix.bean.FileModel;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * Contract between the edit-business screen, its presenter and the network model.
 */
public interface EditBusinessContract {

    interface Model extends BaseModelImpl {
        /**
         * Besides the 17 form values the presenter's applyBusiness receives, this call also takes
         * guid, authorId, token and the list of file strings, so a presenter must supply those
         * four itself.
         */
        Observable<ResultBean<Business>> applyBusiness(String id, String guid, String authorId, String content,
                                                       String endRemark, String endCar, String endType, String endWay,
                                                       String endTravellerNumber, String endTime, String endDriveType,
                                                       String startRemark, String startCar, String startType, String startWay,
                                                       String startTravellerNumber, String startTime, String startDriveType,
                                                       String traveller, String token, ArrayList<String> files);

        Observable<ResultBean<BusinessDetail>> getBusinessDetail(String guid, String userId, String token);

        Observable<ResultBean<Void>> delBusiness(String guid, String userId, String token);
    }

    interface View extends BaseViewImpl<Presenter> {
        void onComplete();

        void showMessage(String msg);

        void showWaitDialog(int resid);

        void hideWaitDialog();

        void showFiles(ArrayList<FileModel> files);

        void showData(BusinessDetail data);

        void onSuccess(String guid);

        void onDeleteSuccess();
    }

    interface Presenter extends BasePresenterImpl {
        void applyBusiness(String id, String content, String endRemark, String endCar, String endType, String endWay,
                           String endTravellerNumber, String endTime, String endDriveType, String startRemark,
                           String startCar, String startType, String startWay, String startTravellerNumber,
                           String startTime, String startDriveType, String traveller);

        /**
         * File edits reach the presenter as FileModel objects while the model sends plain strings,
         * so converting between them falls to the presenter.
         */
        void addFiles(ArrayList<FileModel> files);

        void removeFiles(FileModel file);

        void getBusinessDetail(String guid);

        void del();
    }
}
