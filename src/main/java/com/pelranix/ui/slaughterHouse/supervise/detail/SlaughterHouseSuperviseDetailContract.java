/*
 * Declares the contracts of the supervise detail screen. The activity implements EmptyView, the
 * fragment implements View, and the presenter drives both with the Observables that Model returns.
 * Each Observable wraps a ResultBean, whose ret code the presenter checks before using the result.
 */
package com.pelranix.ui.slaughterHouse.supervise.detail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Checker;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;
import com.pelranix.bean.SuperviseReport;

import io.reactivex.Observable;

import java.util.List;

public interface SlaughterHouseSuperviseDetailContract {
    interface EmptyView {
        void showError(String error);
        void showSearchError(String error);
        void hideEmptyLayout();
        /**
         * Takes the overlay state code chosen by the presenter; the shown presenter sends 1 or 3.
         */
        void showErrorLayout(int errorLayout);

    }
    interface Presenter extends BasePresenterImpl{
        void getSuperviseForm(String guid,String sid);
        void getSuperviseReport();
        void del();
    }
    interface Model extends BaseModelImpl {
        Observable<ResultBean<Supervise>> getSuperviseForm(String feedType, String cname, String guid,String sid,String userid,String token);
        Observable<ResultBean<SuperviseReport>> getSuperviseReport(String guid,String userid,String token);
    }
    interface View extends BaseViewImpl<Presenter> {
        void showVet(List<Checker> data);
        void showData(Supervise data);
        void showMessage(String msg);
        void showSuccess();
        void toDownLoad(SuperviseReport report);
        void showWaitDialog(int resourceId);
        void hideWaitDialog();
    }

}
