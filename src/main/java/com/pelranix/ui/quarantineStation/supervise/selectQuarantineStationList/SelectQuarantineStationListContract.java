/*
 * Groups the interfaces for the station-selection screen. The activity implements EmptyView, the
 * fragment implements ViewImpl, the presenter implements PresenterImpl and the model implements
 * ModelImpl.
 */
package com.pelranix.ui.quarantineStation.supervise.selectQuarantineStationList;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.QuarantineStationItem;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface SelectQuarantineStationListContract {
    /**
     * Empty-state callbacks, kept separate from the list view so that the hosting activity can own
     * the empty layout.
     */
    interface EmptyView {
        void showError(String error);

        void showSearchError(String error);

        void showNotData();

        void showSuccess();
    }

    interface ViewImpl extends BaseListViewImpl<PresenterImpl, QuarantineStationItem> {

    }

    interface PresenterImpl extends BaseListPresenterImpl {
        /**
         * Stores the filter that later refresh and load-more requests use.
         */
        public abstract void setSearch(String city, String search);
    }

    interface ModelImpl extends BaseModelImpl {
        /**
         * Paging values and the token are passed as strings.
         */
        public Observable<ResultBean<PageBean<QuarantineStationItem>>> getQuarantineStation(
                String city, String search, String page, String pagesize, String token);

    }
}
