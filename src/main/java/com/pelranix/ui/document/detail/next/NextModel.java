/*
 * Forwards both calls to the ApiManager singleton, fetched anew on each call, with every argument
 * in the same order and the returned Observable unchanged. It keeps no fields, so it does no
 * caching or threading of its own; subscribing and choosing schedulers are left to the caller.
 */
package com.pelranix.ui.document.detail.next;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ListBean;
import com.pelranix.bean.NextStep;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

/**
 * Pass-through to ApiManager for the next-step screen.
 */
public class NextModel implements NextContract.Model {
    @Override
    public Observable<ResultBean<ListBean<NextStep>>> getNextSetpList(String id, String userId, String token) {
        return ApiManager.getInstance().getNextSetpList(id, userId, token);
    }

    @Override
    public Observable<ResultBean<Void>> gotoNext(String id, String guid, String stepType, String assigned,
                                                 String assignedType, String nextStepId, String nextStepName,
                                                 String receiever, String pWorkflowTaskId, String pWorkflowGuid,
                                                 String pCreator, String pStandardDate, String pNote,
                                                 String workflowSOpinionFormAddress, String userId, String token) {
        // All sixteen Strings are passed by position, so ApiManager.gotoNext must declare them in
        // exactly this order; a swap would still compile.
        return ApiManager.getInstance().gotoNext(id, guid, stepType, assigned, assignedType, nextStepId, nextStepName,
                receiever, pWorkflowTaskId, pWorkflowGuid, pCreator, pStandardDate, pNote,
                workflowSOpinionFormAddress, userId, token);
    }
}
