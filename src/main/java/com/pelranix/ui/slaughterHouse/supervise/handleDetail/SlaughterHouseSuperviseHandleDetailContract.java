/*
 * Declares the four roles of the supervision detail screen: the fragment as View, the activity as
 * EmptyView for load and error states, the presenter, and the network model. Presenter calls reach
 * Model methods that return RxJava Observables of ResultBean, and results come back through View
 * or EmptyView.
 */
package com.pelranix.ui.slaughterHouse.supervise.handleDetail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Checker;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;

import io.reactivex.Observable;

import java.util.List;

public interface SlaughterHouseSuperviseHandleDetailContract {
    interface View extends BaseViewImpl<Presenter> {

        void showData(Supervise supervise);

        void showMessage(String msg);

        void showVet(List<Checker> checkers);

        void submitSuccesss();

        void submitFailed();
    }

    interface Presenter extends BasePresenterImpl {
        /**
         * 获取监管表单
         *
         * @param guid
         * @param sid
         */
        void getSuperviseForm(String guid, String sid);

        /**
         * 确认
         * @param guid
         */
        void handle_supervise(String guid);
    }

    /**
     * Every call also takes the logged-in user id and token, which the presenter supplies.
     */
    interface Model extends BaseModelImpl {
        /**
         * 获取监管表单
         * @param type
         * @param page
         * @param guid
         * @param org
         * @param userid
         * @param userToken
         * @return
         */
        Observable<ResultBean<Supervise>> getSuperviseForm(String type, String page, String guid, String org, String userid, String userToken);

        /**
         * 确认
         * @param guid
         * @param userid
         * @param usertoken
         * @return
         */
        Observable<ResultBean<Void>> handle_supervise(String guid, String userid, String usertoken);
    }

    /**
     * Kept apart from View so that load state lives in the activity while content lives in the
     * fragment. showErrorLayout takes a raw EmptyLayout state code.
     */
    interface EmptyView {
        void showError(String err_msg);

        void showSearchError(String msg);

        void hideEmptyLayout();

        void showErrorLayout(int error_state);
    }

}
