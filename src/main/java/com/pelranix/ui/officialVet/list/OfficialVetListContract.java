/*
 * Groups the list screen's interfaces. Model fetches one page of vets, View is the list the
 * presenter fills, Presenter adds setSearch for the filter, and EmptyView is the host's state and
 * count display.
 */
package com.pelranix.ui.officialVet.list;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.OfficialVetItem;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface OfficialVetListContract {
    interface Model extends BaseModelImpl {
        /**
         * Page and page size travel as strings; the result wraps a page holding the items and a
         * total count.
         */
        Observable<ResultBean<PageBean<OfficialVetItem>>> getOfficialVetList(String city, String userId, String content,
                                                                    String page, String pagesize,String token);
    }

    interface View extends BaseListViewImpl<Presenter, OfficialVetItem> {
    }

    interface Presenter extends BaseListPresenterImpl {
        /**
         * Only stores the filter; the next refresh or load-more sends it.
         */
        void setSearch(String city, String content);
    }

    //共用的空布局
    interface EmptyView {
        void showError(String msg);
        void showSearchError(String msg);
        void showSuccess();
        void showNotData();
        /**
         * Receives the server's total count, not the size of the current page.
         */
        void showCount(int count);

        void showCountView();

        void hideCountView();
    }


}
