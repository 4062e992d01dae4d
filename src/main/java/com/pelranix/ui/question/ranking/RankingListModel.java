/*
 * Ranking model that passes all six string arguments unchanged to the ApiManager singleton and
 * returns its Observable of a paged Ranking result, adding no threading or error handling of its
 * own.
 */
package com.pelranix.ui.question.ranking;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.Ranking;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class RankingListModel implements RankingListContract.Model{
    @Override
    public Observable<ResultBean<PageBean<Ranking>>> getRankingList(String type, String deptId, String year,
                                                                    String page, String size, String token) {
        return ApiManager.getInstance().getRankingList(type,deptId,year,page,size,token);
    }
}
