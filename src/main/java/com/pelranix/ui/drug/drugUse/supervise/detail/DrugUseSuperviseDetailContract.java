/*
 * MVP contract for the supervise detail screen. The Presenter loads a form by guid and sid,
 * deletes it and fetches its report. The Model returns these results as RxJava Observables wrapped
 * in ResultBean. The View shows the content and dialogs, while EmptyView controls the loading and
 * error layout.
 */
package com.pelranix.ui.drug.drugUse.supervise.detail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Checker;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;
import com.pelranix.bean.SuperviseReport;

import io.reactivex.Observable;

import java.util.List;

public interface DrugUseSuperviseDetailContract {

    interface View extends BaseViewImpl<Presenter> {

        void showWaitDialog(int resid);

        void showMessage(String message);

        void hideWaitDialog();


        void showData(Supervise data);

        void showVet(List<Checker> data);

        void showSuccess();

        /**
         * Receives the report bean, whose url and format the fragment uses to start a download.
         */
        void toDownLoad(SuperviseReport bean);

    }

    interface Presenter extends BasePresenterImpl {

        void getSuperviseForm(String Guid, String sid);

        void del();

        void getSuperviseReport();

    }

    interface Model extends BaseModelImpl {

        /**
         * Emits the form record, including its checklist and checkers, wrapped in a ResultBean.
         */
        Observable<ResultBean<Supervise>> getSuperviseForm(String cardId, String orgGuid, String orgSid, String pageIndex, String pageSize, String placeGuid);

        Observable<ResultBean<SuperviseReport>> getSuperviseReport(String cardId, String orgGuid, String reportType);

    }

    /**
     * Kept separate from View so the hosting activity can own the empty and error layout while the
     * fragment owns the content.
     */
    interface EmptyView {
        void showError(String error);

        void hideEmptyLayout();

        void showErrorLayout(int errorCode);

        void showSearchError(String error);

    }

}
