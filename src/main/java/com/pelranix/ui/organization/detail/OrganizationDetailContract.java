/*
 * Declares the detail screen's contracts. The presenter takes an organization id, and the model
 * adds the login user's id and token to fetch it as a ResultBean. The view fills in the fields or
 * toasts a message, and EmptyView is the host's loading overlay.
 */
package com.pelranix.ui.organization.detail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Organization;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface OrganizationDetailContract {
    interface Presenter extends BasePresenterImpl {
        void getOrganizationDetail(String id);
    }

    interface Model extends BaseModelImpl {
        Observable<ResultBean<Organization>> getOrganizationDetail(String id, String userId, String token);
    }

    interface View extends BaseViewImpl<Presenter> {
        void showData(Organization organization);

        void showMessage(String msg);
    }

    interface EmptyView {
        void showSuccess();

        void showError(String msg);

        void showSearchError(String msg);
    }
}
