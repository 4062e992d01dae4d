/*
 * Ties the supervise detail screen together: Model issues the fetch and confirm requests, and
 * Presenter drives them with the login user's id and token. View receives the record, the confirm
 * outcome and the checker list, while EmptyView, implemented separately, shows load and error
 * state.
 */
package com.pelranix.ui.highWayCheckPoint.supervise.handleDetail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Checker;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;

import io.reactivex.Observable;

import java.util.List;

/**
 *监督检查登记表模块
 */

public interface HighWaySuperviseHandleDetailContract {
    interface Model extends BaseModelImpl{
        /**
         * The presenter fills in code and extra itself and takes userId and token from the
         * logged-in user.
         */
        Observable<ResultBean<Supervise>> getSuperviseForm(String code,String extra,String guid,String sid,String userId,String token);
        Observable<ResultBean<Void>> handle_supervise(String guid,String userId,String token);
    }
    interface View extends BaseViewImpl<Presenter>{
       void showData(Supervise detail);
       void submitSuccesss();
       void submitFailed();
       void showMessage(String message);
       void showVet(List<Checker> checkers);
    }
    interface Presenter extends BasePresenterImpl{
        void getSuperviseForm(String guid,String sid);
        void handle_supervise(String guid);
    }

    interface EmptyView{
        void showError(String e);
        void hideEmptyLayout();
        void showErrorLayout(int type);
        void showSearchError(String e);
    }
}
