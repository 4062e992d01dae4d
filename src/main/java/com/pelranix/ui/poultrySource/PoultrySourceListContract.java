/*
 * Declares the contract between the poultry source list's view, presenter, model and full-screen
 * empty-state view. The model returns each page wrapped in ResultBean and PageBean.
 */
package com.pelranix.ui.poultrySource;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.PoultrySource;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface PoultrySourceListContract {

    interface ViewImpl extends BaseListViewImpl<PresenterImpl, PoultrySource> {
    }

    interface PresenterImpl extends BaseListPresenterImpl {

        /**
         * Takes the date before the search text.
         */
        void setSearch(String date,String search);

    }

    interface ModelImpl extends BaseModelImpl {

        /**
         * Every argument, page numbers included, is passed as a string.
         */
        Observable<ResultBean<PageBean<PoultrySource>>> poultrySource_list(String date, String search, String page, String pagesize, String accesstoken);


    }

    interface EmptyView {
        void showSuccess();

        void showNetworkError();

        void showNoData();

        void showError(String error);

        void showSearchError(String error);
    }


}
