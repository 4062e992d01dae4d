/*
 * Groups the interfaces that tie the culture list together: a presenter that also takes a city and
 * search filter, a list view over PopulationAndCulture records, an empty-state view the hosting
 * screen implements, and a model that fetches one page of records.
 */
package com.pelranix.ui.culture;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.PopulationAndCulture;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface CultureListContract {

  /**
   * presenter
   */
  interface PresenterImpl extends BaseListPresenterImpl{
    void setSearch(String city, String search);
  }

  /**
   * view
   */
  interface ViewImpl extends BaseListViewImpl<PresenterImpl, PopulationAndCulture> {

  }


  interface EmptyView {

    void showSuccess();

    void showNotData();

    void showError(String error);

    void showSearchError(String error);
  }

  /**
   * model
   */
  interface ModelImpl extends BaseModelImpl {
    /**
     * 获取数据
     */
     Observable<ResultBean<PageBean<PopulationAndCulture>>> getPopulationAndCultureList(String search, String cityCode, String page, String pagesize, String userId, String token);


  }
}
