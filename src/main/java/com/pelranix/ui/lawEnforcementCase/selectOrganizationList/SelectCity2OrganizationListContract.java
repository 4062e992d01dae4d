/*
 * Declares the MVP roles for the organization picker. The Model fetches a wrapped list from the
 * API, the Presenter loads it and broadcasts the chosen name, the View renders the groups and
 * messages, and EmptyView reports the load state to the host screen.
 */
package com.pelranix.ui.lawEnforcementCase.selectOrganizationList;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.City2Organization;
import com.pelranix.bean.ListBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

import java.util.List;

public interface SelectCity2OrganizationListContract {
    interface Model extends BaseModelImpl {
        /**
         * Callers of the Presenter never supply userid or signature; the presenter adds them from
         * the logged-in user.
         */
        Observable<ResultBean<ListBean<City2Organization>>> getCity2OrganizationList(String appid, String search, String userid, String signature);
    }

    interface Presenter extends BasePresenterImpl {
        void getCity2OrganizationList(String appid, String search);
        void selectOrganization(String organizationName);
    }

    interface View extends BaseViewImpl<Presenter> {
        void showData(List<City2Organization> listBeans);
        void showMessage(String msg);
    }

    interface EmptyView {
        void showError(String state);
        void showNotData();
        void showSearchError(String state);
        void showSuccess();
    }
}
