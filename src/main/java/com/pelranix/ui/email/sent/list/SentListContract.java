/*
 * Groups the sent-list roles. The presenter also accepts a search key, the model fetches one page
 * of sent mail, and the list view shows the items. A separate EmptyView handles the whole-screen
 * state overlay.
 */
package com.pelranix.ui.email.sent.list;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Sent;

import io.reactivex.Observable;

public interface SentListContract {
    interface Presenter extends BaseListPresenterImpl {

        void setSearch(String search);
    }

    interface Model extends BaseModelImpl {
        /**
         * Every argument, including the page number and page size, is passed as a string; the
         * result wraps one page of Sent items.
         */
        Observable<ResultBean<PageBean<Sent>>> getSentList(String searchKey,String uId, String page, String pageSize, String token);
    }
    interface EmptyView {
        void showError(String error);

        void showSearchError(String error);
        void showSuccess();
        void showNotData();
        void NetError();
    }

    interface View extends BaseListViewImpl<Presenter, Sent> {

    }
}
