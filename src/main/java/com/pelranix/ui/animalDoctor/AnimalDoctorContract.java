/*
 * Groups the interfaces of the animal doctor search: a list view over LawEnforcer items, an
 * EmptyView for the hosting activity's states, a presenter that takes the search key through
 * setSearch, and a model that fetches results by key and login token as an Observable.
 */
package com.pelranix.ui.animalDoctor;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.LawEnforcer;
import com.pelranix.bean.ListBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface AnimalDoctorContract {
    interface ViewImpl extends BaseListViewImpl<PresenterImpl, LawEnforcer> {

    }

    interface EmptyView {
        void showError(String errorMessage);

        void showSuccess();

        void showNotData();

        void showSearchError(String errorMessage);
    }

    interface PresenterImpl extends BaseListPresenterImpl {
        void setSearch(String search);//外部通过此方法传进来查询条件
    }

    interface ModelImpl extends BaseModelImpl {
        Observable<ResultBean<ListBean<LawEnforcer>>> getLawEnforcer(String key, String token);
    }
}
