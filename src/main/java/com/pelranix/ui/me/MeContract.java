/*
 * Ties together the logout flow of the personal page: the model returns the logout request as an
 * Observable, the presenter starts it, and the view receives success or failure callbacks.
 */
package com.pelranix.ui.me;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

/**
 * 我的契约类
 */

public interface MeContract {
    interface ModelImpl extends BaseModelImpl {
        Observable<ResultBean<Void>> logout(String employeeId,String token);
    }
    interface ViewImpl extends BaseViewImpl<PresenterImpl> {
        void onLogoutSuccess();
        void onLogoutFailed();
    }
    interface PresenterImpl extends BasePresenterImpl {
        void logout();
    }
}
