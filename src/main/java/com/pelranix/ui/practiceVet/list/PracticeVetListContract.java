/*
 * Defines the list screen's MVP roles: a paged list View and Presenter built on the base list
 * types, a Model that returns one page of PracticeVet records, and EmptyView for the host
 * activity's status and record-count callbacks.
 */
package com.pelranix.ui.practiceVet.list;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.PracticeVet;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface PracticeVetListContract {

    interface View extends BaseListViewImpl<Presenter, PracticeVet> {


    }

    interface Presenter extends BaseListPresenterImpl {


        /**
         * Stores the filter that later refreshes use; the activity calls it before onRefreshing.
         */
        void setSearch(String city, String county, String search);
    }


    interface Model extends BaseModelImpl {

        /**
         * Page index and size travel as strings, alongside the filter values and the user's id and
         * token.
         */
        Observable<ResultBean<PageBean<PracticeVet>>> getPracticeVetList(String city,
                                                                         String county,
                                                                         String search,
                                                                         String pageIndex,
                                                                         String pageSize,
                                                                         String userId,
                                                                         String token);
    }

    interface EmptyView {


        void showError(String error);

        void showSearchError(String error);

        void showSuccess();

        void showNotData();

        void showCount(int count);

        void showCountView( );

        void hideCountView();

    }
}
