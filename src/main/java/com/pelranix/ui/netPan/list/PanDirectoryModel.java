/*
 * Fetches one page of directories by forwarding all five arguments unchanged to the ApiManager
 * singleton. It returns that Observable with no scheduling or mapping added.
 */
package com.pelranix.ui.netPan.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.PanDirectory;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class PanDirectoryModel implements PanDirectoryContract.ModelImpl {
    @Override
    public Observable<ResultBean<PageBean<PanDirectory>>> getDirectorList(String searchKey, String page, String limit, String userId, String tk) {
        return ApiManager.getInstance().getDirectorList(searchKey, page, limit, userId, tk);
    }
}
