/*
 * Declares how the supervision detail screen's parts talk to each other. The Model fetches the
 * form and its report, and the Presenter drives loading, report export and deletion. The fragment
 * implements View to render the record and dialogs, and the activity implements EmptyView to
 * switch the empty/error layout. The Presenter's getSuperviseReport and del take no id; they reuse
 * the guid passed to the last getSuperviseForm.
 */
package com.pelranix.ui.animalHospital.supervise.detail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Checker;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;
import com.pelranix.bean.SuperviseReport;

import io.reactivex.Observable;

import java.util.List;

public interface AnimalHospitalSuperviseDetailContract {
    interface Model extends BaseModelImpl {
        Observable<ResultBean<Supervise>> getSuperviseForm(String SafeInspectionBookType,String SearchContent,String guid,String sid,String staffid,String token);
        Observable<ResultBean<SuperviseReport>> getSuperviseReport(String guid,String staffid,String token);
    }

    interface View extends BaseViewImpl<Presenter> {
        void showMessage(String message);
        void showSuccess();
        void showData(Supervise supervise);
        void showVet(List<Checker> checkers);
        void showWaitDialog(int resourceID);
        void hideWaitDialog();
        void toDownLoad(SuperviseReport exportBean);

    }

    interface Presenter extends BasePresenterImpl {
        void getSuperviseForm(String guid,String sid);
        void getSuperviseReport();
        void del();
    }

    interface EmptyView {
        void showError(String err);
        void showSearchError(String err);
        void hideEmptyLayout();
        void showErrorLayout(int layoutType);
    }
}
