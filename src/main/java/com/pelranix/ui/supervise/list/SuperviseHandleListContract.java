/*
 * Groups the list screen's roles: View is the list fragment, Presenter adds a search term to list
 * paging, Model fetches one page, and EmptyView is the activity's empty-layout callbacks that the
 * presenter drives on refresh.
 */
package com.pelranix.ui.supervise.list;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SuperviseHandleItem;

import io.reactivex.Observable;

public interface SuperviseHandleListContract {


    interface View extends BaseListViewImpl<Presenter, SuperviseHandleItem> {
    }

    interface Presenter extends BaseListPresenterImpl {
        void setSearch(String search);

    }

    interface Model extends BaseModelImpl {
        /**
         * Every argument is a string, so page number and page size are passed as decimal text.
         */
        Observable<ResultBean<PageBean<SuperviseHandleItem>>> getSuperviseHandleList(String search, String page, String pagesize, String userId, String token);
    }

    interface EmptyView {
        void showSuccess();

        void showError(String message);

        void showSearchError(String message);

        void showNotData();

        void NetError();
    }
}
