/*
 * Groups the interfaces that connect the company archive list. The fragment is the list View, and
 * the presenter takes a city and a search key. The model makes one paged network call with all its
 * arguments as strings. EmptyView is implemented by the activity and receives status and
 * record-count callbacks from the presenter.
 */
package com.pelranix.ui.stockYards.archives.company;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.ScaleFarmItem;

import io.reactivex.Observable;

public interface ArchivesCompanyListContract {

    interface View extends BaseListViewImpl<ArchivesCompanyListContract.Presenter, ScaleFarmItem> {
    }

    interface Presenter extends BaseListPresenterImpl {


        void setSearch(String city,  String searchKey);

    }

    interface Model extends BaseModelImpl {
        /**
         * The page and page size are passed as strings. The presenter sends the user id and token
         * from the logged-in user.
         */
        Observable<ResultBean<PageBean<ScaleFarmItem>>> getArchivesCompanyList(String city,String userId,  String searchKey, String page, String pagesize, String token);

    }

    /**
     * These are separate from the list View, so the hosting activity can drive its empty layout
     * and count bar while the fragment handles rows.
     */
    public interface EmptyView {
        void showSuccess();

        void showError(String err);

        void showNotData();

        void NetError();

        void showSearchError(String err);

        void showCount(int count);

        void showCountView();

        void hideCountView();

    }
}
