/*
 * Presenter that loads stock yards page by page for the list fragment and reports the overall
 * status to the EmptyView host. setSearch must run before onRefreshing, because both requests read
 * city and searchKey from fields; onRefreshing restarts at page 1 and onLoadMore continues from
 * the page counter, which advances only after a response with ret 0. Each subscription is added to
 * mRxManager, and a "refresh_stock_yards_list" event also triggers a refresh.
 */
package com.pelranix.ui.stockYards.list;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.ScaleFarmItem;

import io.reactivex.functions.Consumer;

import java.util.List;

public class StockYardsListPresenter extends BasePresenter implements StockYardsListContract.Presenter {
    private final StockYardsListContract.Model mModel;
    private final StockYardsListContract.View mView;
    private final StockYardsListContract.EmptyView mEmptyView;
    /**
     * Next page to request; it starts at 1 and is 2 after a successful refresh, so the first
     * load-more fetches the second page.
     */
    private int page = 1;
    /**
     * A page with fewer items than this marks the end of the data.
     */
    private int pagesize = 20;
    private String searchKey;
    private String city;

    public StockYardsListPresenter(StockYardsListContract.View view, StockYardsListContract.EmptyView emptyView) {
        mModel = new StockYardsListModel();
        this.mView = view;
        this.mEmptyView = emptyView;
        mView.setPresenter(this);
        // Any event posted under this name reloads from the first page with the current search
        // terms.
        mRxManager.on("refresh_stock_yards_list", new Consumer<Object>() {
            @Override
            public void accept(Object object) throws Exception {
                onRefreshing();
            }
        });
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    /**
     * 刷新数据
     */
    @Override
    public void onRefreshing() {
        page = 1;
        mRxManager.add(mModel.getStockYardsList(city, String.valueOf(AppContext.getInstance().getLoginUser().getId()), searchKey, String.valueOf(page), String.valueOf(pagesize), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                            if (bean != null) {
                                if (bean.getRet() == 0) {
                                    mEmptyView.showCount(bean.getResult().getCount());
                                    mEmptyView.showCountView();
                                    List<ScaleFarmItem> list = bean.getResult().getItems();
                                    mView.onRefreshSuccess(list);
                                    // With a page size of 20, a page of 13 items flags the end; a
                                    // full page of 20 or an empty page does not.
                                    if (list.size() != 0 && list.size() < pagesize) {
                                        mView.showNoMore();
                                    }
                                    page++;
                                    mEmptyView.showSuccess();
                                } else {
                                    // ret -1 shows the no-data state; any other non-zero ret, like
                                    // a null response, shows the network error, and both hide the
                                    // count.
                                    if (bean.getRet() == -1) {
                                        mEmptyView.hideCountView();
                                        mEmptyView.showNotData();
                                    } else {
                                        mEmptyView.hideCountView();
                                        mEmptyView.NetError();
                                    }
                                }
                            } else {
                                mEmptyView.hideCountView();
                                mEmptyView.NetError();
                            }
                        }, e -> {
                            // A failed request shows the network error; onComplete is not called
                            // on this path.
                            mEmptyView.showCountView();
                            mEmptyView.NetError();
                        }, () -> mView.onComplete()
                )
        );
    }

    @Override
    public void onLoadMore() {
        mRxManager.add(mModel.getStockYardsList(city, String.valueOf(AppContext.getInstance().getLoginUser().getId()), searchKey, String.valueOf(page), String.valueOf(pagesize), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                            if (bean != null) {
                                // Unlike a refresh, a non-zero ret here only ends paging, and the
                                // page counter stays where it was.
                                if (bean.getRet() == 0) {
                                    List<ScaleFarmItem> list = bean.getResult().getItems();
                                    mView.onLoadMoreSuccess(list);
                                    if (list.size() != 0 && list.size() < pagesize) {
                                        mView.showNoMore();
                                    }
                                    page++;
                                } else {
                                    mView.showNoMore();
                                }
                            } else {
                                mView.showNetworkError(R.string.state_network_error);
                            }
                        }, e -> {
                            // This path calls onComplete itself, because RxJava never delivers
                            // onComplete after onError.
                            e.printStackTrace();
                            mView.showNetworkError(R.string.state_network_error);
                            mView.onComplete();
                        },
                        () -> mView.onComplete()
                )
        );
    }

    @Override
    public void setSearch(String city, String searchKey) {
        // Only stores the values; nothing is fetched until onRefreshing runs.
        this.city = city;
        this.searchKey = searchKey;
    }
}
