/*
 * Loads check points one page at a time for the list fragment. onRefreshing restarts at page 1 and
 * onLoadMore requests the current page. Each successful response advances page, so the next
 * load-more fetches the following page. City and search key must be stored through setSearch
 * before a request. List data goes to the View, and overall state goes to the EmptyView.
 * Subscriptions are collected in mRxManager from BasePresenter.
 */
package com.pelranix.ui.highWayCheckPoint.selectList;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.HighWayCheckPointItem;
import com.pelranix.bean.ResultBean;

import java.util.List;

public class SelectHighWayCheckPointListPresenter extends BasePresenter implements SelectHighWayCheckPointListContract.Presenter {

    private final SelectHighWayCheckPointListContract.Model mModel = new SelectHighWayCheckPointListModel();
    private final SelectHighWayCheckPointListContract.View mView;
    private final SelectHighWayCheckPointListContract.EmptyView mEmptyView;

    /**
     * The next page to request. After a successful refresh it is 2.
     */
    private int page = 1;                   //列表当前下拉的页数，默认是1
    private int pagesize = 20;              //每次加载每页条目数量

    private String city;
    private String searchKey;

    public SelectHighWayCheckPointListPresenter(SelectHighWayCheckPointListContract.View view, SelectHighWayCheckPointListContract.EmptyView emptyView) {
        this.mView = view;
        this.mEmptyView = emptyView;
        mView.setPresenter(this);
    }

    @Override
    public void onRefreshing() {
        page = 1;
        // Example: a refresh that returns 20 items shows them and sets page to 2. With 7 items it
        // also calls showNoMore. With 0 items it calls showSuccess and then showNotData, so the
        // no-data state wins.
        mRxManager.add(mModel.getHighWayCheckPointList(city,
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                searchKey,String.valueOf(page), String.valueOf(pagesize), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    if (bean != null) {
                        if (bean.getRet() == 0) {
                            List<HighWayCheckPointItem> list = bean.getResult().getItems();
                            mView.onRefreshSuccess(list);
                            // The literal 20 matches pagesize. A short but non-empty page means
                            // the server has nothing further.
                            if(list.size()!=0&&list.size()<20) mView.showNoMore();
                            page++;
                            mEmptyView.showSuccess();
                            if (list.size() == 0) {
                                mEmptyView.showNotData();
                            }
                        } else {
                            // A non-zero ret leaves page unchanged and shows the no-data state.
                            mEmptyView.showNotData();
                        }
                    } else {
                        // A null response reports the error only to the list and leaves the
                        // EmptyLayout as it was.
                        mView.showNetworkError(R.string.tip_network_error);
                    }
                }, e -> {
                    // A failed request reports to both the list and the status overlay.
                    mView.showNetworkError(R.string.tip_network_error);
                    mEmptyView.showError("网络错误");
                }, () -> mView.onComplete()));
    }

    @Override
    public void onLoadMore() {
        // Does not reset page, so it continues from the page set by the last success.
        mRxManager.add(mModel.getHighWayCheckPointList(city,
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                searchKey,String.valueOf(page), String.valueOf(pagesize), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    if (bean != null) {
                        if (bean.getRet() == 0) {
                            List<HighWayCheckPointItem> list = bean.getResult().getItems();
                            mView.onLoadMoreSuccess(list);
                            if(list.size()!=0&&list.size()<20) mView.showNoMore();
                            page++;
                        } else {
                            // A non-zero ret stops further loading. A null response is ignored,
                            // and onComplete is still called when the stream completes.
                            mView.showNoMore();
                        }
                    }
                }, e -> {
                    e.printStackTrace();
                    mView.showNetworkError(R.string.state_network_error);
                }, () -> mView.onComplete()));
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void setSearch(String city, String search) {
        this.city = city;
        this.searchKey = search;
    }
}
