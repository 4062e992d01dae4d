/*
 * Drives paging for the supervision list. onRefreshing requests page 1 and replaces the list,
 * while onLoadMore requests the current page and appends to it. Both advance the page counter
 * after a successful result. Every request carries the fixed type "3", the current search key, and
 * the logged-in user's id and token, and its subscription is registered with mRxManager. Refresh
 * outcomes also go to the EmptyView, while load-more outcomes go only to the list view. A
 * "refresh" event on mRxManager starts a new first-page load.
 */
package com.pelranix.ui.slaughterHouse.quarantineSupervise.list;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.SuperviseItem;

import java.util.List;

public class SlaughterHouseQuarantineSuperviseListPresenter extends BasePresenter implements
        SlaughterHouseQuarantineSuperviseListContract.Presenter {
    private final SlaughterHouseQuarantineSuperviseListContract.Model mModel = new SlaughterHouseQuarantineSuperviseListModel();
    private final SlaughterHouseQuarantineSuperviseListContract.View mView;
    private final SlaughterHouseQuarantineSuperviseListContract.EmptyView mEmptyView;

    private static final String SUPERVISE_TYPE = "3";
    private String searchKey;
    /**
     * Holds the next page to request: a successful refresh of page 1 leaves it at 2, so the first
     * onLoadMore asks for page 2.
     */
    private int page = 1;
    private int pagesize = 20;

    public SlaughterHouseQuarantineSuperviseListPresenter(SlaughterHouseQuarantineSuperviseListContract.View view, SlaughterHouseQuarantineSuperviseListContract.EmptyView emptyView) {
        mView = view;
        mEmptyView = emptyView;
        mView.setPresenter(this);
        // Any "refresh" event delivered through mRxManager reloads the list from page 1 with the
        // current search key.
        mRxManager.on("refresh", o -> onRefreshing());
    }

    @Override
    public void onRefreshing() {
        // Resetting here makes a refresh always restart from the first page, whatever onLoadMore
        // had reached.
        page = 1;
        mRxManager.add(mModel.getSlaughterHouseSuperviseList(SUPERVISE_TYPE, searchKey, String.valueOf(page), String.valueOf(pagesize), String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken()).subscribe(bean -> {
            if (bean != null) {
                if (bean.getRet() == 0) {
                    List<SuperviseItem> newsList = bean.getResult().getItems();
                    mView.onRefreshSuccess(newsList);
                    // With pagesize 20, a page of 20 items leaves more to load and a page of 7
                    // signals no more. An empty page does not call showNoMore.
                    if (newsList.size() != 0 && newsList.size() < pagesize) {
                        mView.showNoMore();
                    }
                    page ++;
                    mEmptyView.showSuccess();
                } else if (bean.getRet() == -1) {
                    mEmptyView.showNotData();
                } else {
                    mEmptyView.NetError();
                }
            } else {
                mEmptyView.NetError();
            }
        }, (Throwable e) -> {

            // RxJava does not call onComplete after onError, so the error handler calls it itself
            // to end the loading state.
            mEmptyView.NetError();
            mView.onComplete();
        }, () -> mView.onComplete()));

    }

    @Override
    public void onLoadMore() {
        // Uses page as it stands, without resetting, so it requests the page after the last one
        // received.
        mRxManager.add(mModel.getSlaughterHouseSuperviseList(SUPERVISE_TYPE, searchKey, String.valueOf(page), String.valueOf(pagesize), String.valueOf((AppContext.getInstance().getLoginUser().getId())), AppContext.getInstance().getLoginUser().getToken()) .subscribe(bean -> {
            if (bean != null) {
                if (bean.getRet() == 0) {
                    List<SuperviseItem> newsList = bean.getResult().getItems();
                    mView.onLoadMoreSuccess(newsList);
                    if (newsList.size() != 0 && newsList.size() < pagesize) {
                        mView.showNoMore();
                    }
                    page ++;
                }  else {
                    mView.showNoMore();
                }
            } else {
                mView.showNetworkError(R.string.state_network_error);
            }

        }, (Throwable e) -> {
            e.printStackTrace();
            mView.showNetworkError(R.string.state_network_error);
        }, () -> mView.onComplete()));
    }

    @Override
    public void setSearch(String key) {
        searchKey = key;
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }
}
