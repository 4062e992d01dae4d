/*
 * Loads the business list page by page for the fragment's list view and reports the overall state
 * to an EmptyView. onRefreshing restarts from page 1, while onLoadMore asks for the page kept in
 * the page field. That field advances only when a full page of pagesize items comes back. Requests
 * use the id and token of the user captured at construction plus the current searchKey, and each
 * subscription is handed to mRxManager.
 */
package com.pelranix.ui.document.detail.business.list;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Business;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.User;

import java.util.List;

public class BusinessListPresenter extends BasePresenter implements BusinessListContract.PresenterImpl {
    private final BusinessListContract.ModelImpl mModel = new BusinessListModel();
    private final BusinessListContract.ViewImpl mView;
    private final BusinessListContract.EmptyView mEmptyView;
    /**
     * Next page to request; it starts at 1 and is reset to 1 by every refresh.
     */
    private int page = 1;
    private int pagesize = 20;
    private User user;
    /**
     * Set through setSearch; both list screens update it before calling onRefreshing.
     */
    private String searchKey;

    public BusinessListPresenter(BusinessListContract.ViewImpl view, BusinessListContract.EmptyView emptyView) {
        mView = view;
        mEmptyView = emptyView;
        mView.setPresenter(this);
        user = AppContext.getInstance().getLoginUser();
    }

    @Override
    public void setSearch(String search) {
        searchKey = search;
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void onRefreshing() {
        page = 1;
        mRxManager.add(mModel.getBusinessList(String.valueOf(user.getId()), searchKey, String.valueOf(page), String.valueOf(pagesize), user.getToken())
                .subscribe(bean -> {
                    if (bean != null) {

                        // Only ret 0 counts as success; any other code is handled like an empty
                        // result.
                        if (bean.getRet() == 0) {
                            List<Business> items = bean.getResult().getItems();
                            if (items != null) {
                                mView.onRefreshSuccess(items);
                                // With pagesize 20, a response of 20 items moves page to 2, so the
                                // next load-more asks for page 2. A response of 13 items marks the
                                // list finished and leaves page unchanged.
                                if (items.size() < pagesize) {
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
                        } else {
                            mEmptyView.showNoData();
                            mView.showNoMore();
                        }

                    } else {
                        // A null response counts as no data and also shows the network-error tip.
                        mEmptyView.showNoData();
                        mView.showNoMore();
                        mView.showNetworkError(R.string.tip_network_error);
                    }
                    // Ends the list's loading state on each branch of the success callback; the
                    // error callback does the same.
                    mView.onComplete();
                }, e -> {
                    e.printStackTrace();
                    mView.showNetworkError(R.string.tip_network_error);
                    mEmptyView.showNetworkError();
                    mView.onComplete();
                }));
    }

    @Override
    public void onLoadMore() {
        // Unlike onRefreshing, this does not reset page, and failures touch only the list view,
        // leaving the EmptyView state as it was.
        mRxManager.add(mModel.getBusinessList(user.getId() + "", searchKey, page + "", pagesize + "", user.getToken())
                .subscribe(bean -> {
                    if (bean != null) {
                        if (bean.getRet() == 0) {
                            List<Business> items = bean.getResult().getItems();
                            if (items != null) {
                                mView.onLoadMoreSuccess(items);

                                if (items.size() < pagesize) {
                                    mView.showNoMore();
                                } else {
                                    page++;
                                }
                            } else {
                                mView.showNoMore();
                            }
                        } else {
                            mView.showNoMore();
                        }

                    } else {
                        mView.showNoMore();
                    }
                    mView.onComplete();
                }, e -> {
                    e.printStackTrace();
                    mView.showNetworkError(R.string.state_network_error);
                    mView.onComplete();
                }));
    }

}
