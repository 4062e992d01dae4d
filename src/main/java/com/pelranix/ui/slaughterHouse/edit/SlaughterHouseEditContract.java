/*
 * Defines the slaughterhouse edit screen. The Presenter loads the type list and the record by id
 * into the View form, and sends edits through the Model. The Model calls carry userId and token,
 * but the Presenter calls do not, so the presenter supplies them. Its edit call also omits guid,
 * which the Model takes first.
 */
package com.pelranix.ui.slaughterHouse.edit;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.ListBean;
import com.pelranix.bean.OrganizationType;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SlaughterHouse;

import java.util.List;

import io.reactivex.Observable;

/**
 * Contract of the slaughterhouse edit screen: the fragment shows the form, the activity its load
 * state.
 */
public interface SlaughterHouseEditContract {

    interface Model extends BaseModelImpl {
        /**
         * The type choices for the form's type field.
         */
        Observable<ResultBean<ListBean<OrganizationType>>> getSlaughterHouseTypeList(String userId, String token);

        /**
         * Loads one record by id to fill the form.
         */
        Observable<ResultBean<SlaughterHouse>> getSlaughterHouseDetail(String id, String userId, String token);

        /**
         * The form fields in the order ApiManager.editSlaughterHouse sends them.
         */
        Observable<ResultBean<Void>> editSlaughterHouse(String guid, String type, String name, String zoningCode,
                String address, String animalType, String animal, String pig, String sheep, String birds,
                String corporationName, String headName, String tel, String supervisor, String superviseTel,
                String businessCertificateNo, String slaughterCertificateNo, String antiepidemicCertificateNo,
                String location, String longitudeAndLatitude, String mapLevel, String baiduLongitudeAndLatitude,
                String videoUrl, String describe, String originCode, String originCodeState, String userId,
                String token);
    }

    /**
     * The fragment side: it fills the form, shows messages and the wait dialog, and is told
     * whether the save succeeded.
     */
    interface View extends BaseViewImpl<Presenter> {
        void showData(SlaughterHouse slaughterHouse);

        void showType(List<OrganizationType> organizationTypes);

        void showMessage(String msg);

        void showSuccess();

        void showFailed();

        void showWaitDialog(int resId);

        void hideWaitDialog();
    }

    /**
     * The activity side, which shows load errors, success and search errors.
     */
    interface EmptyView {
        void showError(String errorMsg);

        void showSuccess();

        void showSearchError(String errorMsg);
    }

    interface Presenter extends BasePresenterImpl {
        void getSlaughterHouseTypeList();

        void getSlaughterHouseDetail(String id);

        /**
         * These are the 25 form fields, type through originCodeState, in the same order as the
         * Model's edit call. That call also takes guid first and userId and token last.
         */
        void editSlaughterHouse(String type, String name, String zoningCode, String address, String animalType,
                String animal, String pig, String sheep, String birds, String corporationName, String headName,
                String tel, String supervisor, String superviseTel, String businessCertificateNo,
                String slaughterCertificateNo, String antiepidemicCertificateNo, String location,
                String longitudeAndLatitude, String mapLevel, String baiduLongitudeAndLatitude, String videoUrl,
                String describe, String originCode, String originCodeState);
    }
}
