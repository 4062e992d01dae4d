/*
 * Declares the parts of the supervision opinion detail screen and how they talk to each other. The
 * Model returns RxJava Observables of ResultBean-wrapped supervise forms and reports. The
 * Presenter exposes load, report and delete actions. The View receives the loaded form, the
 * checker list, a report to download, a success call and wait-dialog calls. EmptyView is a
 * separate callback for the activity's loading and error overlay, so the presenter is handed both
 * the fragment and its host.
 */
package com.pelranix.ui.supervisionOpinion.detail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Checker;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;
import com.pelranix.bean.SuperviseReport;

import io.reactivex.Observable;

import java.util.List;

public interface SupervisionOpinionDetailContract {

    interface Model extends BaseModelImpl {
        /**
         * Takes user, organisation, paging, keyword and time-range arguments, while the
         * presenter's getSuperviseForm takes only guid and sid.
         */
        Observable<ResultBean<Supervise>> getSuperviseForm(String userId, String orgCode, String lastSignId,
                                                           String keyWord, String startTime, String endTime);

        Observable<ResultBean<SuperviseReport>> getSuperviseReport(String userId, String id, String keyWord);
    }

    interface View extends BaseViewImpl<Presenter> {

        void showData(Supervise data);

        void showMessage(String message);

        void showVet(List<Checker> item);

        void toDownLoad(SuperviseReport report);

        void showSuccess();

        void showWaitDialog(int resId);

        void hideWaitDialog();

    }

    interface Presenter extends BasePresenterImpl {
        void getSuperviseForm(String guid, String sid);

        void getSuperviseReport();

        void del();

    }


    interface EmptyView {

        void hideEmptyLayout();

        void showError(String message);

        void showErrorLayout(int type);

        void showSearchError(String message);
    }
}
