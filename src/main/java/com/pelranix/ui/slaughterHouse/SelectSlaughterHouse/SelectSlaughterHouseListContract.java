/*
 * Groups this screen's contracts: View for the list fragment, Model for the paged fetch, EmptyView
 * for the hosting activity's status display, and Presenter with its filter setter.
 */
package com.pelranix.ui.slaughterHouse.SelectSlaughterHouse;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SlaughterHouseItem;

import io.reactivex.Observable;

public interface SelectSlaughterHouseListContract {
    interface View extends BaseListViewImpl<Presenter, SlaughterHouseItem> {

    }

    interface Model extends BaseModelImpl {
        /**
         * Every argument is a string, including page number and page size, which callers convert
         * before the call.
         */
        Observable<ResultBean<PageBean<SlaughterHouseItem>>> getSlaughterHouseList(String city, String userId, String searchKey, String page, String pagesize, String token);


    }

    interface EmptyView{
        void showSuccess();
        void showError(String msg);
        void showNotData();
        void NetError();
        void showSearchError(String message);
    }
    interface Presenter extends BaseListPresenterImpl {
        /**
         * Stores the filters for the next refresh or load-more; it starts no request itself.
         */
        void setSearch(String city,String searchKey);

    }
}
