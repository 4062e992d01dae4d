/*
 * Fetches one page of a directory's files by forwarding all six arguments unchanged to the
 * ApiManager singleton. It returns that Observable with no scheduling or mapping added.
 */
package com.pelranix.ui.netPan.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.PanFile;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class PanFileModel implements PanFileContract.ModelImpl {
    @Override
    public Observable<ResultBean<PageBean<PanFile>>> getPanFileList(String id,String searchKey, String page, String limit, String userId, String tk) {
        return ApiManager.getInstance().getPanFileList(id,searchKey, page, limit, userId, tk);
    }
}
