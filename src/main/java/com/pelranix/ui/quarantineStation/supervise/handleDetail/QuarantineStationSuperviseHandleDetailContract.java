/*
 * Declares the four roles of this screen. EmptyView is the status layout, which the activity
 * implements. Presenter loads and confirms the form. Model makes the two requests as Observables
 * of ResultBean. View, which the fragment implements, shows the form, its checkers and the confirm
 * result.
 */
package com.pelranix.ui.quarantineStation.supervise.handleDetail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Checker;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;

import io.reactivex.Observable;

import java.util.List;

public interface QuarantineStationSuperviseHandleDetailContract {
    interface EmptyView {

        void showErrorLayout(int error_state);

        void hideEmptyLayout();

        void showError(String error);

        void showSearchError(String error);
    }
    interface Presenter extends BasePresenterImpl {

        void getSuperviseForm(String guid, String sid);

        void handle_supervise(String guid);
    }

    interface Model extends BaseModelImpl {

        /**
         * guid and sid pick the form; userid and token come from the logged-in user.
         */
        Observable<ResultBean<Supervise>> getSuperviseForm(String type, String extra, String guid, String sid, String userid, String token);

        Observable<ResultBean<Void>> handle_supervise(String guid, String userid, String token);
    }

    interface View extends BaseViewImpl<QuarantineStationSuperviseHandleDetailContract.Presenter> {
        void showData(Supervise content);

        void showMessage(String msg);

        void showVet(List<Checker> checkers);

        void submitSuccesss();

        void submitFailed();

    }
}
