/*
 * Forwards each of the three contract calls unchanged to the ApiManager singleton and returns its
 * Observable. It adds no scheduling, mapping or error handling; the presenter supplies user id and
 * token and subscribes.
 */
package com.pelranix.ui.slaughter.quarantineDeclare.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ButcherQuarantineDeclare;
import com.pelranix.bean.QuarantineHandleDetail;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class ButcherQuarantineDeclareDetailModel implements ButcherQuarantineDeclareDetailContract.ModelImpl{

    @Override
    public Observable<ResultBean<ButcherQuarantineDeclare>> getButcherQuarantineDeclarationDetail(String id, String uid, String token) {
        return ApiManager.getInstance().getButcherQuarantineDeclarationDetail(id, uid, token);
    }

    @Override
    public Observable<ResultBean<Void>> handleButcherQuarantineDeclaration(String id, String uid, String handle, String content, String bookTime, String token) {
        // The argument order id, uid, handle, content, bookTime, token is passed straight through,
        // so it must match ApiManager's parameter order.
        return ApiManager.getInstance().handleButcherQuarantineDeclaration(id, uid, handle, content, bookTime, token);
    }

    @Override
    public Observable<ResultBean<QuarantineHandleDetail>> getButcherQuarantineHandleDetail(String id, String uid, String token) {
        return ApiManager.getInstance().getButcherQuarantineHandleDetail(id, uid, token);
    }
}
