package com.pelranix.ui.slaughterHouse.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SlaughterHouseItem;

import io.reactivex.Observable;

/**
 * Passes the list request unchanged to the ApiManager singleton, in the same order; paging, region
 * and search filtering are left to the API layer.
 */
public class SlaughterHouseListModel implements SlaughterHouseListContract.Model {

  @Override
  public Observable<ResultBean<PageBean<SlaughterHouseItem>>> getSlaughterHouseList(String page,
      String pagesize, String userId, String token, String city, String searchKey) {
    return ApiManager.getInstance().getSlaughterHouseList(page, pagesize, userId, token, city, searchKey);
  }
}
