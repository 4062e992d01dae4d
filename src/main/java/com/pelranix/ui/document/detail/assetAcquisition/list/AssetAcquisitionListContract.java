/*
 * Groups the interfaces of the asset acquisition list. The model fetches one page, and the
 * presenter drives refresh and paging for a search key. The list view receives the items, and
 * EmptyView reports the overall load state to the hosting activity.
 */
package com.pelranix.ui.document.detail.assetAcquisition.list;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.AssetAcquisition;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface AssetAcquisitionListContract {
    interface EmptyView {
        void showSuccess();

        void showNoData();

        void showNetworkError();

        void showError(String info);

        void showSearchError(String result);
    }

    interface ModelImpl extends BaseModelImpl {
        /**
         * Every argument is a string. The presenter converts the user id, page and page size with
         * String.valueOf before calling this.
         */
        Observable<ResultBean<PageBean<AssetAcquisition>>> getAssetAcquisitionList(String id, String search
                , String page, String pagesize, String token);
    }

    interface ViewImpl extends BaseListViewImpl<PresenterImpl, AssetAcquisition> {
    }

    interface PresenterImpl extends BaseListPresenterImpl {

        void setSearch(String search);
    }
}
