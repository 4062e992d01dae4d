/*
 * Declares the roles of the detail screen. There is a Presenter the UI calls and a Model that
 * returns RxJava observables of ResultBean-wrapped data. There are also two view interfaces, one
 * for the content and one for the empty or error layout. getSuperviseReport and del take no id, so
 * they rely on the guid saved by an earlier getSuperviseForm.
 */
package com.pelranix.ui.stockYards.supervise.detail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Checker;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;
import com.pelranix.bean.SuperviseReport;

import io.reactivex.Observable;

import java.util.List;

public interface StockYardsSuperviseDetailContract {
    interface Presenter extends BasePresenterImpl {
        void getSuperviseReport();

        void getSuperviseForm(String guid, String sid);

        void del();
    }

    interface Model extends BaseModelImpl {
        Observable<ResultBean<SuperviseReport>> getSuperviseReport(String guid, String userId, String token);

        Observable<ResultBean<Supervise>> getSuperviseForm(String state, String keyword, String guid, String sid, String userId, String token);
    }

    interface View extends BaseViewImpl<Presenter> {

        void showData(Supervise supervise);

        void showMessage(String msg);

        void showVet(List<Checker> checkers);

        void toDownLoad(SuperviseReport report);

        void showSuccess();

        /**
         * The argument is a string resource id that the view resolves to the dialog message.
         */
        void showWaitDialog(int rseId);

        void hideWaitDialog();
    }

    interface EmptyView {
        void hideEmptyLayout();

        void showError(String error);

        void showSearchError(String error);

        void showErrorLayout(int what);
    }


}
