/*
 * Loads funds records page by page and reports each outcome to two views: the list fragment
 * (items, no-more, network tip, completion) and the host activity's empty-state view. onRefreshing
 * restarts at page 1, and each full page of 20 items advances the page counter so that onLoadMore
 * requests the next page; a shorter page ends paging. The search key from setSearch and the login
 * user captured at construction go into every request. Each subscription is added to the base
 * class's mRxManager.
 */
package com.pelranix.ui.document.detail.funds.list;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Funds;
import com.pelranix.bean.User;

import java.util.List;

public class FundsListPresenter extends BasePresenter implements FundsListContract.PresenterImpl {
    private final FundsListContract.ModelImpl mModel;
    private final FundsListContract.ViewImpl mView;
    private final FundsListContract.EmptyView mEmptyView;

    /**
     * Captured once at construction; both requests dereference it, so a login user must exist
     * before the presenter is built.
     */
    private User user;
    private String searchKey;
    /**
     * Number of the next page to request; it starts at 1.
     */
    private int page = 1;
    private int pagesize = 20;

    public FundsListPresenter(FundsListContract.ViewImpl mView, FundsListContract.EmptyView emptyView) {
        this.mModel = new FundsListModel();
        this.mView = mView;
        this.mEmptyView = emptyView;
        mView.setPresenter(this);
        user = AppContext.getInstance().getLoginUser();
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void onRefreshing() {
        // Example: page 1 returns 20 items, so page becomes 2 and the next onLoadMore asks for
        // page 2; if that returns 7 items, showNoMore is called and page stays 2.
        page = 1;
        mRxManager.add(mModel.getFundsList(String.valueOf(user.getId()),searchKey, String.valueOf(page), String.valueOf(pagesize), user.getToken())
                .subscribe(listPageBeanResultBean -> {
                    if (listPageBeanResultBean != null) {
                        if (listPageBeanResultBean.getRet() == 0) {
                            List<Funds> modelList = listPageBeanResultBean.getResult().getItems();
                            if (modelList != null) {
                                mView.onRefreshSuccess(modelList);
                                // The literal 20 equals pagesize, so only a full page keeps paging
                                // open.
                                if (modelList.size() < 20) {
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
                            //失败
                            mEmptyView.showNoData();
                            mView.showNoMore();
                        }
                    } else {
                        // A null response is treated as no data plus a network tip on the list.
                        mEmptyView.showNoData();
                        mView.showNoMore();
                        mView.showNetworkError(R.string.tip_network_error);
                    }
                    // Called on every non-error outcome so the list view can end its refresh
                    // state.
                    mView.onComplete();
                }, throwable -> {
                    throwable.printStackTrace();
                    // A failed refresh marks both the list and the empty view as network errors.
                    mView.showNetworkError(R.string.tip_network_error);
                    mEmptyView.showNetworkError();
                    mView.onComplete();
                }));
    }

    @Override
    public void onLoadMore() {
        mRxManager.add(mModel.getFundsList(String.valueOf(user.getId()), searchKey, String.valueOf(page), String.valueOf(pagesize), user.getToken())
                .subscribe(listPageBeanResultBean -> {
                    if (listPageBeanResultBean != null) {
                        if (listPageBeanResultBean.getRet() == 0) {
                            List<Funds> modelList = listPageBeanResultBean.getResult().getItems();
                            if (modelList != null) {
                                mView.onLoadMoreSuccess(modelList);
                                if (modelList.size() < 20) {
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
                }, throwable -> {
                    throwable.printStackTrace();
                    // On load-more failure only the list view is told; page is unchanged, so the
                    // next onLoadMore asks for the same page again.
                    mView.showNetworkError(R.string.state_network_error);
                    mView.onComplete();
                }));
    }


    @Override
    public void setSearch(String search) {
        searchKey = search;
    }
}
