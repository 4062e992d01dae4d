/*
 * Groups the four roles of the supervise list feature. The presenter drives a list and also takes
 * a search key, and the view shows SuperviseItem rows. The model returns a stream of paged
 * results. EmptyView lets the hosting screen show success, empty and error states.
 */
package com.pelranix.ui.organization.supervise.list;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SuperviseItem;

import io.reactivex.Observable;

public interface OrganizationSuperviseListContract {

    interface Presenter extends BaseListPresenterImpl {
        void setSearch(String key);
    }

    interface View extends BaseListViewImpl<Presenter, SuperviseItem> {

    }

    interface Model extends BaseModelImpl {

        Observable<ResultBean<PageBean<SuperviseItem>>> getStockyardsSuperviseList(String type
                , String key
                , String currentPage
                , String pagesize
                , String deptId
                , String userId);

    }

    interface EmptyView {
        void showSuccess();

        void showError(String error);

        void showNotData();

        void showSearchError(String error);

        void NetError();
    }

}
