/*
 * Model for the quarantine handling list that sends each page request to the shared ApiManager.
 */
package com.pelranix.ui.quarantine.HandleList;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.QuarantineHandleItem;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class QuarantineHandleListModel implements QuarantineHandleListContract.Model {

    @Override
    public Observable<ResultBean<PageBean<QuarantineHandleItem>>> getQuarantineHandleList(String search, String page, String pagesize,
                                                                          String userId, String userToken) {
        // The request is forwarded as is, with page, size and credentials passed through
        // unchanged.
        return ApiManager.getInstance().getQuarantineHandleList(search, page, pagesize, userId, userToken);
    }
}
