/*
 * Declares the user list's MVP roles. The model fetches one page of ScaleFarmItem, the presenter
 * also takes a search key, the view is a list of ScaleFarmItem, and the empty view lets the
 * presenter report to the hosting activity.
 */
package com.pelranix.ui.user.list;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.ScaleFarmItem;

import io.reactivex.Observable;

/**
 * 用户选择输入
 */
public interface UserListContract {


    interface Model  extends BaseModelImpl {
        /**
         * All paging arguments travel as strings, and UserListPresenter counts pages from 1.
         */
        Observable<ResultBean<PageBean<ScaleFarmItem>>> getStockYardsList(String userId, String key, String page, String pagesize, String token);
    }

    interface Presenter   extends BaseListPresenterImpl {
        void setSearch(String search);
    }



    interface View extends BaseListViewImpl<Presenter,ScaleFarmItem>{
    }

    interface EmptyView {
        void showSuccess();

        void showError(String error);

        void showSearchError(String searchError);
    }
}
