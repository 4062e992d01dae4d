/*
 * Defines the roles of the sample-detail screen: the fragment implements View and the activity
 * implements EmptyView. Presenter exposes one detail load and three actions, handle, del and
 * getReport, which mirror the four Model calls. Each Model call takes the sample guid plus the
 * login name and token. Each returns an RxJava Observable of a ResultBean, so its result arrives
 * only through a subscription.
 */
package com.pelranix.ui.drug.drugSample.detail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Checker;
import com.pelranix.bean.DrugSample;
import com.pelranix.bean.Report;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

import java.util.List;

public interface DrugSampleDetailContract {
    interface View extends BaseViewImpl<Presenter> {
        void showWaitDialog(int resId);

        void hideWaitDialog();

        void showData(DrugSample drugSample);

        void showMessage(String msg);

        void showVet(List<Checker> checkers);

        void showSuccess();

        void toDownLoad(Report report);

    }

    interface Model extends BaseModelImpl {
        Observable<ResultBean<DrugSample>> getDrugSampleDetail(String guid,
                                                               String loginName,
                                                               String token);

        /**
         * handle and del carry no payload, only a ResultBean of Void.
         */
        Observable<ResultBean<Void>> handle(String guid,
                                            String loginName,
                                            String token);

        Observable<ResultBean<Void>> del(String guid,
                                         String loginName,
                                         String token);

        Observable<ResultBean<Report>> getReport(String guid,
                                                 String loginName,
                                                 String token);
    }

    interface Presenter extends BasePresenterImpl {
        void getDrugSampleDetail(String guid);

        void handle();

        void del();

        void getReport();
    }

    /**
     * The activity implements this interface alone, without the content methods of View.
     */
    interface EmptyView {
        void hideEmptyLayout();

        void showError(String msg);

        void showSearchError(String msg);

        void showErrorLayout(int errorState);
    }
}
