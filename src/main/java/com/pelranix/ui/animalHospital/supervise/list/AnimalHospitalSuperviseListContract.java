/*
 * Declares the four roles of the supervision list screen. The fragment implements the list view,
 * and the activity implements the overlay callbacks. The presenter also accepts a search term. The
 * model fetches one page of items as an Observable of a result that wraps a page.
 */
package com.pelranix.ui.animalHospital.supervise.list;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SuperviseItem;

import io.reactivex.Observable;

public interface AnimalHospitalSuperviseListContract {
    interface View extends BaseListViewImpl<Presenter, SuperviseItem> {

    }

    /**
     * Full-screen load-state callbacks, which the presenter raises only from first-page loads.
     */
    interface EmptyView {
        void showError(String error);

        void showSearchError(String error);

        void showSuccess();

        void showNotData();

        void NetError();


    }

    interface Presenter extends BaseListPresenterImpl {
        void setSearch(String search);
    }

    interface Model extends BaseModelImpl {

        Observable<ResultBean<PageBean<SuperviseItem>>> getStockyardsSuperviseList(
                String type,String search,String page,String pageSize,String uid,String token);
    }
}
