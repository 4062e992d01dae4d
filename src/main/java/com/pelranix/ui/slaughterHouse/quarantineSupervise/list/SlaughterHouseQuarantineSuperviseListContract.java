/*
 * Declares the parts of the supervision list screen. A Model returns one page of items as an
 * Observable. A list View and a Presenter build on the base list types. An EmptyView lets the
 * presenter report the overall load state to the hosting activity. The Presenter adds only
 * setSearch to the base list operations.
 */
package com.pelranix.ui.slaughterHouse.quarantineSupervise.list;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SuperviseItem;

import io.reactivex.Observable;

public interface SlaughterHouseQuarantineSuperviseListContract {

    interface Model extends BaseModelImpl {

        /**
         * Every argument, including the page number, page size and user id, travels as a string.
         */
        Observable<ResultBean<PageBean<SuperviseItem>>> getSlaughterHouseSuperviseList(String type, String search, String page, String pageSize, String uid, String userToken);

    }

    interface View extends BaseListViewImpl<Presenter, SuperviseItem> {

    }

    interface Presenter extends BaseListPresenterImpl {
        void setSearch(String key);
    }

    interface EmptyView {
        void showError(String errormsg);

        void showNotData();

        void showSuccess();

        void NetError();

        void showSearchError(String errormsg);
    }

}
