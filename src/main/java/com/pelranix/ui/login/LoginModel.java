/*
 * Fetches the login result by delegating to the shared ApiManager, returning its Observable
 * unchanged for the presenter to subscribe to.
 */
package com.pelranix.ui.login;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.User;

import io.reactivex.Observable;

public class LoginModel implements LoginContract.ModelImpl {

    @Override
    public Observable<ResultBean<User>> login(String username, String password) {
        return ApiManager.getInstance().login(username, password);
    }
}
