/*
 * Declares the four roles of the supervision detail screen. Model fetches the form and the report
 * as RxJava observables wrapped in ResultBean. View renders them in the fragment, and Presenter
 * drives loading, report download and deletion. EmptyView drives the activity's loading, error and
 * empty overlay, so the presenter needs both views because data and overlay live in different
 * components.
 */
package com.pelranix.ui.drug.drugEnterprise.supervise.detail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Checker;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;
import com.pelranix.bean.SuperviseReport;

import io.reactivex.Observable;

import java.util.List;

public interface DrugEnterpriseSuperviseDetailContract {
    interface Model extends BaseModelImpl {
        /**
         * type and extra are passed to the API unchanged; the presenter supplies "6" and an empty
         * string.
         */
        Observable<ResultBean<Supervise>> getSuperviseForm(String type,String extra,String guid,String sid,String userid,String token);
        Observable<ResultBean<SuperviseReport>> getSuperviseReport(String guid,String userid,String token);
    }
    interface View extends BaseViewImpl<Presenter> {
        void showMessage(String msg);
        void showWaitDialog(int resid);
        void hideWaitDialog();
        void showData(Supervise supervise);
        void showVet(List<Checker> checkerList);
        void showSuccess();
        void toDownLoad(SuperviseReport report);
    }
    interface Presenter extends BasePresenterImpl {
        /**
         * The guid given here is stored and reused by getSuperviseReport and del, so this must be
         * called before either.
         */
        void getSuperviseForm(String guid,String sid);
        void getSuperviseReport();
        void del();
    }
    interface EmptyView {
        void showSearchError(String msg);
        void showError(String msg);
        void hideEmptyLayout();
        void showErrorLayout(int type);
    }
}
