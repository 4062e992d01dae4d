/*
 * Groups four interfaces for the drug enterprise edit screen. Model returns RxJava Observables of
 * ResultBean, one to fetch a VeterinaryDrugEnterprise and one to save its edited fields. Presenter
 * exposes the same two operations: both omit userId and token, and its edit call also omits guid,
 * so an implementing presenter must add these before calling the model. View takes data, messages
 * and wait-dialog calls, and EmptyView takes load outcomes.
 */
package com.pelranix.ui.drug.drugEnterprise.edit;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.VeterinaryDrugEnterprise;

import io.reactivex.Observable;

/**
 * Contract of the drug enterprise edit screen: load one enterprise and save it.
 */
public interface DrugEnterpriseEditContract {

    interface Model extends BaseModelImpl {
        Observable<ResultBean<VeterinaryDrugEnterprise>> getVeterinaryDrugEnterpriseDetail(String id, String userId, String token);

        /**
         * Takes twenty-three Strings by position, with guid first and userId and token last, so a
         * swapped argument still compiles. ResultBean<Void> carries the outcome only in its
         * wrapper.
         */
        Observable<ResultBean<Void>> editVeterinaryDrugEnterprise(String guid, String name, String zoningCode, String township,
                                                                  String street, String headName, String headTel,
                                                                  String qualityHeadName, String warehouseAddress,
                                                                  String supervisor, String superviseTel, String scope,
                                                                  String corporationName, String businessCertificateNo,
                                                                  String location, String longitudeAndLatitude, String mapLevel,
                                                                  String baiduLongitudeAndLatitude, String videoUrl,
                                                                  String describe, String state, String userId, String token);
    }

    interface View extends BaseViewImpl<Presenter> {
        void showData(VeterinaryDrugEnterprise result);

        void showMessage(String msg);

        void showSuccess();

        void showFailed();

        void showWaitDialog(int resId);

        void hideWaitDialog();
    }

    interface Presenter extends BasePresenterImpl {
        void getVeterinaryDrugEnterpriseDetail(String guid);

        /**
         * Takes twenty String parameters. Several names here (cardNo, reserved13, status,
         * reserved16) differ from those of the Model call, so the implementing presenter, not the
         * names, decides how they map.
         */
        void editVeterinaryDrugEnterprise(String name, String zoningCode, String township, String street, String headName,
                                          String headTel, String qualityHeadName, String warehouseAddress, String supervisor,
                                          String superviseTel, String scope, String corporationName, String cardNo,
                                          String reserved13, String longitudeAndLatitude, String status, String reserved16,
                                          String videoUrl, String describe, String state);
    }

    /**
     * Search errors have their own callback, separate from showError.
     */
    interface EmptyView {
        void showSuccess();

        void showError(String msg);

        void showSearchError(String msg);
    }
}
