/*
 * Holds the filter and a page cursor, asks the model for pages, and routes each outcome. List data
 * goes to the fragment view; count and screen state go to the EmptyView. onRefreshing restarts at
 * page 1, while onLoadMore asks for the current page. Both advance the cursor after each
 * successful response, so page names the next page to fetch. setSearch must be called before a
 * request for the filter to apply. Subscriptions are held in the inherited mRxManager, and every
 * received result is also posted under "enterprise_license_list".
 */
package com.pelranix.ui.market.list;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.MarketItem;
import com.pelranix.bean.ResultBean;

import java.util.List;

/**
 * 描述：市场列表
 */

public class MarketListPresenter extends BasePresenter implements MarketListContract.Presenter {

    private final MarketListContract.Model mModel;
    private final MarketListContract.View mView;
    private final MarketListContract.EmptyView mEmptyView;
    /**
     * The next page to request. It starts at 1 and is 2 after a successful refresh. pagesize is
     * sent as "20".
     */
    private int page = 1;
    private int pagesize = 20;
    private String county;
    private String city;
    private String searchKey;

    public MarketListPresenter(MarketListContract.View view, MarketListContract.EmptyView emptyView) {
        mModel = new MarketListModel();
        mView = view;
        mEmptyView = emptyView;
        // Registers this presenter with the list view, so the fragment can call onRefreshing and
        // onLoadMore.
        mView.setPresenter(this);
    }

    @Override
    public void setSearch(String city, String county, String searchKey) {
        this.city = city;
        this.county = county;
        this.searchKey = searchKey;
    }

    @Override
    public void onRefreshing() {
        // Reset before the request, so a changed filter starts from the first page.
        page = 1;
        mRxManager.add(mModel.getMarketList(city, county, String.valueOf(AppContext.getInstance().getLoginUser().getId()), searchKey, String.valueOf(page), String.valueOf(pagesize),AppContext.getInstance().getLoginUser().getToken())
                .subscribe((result) -> {
                    // Posted before any check, so subscribers receive the result whatever its ret
                    // value.
                    mRxManager.post("enterprise_license_list", result);
                    if (result != null) {
                        // ret 0 means data, -1 means no data, and any other ret is shown as a
                        // network error.
                        if (result.getRet() == 0) {
                            mEmptyView.showCount(result.getResult().getCount());
                            List<MarketItem> datas = result.getResult().getItems();
                            mView.onRefreshSuccess(datas);
                            // The literal 20 matches pagesize. For example, 7 items end paging, 20
                            // items leave more to load, and 0 items call nothing here.
                            if (datas.size() != 0 && datas.size() < 20)
                                mView.showNoMore();
                            // After page 1 succeeds, page becomes 2, the page onLoadMore will ask
                            // for.
                            page = page + 1;
                            mEmptyView.showCountView();
                            mEmptyView.showSuccess();
                        } else if (result.getRet() == -1) {
                            mEmptyView.hideCountView();
                            mEmptyView.showNotData();
                        } else {
                            mEmptyView.hideCountView();
                            mEmptyView.NetError();
                        }
                    } else {
                        mEmptyView.hideCountView();
                        mEmptyView.NetError();
                    }
                }, e -> {
                    mEmptyView.hideCountView();
                    mEmptyView.NetError();
                }, () -> {
                    mView.onComplete();
                })
        );

    }

    @Override
    public void onLoadMore() {
        // Uses the page left by the last success, or 1 if no refresh has succeeded yet.
        mRxManager.add(mModel.getMarketList( city, county, String.valueOf(AppContext.getInstance().getLoginUser().getId()), searchKey, String.valueOf(page), String.valueOf(pagesize),AppContext.getInstance().getLoginUser().getToken())
                .subscribe((result) -> {
                    mRxManager.post("enterprise_license_list", result);
                    if (result != null) {
                        if (result.getRet() == 0) {
                            List<MarketItem> datas = result.getResult().getItems();
                            mView.onLoadMoreSuccess(datas);
                            if (datas.size() != 0 && datas.size() < 20)
                                mView.showNoMore();
                            page = page + 1;
                        } else
                            mView.showNoMore();
                    } else {
                        // Load-more failures are reported on the list view, not the EmptyView, so
                        // the full-screen state and the count stay as they were.
                        mView.showNetworkError(R.string.state_network_error);
                    }
                }, e -> {
                    e.printStackTrace();
                    mView.showNetworkError(R.string.state_network_error);

                }, () -> {
                    mView.onComplete();
                })
        );
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }
}
