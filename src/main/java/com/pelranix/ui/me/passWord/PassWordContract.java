/*
 * Defines the change-password flow: the presenter takes old, new and confirmation passwords, the
 * model sends an update request with the user id and token, and the view shows progress, messages
 * and the success or failure outcome.
 */
package com.pelranix.ui.me.passWord;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

/**
 * 修改密码契约
 */

public interface PassWordContract {
    interface ModelImpl extends BaseModelImpl {
        Observable<ResultBean<Void>> updatePassWord(String userId, String oldPassWord, String newPassWord,String token);
    }
    interface ViewImpl extends BaseViewImpl<PresenterImpl> {
        void onLoginSuccess();

        void onLoginFailed();

        void showWaitDialog(int resText);

        void hideWaitDialog();

        void showMessage(String msg);
    }
    interface PresenterImpl extends BasePresenterImpl {
        void updatePassWord(String oldPassWord,String password, String passwordConfirm);
    }
}
