/*
 * Declares the four roles of the animal hospital edit screen. The Model returns RxJava Observables
 * wrapping ResultBean for loading and saving a hospital. The View covers the form, messages,
 * result and wait dialog. The EmptyView reports error, search error and success. The Presenter
 * starts the load and the save.
 */
package com.pelranix.ui.animalHospital.basis.edit;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.AnmialHospital;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

/**
 * Contract of the animal hospital edit screen: the fragment shows the form, the activity its load
 * state.
 */
public interface AnimalHospitalEditContract {

    interface Model extends BaseModelImpl {
        /**
         * The hospital is chosen by id, with userId and token passed alongside.
         */
        Observable<ResultBean<AnmialHospital>> getAnimailHospitalDetail(String id, String userId, String token);

        /**
         * The form fields in the order ApiManager.editAnimailHospital sends them.
         */
        Observable<ResultBean<Void>> editAnimailHospital(String guid, String name, String content, String tel,
                String zoningCode, String address, String corporation, String doctorName, String assistantDoctorName,
                String corporationAddress, String corporationPostCode, String economic, String area, String supervisor,
                String superviseTel, String cardNo, String riskLevel, String location, String longitudeAndLatitude,
                String mapLevel, String baiduLongitudeAndLatitude, String videoUrl, String describe, String state,
                String userId, String token);
    }

    /**
     * Parameterised with Presenter and built on BaseViewImpl.
     */
    interface View extends BaseViewImpl<Presenter> {
        void showData(AnmialHospital data);

        void showMessage(String message);

        void showSuccess();

        void showFailed();

        /**
         * The wait dialog takes an int message id, not text.
         */
        void showWaitDialog(int messageId);

        void hideWaitDialog();
    }

    interface EmptyView {
        void showError(String msg);

        void showSearchError(String msg);

        void showSuccess();
    }

    interface Presenter extends BasePresenterImpl {
        /**
         * Takes only the id. The Model's userId and token are not parameters here.
         */
        void getAnimailHospitalDetail(String id);

        /**
         * Unlike the Model's edit call, this has no guid, userId or token, and its field list
         * differs from the Model's.
         */
        void editAnimailHospital(String name, String content, String tel, String zoningCode, String address,
                String corporation, String doctorName, String assistantDoctorName, String corporationPostAddress,
                String corporationPostCode, String economic, String area, String supervisor, String superviseTel,
                String cardNo, String commander, String commanderPost, String longitudeAndLatitude, String flag,
                String businessLicense, String videoUrl, String describe, String state);
    }
}
