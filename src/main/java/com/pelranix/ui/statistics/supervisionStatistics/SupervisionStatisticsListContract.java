/*
 * Defines the roles for the supervision statistics screen: a status overlay, a list view fed with
 * SupervisionStatistics items, a model that fetches them, and a presenter that also takes a search
 * key.
 */
package com.pelranix.ui.statistics.supervisionStatistics;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.ListBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SupervisionStatistics;

import io.reactivex.Observable;

public interface SupervisionStatisticsListContract {

  /**
   * Status overlay callbacks, implemented by the hosting activity and driven by the presenter.
   */
  interface EmptyView{

    void showSuccess();

    void showError(String errorMessage);

    void showNoData();

    void showNetworkError();

    void showSearchError(String error);
  }

  //viewImpl
  interface ViewImpl extends BaseListViewImpl<PresenterImpl,SupervisionStatistics> {
  }

  //modelImpl
  interface ModelImpl extends BaseModelImpl {
      /**
       * Takes the logged-in user's id as text and their token, and returns the whole list in one
       * result.
       */
      Observable<ResultBean<ListBean<SupervisionStatistics>>> getSupervisionStatisticsList(String id, String token);
  }

  //presenterImpl
  interface PresenterImpl extends BaseListPresenterImpl {
    void setSearch(String search);
  }
}
