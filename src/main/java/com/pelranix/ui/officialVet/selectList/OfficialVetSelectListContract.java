/*
 * Groups the interfaces for this screen. Model fetches one page of vets, View is the list
 * fragment, and EmptyView is the activity that shows the load state and the chosen vets. Presenter
 * adds a filter, a row selection and the hand-back of the picks.
 */
package com.pelranix.ui.officialVet.selectList;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.OfficialVetItem;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

import java.util.List;

public interface OfficialVetSelectListContract {

    interface Model extends BaseModelImpl {
        /**
         * Every argument is a string, including the page number and page size.
         */
        Observable<ResultBean<PageBean<OfficialVetItem>>> getOfficialVetList(String city, String county, String userId,
                                                                             String searchKey, String page,
                                                                             String pagesize, String authKey);
    }

    interface EmptyView {

        //列表数据加载成功
        void showSuccess();

        //无数据
        void showNotData();

        void showError(String error);

        void showSearchError(String error);

        /**
         * Called for each row the user picks in the list.
         */
        void showVet(OfficialVetItem item);

    }

    interface View extends BaseListViewImpl<OfficialVetSelectListContract.Presenter, OfficialVetItem> {
    }

    interface Presenter extends BaseListPresenterImpl {

        /**
         * Stores the filter only; nothing is fetched until onRefreshing or onLoadMore runs.
         */
        void setSearch(String city, String county, String searchKey);

        void selectVet(OfficialVetItem item);

        void callBackVet(List<OfficialVetItem> selects);
    }
}
