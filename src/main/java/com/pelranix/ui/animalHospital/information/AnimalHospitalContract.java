/*
 * Groups the interfaces of the animal hospital list: a model that fetches one page by page, page
 * size, search key and token; a list view and presenter built on the shared list base types; and
 * an empty-state view implemented by the hosting activity. PresenterImpl adds setSearch so the key
 * can be set before loading.
 */
package com.pelranix.ui.animalHospital.information;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.AnmialHospital;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface AnimalHospitalContract {
    interface EmptyView {
        void showError(String message);

        void showSearchError(String message);

        void showSuccess();
    }

    interface ModelImpl extends BaseModelImpl {
        Observable<ResultBean<PageBean<AnmialHospital>>> getAnimailHospitalList(String page, String pagesize, String search, String token);
    }

    interface ViewImpl extends BaseListViewImpl<PresenterImpl, AnmialHospital> {
    }

    interface PresenterImpl extends BaseListPresenterImpl {

        void setSearch(String search);
    }
}
