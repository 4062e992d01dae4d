/*
 * Declares the MVP contract for the email detail screen: the presenter takes an email id, the
 * model fetches that email with a user id and token as an observable, and the view and the
 * empty-state view show either the email or an error layout.
 */
package com.pelranix.ui.email.detail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Email;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface EmailDetailContract {

  interface View extends BaseViewImpl<Presenter> {
    void showData(Email bean);

    void showMessage(String msg);
  }

  interface Presenter extends BasePresenterImpl {
    void getEmailDetail(String id);
  }

  interface Model extends BaseModelImpl {
    Observable<ResultBean<Email>> getEmailDetail(String id, String userId, String token);
  }

  interface EmptyView {
    void showError(String errorInfo);

    void hideEmptyLayout();

    void showErrorLayout(int layoutType);

    void showSearchError(String errorInfo);
  }
}
