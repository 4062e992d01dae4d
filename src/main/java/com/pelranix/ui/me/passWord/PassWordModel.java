/*
 * Supplies the change-password request, forwarding user id, old and new password and token
 * unchanged to the shared ApiManager instance.
 */
package com.pelranix.ui.me.passWord;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

/**
 * 修改密码的model
 */

public class PassWordModel implements PassWordContract.ModelImpl {
    @Override
    public Observable<ResultBean<Void>> updatePassWord(String userId, String oldPassWord, String newPassWord,String token) {
        return ApiManager.getInstance().updatePassWord(userId,oldPassWord,newPassWord,token);
    }
}
