/*
 * Fetches one page of the news list by passing all five arguments to the shared ApiManager
 * instance and returning its Observable as is.
 */
package com.pelranix.ui.news.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.Jkv9_news;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class NewsListModel implements NewsListContract.Model {
    @Override
    public Observable<ResultBean<PageBean<Jkv9_news>>> getNewsList(String type, String searchKey, String page, String pageSize,String token) {
        return ApiManager.getInstance().getNewsList(type, searchKey, page, pageSize,token);
    }
}
