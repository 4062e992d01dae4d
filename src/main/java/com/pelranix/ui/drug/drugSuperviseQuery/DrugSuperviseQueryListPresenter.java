/*
 * Pages the drug supervision query list. setSearch stores seven filters, and onRefreshing and
 * onLoadMore send them with the page, page size and the user's id and token. A refresh also passes
 * the server's total count to the empty view and shows the count view, or hides it on any failure.
 * Load more only appends rows. page is advanced after each successful response, so after a refresh
 * it stands at 2.
 */
package com.pelranix.ui.drug.drugSuperviseQuery;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.SuperviseQueryItem;

import java.util.List;

/**
 * Pages the drug supervision records (20 a page, counted from 1) with the stored filters.
 */
public class DrugSuperviseQueryListPresenter extends BasePresenter implements DrugSuperviseQueryListContract.Presenter {
    private final DrugSuperviseQueryListContract.View mView;
    private final DrugSuperviseQueryListContract.EmptyView mEmptyView;
    /**
     * These are null until setSearch is first called and are sent to the request as they stand.
     */
    private String type, searchKey, city, year, org, checker, place;
    private int page = 1, pagesize = 20;

    public DrugSuperviseQueryListPresenter(DrugSuperviseQueryListContract.View view, DrugSuperviseQueryListContract.EmptyView emptyView) {
        mView = view;
        mEmptyView = emptyView;
        mView.setPresenter(this);
    }

    @Override
    public void onRefreshing() {
        page = 1;
        // The request takes city, year and searchKey in that order, which differs from setSearch's
        // parameter order; keep the call matched to ApiManager.
        mRxManager.add(ApiManager.getInstance().getDrugSuperviseQueryList(type, city, year, searchKey, org, checker, place,
                String.valueOf(page), String.valueOf(pagesize), String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    if (bean != null && bean.getRet() == 0) {
                        // getCount is the total reported by the server, not the number of rows in
                        // this page.
                        mEmptyView.showCount(bean.getResult().getCount());
                        mEmptyView.showCountView();
                        List<SuperviseQueryItem> result = bean.getResult().getItems();
                        mView.onRefreshSuccess(result);
                        // For example, 12 rows (fewer than 20) call showNoMore, while an empty
                        // page leaves paging open.
                        if (result.size() != 0 && result.size() < pagesize) {
                            mView.showNoMore();
                        }
                        page++;
                        mEmptyView.showSuccess();
                    } else if (bean != null && bean.getRet() == -1) {
                        mEmptyView.showNotData();
                        mEmptyView.hideCountView();
                    } else {
                        mEmptyView.NetError();
                        mEmptyView.hideCountView();
                    }
                }, throwable -> {
                    mEmptyView.NetError();
                    mEmptyView.hideCountView();
                }, () -> mView.onComplete()));
    }

    @Override
    public void onLoadMore() {
        mRxManager.add(ApiManager.getInstance().getDrugSuperviseQueryList(type, city, year, searchKey, org, checker, place,
                String.valueOf(page), String.valueOf(pagesize), String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    if (bean != null && bean.getRet() == 0) {
                        List<SuperviseQueryItem> result = bean.getResult().getItems();
                        mView.onLoadMoreSuccess(result);
                        if (result.size() != 0 && result.size() < pagesize) {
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
    public void setSearch(String type, String searchKey, String city, String year, String org, String checker, String place) {
        this.type = type;
        this.searchKey = searchKey;
        this.city = city;
        this.year = year;
        this.org = org;
        this.checker = checker;
        this.place = place;
    }
}
