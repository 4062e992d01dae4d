/*
 * Declares the roles on the detail screen. The presenter loads or deletes a station by guid, and
 * the view (the fragment) shows the record and the outcome of a delete. The model also receives
 * the logged-in user's id and token on each call, and EmptyView lets the host activity react when
 * loading succeeds.
 */
package com.pelranix.ui.quarantineStation.basis.detail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.QuarantineStation;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface QuarantineStationDetailContract {
    interface PresenterImpl extends BasePresenterImpl {
        void getQuarantineStationDetail(String guid);
        void deteleQuarantineStation(String guid);
    }

    interface ViewImpl extends BaseViewImpl<PresenterImpl> {
        void showData(QuarantineStation data);
        void showMessage(String message);
        void showSuccess();
        void showFailed();
    }

    interface ModelImpl extends BaseModelImpl {
        Observable<ResultBean<QuarantineStation>> getQuarantineStationDetail(String guid, String userId, String tk);
        Observable<ResultBean<Void>> deteleQuarantineStation(String guid, String userId, String tk);
    }

    interface EmptyView {
        void showSuccess();
        void showError(String errorMsg);
        void showSearchError(String errorMsg);
    }
}
