package com.pelranix.ui.document.detail.carRental.list;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.CarRental;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

/**
 * Declares the roles of the car rental list feature: the list view (the fragment), an EmptyView
 * for overlay states (implemented by both list activities), a presenter that also accepts a search
 * key, and a model with the one paged list request.
 */
public interface CarRentalListContract {
    interface EmptyView{
        void showError(String errorMessage);
        void showSearchError(String errorMessage);
        void showNetworkError();
        void showSuccess();
        void showNoData();
    }
    interface ViewImpl extends BaseListViewImpl<PresenterImpl,CarRental>{

    }

    interface PresenterImpl extends BaseListPresenterImpl {
        void setSearch(String search);
    }

    interface ModelImpl extends BaseModelImpl {
        /**
         * Every argument is passed as a string, including page number and size; the presenter
         * converts them with String.valueOf.
         */
        Observable<ResultBean<PageBean<CarRental>>> getCarRentalList(String userId, String searchKey, String resultPage, String pageSize, String token);

    }
}
