/*
 * Defines the parts of the supervision detail screen and how they talk: the Model returns RxJava
 * observables of ResultBean-wrapped replies, and the Presenter turns them into calls on two views.
 * View, implemented by the fragment, renders the form, checker list, messages and a wait dialog;
 * EmptyView, implemented by the activity, drives the empty or error layout.
 */
package com.pelranix.ui.quarantineStation.supervise.detail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Checker;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;
import com.pelranix.bean.SuperviseReport;

import io.reactivex.Observable;

import java.util.List;

public interface QuarantineStationSuperviseDetailContract {
    interface Model extends BaseModelImpl {
        Observable<ResultBean<Supervise>> getSuperviseForm(String type, String code,
                                                           String guid, String sid,
                                                           String userId, String token);

        Observable<ResultBean<SuperviseReport>> getSuperviseReport(String guid,
                                                                   String userId, String token);

    }

    interface View extends BaseViewImpl<Presenter> {
        void showData(Supervise form);

        void showMessage(String message);

        void showVet(List<Checker> vets);

        void showSuccess();

        void toDownLoad(SuperviseReport result);

        /**
         * 显示等待对话框
         */
        void showWaitDialog(int text);

        /**
         * 隐藏对话框
         */
        void hideWaitDialog();

    }

    /**
     * showErrorLayout takes the empty layout's state code directly; the presenter passes 1 or 3 on
     * failures.
     */
    interface EmptyView {
        void showError(String message);

        void showSearchError(String message);

        void hideEmptyLayout();

        void showErrorLayout(int errorState);


    }

    /**
     * getSuperviseReport and del take no id: the implementation reuses the guid from the last
     * getSuperviseForm call, so that call must come first.
     */
    interface Presenter extends BasePresenterImpl {
        void getSuperviseForm(String guid, String sid);
        void getSuperviseReport();
        void del();
    }
}
