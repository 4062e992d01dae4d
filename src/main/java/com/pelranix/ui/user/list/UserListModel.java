/*
 * Fetches one page of ScaleFarmItem by forwarding the contract's five arguments to ApiManager's
 * getStockYardsList, with an extra fixed leading argument.
 */
package com.pelranix.ui.user.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.ScaleFarmItem;

import io.reactivex.Observable;

/**
 * 用户列表
 */
public class UserListModel  implements UserListContract.Model {
    @Override
    public Observable<ResultBean<PageBean<ScaleFarmItem>>> getStockYardsList(String userId, String key, String page, String pagesize, String token) {
        return ApiManager.getInstance().getStockYardsList("",userId,key,page,pagesize,token);
    }
}
