/*
 * Declares the pieces of the supervision result list: a Model that returns paged results as RxJava
 * Observables, the list View, and a Presenter that stores search filters. It also declares
 * EmptyView, the status and count callbacks that the hosting activity implements. The presenter
 * calls View for list rows and EmptyView for the empty, error and count display.
 */
package com.pelranix.ui.supervise.organizationSingleSuperviseList;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SuperviseQueryItem;

import io.reactivex.Observable;

/**
 * Description:监管结果列表界面
 */
public interface OrganizationSingleSuperviseListContract {
    interface Model extends BaseModelImpl {

        /**
         * All arguments are strings, including the page index and page size. pid and token are the
         * logged-in user's id and token, as the presenter passes them.
         */
        Observable<ResultBean<PageBean<SuperviseQueryItem>>> getSuperviseQueryWithOrganizationList(String type, String guid,String city,String year, String searchText, String pageIndex, String pageSize, String pid,String token);

        /**
         * Here searchText comes before city, which is the reverse of the list query above.
         */
        Observable<ResultBean<PageBean<SuperviseQueryItem>>> getSuperviseHandCount(String type, String guid,String searchText,String city,String year, String pid,String token);

    }

    interface View extends BaseListViewImpl<Presenter, SuperviseQueryItem> {

    }

    interface Presenter extends BaseListPresenterImpl {
        /**
         * Only stores the filters. They take effect on the next onRefreshing or onLoadMore.
         */
        void setSearch(String type, String guid, String searchKey, String city,String year);
    }

    /**
     * 加载数据接口回调
     */
    interface EmptyView {

        void showNotData();

        void showError(String error);

        void showSearchError(String error);

        void NetError();

        void showSuccess();

        /**
         * Receives the total record count reported with a refreshed first page.
         */
        void showCount(int count);

        void showCountView();

        void hideCountView();
    }
}
