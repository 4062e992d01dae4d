/*
 * Fetches the area and organization tree by passing userId and search unchanged to
 * getEmailUserList on the ApiManager singleton.
 */
package com.pelranix.ui.user.selectOAUser;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.AreaAndOrganizations;
import com.pelranix.bean.ListBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

/**
 * 用户选择输入
 */
public class SelectOAUserModel implements SelectOAUserContract.Model {



    @Override
    public Observable<ResultBean<ListBean<AreaAndOrganizations>>> getEmailUserList(String userId, String search) {
        return ApiManager.getInstance().getEmailUserList(userId,search);
    }
}
