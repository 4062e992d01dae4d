/*
 * Fetches quarantine query list pages for the presenter by passing every argument straight to the
 * shared ApiManager instance and returning its observable.
 */
package com.pelranix.ui.quarantine.queryList;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.QuarantineQueryItem;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class QuarantineQueryListModel implements QuarantineQueryListContract.Model {

  @Override
  public Observable<ResultBean<PageBean<QuarantineQueryItem>>> getQuarantineQueryList(
      String cmd,
      String city,
      String year,
      String searchKey,
      String page,
      String pagesize,
      String user_id,
      String user_token
  ) {
    // No further operators are applied here, and the presenter subscribes to the returned
    // observable directly.
    return ApiManager.getInstance()
        .getQuarantineQueryList(cmd, city, year, searchKey, page, pagesize, user_id, user_token);
  }

  @Override
  public Observable<ResultBean<PageBean<QuarantineQueryItem>>> getQuarantineHandCount(String cmd, String city, String year, String searchKey, String page, String pagesize) {
    return null;
  }
}
