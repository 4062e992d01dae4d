/*
 * Groups the roles of the sell list screen. The Model fetches one page of records. The View is the
 * list fragment. The EmptyView is the host activity's status overlay. The Presenter is a list
 * presenter that also takes the search filters.
 */
package com.pelranix.ui.stockYards.archives.sell.list;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SellItem;

import io.reactivex.Observable;

public interface SellListContract {
    interface Model extends BaseModelImpl {

        /**
         * Page numbers and sizes travel as strings; the presenter converts its int counters with
         * String.valueOf.
         */
        Observable<ResultBean<PageBean<SellItem>>> getSellList(String search, String orgGuid, String page, String pageSize, String user_id, String token);
    }

    interface View extends BaseListViewImpl<Presenter, SellItem> {

    }

    interface EmptyView {


        void showError(String msg);

        void showSearchError(String msg);


        void showNoData();

        void showNetworkError();

        void showSuccess();
    }

    interface Presenter extends BaseListPresenterImpl {

        /**
         * This must be called before the first refresh so that every request carries the filters.
         */
        void setSearch(String search, String orgGuid);
    }
}
