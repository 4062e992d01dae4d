/*
 * Declares the four roles of the handle-detail screen. The Presenter loads a supervise form by
 * guid and sid and submits the handle action. View is the fragment that renders a Supervise and
 * its checker list and reports submit outcomes. Model issues the two network calls, each also
 * taking the logged-in user's id and token. EmptyView is the activity-side overlay that shows
 * loading, empty and error states.
 */
package com.pelranix.ui.animalHospital.supervise.handleDetail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Checker;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;

import io.reactivex.Observable;

import java.util.List;

public interface AnimalHospitalSuperviseHandleDetailContract {
    public interface Presenter extends BasePresenterImpl {
        void getSuperviseForm(String guid,
                              String sid);
        void handle_supervise(String guid);

    }

    public interface View extends BaseViewImpl<Presenter> {
        void showData(Supervise supervise);

        void showMessage(String message);

        void showVet(List<Checker> checkers);

        void submitSuccesss();

        void submitFailed();
    }

    public interface Model extends BaseModelImpl {
        Observable<ResultBean<Supervise>> getSuperviseForm(String category,
                                                           String type,
                                                           String guid,
                                                           String sid,
                                                           String userId,
                                                           String Token);

        Observable<ResultBean<Void>> handle_supervise(
                String guid,
                String userId,
                String Token);
    }

    public interface EmptyView {
        void hideEmptyLayout();

        void showError(String error);

        /**
         * type is an EmptyLayout state code; the presenter passes one code for no data and another
         * for a network failure.
         */
        void showErrorLayout(int type);

        void showSearchError(String error);
    }
}
