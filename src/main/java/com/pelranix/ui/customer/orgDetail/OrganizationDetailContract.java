/*
 * Declares the three roles of the organization detail screen and the calls between them. EmptyView
 * reports the load outcome to the hosting screen. ViewImpl receives the loaded organization and
 * the submit results. PresenterImpl takes only the guid and review input from the view side, while
 * ModelImpl also needs a user id and token, and returns Observables of ResultBean.
 */
package com.pelranix.ui.customer.orgDetail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.ClientOrganization;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface OrganizationDetailContract {
    interface EmptyView {
        void showSuccess();

        void showError(String error);

        void showSearchError(String error);
    }

    interface ModelImpl extends BaseModelImpl {
        Observable<ResultBean<ClientOrganization>> getReviewOrgDetail(String guid, String userId, String token);

        Observable<ResultBean<Void>> approveOrg(String guid, String reviewState, String reviewContent, String userId, String token);
    }

    interface ViewImpl extends BaseViewImpl<PresenterImpl> {
        void showData(ClientOrganization organization);

        void submitSuccess();

        void submitError(String error);

        void showMessage(String msg);
    }

    interface PresenterImpl extends BasePresenterImpl {
        void getReviewOrgDetail(String guid);

        void approveOrg(String guid, String reviewState, String reviewContent);
    }
}
