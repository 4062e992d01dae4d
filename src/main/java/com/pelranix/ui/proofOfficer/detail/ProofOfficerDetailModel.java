/*
 * Fetches one record through the shared ApiManager. It passes id, user id and token straight
 * through and returns the observable unchanged, leaving subscription to the caller.
 */
package com.pelranix.ui.proofOfficer.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ProofOfficer;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class ProofOfficerDetailModel implements ProofOfficerDetailContract.Model{

    @Override
    public Observable<ResultBean<ProofOfficer>> getProofOfficerDetail(String id, String userId, String token) {
        return ApiManager.getInstance().getProofOfficerDetail(id,userId,token);
    }
}
