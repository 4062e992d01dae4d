/*
 * Groups the MVP roles for the inbox list. The View is a list view of Inbox items. The Presenter
 * adds a search term on top of the base list presenter. The Model fetches one page of received
 * mail. EmptyView is a separate callback for screen-level states such as success, no data and
 * network errors.
 */
package com.pelranix.ui.email.inbox.newList;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.Inbox;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface NewInboxListContract {
    interface EmptyView{
        void showSuccess();
        void showError(String notice);
        void showNotData();
        void NetError();
        void showSearchError(String notice);
    }
    interface Presenter extends BaseListPresenterImpl {

        void setSearch(String search);
    }

    interface View extends BaseListViewImpl<Presenter, Inbox> {
    }

    interface Model extends BaseModelImpl {

        /**
         * Every argument, including the page number and page size, is passed as a String.
         */
        Observable<ResultBean<PageBean<Inbox>>> getNewReceiveList(String userId,String search,String page,String pagesize,String token);
    }

}
