/*
 * Serves the asset-disposal page request by passing its arguments unchanged, in the same order, to
 * the shared ApiManager instance and returning its Observable.
 */
package com.pelranix.ui.document.detail.assetsDisposal.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.AssetsDisposal;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class AssetsDisposalListModel implements AssetsDisposalListContract.ModelImpl {


    @Override
    public Observable<ResultBean<PageBean<AssetsDisposal>>> getAssetsDisposalList(String userId, String type, String pageIndex,
                                                                                     String pageSize, String token) {
        return ApiManager.getInstance().getAssetsDisposalList(userId,type,pageIndex,pageSize,token);
    }




}
