/*
 * Forwards a page request for the customer list to the shared ApiManager and returns its
 * Observable unchanged, leaving subscription to CustomerPresenter.
 */
package com.pelranix.ui.customer.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.Customer;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class CustomerModel implements CustomerContract.ModelImpl {
    @Override
    public Observable<ResultBean<PageBean<Customer>>> getCustomerList(String search,String pageindex, String pagesize,String sign) {
        return ApiManager.getInstance()
                .getCustomerList(search,pageindex, pagesize,sign);
    }
}
