/*
 * Declares the roles of the enterprise license list. The list view shows Enterprise rows. The
 * presenter also takes a search term and offers a token-based fetch. The model returns one page of
 * results as an Observable of a paged result. EmptyView lets the host screen show success and
 * error states. Page and page size reach the model as strings.
 */
package com.pelranix.ui.enterpriseLicense;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.Enterprise;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface EnterpriseLicenseContract {
    interface ViewImpl extends BaseListViewImpl<EnterpriseLicenseContract.PresenterImpl,Enterprise>{

    }

    interface PresenterImpl extends BaseListPresenterImpl{
        void getEnterprise(String token);
        void setSearch(String search);
    }

    interface ModelImpl extends BaseModelImpl {
        Observable<ResultBean<PageBean<Enterprise>>> getEnterpriseLicenseList(String page, String pagesize, String searchKey, String token);
    }

    interface EmptyView {

        void showSuccess();

        void showSearchError(String message);

        void showError(String message);
    }
}
