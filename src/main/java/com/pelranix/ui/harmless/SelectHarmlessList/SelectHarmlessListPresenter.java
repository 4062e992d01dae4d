/*
 * Drives a paged list of HarmlessItem records. onRefreshing reloads page one and onLoadMore
 * fetches the next page, both through the model with the logged-in user's id and token. Results go
 * to the list View, and refresh outcomes also set the EmptyView's empty and error states. The page
 * counter is state shared by both calls, and setSearch only stores the filter, so it must be
 * called before onRefreshing for a new filter to apply; each subscription is registered with
 * mRxManager.
 */
package com.pelranix.ui.harmless.SelectHarmlessList;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.HarmlessItem;
import com.pelranix.bean.ResultBean;

import java.util.List;

/**
 * 列表查询
 */
public class SelectHarmlessListPresenter extends BasePresenter implements SelectHarmlessListContract.Presenter {
    private final SelectHarmlessListContract.View mView;
    private final SelectHarmlessListContract.EmptyView mEmptyView;
    private final SelectHarmlessListContract.Model mModel = new SelectHarmlessListModel();

    /**
     * page is the next page to request; it starts at 1 and only grows after a successful response,
     * so a failed load asks for the same page again.
     */
    private int page = 1, pagesize = 20;
    private String city;
    private String searchKey;

    public SelectHarmlessListPresenter(SelectHarmlessListContract.View mView, SelectHarmlessListContract.EmptyView mEmptyView) {
        this.mView = mView;
        this.mEmptyView = mEmptyView;
        mView.setPresenter(this);
    }

    @Override
    public void onRefreshing() {
        page = 1;
        // city is sent as the orgId argument and searchKey as the name filter.
        mRxManager.add(mModel.getHarmlessList(city, String.valueOf(AppContext.getInstance().getLoginUser().getId()), searchKey, String.valueOf(page), String.valueOf(pagesize), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(
                        bean -> {
                            if (null != bean) {
                                if (bean.getRet() == 0) {
                                    List<HarmlessItem> items = bean.getResult().getItems();
                                    mView.onRefreshSuccess(items);
                                    // A non-empty page shorter than pagesize is taken as the last
                                    // one, e.g. 7 items with pagesize 20 shows no-more; a full
                                    // page of 20 keeps loading enabled, and an empty page does not
                                    // reach this call.
                                    if (items.size() != 0 && items.size() < pagesize) {
                                        mView.showNoMore();
                                    }
                                    // After page 1 loads, page becomes 2, so the next onLoadMore
                                    // asks for page 2.
                                    page++;
                                    mEmptyView.showSuccess();
                                } else {
                                    // A nonzero ret is shown as an empty result, not as an error.
                                    mEmptyView.showNotData();
                                }
                            } else {
                                // A null response is reported to the user as a network error.
                                mView.showNetworkError(R.string.tip_network_error);
                            }
                        }
                        ,
                        e -> {
                            mView.showNetworkError(R.string.tip_network_error);
                            mEmptyView.showError("网络错误");
                        }
                        ,
                        () -> mView.onComplete()
                )
        );
    }

    @Override
    public void onLoadMore() {
        mRxManager.add(mModel.getHarmlessList(city, String.valueOf(AppContext.getInstance().getLoginUser().getId()), searchKey, String.valueOf(page), String.valueOf(pagesize), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(
                        bean -> {
                            if (null != bean) {
                                if (bean.getRet() == 0) {
                                    List<HarmlessItem> items = bean.getResult().getItems();
                                    mView.onLoadMoreSuccess(items);
                                    if (items.size() != 0 && items.size() < pagesize) {
                                        mView.showNoMore();
                                    }
                                    page++;
                                } else {
                                    // During load-more a nonzero ret ends paging; a null response
                                    // is passed over without any view call.
                                    mView.showNoMore();
                                }
                            }
                        }
                        ,
                        e -> {
                            e.printStackTrace();
                            mView.showNetworkError(R.string.state_network_error);
                        }
                        ,
                        () -> mView.onComplete()
                )
        );
    }

    @Override
    public void setSearch(String city, String key) {
        this.city = city;
        this.searchKey = key;
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }
}
