/*
 * Declares the roles of the detail screen. The Presenter takes a record id or guid. The Model adds
 * the user id and token for each request. The View shows the record, messages and the delete
 * result. The EmptyView is a separate callback for the host activity.
 */
package com.pelranix.ui.animalHospital.basis.detail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.AnmialHospital;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface AnimalHospitalDetailContract {

    interface Presenter extends BasePresenterImpl {
        void getAnimailHospitalDetail(String id);
        void deteleAnimailHospital(String guid);
    }

    /**
     * showSuccess and showFailed report the outcome of a deletion, not of a load.
     */
    interface View extends BaseViewImpl<Presenter> {
        void showData(AnmialHospital data);
        void showMessage(String message);
        void showSuccess();
        void showFailed();
    }

    /**
     * Of these, the presenter shown calls only showSuccess, after each successful load.
     */
    interface EmptyView {
        void showError(String msg);
        void showSuccess();
        void showSearchError(String msg);
    }

    interface Model extends BaseModelImpl {

        Observable<ResultBean<AnmialHospital>> getAnimailHospitalDetail(String id, String userId, String token);
        Observable<ResultBean<Void>> deteleAnimailHospital(String guid, String userId, String token);
    }
}
