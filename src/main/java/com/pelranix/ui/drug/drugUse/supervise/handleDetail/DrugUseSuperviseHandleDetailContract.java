/*
 * Declares the four roles of the detail screen. The Model fetches the form and sends the handle
 * action as Rx observables, and the Presenter loads and submits. The View renders the form and
 * checker list and reports the submit outcome, while EmptyView switches the loading and error
 * overlay.
 */
package com.pelranix.ui.drug.drugUse.supervise.handleDetail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Checker;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;

import io.reactivex.Observable;

import java.util.List;

public interface DrugUseSuperviseHandleDetailContract {
    interface View extends BaseViewImpl<Presenter> {

        void showData(Supervise data);

        void showMessage(String string);

        void showVet(List<Checker> beans);

        void submitSuccesss();

        void submitFailed();
    }

    interface EmptyView {

        void hideEmptyLayout();

        void showError(String errorMsg);

        void showSearchError(String errorMsg);

        /**
         * Despite the parameter name, the value is an integer state that the activity hands to
         * EmptyLayout.setErrorType.
         */
        void showErrorLayout(int errorMsg);

    }


    interface Model extends BaseModelImpl {
        /**
         * All six values go into the request as given; the presenter fills type with "7", code
         * with "" and content with the sid.
         */
        Observable<ResultBean<Supervise>> getSuperviseForm(String type, String code, String guid, String content, String mainKey, String token);

        Observable<ResultBean<Void>> handle_supervise(String id, String k, String token);

    }

    interface Presenter extends BasePresenterImpl {

        void getSuperviseForm(String guid, String sid);

        void handle_supervise(String guid);
    }
}
