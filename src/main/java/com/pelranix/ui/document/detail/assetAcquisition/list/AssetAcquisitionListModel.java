/*
 * Forwards the list request to the shared ApiManager and returns its Observable without mapping
 * the result.
 */
package com.pelranix.ui.document.detail.assetAcquisition.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.AssetAcquisition;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class AssetAcquisitionListModel implements AssetAcquisitionListContract.ModelImpl {

    @Override
    public Observable<ResultBean<PageBean<AssetAcquisition>>> getAssetAcquisitionList(String id, String search
            , String page, String pagesize, String token) {
        return ApiManager.getInstance().getAssetAcquisitionList(id, search, page, pagesize, token);
    }

}
