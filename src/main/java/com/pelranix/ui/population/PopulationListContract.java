/*
 * Groups the interfaces for the population list. ViewImpl is for the list fragment, PresenterImpl
 * for the presenter, ModelImpl for data access, and EmptyView for the host activity's status
 * display. ModelImpl returns paged results wrapped in a ResultBean as an RxJava Observable.
 */
package com.pelranix.ui.population;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.PopulationAndCulture;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface PopulationListContract {
    interface ViewImpl extends BaseListViewImpl<PresenterImpl, PopulationAndCulture> {
    }

    interface ModelImpl extends BaseModelImpl {
        /**
         * All six arguments are strings, including the page number and page size.
         */
        Observable<ResultBean<PageBean<PopulationAndCulture>>> getPopulationAndCultureList(String cityCode, String countyCode,
                                                                                           String place, String declareStatus,
                                                                                           String pageNo, String pageSize);
    }

    interface PresenterImpl extends BaseListPresenterImpl {

        /**
         * The activity calls this with the trimmed area code and the search text before the first
         * load and before each refresh.
         */
        void setSearch(String city, String search);
    }

    /**
     * Implemented by the activity so the presenter can switch the empty layout between error,
     * success and no-data states.
     */
    interface EmptyView {

        void showError(String error);

        void showSuccess();

        void showNotData();

        void showSearchError(String error);
    }
}
