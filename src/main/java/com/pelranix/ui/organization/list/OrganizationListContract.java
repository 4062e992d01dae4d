/*
 * Declares the list screen's contracts. The model fetches a page of organizations for a city and
 * search text, with the page number and size passed as strings plus the user id and token. The
 * presenter adds setSearch to the base list presenter, and EmptyView is the host activity's
 * overlay and record-count bar.
 */
package com.pelranix.ui.organization.list;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.Organization;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface OrganizationListContract {
    interface Model extends BaseModelImpl {
        Observable<ResultBean<PageBean<Organization>>> getOrganizationList(String city, String search, String pageNo, String pageSize, String userId, String token);
    }

    interface View extends BaseListViewImpl<Presenter, Organization> {
    }

    interface Presenter extends BaseListPresenterImpl {
        void setSearch(String city, String search);
    }

    interface EmptyView {
        void showSuccess();

        void showNotData();

        void showError(String msg);

        void showSearchError(String msg);

        void showCount(int count);

        void showCountView();

        void hideCountView();
    }
}
