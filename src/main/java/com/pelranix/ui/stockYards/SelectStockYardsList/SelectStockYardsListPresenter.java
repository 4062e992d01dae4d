/*
 * Loads farm records page by page for the selection list and reports to two views: the list view
 * gets rows and end-of-data signals, and the empty view gets the screen state. setSearch stores
 * the city and key, and onRefreshing or onLoadMore then send them through the model with the
 * logged-in user's id and token. A shared page counter links the calls: refresh restarts it at 1
 * and each successful response advances it, so load-more asks for the page after the last one
 * received. Subscriptions are collected in mRxManager from BasePresenter.
 */
package com.pelranix.ui.stockYards.SelectStockYardsList;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.ScaleFarmItem;

import java.util.List;

public class SelectStockYardsListPresenter extends BasePresenter implements SelectStockYardsListContract.Presenter {

    private final SelectStockYardsListContract.Model mModel = new SelectStockYardsListModel();
    private final SelectStockYardsListContract.View mView;
    private final SelectStockYardsListContract.EmptyView mEmptyView;

    /**
     * Next page to request; e.g. after a refresh returns page 1 it becomes 2, and the next
     * load-more asks for page 2.
     */
    private int page = 1;
    /**
     * Sent as the page size, but the end-of-data checks below compare against the literal 20, not
     * this field.
     */
    private int pagesize = 20;

    private String city;
    private String searchKey;

    public SelectStockYardsListPresenter(SelectStockYardsListContract.View view, SelectStockYardsListContract.EmptyView emptyView) {
        this.mView = view;
        this.mEmptyView = emptyView;
        mView.setPresenter(this);
    }

    @Override
    public void onDetached() {
        super.onDetached();

    }

    //获取列表 下拉刷新
    @Override
    public void onRefreshing() {
        // Resetting here makes the request fetch the first page, and later load-more calls
        // continue from it.
        page = 1;
        mRxManager.add(mModel.getStockYardsList(city, String.valueOf(AppContext.getInstance().getLoginUser().getId()), searchKey, String.valueOf(page), String.valueOf(pagesize), AppContext.getInstance().getLoginUser().getToken()).subscribe(bean -> {
            if (bean != null) {
                if (bean.getRet() == 0) {
                    List<ScaleFarmItem> list = bean.getResult().getItems();
                    mView.onRefreshSuccess(list);
                    // A short but non-empty page, e.g. 7 rows, means there are no further pages;
                    // an empty list or a full page of 20 does not call showNoMore.
                    if (list.size() != 0 && list.size() < 20) {
                        mView.showNoMore();
                    }
                    page++;
                    mEmptyView.showSuccess();
                } else {
                    // A non-zero ret shows the no-data state and leaves page unchanged.
                    mEmptyView.showNotData();
                }
            } else {
                mView.showNetworkError(R.string.tip_network_error);
            }
        }, throwable -> {
            // RxJava calls either the error or the completion callback, never both, so onComplete
            // is called here too to keep the view's completion signal on both paths.
            mView.showNetworkError(R.string.tip_network_error);
            mEmptyView.showError("网络错误");
            mView.onComplete();
        }, () -> mView.onComplete()));
    }

    //上拉加载更多
    @Override
    public void onLoadMore() {
        // Uses page as left by the last successful response, without resetting it.
        mRxManager.add(mModel.getStockYardsList(city, String.valueOf(AppContext.getInstance().getLoginUser().getId()), searchKey, String.valueOf(page), String.valueOf(pagesize), AppContext.getInstance().getLoginUser().getToken()).subscribe(bean -> {
            if (bean != null) {
                if (bean.getRet() == 0) {
                    List<ScaleFarmItem> list = bean.getResult().getItems();
                    mView.onLoadMoreSuccess(list);
                    if (list.size() != 0 && list.size() < 20) {
                        mView.showNoMore();
                    }
                    page++;
                } else {
                    // Here a non-zero ret is treated as the end of the data rather than an empty
                    // state; a null bean is ignored.
                    mView.showNoMore();
                }
            }
        }, throwable -> {
            throwable.printStackTrace();
            mView.showNetworkError(R.string.state_network_error);
            mView.onComplete();
        }, () -> mView.onComplete()));
    }

    @Override
    public void setSearch(String city, String key) {
        // Only stores the values; they take effect on the next onRefreshing or onLoadMore call.
        this.city = city;
        this.searchKey = key;
    }
}
