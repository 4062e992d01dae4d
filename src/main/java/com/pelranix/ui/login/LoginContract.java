/*
 * Declares the three login roles: the presenter calls the model's login, which emits a ResultBean
 * wrapping a User, and answers through the view's success, failure and wait dialog methods. The
 * presenter also persists the returned User through saveUser.
 */
package com.pelranix.ui.login;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.User;

import io.reactivex.Observable;

public interface LoginContract {

    interface ViewImpl extends BaseViewImpl<PresenterImpl> {
        void onLoginSuccess();

        void onLoginFailed();

        void showWaitDialog(int resId);

        void hideWaitDialog();
    }

    interface ModelImpl extends BaseModelImpl {
        Observable<ResultBean<User>> login(String userName, String passWord);
    }


    interface PresenterImpl extends BasePresenterImpl {
        void login(String userName, String passWord);

        void saveUser(User user);
    }
}
