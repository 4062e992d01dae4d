/*
 * Supplies email detail data by passing the email id, user id and token straight to the shared
 * ApiManager and returning its observable.
 */
package com.pelranix.ui.email.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.Email;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class EmailDetailModel implements EmailDetailContract.Model {
  @Override public Observable<ResultBean<Email>> getEmailDetail(String id, String userId,
      String token) {
    return ApiManager.getInstance().getEmailDetail(id, userId, token);
  }
}
