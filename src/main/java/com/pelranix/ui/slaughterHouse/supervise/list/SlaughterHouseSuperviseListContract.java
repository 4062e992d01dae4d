/*
 * Declares the roles of the supervise list screen. The fragment implements the list View, and the
 * activity implements EmptyView for whole-screen states. The Presenter also accepts a search
 * string, and the Model returns one page of SuperviseItem results as an Observable. The presenter
 * sends rows to View and the overall outcome of a refresh to EmptyView.
 */
package com.pelranix.ui.slaughterHouse.supervise.list;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SuperviseItem;

import io.reactivex.Observable;

public interface SlaughterHouseSuperviseListContract {

    interface View extends BaseListViewImpl<Presenter, SuperviseItem> {

    }

    /**
     * Of these, the presenter shown here calls only showNotData, NetError and showSuccess.
     */
    interface EmptyView {
        void showError(String msg);

        void showNotData();

        void showSearchError(String err);

        void showSuccess();

        void NetError();
    }

    interface Presenter extends BaseListPresenterImpl {

        void setSearch(String search);
    }

    interface Model extends BaseModelImpl {

        /**
         * All paging values travel as strings; the presenter passes currentIndex 1-based.
         */
        Observable<ResultBean<PageBean<SuperviseItem>>> getSlaughterHouseSuperviseList(String inspectionType,
                                                                                String queryKey,
                                                                                String currentIndex,
                                                                                String pageSize,
                                                                                String userId,
                                                                                String token);
    }

}
