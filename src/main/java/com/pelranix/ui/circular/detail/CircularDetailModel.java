/*
 * Fetches a notice's detail by passing the login user id, notice id and token straight to the
 * shared ApiManager instance, and returns its observable unchanged.
 */
package com.pelranix.ui.circular.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.NoticeDetail;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class CircularDetailModel implements CircularDetailContract.Model {

    @Override
    public Observable<ResultBean<NoticeDetail>> getNoticeDetail(String loginUserId, String id, String token) {
        return ApiManager.getInstance().getNoticeDetail(loginUserId, id, token);

    }
}
