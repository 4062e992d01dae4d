/*
 * Supplies news list data by passing each page request unchanged to the shared ApiManager
 * instance, which returns the response as an RxJava Observable.
 */
package com.pelranix.ui.lawEnforcementCase.lawNews.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.Jkv9_news;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

/**
 * 新闻列表Model
 */

public class LawCaseNewsListModel implements LawCaseNewsListContract.Model {
    @Override
    public Observable<ResultBean<PageBean<Jkv9_news>>> getNewsList(String type, String searchKey, String pageIndex, String pageSize, String token) {
        return ApiManager.getInstance().getNewsList(type, searchKey, pageIndex, pageSize, token);
    }
}
