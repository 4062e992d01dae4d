/*
 * Declares the parts of the supervise detail screen. View is the fragment that shows the form, the
 * checker list, the wait dialog and the download hand-off. EmptyView is the activity's loading and
 * error placeholder. Presenter loads one form by guid and sid, then builds its report or deletes
 * it. Model returns Rx observables that wrap each response in ResultBean. The presenter keeps the
 * guid from getSuperviseForm, so that call must come before getSuperviseReport or del.
 */
package com.pelranix.ui.highWayCheckPoint.supervise.detail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Checker;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;
import com.pelranix.bean.SuperviseReport;

import io.reactivex.Observable;

import java.util.List;

public interface HighWaySuperviseDetailContract {

    interface View extends BaseViewImpl<Presenter> {
        void showData(Supervise supervise);

        void showMessage(String message);

        void showVet(List<Checker> checkers);

        void showSuccess();

        void toDownLoad(SuperviseReport data);

        void showWaitDialog(int res);

        void hideWaitDialog();


    }


    interface Presenter extends BasePresenterImpl {


        void getSuperviseForm(String guid,String sid);

        void getSuperviseReport();

        void del();
    }

    interface EmptyView {


        void hideEmptyLayout();


        /**
         * errorType goes straight to EmptyLayout.setErrorType.
         */
        void showErrorLayout(int errorType);

        void showError(String error);

        void showSearchError(String error);
    }



    interface Model extends BaseModelImpl {
        /**
         * The presenter fixes type and keyword and fills userId and access_token from the
         * logged-in user.
         */
        Observable<ResultBean<Supervise>> getSuperviseForm(String type,
                                                                String keyword,
                                                                String guid,
                                                                String sid,
                                                                String userId,
                                                                String access_token);
        Observable<ResultBean<SuperviseReport>> getSuperviseReport(String guid, String userId, String access_token);

    }
}
