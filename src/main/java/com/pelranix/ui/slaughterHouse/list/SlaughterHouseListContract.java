package com.pelranix.ui.slaughterHouse.list;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SlaughterHouseItem;

import io.reactivex.Observable;

/**
 * Ties the slaughterhouse list screen together. The Model fetches one page of items, the View is
 * the list fragment, and the Presenter accepts a region and search key with setSearch before each
 * refresh. EmptyView is the host activity, which shows empty, error and record-count states. Every
 * Model argument, page numbers included, is passed as a String.
 */
public interface SlaughterHouseListContract {

  interface Model extends BaseModelImpl {
    Observable<ResultBean<PageBean<SlaughterHouseItem>>> getSlaughterHouseList(String page,
        String pagesize, String userId, String token, String city, String searchKey);
  }

  interface EmptyView {

    void showSuccess();

    void showNotData();

    void NetError();

    void showError(String error);

    void showSearchError(String error);

    void showCount(int count);

    void showCountView();

    void hideCountView();
  }

  interface View extends BaseListViewImpl<Presenter, SlaughterHouseItem> {

  }

  interface Presenter extends BaseListPresenterImpl {
    void setSearch(String city, String searchKey);
  }
}
