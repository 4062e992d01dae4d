/*
 * Declares the parts of the inbox list: a paged Inbox list view driven by a presenter that also
 * takes a search key, a model that fetches one page of received mail by user id, key, page index,
 * page size and token, all as strings, and an EmptyView for the overlay state.
 */
package com.pelranix.ui.email.inbox.list;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.Inbox;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface InboxListContract {
    interface View extends BaseListViewImpl<Presenter,Inbox> {}
    interface Presenter extends BaseListPresenterImpl {
        void setSearch(String search);
    }
    interface Model extends BaseModelImpl{
        Observable<ResultBean<PageBean<Inbox>>> getReceiveList(String userId, String search, String pageindex, String pagesize, String token);
    }


    interface EmptyView {
        void showSuccess();
        void showError(String msg);
        void showSearchError(String msg);
        void showNotData();
        void NetError();
    }

}
