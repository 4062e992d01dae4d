/*
 * Declares the MVP parts of the detail screen. Model returns Rx Observables for the form and its
 * report, and Presenter exposes the load, report and delete actions. View renders the form, the
 * checkers, wait dialogs and the download. EmptyView is kept separate so the host activity can own
 * the empty/error overlay while the fragment implements View.
 */
package com.pelranix.ui.slaughterHouse.quarantineSupervise.detail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Checker;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;
import com.pelranix.bean.SuperviseReport;

import io.reactivex.Observable;

import java.util.List;

public interface SlaughterHouseQuarantineSuperviseDetailContract {
    interface Model extends BaseModelImpl {
        /**
         * All six strings go to the API as they are; because Presenter.getSuperviseForm takes only
         * two ids, the other four must be supplied by the presenter.
         */
        Observable<ResultBean<Supervise>> getSuperviseForm(String gridUserId, String sid, String pageSize, String positionX,
                                                           String positionY, String fill);

        Observable<ResultBean<SuperviseReport>> getSuperviseReport(String fill, String sid, String rid);
    }

    interface View extends BaseViewImpl<Presenter> {


        void showData(Supervise supervise);

        void showMessage(String msg);

        void showVet(List<Checker> veterinaryLis);

        void showSuccess();


        void toDownLoad(SuperviseReport report);

        void showWaitDialog(int resId);

        void hideWaitDialog();
    }

    interface Presenter extends BasePresenterImpl {

        void del();

        /**
         * The activity calls this with guid first and sid second.
         */
        void getSuperviseForm(String gridUserId, String sid);

        void getSuperviseReport();
    }
    interface EmptyView {


        void showError(String error);

        void showSearchError(String error);

        void hideEmptyLayout();
        void showErrorLayout(int errorState);
    }
}
