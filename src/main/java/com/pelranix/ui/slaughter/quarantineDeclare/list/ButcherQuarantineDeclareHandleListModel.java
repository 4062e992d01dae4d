/*
 * Fetches one page of declaration items by passing every argument unchanged to the shared
 * ApiManager instance.
 */
package com.pelranix.ui.slaughter.quarantineDeclare.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ButcherQuarantineDeclareItem;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

/**
 * 屠宰检疫申报办理列表Model
 */
public class ButcherQuarantineDeclareHandleListModel implements ButcherQuarantineDeclareHandleListContract.ModelImpl{

    @Override
    public Observable<ResultBean<PageBean<ButcherQuarantineDeclareItem>>> getButcherQuarantineDeclarationApplyList(String search, String page, String pagesize, String userid, String userToken) {
        // The Observable is returned as is, with no mapping or error handling added here.
        return ApiManager.getInstance().getButcherQuarantineDeclarationApplyList(search, page, pagesize, userid,userToken);
    }
}
