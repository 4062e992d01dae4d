/*
 * Ties the hospital list screen's pieces together: the fragment as list view, the activity as
 * empty-state view, the presenter and the model that fetches pages from the server.
 */
package com.pelranix.ui.animalHospital.supervise.SelectAnimalHospitalList;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.AnmialHospitalItem;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface SelectAnimalHospitalContract {
    interface ViewImpl extends BaseListViewImpl<PresenterImpl, AnmialHospitalItem> {

    }

    interface PresenterImpl extends BaseListPresenterImpl {
        /**
         * Only stores the filter; the next refresh or load-more uses it.
         */
        void setSearch(String city, String searchKey);
    }

    /**
     * Implemented by the activity to change its empty layout as results arrive.
     */
    interface EmptyView {
        void showSuccess();

        void showNotData();

        void showError(String msg);

        void showSearchError(String msg);

        void NetError();

    }

    interface ModelImpl extends BaseModelImpl {
        /**
         * Page index and page size travel as strings alongside the filter and the login token.
         */
        Observable<ResultBean<PageBean<AnmialHospitalItem>>> getAnimailHospitalList(String city, String pageindex, String pagesize, String search, String token);
    }
}
