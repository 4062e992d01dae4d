/*
 * Loads asset acquisition pages for the logged-in user and reports each result to two receivers:
 * the list view (items, no-more, errors, completion) and the EmptyView host (overall state).
 * onRefreshing resets to page 1 and replaces the list, while onLoadMore requests the current page
 * and appends. Both share the page counter and the search key set through setSearch. Each
 * request's subscription is added to mRxManager from BasePresenter.
 */
package com.pelranix.ui.document.detail.assetAcquisition.list;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.AssetAcquisition;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.User;

public class AssetAcquisitionListPresenter extends BasePresenter implements AssetAcquisitionListContract.PresenterImpl {
    private final AssetAcquisitionListContract.ModelImpl mModel;
    private final AssetAcquisitionListContract.ViewImpl mView;
    private final AssetAcquisitionListContract.EmptyView mEmptyView;
    /**
     * Null until setSearch is called, and passed through unchanged as the search argument.
     */
    private String searchKey;
    /**
     * Next page to request, counted from 1. It advances only after a response with a full page of
     * 20 items.
     */
    private int page = 1;
    private int pagesize = 20;

    /**
     * Captured once at construction. The id and token for every request come from this object.
     */
    private User user;

    public AssetAcquisitionListPresenter(AssetAcquisitionListContract.ViewImpl view, AssetAcquisitionListContract.EmptyView emptyView) {
        super();
        this.mModel = new AssetAcquisitionListModel();
        this.mView = view;
        this.mEmptyView = emptyView;
        // Hands this presenter to the view, which is how the fragment gets its presenter.
        this.mView.setPresenter(this);
        user = AppContext.getInstance().getLoginUser();
    }


    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void setSearch(String search) {
        this.searchKey = search;
    }

    @Override
    public void onRefreshing() {
        // Reset before the request is built so a refresh always asks for the first page.
        page = 1;
        mRxManager.add(mModel.getAssetAcquisitionList(String.valueOf(user.getId()),
                searchKey, String.valueOf(page), String.valueOf(pagesize),
                user.getToken())
                .subscribe((ResultBean<PageBean<AssetAcquisition>> bean) -> {
                            if (bean != null) {
                                // A ret of 0 counts as success; any other code is shown as no data
                                // and stops paging.
                                if (bean.getRet() == 0) {
                                    PageBean<AssetAcquisition> list = bean.getResult();
                                    if (list.getItems() != null) {
                                        mView.onRefreshSuccess(list.getItems());
                                        // A page shorter than 20 is taken as the last one.
                                        // Example: a refresh returning 20 items sets page from 1
                                        // to 2 for the next load-more, while 7 items calls
                                        // showNoMore and leaves page at 1.
                                        if (list.getItems().size() < 20) {
                                            mView.showNoMore();
                                        } else {
                                            page += 1;
                                        }
                                        mEmptyView.showSuccess();
                                    } else {
                                        mEmptyView.showNoData();
                                        mView.showNoMore();
                                    }
                                    mEmptyView.showSuccess();
                                }else{
                                    mEmptyView.showNoData();
                                    mView.showNoMore();
                                }
                            } else {
                                mEmptyView.showNoData();
                                mView.showNoMore();
                                mView.showNetworkError(R.string.tip_network_error);
                            }
                            // onComplete is called on every outcome, including the error handler
                            // below.
                            mView.onComplete();
                        }, e -> {
                            // A failed request shows the network error in both the list view and
                            // the empty layout.
                            e.printStackTrace();
                            mView.showNetworkError(R.string.tip_network_error);
                            mEmptyView.showNetworkError();
                            mView.onComplete();
                        }
                ));
    }

    @Override
    public void onLoadMore() {
        // page is not reset here, so repeated load-more calls request 2, 3, and so on while each
        // response has 20 items.
        mRxManager.add(mModel.getAssetAcquisitionList(String.valueOf(user.getId()), searchKey,
                String.valueOf(page), String.valueOf(pagesize), user.getToken())
                .subscribe((ResultBean<PageBean<AssetAcquisition>> bean) -> {
                            if (bean != null) {
                                // Unlike refresh, a bad or empty response here only stops paging;
                                // the EmptyView is left as it was.
                                if (bean.getRet() == 0) {
                                    PageBean<AssetAcquisition> list = bean.getResult();
                                    if (list.getItems() != null) {
                                        mView.onLoadMoreSuccess(list.getItems());
                                        if (list.getItems().size() < 20) {
                                            mView.showNoMore();
                                        } else {
                                            page += 1;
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
                            // Load-more errors use a different string resource from the refresh
                            // path.
                            mView.showNetworkError(R.string.state_network_error);
                            mView.onComplete();
                        }
                ));
    }
}
