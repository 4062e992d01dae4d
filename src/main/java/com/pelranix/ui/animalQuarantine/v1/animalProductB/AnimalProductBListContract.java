/*
 * Declares how the certificate B list screen's parts talk to each other. The presenter takes
 * search filters and handles refresh and load-more, the list view receives records, and the model
 * fetches one page of records as an observable. EmptyView reports the overall load state to the
 * host screen.
 */
package com.pelranix.ui.animalQuarantine.v1.animalProductB;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.AnimalProductB;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

/**
 * //动物产品检疫证明B
 */

public interface AnimalProductBListContract {
    interface PresenterImpl extends BaseListPresenterImpl {
        /**
         * The stored filters are sent with every later page request until this is called again.
         */
        void setSearch(String type, String cardType, String search);
    }

    interface ViewImpl extends BaseListViewImpl<PresenterImpl, AnimalProductB> {
    }

    interface ModelImpl extends BaseModelImpl {
        /**
         * The page number and page size are passed as strings, along with the login token.
         */
        Observable<ResultBean<PageBean<AnimalProductB>>> animal_a_list(String type, String card_type, String search, String page, String pagesize, String token);
    }

    interface EmptyView {
        void showNoData();

        void showSuccess();

        void showError(String msg);

        void showNetworkError();

        void showSearchError(String str);
    }
}
