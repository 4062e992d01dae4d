/*
 * Implements the list model by forwarding the page request to the ApiManager singleton and
 * returning its Observable unchanged.
 */
package com.pelranix.ui.email.inbox.newList;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.Inbox;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class NewInboxListModel implements NewInboxListContract.Model {
    @Override
    public Observable<ResultBean<PageBean<Inbox>>> getNewReceiveList(String userId, String search, String page, String pagesize,String token) {
        return ApiManager.getInstance().getNewReceiveList(search, userId, page, pagesize,token);
    }
}
