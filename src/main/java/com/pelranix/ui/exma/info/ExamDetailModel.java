/*
 * Supplies exam details to ExamDetailPresenter by passing the id, user id and token to the shared
 * ApiManager instance and returning its Observable unchanged.
 */
package com.pelranix.ui.exma.info;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ExamInfo;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class ExamDetailModel implements ExamDetailContract.Model {


    @Override
    public Observable<ResultBean<ExamInfo>> getExamIfo(String perId, String userId, String token) {
        return ApiManager.getInstance().getExamIfo(perId,userId,token);
    }
}
