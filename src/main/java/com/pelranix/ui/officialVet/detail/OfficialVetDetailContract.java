/*
 * Declares the parts of the vet-detail screen: a model that returns the record as an Observable
 * keyed by vet id, user id and token, a view that shows the record or a message, a presenter that
 * loads by id, and an EmptyView for the load outcome.
 */
package com.pelranix.ui.officialVet.detail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.OfficialVet;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface OfficialVetDetailContract {
    interface Model extends BaseModelImpl {
        Observable<ResultBean<OfficialVet>> getOfficialVetDetail(String officialVetId, String userId, String token);
    }

    interface View extends BaseViewImpl<Presenter> {
        void showData(OfficialVet comm);

        void showMessage(String message);
    }

    interface Presenter extends BasePresenterImpl {
        void getOfficialVetDetail(String id);
    }

    interface EmptyView {
        void showSuccess();

        void showError(String message);

        void showSearchError(String message);
    }
}
