/*
 * Fetches one page of sent messages by passing the search key, user id, page, page size and token
 * straight to the shared ApiManager instance; it holds no state of its own.
 */
package com.pelranix.ui.email.sent.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Sent;

import io.reactivex.Observable;

public class SentListModel implements SentListContract.Model {


    @Override
    public Observable<ResultBean<PageBean<Sent>>> getSentList(String searchKey,String uId, String page, String pageSize, String token) {
        return ApiManager.getInstance().getSentList(searchKey,uId,page,pageSize,token);
    }
}
