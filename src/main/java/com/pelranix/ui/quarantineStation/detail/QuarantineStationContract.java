/*
 * Groups the interfaces of the station list screen: the model fetches a page of station items, the
 * presenter holds the search criteria and loads with them, the list view displays items, and the
 * empty view reports the outcome of a load to the hosting screen.
 */
package com.pelranix.ui.quarantineStation.detail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.QuarantineStationItem;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface QuarantineStationContract {
    interface ModelImpl extends BaseModelImpl {
        Observable<ResultBean<PageBean<QuarantineStationItem>>> getQuarantineStation(String company, String address, String page, String pageSize, String token);

    }

    interface PresenterImpl extends BaseListPresenterImpl {
        void getQuarantineStation(String city, String county, String search);

        void setSearch(String city, String county, String search);
    }

    interface ViewImpl extends BaseListViewImpl<PresenterImpl, QuarantineStationItem> {

    }

    /**
     * Implemented by the host activity, not by the list fragment.
     */
    interface EmptyView {
        void showNotData();

        void showSearchError(String errMsg);

        void showError(String errMsg);

        void showSuccess();
    }
}
