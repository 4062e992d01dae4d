/*
 * Fetches one page of records through the shared ApiManager. It forwards area code, search text,
 * page index, page size, user id and token in that order, and returns the observable for the
 * caller to subscribe to.
 */
package com.pelranix.ui.proofOfficer.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ProofOfficer;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class ProofOfficerListModel implements ProofOfficerListContract.Model{

    @Override
    public Observable<ResultBean<PageBean<ProofOfficer>>> getProofOfficerList(String city, String search, String pageIndex, String pageSize, String userId, String token) {
        return ApiManager.getInstance().getProofOfficerList(city,search,pageIndex,pageSize,userId,token);
    }
}
