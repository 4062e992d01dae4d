/*
 * Fetches one page of feed mill items by passing the area code, user, search key, paging values
 * and token to the shared API manager.
 */
package com.pelranix.ui.feedMill.SelectFeedMillList;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.FeedMillItem;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class SelectFeedMillListModel implements SelectFeedMillListContract.Model {

    @Override
    public Observable<ResultBean<PageBean<FeedMillItem>>> getFeedMillList(String code, String userId,
                                                                          String searchKey, String page, String pageSize,
                                                                          String token) {
        // Returns the API observable unchanged; subscribing and handling results is left to the
        // presenter.
        return ApiManager.getInstance().getFeedMillList(code, userId, searchKey, page, pageSize,token);
    }
}
