/*
 * Fetches one page of new documents for a user by forwarding every argument unchanged to the
 * shared ApiManager, and returns its Observable without subscribing to it.
 */
package com.pelranix.ui.document.newList;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.DocumentStep;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class NewDocumentListModel implements NewDocumentListContract.ModelImpl {

    @Override
    public Observable<ResultBean<PageBean<DocumentStep>>> getNewDoucment(String userId,String serach, String tag, String pageSize, String token) {
        return ApiManager.getInstance().getNewDoucment(userId ,serach ,tag ,pageSize ,token);
    }
}
