/*
 * Fetches one news article by id and token by delegating to the shared ApiManager instance and
 * returning its Observable unchanged.
 */
package com.pelranix.ui.news.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.Jkv9_news_data;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class NewsDetailModel implements NewsDetailContract.Model {
    @Override
    public Observable<ResultBean<Jkv9_news_data>> getLawDetail(String id,String token) {
        return ApiManager.getInstance().getNewsDetail(id,token);
    }
}
