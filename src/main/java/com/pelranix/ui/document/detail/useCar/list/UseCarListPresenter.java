/*
 * Loads UseCar records page by page for the list fragment and reports page-wide state to an
 * EmptyView host. onRefreshing resets to page one and replaces the list, while onLoadMore appends
 * the page held in the page field. Both read the current searchKey, so setSearch must run before
 * them. Subscriptions are added to the base presenter's mRxManager. Every result path, success or
 * error, ends in mView.onComplete().
 */
package com.pelranix.ui.document.detail.useCar.list;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.UseCar;
import com.pelranix.bean.User;

import java.util.List;

public class UseCarListPresenter extends BasePresenter implements UseCarListContract.PresenterImpl {

    private final UseCarListContract.ModelImpl mModel = new UseCarListModel();
    private final UseCarListContract.ViewImpl mView;
    private final UseCarListContract.EmptyView mEmptyView;
    /**
     * Next page to request. It starts at 1, every refresh resets it, and it grows by one only
     * after a full page arrives.
     */
    private int page = 1;
    /**
     * Sent as the page size; the "fewer than 20" checks below use a literal with the same value.
     */
    private int pagesize = 20;
    private User user;
    private String searchKey;

    public UseCarListPresenter(UseCarListContract.ViewImpl mView, UseCarListContract.EmptyView mEmptyView) {
        this.mView = mView;
        this.mEmptyView = mEmptyView;
        // Registers this presenter on the fragment as part of construction, so callers only need
        // to create it.
        this.mView.setPresenter(this);

        // Read once, so the id and token sent are those of the user logged in when the presenter
        // was created.
        user = AppContext.getInstance().getLoginUser();
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void onRefreshing() {
        page = 1;
        mRxManager.add(mModel
                .getUseCarList(String.valueOf(user.getId()), searchKey, String.valueOf(page), String.valueOf(pagesize), user.getToken())
                .subscribe(mCommonBean -> {
                    if (mCommonBean != null) {
                        // Only ret 0 counts as success; any other code shows the no-data state and
                        // ends paging.
                        if (mCommonBean.getRet() == 0) {
                            List<UseCar> useCars = mCommonBean.getResult().getItems();
                            if (useCars != null) {
                                mView.onRefreshSuccess(useCars);
                                // Example: a first page of 20 items moves page to 2 for the next
                                // onLoadMore. A page of 7 leaves page at 1 and marks the list as
                                // finished.
                                if (useCars.size() < 20) {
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
                        // A null body shows no data on the empty view but a network-error tip on
                        // the fragment.
                        mEmptyView.showNoData();
                        mView.showNoMore();
                        mView.showNetworkError(R.string.tip_network_error);
                    }
                    mView.onComplete();
                }, throwable -> {
                    throwable.printStackTrace();
                    mView.showNetworkError(R.string.tip_network_error);
                    mEmptyView.showNetworkError();
                    mView.onComplete();
                }));
    }

    @Override
    public void onLoadMore() {
        // Requests whatever page the last refresh or load-more left, without resetting it.
        mRxManager.add(mModel
                .getUseCarList(String.valueOf(user.getId()), searchKey, String.valueOf(page), String.valueOf(pagesize), user.getToken())
                .subscribe(mCommonBean -> {
                    if (mCommonBean != null) {
                        if (mCommonBean.getRet() == 0) {
                            List<UseCar> useCars = mCommonBean.getResult().getItems();
                            // Load-more never touches the EmptyView; each non-success result only
                            // calls showNoMore on the fragment.
                            if (useCars != null) {
                                mView.onLoadMoreSuccess(useCars);
                                if (useCars.size() < 20) {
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
                    mView.showNetworkError(R.string.state_network_error);
                    mView.onComplete();
                }));
    }

    @Override
    public void setSearch(String searchKey) {
        this.searchKey = searchKey;
    }
}
