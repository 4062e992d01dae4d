/*
 * Loads the daily supervise list in pages for the view. onRefreshing starts again from page 1 and
 * replaces the list, while onLoadMore asks for the current page and appends to it. Both move page
 * on only after a ret 0 answer, so a failed load asks for the same page again. A "refresh" bus
 * event, posted after edits on other screens, reloads from the first page, and setSearch only
 * changes the key used by the next request.
 */
package com.pelranix.ui.slaughterHouseDaily.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.SuperviseItem;

import java.util.List;

/**
 * Pages the daily supervision records (type "10") 20 at a time.
 */
public class SlaughterHouseDailySuperviseListPresenter extends BasePresenter implements SlaughterHouseDailySuperviseListContract.Presenter {

    private static final String SUPERVISE_TYPE = "10";
    private final SlaughterHouseDailySuperviseListContract.View mView;
    private final SlaughterHouseDailySuperviseListContract.EmptyView mEmptyView;
    /**
     * Null until setSearch is called, and sent as it stands.
     */
    private String searchKey;
    private int page = 1;
    private int pagesize = 20;

    public SlaughterHouseDailySuperviseListPresenter(SlaughterHouseDailySuperviseListContract.View view,
                                                     SlaughterHouseDailySuperviseListContract.EmptyView emptyView) {
        mView = view;
        mEmptyView = emptyView;
        mView.setPresenter(this);
        mRxManager.on("refresh", o -> onRefreshing());
    }

    @Override
    public void onRefreshing() {
        page = 1;
        mRxManager.add(ApiManager.getInstance().getSuperviseList(SUPERVISE_TYPE, searchKey, String.valueOf(page),
                String.valueOf(pagesize), String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken()).subscribe(bean -> {
            if (bean != null) {
                if (bean.getRet() == 0) {
                    List<SuperviseItem> items = bean.getResult().getItems();
                    mView.onRefreshSuccess(items);
                    // A short page ends paging: with pagesize 20, a page of 7 items shows no more,
                    // while 20 items leave more to load. An empty page does not trigger showNoMore
                    // here.
                    if (items.size() != 0 && items.size() < pagesize) {
                        mView.showNoMore();
                    }
                    // After the first page the counter is 2, which the next onLoadMore requests.
                    page++;
                    mEmptyView.showSuccess();
                } else if (bean.getRet() == -1) {
                    mEmptyView.showNotData();
                } else {
                    mEmptyView.NetError();
                }
            } else {
                mEmptyView.NetError();
            }
        }, e -> {
            // RxJava skips the completion action after an error, so the view's onComplete is
            // called here by hand.
            mEmptyView.NetError();
            mView.onComplete();
        }, () -> mView.onComplete()));
    }

    @Override
    public void onLoadMore() {
        mRxManager.add(ApiManager.getInstance().getSuperviseList(SUPERVISE_TYPE, searchKey, String.valueOf(page),
                String.valueOf(pagesize), String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken()).subscribe(bean -> {
            if (bean != null) {
                if (bean.getRet() == 0) {
                    List<SuperviseItem> items = bean.getResult().getItems();
                    mView.onLoadMoreSuccess(items);
                    if (items.size() != 0 && items.size() < pagesize) {
                        mView.showNoMore();
                    }
                    page++;
                } else {
                    // When loading more, any non-zero ret, including -1, is taken as the end of
                    // the list.
                    mView.showNoMore();
                }
            } else {
                mView.showNetworkError(R.string.state_network_error);
            }
        }, e -> mView.showNetworkError(R.string.state_network_error), () -> mView.onComplete()));
    }

    @Override
    public void setSearch(String search) {
        searchKey = search;
    }
}
