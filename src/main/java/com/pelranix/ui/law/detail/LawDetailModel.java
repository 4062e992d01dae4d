/*
 * Fetches one item's detail by passing the id and token to the shared API manager's getNewsDetail
 * call.
 */
package com.pelranix.ui.law.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.Jkv9_news_data;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class LawDetailModel implements LawDetailContract.Model {
    @Override
    public Observable<ResultBean<Jkv9_news_data>> getLawDetail(String guid, String token) {
        return ApiManager.getInstance().getNewsDetail(guid,token);
    }
}
