/*
 * Declares the list screen's contract. The model fetches one page of items for a category and
 * title filter, with page number and page size passed as strings. The presenter adds setSearch to
 * the shared list presenter calls. The empty view receives success, no-data and network-error
 * states for the overlay.
 */
package com.pelranix.ui.law.list;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.Jkv9_news;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface LawListContract {

    interface Model extends BaseModelImpl{

        Observable<ResultBean<PageBean<Jkv9_news>>> getLawList(String catid, String title, String p, String pagesize, String token);
    }
    interface View extends BaseListViewImpl<Presenter,Jkv9_news>{

    }
    interface Presenter extends BaseListPresenterImpl {

        void setSearch(String type, String search);
    }

    interface EmptyView{
        void showSearchError(String msg);
        void showError(String msg);
        void showSuccess();
        void NetError();

        void showNotData();
    }
}
