/*
 * Passes the list request straight to ApiManager's supervise-list call in the same argument order.
 * The title slot carries the type code the presenter sends, and page and pagesize travel as
 * strings.
 */
package com.pelranix.ui.quarantineStation.supervise.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SuperviseItem;

import io.reactivex.Observable;

public class QuarantineStationSuperviseListModel implements QuarantineStationSuperviseListContract.Model {
    @Override
    public Observable<ResultBean<PageBean<SuperviseItem>>> getStockyardsSuperviseList(String title, String search, String page, String pagesize, String user, String token) {
        return ApiManager.getInstance().getSuperviseList(title,search,page,pagesize,user,token);
    }
}
