/*
 * Implements the list model by forwarding the paged supervision query to the ApiManager singleton,
 * with the arguments in the same order, and returning its Observable. The presenter subscribes to
 * that Observable and handles every outcome.
 */
package com.pelranix.ui.supervise.queryList;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SuperviseQueryItem;

import io.reactivex.Observable;

public class SuperviseQueryListModel implements SuperviseQueryListContract.Model {
    @Override
    public Observable<ResultBean<PageBean<SuperviseQueryItem>>> getSuperviseQueryList(String type, String city, String code, String key,
                                                                                      String org, String user, String place,String page,
                                                                                      String pagesize, String userid, String authtoken) {
        // No threading or error handling is added here; the Observable is returned as ApiManager
        // built it.
        return ApiManager.getInstance().getSuperviseQueryList(type,city,code,key,org,user,place,page,pagesize,userid,authtoken);
    }

    @Override
    public Observable<ResultBean<PageBean<SuperviseQueryItem>>> getSuperviseHandCount(String type, String city, String code, String key, String org, String user) {
        return null;
    }


}
