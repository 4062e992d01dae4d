/*
 * Loads penalty decisions page by page for the current search key and the logged-in user, sending
 * rows to the View and load states to the EmptyView. onRefreshing restarts at page 1, and
 * onLoadMore asks for the page held in page, which each successful load advances, so a refresh has
 * to come before the first load-more. Posting "penalty_decision_handle_finish" on mRxManager
 * starts a new refresh.
 */
package com.pelranix.ui.drug.penaltyDecision.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.PenaltyDecisionItem;

import java.util.List;

/**
 * Pages the penalty decisions matching the search text, 20 a page counted from 1.
 */
public class PenaltyDecisionListPresenter extends BasePresenter implements PenaltyDecisionListContract.Presenter {
    private final PenaltyDecisionListContract.View mView;
    private final PenaltyDecisionListContract.EmptyView mEmptyView;
    /**
     * Null until setSearch runs, and read when each request is built, so setSearch must come
     * before onRefreshing to take effect.
     */
    private String searchKey;
    /**
     * After a successful refresh this is 2, and each later successful load-more adds one.
     */
    private int page = 1;
    private int pagesize = 20;

    public PenaltyDecisionListPresenter(PenaltyDecisionListContract.View view, PenaltyDecisionListContract.EmptyView emptyView) {
        mView = view;
        mEmptyView = emptyView;
        mView.setPresenter(this);
        // Reloads from page 1 each time that event is posted.
        mRxManager.on("penalty_decision_handle_finish", o -> onRefreshing());
    }

    @Override
    public void onRefreshing() {
        page = 1;
        mRxManager.add(ApiManager.getInstance().getPenaltyDecisionList(searchKey, String.valueOf(page), String.valueOf(pagesize),
                String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    if (bean != null && bean.getRet() == 0) {
                        List<PenaltyDecisionItem> list = bean.getResult().getItems();
                        mView.onRefreshSuccess(list);
                        // A short, non-empty page is the last one: with pagesize 20, a page of 7
                        // items shows no-more, 20 items leave load-more open, and 0 items skip
                        // this check.
                        if (list.size() != 0 && list.size() < pagesize) {
                            mView.showNoMore();
                        }
                        page++;
                        mEmptyView.showSuccess();
                    } else if (bean != null && bean.getRet() == -1) {
                        mEmptyView.showNotData();
                    } else {
                        mEmptyView.NetError();
                    }
                }, throwable -> mEmptyView.NetError(), () -> mView.onComplete()));
    }

    @Override
    public void onLoadMore() {
        mRxManager.add(ApiManager.getInstance().getPenaltyDecisionList(searchKey, String.valueOf(page), String.valueOf(pagesize),
                String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    if (bean != null && bean.getRet() == 0) {
                        List<PenaltyDecisionItem> list = bean.getResult().getItems();
                        mView.onLoadMoreSuccess(list);
                        if (list.size() != 0 && list.size() < pagesize) {
                            mView.showNoMore();
                        }
                        page++;
                    } else if (bean != null) {
                        mView.showNoMore();
                    } else {
                        mView.showNetworkError(R.string.state_network_error);
                    }
                }, throwable -> mView.showNetworkError(R.string.state_network_error), () -> mView.onComplete()));
    }

    @Override
    public void setSearch(String searchKey) {
        this.searchKey = searchKey;
    }
}
