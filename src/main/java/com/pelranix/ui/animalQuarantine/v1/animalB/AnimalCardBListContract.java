/*
 * Groups the interfaces through which the list screen's parts talk: a list view with paging, a
 * presenter, a model that fetches one page, and an overlay view for load and empty states.
 */
package com.pelranix.ui.animalQuarantine.v1.animalB;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.AnimalB;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface AnimalCardBListContract {

    interface ViewImpl extends BaseListViewImpl<AnimalCardBListContract.PresenterImpl, AnimalB> {

    }

    interface PresenterImpl extends BaseListPresenterImpl {
        /**
         * Only stores the filters; a load still has to be started separately.
         */
        void setSearch(String type,String cardType, String search);

    }

    interface ModelImpl extends BaseModelImpl {
        /**
         * Page numbers and sizes travel as strings; the token comes from the logged-in user.
         */
        Observable<ResultBean<PageBean<AnimalB>>>
        animal_a_list(String type,String cardType, String search, String page, String pagesize, String token);

    }

    interface EmptyView {
        void showError(String message);

        void showSuccess();

        void showNoData();

        void showNetworkError();

        void showSearchError(String message);
    }
}
