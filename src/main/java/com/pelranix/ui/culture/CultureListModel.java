/*
 * Fetches one page of population and culture records by passing the search text, city code, page,
 * page size, user id and token unchanged to the shared ApiManager instance.
 */
package com.pelranix.ui.culture;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.PopulationAndCulture;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class CultureListModel implements CultureListContract.ModelImpl {
  @Override
  public Observable<ResultBean<PageBean<PopulationAndCulture>>> getPopulationAndCultureList(String search, String cityCode, String page, String pagesize, String userId, String token) {
    return ApiManager.getInstance().getPopulationAndCultureList(search, cityCode,page,pagesize,userId,token);
  }
}
