/*
 * Declares the four roles of the supervision-handling detail screen. View is implemented by the
 * fragment and renders the form, the checkers and the submit outcome. EmptyView is implemented by
 * the activity and drives loading and error states. Presenter loads and confirms a record, and
 * Model returns RxJava Observables of ResultBean for those two server calls.
 */
package com.pelranix.ui.organization.supervise.handleDetail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Checker;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;

import io.reactivex.Observable;

import java.util.List;

/**
 * 监管处理详情契约类
 */

public interface OrganizationSuperviseHandleDetailContract {
    interface View extends BaseViewImpl<Presenter> {

        void showData(Supervise form);

        void showMessage(String msg);

        void showVet(List<Checker> checkers);

        void submitSuccesss();

        void submitFailed();
    }

    interface EmptyView {

        void showError(String error);

        void showSearchError(String msg);

        void hideEmptyLayout();

        void showErrorLayout(int no_network);
    }

    interface Presenter extends BasePresenterImpl {

        void getSuperviseForm(String guid, String sid);

        void handle_supervise(String guid);
    }

    interface Model extends BaseModelImpl {

        /**
         * The presenter always passes type "5" and an empty code here.
         */
        Observable<ResultBean<Supervise>> getSuperviseForm(String type, String code, String guid, String sid, String userId, String userToken);

        Observable<ResultBean<Void>> handle_supervise(String guid, String userId, String userToken);
    }
}
