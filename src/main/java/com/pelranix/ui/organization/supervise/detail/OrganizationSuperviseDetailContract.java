/*
 * Declares the MVP roles for the supervise detail screen: the fragment as View, the presenter, the
 * network Model, and an EmptyView for loading and error states. The presenter's getSuperviseForm
 * takes only two ids, so the presenter must supply the superior id, token and paging strings that
 * the Model call also needs.
 */
package com.pelranix.ui.organization.supervise.detail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Checker;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;
import com.pelranix.bean.SuperviseReport;

import io.reactivex.Observable;

import java.util.List;

public interface OrganizationSuperviseDetailContract {
    interface View extends BaseViewImpl<Presenter> {

        void showData(Supervise data);

        void showMessage(String content);

        void showSuccess();

        void toDownLoad(SuperviseReport report);

        void showVet(List<Checker> checkerList);

        void showWaitDialog(int resId);

        void hideWaitDialog();
    }

    interface Presenter extends BasePresenterImpl {
        void getSuperviseForm(String organizationGuid, String inspectReporId);
        void getSuperviseReport();
        void del();
    }

    interface Model extends BaseModelImpl {
        Observable<ResultBean<Supervise>> getSuperviseForm(String organizationGuid, String inspectReporId, String superiorId, String token, String page,
                                                                   String pageCount);
        Observable<ResultBean<SuperviseReport>> getSuperviseReport(
                String inspectReportId,
                String banXingId,
                String userToken);
    }

    /**
     * Implemented by the activity, which maps these calls onto its EmptyLayout.
     */
    interface EmptyView{
        void showError(String str);
        void showErrorLayout(int error);
        void showSearchError(String str);
        void hideEmptyLayout();
    }

}
