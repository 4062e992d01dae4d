/*
 * Ties the detail screen together. The Model returns API observables, and the Presenter drives
 * loading, deleting and report fetching. View renders the record and the wait dialogs for the
 * fragment. EmptyView controls the loading and error layout of the hosting activity.
 */
package com.pelranix.ui.slaughterHouseDaily.detail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Checker;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;
import com.pelranix.bean.SuperviseReport;

import io.reactivex.Observable;

import java.util.List;

public interface SlaughterHouseDailySuperviseDetailContract {
    interface Model extends BaseModelImpl {
        /**
         * user and pwd are credentials passed with every request; the other four strings identify
         * the record and the operation.
         */
        Observable<ResultBean<Supervise>> getSuperviseForm(String user, String pwd, String crud, String guid, String edGuid, String plGuid);
        Observable<ResultBean<SuperviseReport>> getSuperviseReport(String user, String pwd, String sid);
    }

    interface View extends BaseViewImpl<Presenter> {
        void showMessage(String message);
        void showSuccess();
        void showVet(List<Checker> vet);
        void showData(Supervise supervise);
        void toDownLoad(SuperviseReport report);
        void showWaitDialog(int resId);
        void hideWaitDialog();
    }

    /**
     * Separate from View because the activity owns the EmptyLayout while the fragment shows the
     * content, so the two roles are split between two objects.
     */
    interface EmptyView {
        void hideEmptyLayout();
        void showErrorLayout(int type);
        void showError(String error);
        void showSearchError(String error);
    }

    interface Presenter extends BasePresenterImpl {
        void getSuperviseForm(String guid, String sid);
        /**
         * del and getSuperviseReport take no arguments, so any identifiers they need come from
         * presenter state and not from the caller.
         */
        void del();

        void getSuperviseReport();
    }
}
