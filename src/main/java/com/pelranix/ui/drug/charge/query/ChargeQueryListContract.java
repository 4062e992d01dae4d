/*
 * Groups the interfaces of the charge query list. The presenter adds a search setter to the shared
 * list presenter. The model fetches one page of ChargeItem results, and the list view is the
 * shared list view. EmptyView receives the states shown over the list.
 */
package com.pelranix.ui.drug.charge.query;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.ChargeItem;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface ChargeQueryListContract {

    interface Presenter extends BaseListPresenterImpl {

        void setSearch(String search);
    }

    interface Model extends BaseModelImpl {

        /**
         * page, pageSize, userId and token all travel as strings; the presenter sends page numbers
         * starting from 1.
         */
        Observable<ResultBean<PageBean<ChargeItem>>> getChargeQueryList(String search,
                                                                        String page,
                                                                        String pageSize,
                                                                        String userId, String token);
    }

    interface View extends BaseListViewImpl<Presenter,ChargeItem> {
    }

    interface EmptyView{

        void showError(String error);

        void showNotData();

        void showSearchError(String error);

        void NetError();

        void showSuccess();
    }
}
