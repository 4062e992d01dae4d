/*
 * Fetches one page of received mail through the shared ApiManager instance.
 */
package com.pelranix.ui.email.inbox.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.Inbox;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class InboxListModel implements InboxListContract.Model {
    @Override
    public Observable<ResultBean<PageBean<Inbox>>> getReceiveList(String userId, String searchKey, String pageIndex, String pageSize, String token) {
        // ApiManager is called with the search key first and the user id second, the reverse of
        // this method's own parameter order.
        return ApiManager.getInstance().getReceiveList(searchKey, userId, pageIndex,pageSize, token);
    }
}
