/*
 * Fetches one page of exams by delegating to the ApiManager singleton, passing all five arguments
 * through and returning its Observable unchanged.
 */
package com.pelranix.ui.exma.pagerList;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ExamItem;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class ExamPagerListModel implements ExamPagerListContract.Model{
  @Override
  public Observable<ResultBean<PageBean<ExamItem>>> getExamList(String searchKey, String page, String pagesize, String userid, String token) {
    return  ApiManager.getInstance().getExamList(searchKey,page,pagesize,userid,token);
  }
}
