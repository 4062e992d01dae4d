/*
 * Fetches one page of law items by passing category, title filter, page, page size and token
 * unchanged to the shared API manager.
 */
package com.pelranix.ui.law.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.Jkv9_news;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class LawListModel implements LawListContract.Model {
    @Override
    public Observable<ResultBean<PageBean<Jkv9_news>>> getLawList(String catid, String title, String p, String pagesize, String token) {
        return ApiManager.getInstance().getLawList(catid,title,p,pagesize,token);
    }
}
