/*
 * Declares what the car-rental edit screen needs. The view shows loaded details, attached files,
 * progress dialogs and results; the presenter takes the form fields, file edits, loading and
 * deletion; and the model sends the matching save, load and delete requests. All form values are
 * strings.
 */
package com.pelranix.ui.document.detail.carRental.edit;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.CarRental;
import com.pelranix.bean.CarRentalDeatil;
import com.pelranix.bean.FileModel;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * Contract between the edit-car-rental screen, its presenter and the network model.
 */
public interface EditCarRentalContract {

    interface Model extends BaseModelImpl {
        /**
         * The model call takes guid, authorId, token and file strings on top of the 11 form values
         * the presenter's applyCarRental receives, so the presenter must supply those four itself.
         */
        Observable<ResultBean<CarRental>> applyCarRental(String id, String guid, String authorId, String reason,
                                                         String startTime, String endTime, String passengers, String usage,
                                                         String address, String carTypeNumber, String rentalCost,
                                                         String rentalDepartment, String remark, String token,
                                                         ArrayList<String> files);

        Observable<ResultBean<CarRentalDeatil>> getCarRentalDetail(String guid, String userId, String token);

        Observable<ResultBean<Void>> delRentalCar(String guid, String userId, String token);
    }

    interface View extends BaseViewImpl<Presenter> {
        void onComplete();

        void showMessage(String msg);

        void showWaitDialog(int resid);

        void hideWaitDialog();

        void showFiles(ArrayList<FileModel> files);

        void showData(CarRentalDeatil data);

        void onSuccess(String guid);

        void onDeleteSuccess();
    }

    interface Presenter extends BasePresenterImpl {
        void applyCarRental(String id, String reason, String startTime, String endTime, String passengers,
                            String usage, String address, String carTypeNumber, String rentalCost,
                            String rentalDepartment, String remark);

        void addFiles(ArrayList<FileModel> files);

        void removeFiles(FileModel file);

        /**
         * Loads one record through the model's getCarRentalDetail; only the guid comes from the
         * caller, so the userId and token must come from the presenter.
         */
        void getCarRentalDeatil(String guid);

        void del();
    }
}
