/*
 * Declares the roles of the list screen. ViewImpl is the fragment that shows UseCar rows, and
 * PresenterImpl adds a search key to the base list presenter. ModelImpl fetches one page of
 * results, and EmptyView lets the hosting activity show page-wide states.
 */
package com.pelranix.ui.document.detail.useCar.list;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.UseCar;

import io.reactivex.Observable;

public interface UseCarListContract {
    interface ViewImpl extends BaseListViewImpl<PresenterImpl, UseCar> {

    }

    interface PresenterImpl extends BaseListPresenterImpl {
        void setSearch(String searchKey);
    }

    interface ModelImpl extends BaseModelImpl {
        /**
         * Every argument travels as a String, including page index and size, which the presenter
         * converts with String.valueOf.
         */
        Observable<ResultBean<PageBean<UseCar>>> getUseCarList(String EmployeeID, String Keyword, String PageIndex, String PageSize, String Token);
    }

    interface EmptyView {
        void showSearchError(String error);

        void showError(String error);

        void showSuccess();

        void showNoData();

        void showNetworkError();

    }
}
