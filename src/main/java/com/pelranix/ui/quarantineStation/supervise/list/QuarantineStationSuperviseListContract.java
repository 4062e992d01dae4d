/*
 * Declares the contract for the list screen. It has a model that fetches one page of items, and a
 * list view and presenter built on the shared list base types. A separate EmptyView lets the
 * presenter report whole-screen states: success, no data and network error.
 */
package com.pelranix.ui.quarantineStation.supervise.list;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SuperviseItem;

import io.reactivex.Observable;

public interface QuarantineStationSuperviseListContract {
    interface EmptyView {
        void showNotData();

        void showError(String msg);
        //网络错误
        void NetError();
        void showSearchError(String msg);
        // 显示成功状态
        void showSuccess();
    }

    interface Model extends BaseModelImpl {
        Observable<ResultBean<PageBean<SuperviseItem>>> getStockyardsSuperviseList(String title, String search, String page, String pagesize,String user,String token);
    }

    interface View extends BaseListViewImpl<Presenter, SuperviseItem> {

    }

    interface Presenter extends BaseListPresenterImpl {
        void setSearch(String searchKey);


    }
}
