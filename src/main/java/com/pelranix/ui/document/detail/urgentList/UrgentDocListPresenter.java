/*
 * Loads the urgent-document list page by page for the logged-in user and reports results to two
 * listeners. The list fragment receives items, end-of-list and completion signals, while the host
 * screen's EmptyView shows loading outcomes. Refresh restarts at page 1 and load-more continues
 * from the stored page counter; both pass the current search key, the user ID and the user token.
 * Each request's subscription is added to mRxManager, and every outcome ends with onComplete.
 */
package com.pelranix.ui.document.detail.urgentList;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.DocumentStep;
import com.pelranix.bean.User;

import java.util.List;

public class UrgentDocListPresenter extends BasePresenter implements UrgentDocListContract.PresenterImpl {

    private final UrgentDocListContract.ViewImpl mView;
    private final UrgentDocListContract.ModelImpl mModel = new UrgentDocListModel();
    private final UrgentDocListContract.EmptyView mEmptyView;

    /**
     * Next page to request; it advances only after a page returns a full 20 items.
     */
    private int page = 1;
    private int pagesize = 20;


    private String searchKey;
    private User user;

    public UrgentDocListPresenter(UrgentDocListContract.ViewImpl view, UrgentDocListContract.EmptyView emptyView) {
        this.mView = view;
        this.mEmptyView = emptyView;
        // Registers itself with the view; the user is read once here, so later changes to the
        // login user are not picked up.
        mView.setPresenter(this);
        user = AppContext.getInstance().getLoginUser();
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void onRefreshing() {
        page = 1;
        mRxManager.add(mModel.getUrgentList(String.valueOf(user.getId()), searchKey, String.valueOf(page), String.valueOf(pagesize), user.getToken()).subscribe(bean -> {
            if (bean != null) {
                if (bean.getRet() == 0) {
                    List<DocumentStep> items = bean.getResult().getItems();
                    if (items != null) {
                        mView.onRefreshSuccess(items);
                        // Example: 20 items moves page from 1 to 2 for the next load-more, while 7
                        // items marks the end and leaves page at 1. The literal 20 matches
                        // pagesize.
                        if (items.size() < 20) {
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
                // A null response is treated as both empty data and a network failure.
                mEmptyView.showNoData();
                mView.showNoMore();
                mView.showNetworkError(R.string.tip_network_error);
            }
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

        // Page is not reset here; a failed or short load leaves page unchanged, so a retry
        // requests the same page again.
        mRxManager.add(mModel.getUrgentList(String.valueOf(user.getId()), searchKey, String.valueOf(page), String.valueOf(pagesize), user.getToken()).subscribe(bean -> {
            if (bean != null) {
                if (bean.getRet() == 0) {
                    List<DocumentStep> items = bean.getResult().getItems();
                    if (items != null) {
                        mView.onLoadMoreSuccess(items);
                        if (items.size() < 20) {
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

    @Override
    public void setSearch(String title) {
        searchKey = title;
    }
}
