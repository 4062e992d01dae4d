/*
 * Loads safe-production records for stock yards into a paged list. onRefreshing resets page to 1
 * and replaces the view's list, onLoadMore asks for the current page and appends, and each ret 0
 * answer moves page on by one. setSearch only stores the key, which takes effect on the next
 * refresh or load more. The presenter listens to no bus event, so it reloads only when the view
 * asks.
 */
package com.pelranix.ui.stockYards.safeProduct.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.SuperviseItem;

import java.util.List;

/**
 * Pages through the stock yards' safe-production records matching the search key, 20 a page from
 * page 1.
 */
public class StockYardsSafeProductListPresenter extends BasePresenter implements StockYardsSafeProductListContract.Presenter {
    /**
     * The organization type of stock yards, as the safe-production lists name it.
     */
    private static final String TYPE_STOCK_YARDS = "13";
    private final StockYardsSafeProductListContract.View mView;
    private final StockYardsSafeProductListContract.EmptyView mEmptyView;
    private int page = 1;
    private int pagesize = 20;
    private String searchKey;

    public StockYardsSafeProductListPresenter(StockYardsSafeProductListContract.View view, StockYardsSafeProductListContract.EmptyView emptyView) {
        mView = view;
        mEmptyView = emptyView;
        mView.setPresenter(this);
    }

    @Override
    public void onRefreshing() {
        // The page is reset before the request is sent, so a load more started before the answer
        // arrives also asks for page 1.
        page = 1;
        mRxManager.add(ApiManager.getInstance().getSafeList(TYPE_STOCK_YARDS, searchKey, String.valueOf(page), String.valueOf(pagesize),
                String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    // The null check sits in each branch, so a null answer falls through to the
                    // network error state.
                    if (bean != null && bean.getRet() == 0) {
                        List<SuperviseItem> list = bean.getResult().getItems();
                        mView.onRefreshSuccess(list);
                        // An empty page also ends paging here, since 0 is below pagesize; a full
                        // page of 20 leaves more to load.
                        if (list.size() < pagesize) {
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
        mRxManager.add(ApiManager.getInstance().getSafeList(TYPE_STOCK_YARDS, searchKey, String.valueOf(page), String.valueOf(pagesize),
                String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    if (bean != null && bean.getRet() == 0) {
                        List<SuperviseItem> list = bean.getResult().getItems();
                        mView.onLoadMoreSuccess(list);
                        if (list.size() < pagesize) {
                            mView.showNoMore();
                        }
                        page++;
                    } else {
                        // Any answer other than ret 0, including a null one, is treated as having
                        // no more pages.
                        mView.showNoMore();
                    }
                }, throwable -> {
                    // The view's onComplete is called by hand here, because RxJava does not run
                    // the completion action after onError.
                    mView.showNetworkError(R.string.state_network_error);
                    mView.onComplete();
                }, () -> mView.onComplete()));
    }

    @Override
    public void setSearch(String searchKey) {
        this.searchKey = searchKey;
    }
}
