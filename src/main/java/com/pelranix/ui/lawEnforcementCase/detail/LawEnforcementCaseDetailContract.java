/*
 * Defines the detail screen's roles. The presenter loads a case by id, and the model fetches it
 * with a token as an observable result. The fragment-side View shows the data or a message, and
 * EmptyView reports failure or success on the host screen.
 */
package com.pelranix.ui.lawEnforcementCase.detail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.LawEnforcementCase;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface LawEnforcementCaseDetailContract {
    interface Presenter extends BasePresenterImpl {
        void getLawEnforcementCaseDetail(String caseId);
    }

    interface View extends BaseViewImpl<Presenter> {
        void showMessage(String msg);

        void showData(LawEnforcementCase case1);
    }

    interface Model extends BaseModelImpl {
        Observable<ResultBean<LawEnforcementCase>> getLawEnforcementCaseDetail(String id, String token);
    }

    interface EmptyView {
        void showError(String msg);
        void showSearchError(String msg);
        void showSuccess();
    }
}
