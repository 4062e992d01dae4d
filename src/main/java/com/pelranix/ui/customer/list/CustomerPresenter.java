/*
 * Loads the customer list page by page and keeps the next page number and a search key between
 * calls. onRefreshing requests page 1 and onLoadMore requests the stored page. A full page of
 * pagesize items moves page forward by one, while a short, empty or failed response tells the view
 * there is no more. Each request goes into this class's own mRxManager, which onDetached clears,
 * and both the result and the error paths end with onComplete on the view.
 */
package com.pelranix.ui.customer.list;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.RxManager;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Customer;
import com.pelranix.bean.User;

import java.util.List;

public class CustomerPresenter extends BasePresenter implements CustomerContract.PresenterImpl {

    /**
     * Declared here as well as in BasePresenter, so the requests below go to this instance, which
     * onDetached clears before calling super.
     */
    public final RxManager mRxManager = new RxManager();
    private final CustomerContract.ViewImpl mView;
    private final CustomerContract.ModelImpl mModel;
    private final CustomerContract.EmptyView mEmptyView;
    private String searchKey;
    /**
     * Next page to ask for on load more; a refresh resets it to 1.
     */
    private int page = 1;
    private int pagesize = 20;
    private User user;

    public CustomerPresenter(CustomerContract.ViewImpl mView,
                             CustomerContract.EmptyView mEmptyView) {
        this.mModel = new CustomerModel();
        this.mView = mView;
        this.mEmptyView = mEmptyView;
        mView.setPresenter(this);
        user = AppContext.getInstance().getLoginUser();
    }

    @Override
    public void onDetached() {
        mRxManager.clear();
        super.onDetached();
    }

    @Override
    public void setSearch(String search) {
        searchKey = search;
    }

    @Override
    public void onRefreshing() {
        // Example with pagesize 20: a refresh that returns 20 items moves page to 2, so the next
        // load more asks for page 2, while a refresh that returns 7 items leaves page at 1 and
        // marks no more.
        this.page = 1;
        // 请求网络数据
        mRxManager.add(mModel.getCustomerList(searchKey, String.valueOf(1), String.valueOf(pagesize),user.getToken()).subscribe(bean -> {
            if (bean != null) {
                if (bean.getRet() == 0) {
                    List<Customer> customers = bean.getResult().getItems();
                    if (customers != null) {
                        mView.onRefreshSuccess(customers);
                        if (customers.size() < pagesize) {
                            mView.showNoMore();
                        } else {
                            page++;
                        }
                        mEmptyView.showSuccess();
                    } else {
                        mEmptyView.showNoData();
                        mView.showNoMore();
                    }
                    mEmptyView.showSuccess();
                }else {
                    mEmptyView.showNoData();
                    mView.showNoMore();
                }
            } else {
                // A null bean counts both as an empty list and as a network problem.
                mEmptyView.showNoData();
                mView.showNoMore();
                mView.showNetworkError(R.string.tip_network_error);
            }
            mView.onComplete();
        }, e -> {
            e.printStackTrace();
            mView.showNetworkError(R.string.tip_network_error);
            // A refresh error also puts the overlay into its network error state, where a tap
            // retries through onRefreshing.
            mEmptyView.showNetworkError();
            mView.onComplete();
        }));
    }

    @Override
    public void onLoadMore() {
        mRxManager.add(mModel.getCustomerList(searchKey, String.valueOf(page), String.valueOf(pagesize),user.getToken()).subscribe(bean -> {
            if (bean != null) {
                if (bean.getRet() == 0) {
                    List<Customer> customers = bean.getResult().getItems();
                    if (customers != null) {
                       // Appends to the shown items instead of replacing them, as a refresh does.
                       mView.onLoadMoreSuccess(customers);
                        if (customers.size() < pagesize) {
                            mView.showNoMore();
                        } else {
                            page++;
                        }
                    } else {
                        mView.showNoMore();
                    }
                }else {
                    mView.showNoMore();
                }
            } else {
                mView.showNoMore();
            }
            mView.onComplete();
        }, e -> {
            e.printStackTrace();
            // A load-more error leaves page unchanged, so the next load more asks for the same
            // page again.
            mView.showNetworkError(R.string.state_network_error);
            mView.onComplete();
        }));
    }
}
