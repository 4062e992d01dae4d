/*
 * Defines the roles of the supervise handle-detail screen. The presenter takes requests from the
 * activity and fragment and calls the Model's Observables. It pushes results either to View (the
 * fragment's form data, checker list and confirm outcome) or to EmptyView (the activity's loading
 * and error overlay). Model methods take the login user's id and token alongside the request
 * values.
 */
package com.pelranix.ui.slaughterHouse.quarantineSupervise.handleDetail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Checker;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;

import io.reactivex.Observable;

import java.util.List;

public interface SlaughterHouseQuarantineSuperviseHandleDetailContract {
    interface View extends BaseViewImpl<Presenter> {
        void showData(Supervise supervise);

        void showMessage(String message);

        void showVet(List<Checker> checkers);


        void submitSuccesss();

        void submitFailed();
    }

    interface EmptyView {

        void hideEmptyLayout();

        void showError(String errorMsg);

        void showErrorLayout(int errorLayoutState);

        void showSearchError(String errorMsg);
    }

    interface Presenter extends BasePresenterImpl {


        void getSuperviseForm(String type, String sid);

        void handle_supervise(String guid);

    }

    interface Model extends BaseModelImpl {
        Observable<ResultBean<Supervise>> getSuperviseForm(String id, String data, String iden, String isReport,
                                                           String userId, String token);

        Observable<ResultBean<Void>> handle_supervise(String guid, String userId, String token);
    }

}
