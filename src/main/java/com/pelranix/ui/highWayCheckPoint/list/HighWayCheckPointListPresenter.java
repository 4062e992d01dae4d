/*
 * Loads pages of checkpoints for the stored city and search key, sending items to the list view
 * and count or empty states to the EmptyView. onRefreshing resets to page 1, while onLoadMore
 * requests the current page; each advances `page` after a successful response. Each request
 * carries the logged-in user's id and token, and subscriptions go into mRxManager from
 * BasePresenter. setSearch must be called before a refresh for the filter to apply.
 */
package com.pelranix.ui.highWayCheckPoint.list;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.HighWayCheckPointItem;

import java.util.List;

public class HighWayCheckPointListPresenter extends BasePresenter implements HighWayCheckPointListContract.Presenter {
    private String city;

    private final HighWayCheckPointListContract.Model mModel = new HighWayCheckPointListModel();
    private final HighWayCheckPointListContract.View mView;
    private final HighWayCheckPointListContract.EmptyView mEmptyView;
    private String searchKey;

    /**
     * The next page to request; it starts at 1 and advances only after a successful response.
     */
    private int page = 1;//分页页码
    private int pagesize = 20;//分页大小


    public HighWayCheckPointListPresenter(HighWayCheckPointListContract.View view, HighWayCheckPointListContract.EmptyView emptyView) {
        this.mView = view;
        this.mEmptyView = emptyView;
        mView.setPresenter(this);
    }

    @Override
    public void onRefreshing() {
        page = 1;
        mRxManager.add(mModel.getHighWayCheckPointList(city, String.valueOf(AppContext.getInstance().getLoginUser().getId()), searchKey, String.valueOf(page), String.valueOf(pagesize), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    if (bean != null) {
                        // A ret of 0 means success here; any other value is shown as no data.
                        if (bean.getRet() == 0) {
                            mEmptyView.showCount(bean.getResult().getCount());
                            List<HighWayCheckPointItem> items = bean.getResult().getItems();
                            mView.onRefreshSuccess(items);
                            // Fewer than 20 items marks the last page. For example, 7 items
                            // triggers showNoMore, 20 items means more may follow, and 0 items
                            // does not call showNoMore.
                            if (items.size() != 0 && items.size() < 20) {
                                mView.showNoMore();
                            }
                            // For example, after a refresh page becomes 2, so the next onLoadMore
                            // asks for page 2.
                            page++;
                            mEmptyView.showSuccess();
                            // With zero items, showSuccess has already hidden the empty layout;
                            // hideCountView and showNotData follow, and showCountView below still
                            // runs.
                            if (items.size() == 0) {
                                mEmptyView.hideCountView();
                                mEmptyView.showNotData();
                            }
                            mEmptyView.showCountView();
                        } else {
                            mEmptyView.hideCountView();
                            mEmptyView.showNotData();

                        }

                    } else {
                        // A null response is reported as a network error.
                        mEmptyView.hideCountView();
                        mView.showNetworkError(R.string.tip_network_error);
                    }
                }, throwable -> {
                    // On failure, the count view is hidden and both the list view and the
                    // EmptyView get an error.
                    mEmptyView.hideCountView();
                    mView.showNetworkError(R.string.tip_network_error);
                    mEmptyView.showError("网络错误");
                }, () -> {
                    mView.onComplete();
                }));
    }

    @Override
    public void onLoadMore() {

        // Uses the current page without resetting it, so it continues from the last successful
        // load.
        mRxManager.add(mModel.getHighWayCheckPointList(city, String.valueOf(AppContext.getInstance().getLoginUser().getId()), searchKey, String.valueOf(page), String.valueOf(pagesize), AppContext.getInstance().getLoginUser().getToken()).subscribe(trackBeanResultBean -> {
                    if (trackBeanResultBean != null) {
                        if (trackBeanResultBean.getRet() ==0) {
                            List<HighWayCheckPointItem> items = trackBeanResultBean.getResult().getItems();
                            mView.onLoadMoreSuccess(items);
                            if (items.size() != 0 && items.size() < 20) {
                                mView.showNoMore();
                            }
                            page++;
                        } else {
                            // A non-zero ret ends paging; page is not advanced.
                            mView.showNoMore();
                        }
                    }
                },
                throwable -> {
                    throwable.printStackTrace();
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

    @Override
    public void setSearch(String city, String searchKey) {
        this.city = city;
        this.searchKey = searchKey;
    }


}
