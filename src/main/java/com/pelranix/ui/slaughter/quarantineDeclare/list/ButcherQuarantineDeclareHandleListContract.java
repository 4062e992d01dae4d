/*
 * Declares the pieces of the declaration handling list screen: the list view, a presenter that
 * also accepts a search key, a model that returns one page of items as an Observable, and
 * EmptyView for the screen-wide loading states.
 */
package com.pelranix.ui.slaughter.quarantineDeclare.list;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.ButcherQuarantineDeclareItem;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

/**
 * 屠宰检疫申报办理列表Contract
 */
public interface ButcherQuarantineDeclareHandleListContract {

    interface ViewImpl extends BaseListViewImpl<PresenterImpl,ButcherQuarantineDeclareItem> {

    }

    interface PresenterImpl extends BaseListPresenterImpl {
        void setSearch(String searchkey);
    }

    interface ModelImpl extends BaseModelImpl {
        /**
         * Paging and user values are all passed as strings; the presenter converts its numbers
         * with String.valueOf.
         */
        Observable<ResultBean<PageBean<ButcherQuarantineDeclareItem>>> getButcherQuarantineDeclarationApplyList(String search, String page, String pagesize, String userid, String userToken);
    }

    interface EmptyView {
        void showSuccess();
        void showError(String msg);
        void showSearchError(String msg);
        void showNotData();
        void NetError();
    }
}
