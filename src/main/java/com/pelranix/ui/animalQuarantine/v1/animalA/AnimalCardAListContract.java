/*
 * Declares the contract between the parts of the animal A list: the model fetches one page of
 * results, the view is the list fragment, and the presenter holds the search and drives paging.
 * EmptyView is a separate callback set that the hosting activity implements, so the presenter can
 * switch the full-screen empty state apart from the list.
 */
package com.pelranix.ui.animalQuarantine.v1.animalA;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.AnimalA;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface AnimalCardAListContract {

    interface ModelImpl extends BaseModelImpl {
        /**
         * Takes every paging value as a string; page is 1-based as the presenter uses it.
         */
        Observable<ResultBean<PageBean<AnimalA>>> animal_a_list(String searchType, String titType,String searchData,
                                                                String page, String pageSize, String token);
    }

    interface ViewImpl extends BaseListViewImpl<PresenterImpl, AnimalA> {

    }

    interface PresenterImpl extends BaseListPresenterImpl {
        /**
         * Stores the search type, card kind and search text used by later requests.
         */
        void setSearch(String searchType,String titType,String searchData);
    }
    /**
     * Each method reports one outcome of a request to the activity's empty layout.
     */
    interface EmptyView{
        void showSuccess();

        void showError(String message);

        void showNoData();

        void showNetworkError();

        void showSearchError(String message);
    }
}
