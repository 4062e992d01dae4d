/*
 * Drives the to-do list. onRefreshing restarts at page 1 and replaces the rows, while onLoadMore
 * appends the next page; both send an empty first argument plus the user's id and token. page is
 * shared state that each successful response advances, so after a refresh it is 2 and the next
 * load more asks for page 2. Confirm and delete events from the detail presenter trigger a
 * refresh.
 */
package com.pelranix.ui.drug.drugSample.handleList;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.DrugSampleItem;

import java.util.List;

/**
 * Pages the drug samples to handle, 20 a page counted from 1; reloads when a sample is confirmed
 * or deleted.
 */
public class DrugSampleHandleListPresenter extends BasePresenter implements DrugSampleHandleListContract.Presenter {
    private final DrugSampleHandleListContract.View mView;
    private final DrugSampleHandleListContract.EmptyView mEmptyView;
    private int page = 1;
    private int pagesize = 20;

    public DrugSampleHandleListPresenter(DrugSampleHandleListContract.View view, DrugSampleHandleListContract.EmptyView emptyView) {
        mView = view;
        mEmptyView = emptyView;
        mView.setPresenter(this);
        // Both events are subscribed in the constructor, so they take effect for the presenter's
        // whole life.
        mRxManager.on("drug_sample_handle_finish", o -> onRefreshing());
        mRxManager.on("drug_sample_delete_finish", o -> onRefreshing());
    }

    @Override
    public void onRefreshing() {
        page = 1;
        mRxManager.add(ApiManager.getInstance().getDrugSampleHandleList("", String.valueOf(page), String.valueOf(pagesize),
                String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    if (bean != null && bean.getRet() == 0) {
                        List<DrugSampleItem> list = bean.getResult().getItems();
                        mView.onRefreshSuccess(list);
                        // A short, non-empty page marks the end: 7 items, being fewer than 20,
                        // call showNoMore. An empty page or a full page of 20 does not.
                        if (list.size() != 0 && list.size() < pagesize) {
                            mView.showNoMore();
                        }
                        // page advances only on ret 0, so a failed request is retried with the
                        // same page number.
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
        mRxManager.add(ApiManager.getInstance().getDrugSampleHandleList("", String.valueOf(page), String.valueOf(pagesize),
                String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    if (bean != null && bean.getRet() == 0) {
                        List<DrugSampleItem> list = bean.getResult().getItems();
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
}
