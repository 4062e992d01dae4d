/*
 * Declares the roles for the quarantine handling list: a model that fetches one page of items, a
 * list presenter that also accepts a search key, the list view, and a separate view for empty,
 * error and success states.
 */
package com.pelranix.ui.animalQuarantine.list;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.AnimalQuarantineApplyItem;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface AnimalQuarantineHandleListContract {

    interface ModelImpl extends BaseModelImpl {
        /**
         * Every argument is passed as text; the presenter sends its search key as status.
         */
        Observable<ResultBean<PageBean<AnimalQuarantineApplyItem>>> getAnimalQuarantineHandleList(String status, String offset, String pagesize, String uid, String token);

    }

    interface PresenterImpl extends BaseListPresenterImpl {
        void setSearch(String search);
    }

    interface ViewImpl extends BaseListViewImpl<PresenterImpl, AnimalQuarantineApplyItem> {

    }

    interface EmptyView {
        void showError(String msg);

        void showSearchError(String msg);

        void showSuccess();

        void showNotData();

        void NetError();
    }

}
