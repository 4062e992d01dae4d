/*
 * Loads enterprise license results page by page for the list view and reports outcomes to the
 * host's empty state. onRefreshing restarts at page 1 and hands the results to onRefreshSuccess;
 * onLoadMore requests the current page and hands them to onLoadMoreSuccess. Both calls send the
 * stored search key and the logged-in user's token, add their subscription to mRxManager, and
 * advance page only after a response whose ret is 0. Every response is also posted under
 * "enterprise_license_list" before it is checked.
 */
package com.pelranix.ui.enterpriseLicense;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Enterprise;
import com.pelranix.bean.ResultBean;
import com.pelranix.comm.utils.TLog;

import java.util.List;

public class EnterpriseLicensePresenter extends BasePresenter implements EnterpriseLicenseContract.PresenterImpl {
    private final EnterpriseLicenseContract.ViewImpl mView;
    private final EnterpriseLicenseContract.EmptyView mEmptyView;
    private final EnterpriseLicenseContract.ModelImpl mModel = new EnterpriseLicenseModel();

    /**
     * Next page to request. It starts at 1 and rises by one after each successful response, so it
     * is 2 right after a successful refresh.
     */
    private int page = 1;
    private int pagesize = 20;
    private String searchKey;

    public EnterpriseLicensePresenter(EnterpriseLicenseContract.ViewImpl mView, EnterpriseLicenseContract.EmptyView mEmptyView) {
        this.mView = mView;
        this.mEmptyView = mEmptyView;
        // The presenter registers itself on the view, so the view holds it as soon as construction
        // finishes.
        mView.setPresenter(this);
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void onRefreshing() {
        // Resetting before the request makes a refresh always ask for the first page, whatever
        // loads came before.
        page = 1;
        mRxManager.add(
                mModel.getEnterpriseLicenseList(String.valueOf(page), String.valueOf(pagesize),searchKey,
                        AppContext.getInstance().getLoginUser().getToken())
                        .subscribe(bean-> {
                            mRxManager.post("enterprise_license_list",bean);
                            if (bean != null) {
                                if (bean.getRet() == 0) {
                                    List<Enterprise> data = bean.getResult().getItems();
                                    mView.onRefreshSuccess(data);
                                    // A page of 1 to 19 items is treated as the last one; for
                                    // example, 7 items triggers showNoMore, while an empty page or
                                    // a full 20 does not. The 20 matches pagesize's starting
                                    // value.
                                    if (data.size() != 0 && data.size() < 20) {
                                        mView.showNoMore();
                                    }
                                    page++;
                                    mEmptyView.showSuccess();

                                }
                            } else {
                                mView.showNetworkError(R.string.tip_network_error);
                            }
                        }, e -> {
                            e.printStackTrace();
                            mView.showNetworkError(R.string.tip_network_error);
                            mEmptyView.showError("网络错误");
                        }, () -> {
                            mView.onComplete();
                        }));
    }

    @Override
    public void getEnterprise(String token) {

    }

    @Override
    public void onLoadMore() {
        mRxManager.add(
                mModel.getEnterpriseLicenseList(String.valueOf(page), String.valueOf(pagesize),searchKey,
                        AppContext.getInstance().getLoginUser().getToken())
                        .subscribe(bean-> {
                            mRxManager.post("enterprise_license_list",bean);
                            if (bean != null) {
                                if (bean.getRet() == 0) {
                                    List<Enterprise> data = bean.getResult().getItems();
                                    mView.onLoadMoreSuccess(data);
                                    if (data.size() != 0 && data.size() < 20) {
                                        mView.showNoMore();
                                    }
                                    page++;
                                } else {
                                    //没有更多了
                                    mView.showNoMore();
                                }
                            }
                        }, e -> {
                            e.printStackTrace();
                            mView.showNetworkError(R.string.state_network_error);
                        }, () -> {
                            TLog.log("onCompletexxx");
                            mView.onComplete();
                        }));


    }

    /**
     * The activity calls this before the fragment is added. With no term, searchKey stays null and
     * goes to the model as null.
     */
    @Override
    public void setSearch(String search) {
        this.searchKey = search;
    }
}
