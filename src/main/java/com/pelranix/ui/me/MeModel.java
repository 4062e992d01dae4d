/*
 * Supplies the logout request by passing the employee id and token straight to the shared
 * ApiManager instance.
 */
package com.pelranix.ui.me;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

/**
 * 我的model
 */

public class MeModel implements MeContract.ModelImpl {
    @Override
    public Observable<ResultBean<Void>> logout(String employeeId,String token) {
        return ApiManager.getInstance().logout(employeeId,token);
    }
}
