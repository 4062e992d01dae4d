/*
 * Declares the three-layer contract for the quarantine detail screen. The presenter loads a
 * record, submits an accept-or-reject decision and loads the handling record, calling model
 * methods that also take the logged-in user's id and token. It reports to two views: ViewImpl
 * receives data, submit results, wait dialogs and messages, while EmptyView receives only the load
 * status of the whole screen.
 */
package com.pelranix.ui.animalQuarantine.detail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.AnimalQuarantine;
import com.pelranix.bean.QuarantineHandleDetail;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface AnimalQuarantineDetailContract {
    interface ViewImpl extends BaseViewImpl<PresenterImpl> {
        void showData(AnimalQuarantine datas);

        void submitSuccess();

        void submitError(String message);

        void showWaitDialog(int resId);

        void hideWaitDialog();

        void showHandleData(QuarantineHandleDetail detail);

        void showMessage(String message);
    }

    interface PresenterImpl extends BasePresenterImpl {
        void getAnimalQuarantineDetail(String id);

        void handleAnimalQuarantine(String guid, String acceptedState, String opinion, String date);

        void getAnimalQuarantineHandleDetail(String guid);
    }

    interface EmptyView {
        void showSuccess();

        void showError(String message);

        void showNetError();

        void showSearchError(String message);
    }

    interface ModelImpl extends BaseModelImpl {
        Observable<ResultBean<AnimalQuarantine>> getAnimalQuarantineDetail(String id, String userId, String token);

        /**
         * checked carries the decision label that the presenter receives as its handle argument.
         */
        Observable<ResultBean<Void>> handleAnimalQuarantine(String guid, String userId, String checked, String opinion, String date, String token);

        Observable<ResultBean<QuarantineHandleDetail>> getAnimalQuarantineHandleDetail(String guid, String userId, String token);
    }
}
