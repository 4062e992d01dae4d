/*
 * Passes the customer detail and handle requests straight to the shared ApiManager instance and
 * returns its Observables unchanged, leaving subscription to CustomerApplyPresenter.
 */
package com.pelranix.ui.customer.apply;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.Customer;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class CustomerApplyModel implements CustomerApplyContract.ModelImpl {
    @Override
    public Observable<ResultBean<Customer>> getCustomerDetail(String detailId, String userid, String sign) {
        return ApiManager.getInstance()
                .getCustomerDetail(detailId, userid, sign);
    }

    @Override
    public Observable<ResultBean<Void>> handleCustomer(String custid, String userid,String state, String topress, String sign) {
        // Arguments go through in the order the contract declares them: custid, userid, state,
        // topress, sign.
        return ApiManager.getInstance()
                .customer_handle(custid,userid,state,topress,sign);
    }
}
