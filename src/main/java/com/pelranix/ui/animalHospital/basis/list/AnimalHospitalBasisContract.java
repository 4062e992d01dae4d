/*
 * Ties together the model, list view, presenter and empty-state view used by the animal hospital
 * list screen.
 */
package com.pelranix.ui.animalHospital.basis.list;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.AnmialHospitalItem;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface AnimalHospitalBasisContract {
    interface ModelImpl extends BaseModelImpl {
        /**
         * Page number and page size travel as strings; the presenter converts its int values with
         * String.valueOf.
         */
        Observable<ResultBean<PageBean<AnmialHospitalItem>>> getAnimailHospitalList(String city, String pagenum, String pagesize, String searchKey, String token);
    }

    interface ViewImpl extends BaseListViewImpl<PresenterImpl,AnmialHospitalItem> {

    }

    interface PresenterImpl extends BaseListPresenterImpl {
        void setSearch(String city, String searchKey);
    }

    /**
     * Implemented by the list activity. The presenter drives the loading, empty, error and
     * count-bar states through it, apart from the fragment's list callbacks.
     */
    interface EmptyView {
        void showSearchError(String error);

        void showError(String error);

        void showSuccess();

        void showNotData();

        void NetError();

        void showCount(int count);

        void showCountView();

        void hideCountView();
    }
}
