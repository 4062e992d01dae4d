/*
 * Groups the interfaces shared by the asset-disposal list screens: the list view, the paged model
 * call, the presenter with its search filter, and EmptyView. Both host activities implement
 * EmptyView, so the presenter can show success, no-data and error states outside the list.
 */
package com.pelranix.ui.document.detail.assetsDisposal.list;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.AssetsDisposal;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface AssetsDisposalListContract {
    interface ViewImpl extends BaseListViewImpl<PresenterImpl, AssetsDisposal> {
    }

    interface ModelImpl extends BaseModelImpl {

        /**
         * Every paging argument travels as a string, and the presenter passes its search filter as
         * type.
         */
        Observable<ResultBean<PageBean<AssetsDisposal>>> getAssetsDisposalList(String userId, String type, String pageIndex,
                                                                                  String pageSize, String token);


    }

    interface PresenterImpl extends BaseListPresenterImpl {

        void setSearch(String s);
    }


    interface EmptyView {
        void showSuccess();

        void showNoData();

        void showNetworkError();

        void showError(String msg);

        void showSearchError(String msg);
    }

}
