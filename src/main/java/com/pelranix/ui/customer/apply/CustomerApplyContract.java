/*
 * Declares the MVP contract for the customer handling screen. The view shows one customer and
 * reports submit results, and a separate EmptyView drives the surrounding status layout. The model
 * returns RxJava Observables wrapping ResultBean for the detail fetch and for the handle request,
 * and the presenter exposes the two actions the screen triggers.
 */
package com.pelranix.ui.customer.apply;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Customer;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface CustomerApplyContract {
    public interface ViewImpl extends BaseViewImpl<PresenterImpl> {
        void showData(Customer customer);

        void submitSuccess();

        void submitError(String msg);

        void showMessage(String msg);
    }

    public interface EmptyView {
        void showError(String msg);

        void showSearchError(String msg);

        void showSuccess();
    }

    public interface ModelImpl extends BaseModelImpl {
        Observable<ResultBean<Customer>> getCustomerDetail(String deatilid, String userid, String sign);

        /**
         * The presenter supplies userid and sign itself from the logged-in user, so its own
         * handleCustomer takes only the customer id, state and content.
         */
        Observable<ResultBean<Void>> handleCustomer(String custid, String userid, String state, String topress, String sign);
    }

    public interface PresenterImpl extends BasePresenterImpl {

        void getCustomerDetail(String deatilid);

        void handleCustomer(String custid, String state, String content);
    }
}
