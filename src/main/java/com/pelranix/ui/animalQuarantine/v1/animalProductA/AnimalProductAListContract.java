/*
 * Gathers the roles of the animal product list screen: the list view, a presenter that also takes
 * search filters, a model with one paged request, and an EmptyView for the status overlay owned by
 * the activity.
 */
package com.pelranix.ui.animalQuarantine.v1.animalProductA;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.AnimalProductA;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface AnimalProductAListContract {
    /**
     * subview
     */
    interface ViewImpl extends BaseListViewImpl<PresenterImpl, AnimalProductA> {
    }

    /**
     * control
     */
    interface PresenterImpl extends BaseListPresenterImpl {
        /**
         * Only stores the filters; the next refresh or load-more sends them.
         */
        void setSearch(String type, String cardType, String search);
    }

    /**
     * Model 逻辑处理
     */
    interface ModelImpl extends BaseModelImpl {
        /**
         * Every argument is a String, including the page number and page size, so callers convert
         * their counters before the call.
         */
        Observable<ResultBean<PageBean<AnimalProductA>>> animal_a_list(String type, String cardType, String search, String page, String pagesize, String token);
    }

    /**
     * Implemented by the activity, so the overlay outside the fragment can react to the same load
     * results as the list.
     */
    interface EmptyView {
        void showSuccess();

        void showSearchError(String content);

        void showError(String message);

        void showNoData();

        void showNetworkError();
    }
}
