/*
 * Supplies the presenter's data source by passing the list query, with its filter, paging values
 * and token all as strings, straight to the shared ApiManager instance.
 */
package com.pelranix.ui.harmless.SelectHarmlessList;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.HarmlessItem;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class SelectHarmlessListModel implements SelectHarmlessListContract.Model {
    @Override
    public Observable<ResultBean<PageBean<HarmlessItem>>> getHarmlessList(String orgId, String applyPersonID, String mainHarmlessName, String pageNow, String pageSize, String Token) {
        return ApiManager.getInstance().getHarmlessList(orgId,applyPersonID,mainHarmlessName,pageNow,pageSize,Token);
    }
}
