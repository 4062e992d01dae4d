/*
 * Ties the quarantine station edit screen together: the Model fetches a station and sends an edit,
 * the View shows the loaded station and the outcome, the EmptyView reports load and search state
 * on the hosting screen, and the Presenter takes the form input. The presenter's edit takes the
 * form fields only; the Model's call adds guid, userId and token around them.
 */
package com.pelranix.ui.quarantineStation.basis.edit;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.QuarantineStation;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

/**
 * Contract of the quarantine station edit screen: the fragment shows the form, the activity its load
 * state.
 */
public interface QuarantineStationEditContract {

    /**
     * Returns the server's reply streams unchanged; each result is wrapped in ResultBean.
     */
    interface Model extends BaseModelImpl {
        Observable<ResultBean<QuarantineStation>> getQuarantineStationDetail(String id, String userId, String token);

        /**
         * The form fields in the order ApiManager.editQuarantineStation sends them.
         */
        Observable<ResultBean<Void>> editQuarantineStation(String guid, String name, String zoningCode, String address,
                String city, String county, String zoningName, String headName, String inspectionTel, String tel,
                String originCode, String type, String photo, String longitude, String status, String remark,
                String videoUrl, String desc, String state, String userId, String token);
    }

    /**
     * Fed by the presenter with the loaded station, messages, the edit outcome and the wait
     * dialog's state.
     */
    interface View extends BaseViewImpl<Presenter> {
        void showData(QuarantineStation quarantineStation);

        void showMessage(String msg);

        void showSuccess();

        void showFailed();

        /**
         * Takes a string resource id for the dialog's text.
         */
        void showWaitDialog(int resId);

        void hideWaitDialog();
    }

    /**
     * Reports load state separately from the form, for a screen that hosts the form view.
     */
    interface EmptyView {
        void showError(String errorMsg);

        void showSuccess();

        void showSearchError(String errorMsg);
    }

    interface Presenter extends BasePresenterImpl {
        void getQuarantineStationDetail(String id);

        /**
         * The same fields as the Model's edit, in the same order, without guid, userId and token.
         */
        void editQuarantineStation(String name, String zoningCode, String address, String city, String county,
                String zoningName, String headName, String inspectionTel, String tel, String originCode, String type,
                String photo, String longitude, String status, String remark, String videoUrl, String desc,
                String state);
    }
}
