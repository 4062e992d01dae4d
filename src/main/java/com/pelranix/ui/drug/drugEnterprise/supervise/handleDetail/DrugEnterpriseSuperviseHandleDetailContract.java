/*
 * Declares the four roles of this screen: an empty-state view (the activity), a data view (the
 * fragment), a presenter that loads and confirms the form, and a model that returns the network
 * calls as RxJava Observables. The presenter sits between the two views and the model.
 */
package com.pelranix.ui.drug.drugEnterprise.supervise.handleDetail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Checker;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;

import io.reactivex.Observable;

import java.util.List;

public interface DrugEnterpriseSuperviseHandleDetailContract {

    interface EmptyView {
        void showError(String errorMsg);

        void showSearchError(String errorMsg);

        void hideEmptyLayout();

        /**
         * type is an EmptyLayout state; the presenter passes 1 and 3.
         */
        void showErrorLayout(int type);
    }

    interface View extends BaseViewImpl<Presenter> {
        void showData(Supervise supervise);

        void showMessage(String message);

        void showVet(List<Checker> vets);

        void submitSuccesss();

        void submitFailed();

    }

    interface Presenter extends BasePresenterImpl {
        void getSuperviseForm(String guid, String sid);

        void handle_supervise(String guid);

    }

    /**
     * Every call takes the logged-in user's id and token. ResultBean<Void> carries only the
     * outcome of the confirm call and no payload.
     */
    interface Model extends BaseModelImpl {
        Observable<ResultBean<Supervise>> getSuperviseForm(String type,
                                                           String keyword,
                                                           String guid,
                                                           String sid,
                                                           String userId,
                                                           String token);

        Observable<ResultBean<Void>> handle_supervise(String guid,
                                                      String userId,
                                                      String token);
    }
}
