/*
 * Drives the organization-review list: it issues page requests through the model with the stored
 * city, search key and logged-in user, then feeds results to the list view and, on refresh, to the
 * status view. onRefreshing restarts at page 1 and onLoadMore asks for the current page, and page
 * advances only after a full page arrives, so the two share one counter. Subscriptions are added
 * to mRxManager, and a "refresh" event also restarts the list.
 */
package com.pelranix.ui.customer.orgList;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.ClientOrganizationItem;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.User;

import io.reactivex.functions.Consumer;

import java.util.List;

@SuppressWarnings("ALL")
public class ReviewOrganizationListPresenter extends BasePresenter implements ReviewOrganizationListContract.PresenterImpl {

    private final ReviewOrganizationListContract.ModelImpl mModel = new ReviewOrganizationListModel();
    private final ReviewOrganizationListContract.ViewImpl mView;
    private final ReviewOrganizationListContract.EmptyView mEmptyView;
    /**
     * Next page to request; it is a page number rather than an item offset.
     */
    private int page = 1;
    /**
     * A response shorter than this marks the end of the list.
     */
    private int pagesize = 20;
    private String city;
    private String searchKey;
    /**
     * Read once at construction; every request dereferences it, so a logged-in user must exist
     * when the presenter is built.
     */
    private User user;

    public ReviewOrganizationListPresenter(ReviewOrganizationListContract.ViewImpl mView,
                                           ReviewOrganizationListContract.EmptyView mEmptyView) {
        this.mView = mView;
        this.mEmptyView = mEmptyView;
        // Hands itself to the view, so the caller never sets the presenter separately.
        this.mView.setPresenter(this);
        user = AppContext.getInstance().getLoginUser();
        // A "refresh" event received through mRxManager reruns the first-page load.
        mRxManager.on("refresh", new Consumer<Object>() {
            @Override public void accept(Object o) {
                onRefreshing();
            }
        });
    }

    @Override public void onDetached() {
        super.onDetached();
    }

    @Override public void onRefreshing() {
        // Resets the counter; the request below hard-codes page 1 to match.
        page = 1;
        mRxManager.add(
                mModel.getReviewOrgList(city, searchKey, String.valueOf(1), String.valueOf(pagesize), String.valueOf(user.getId()),
                        user.getToken())
                        .subscribe(pageBeanResultBean -> {
                            // An exception thrown inside this consumer, for example from a null
                            // getResult(), is routed by RxJava to the error consumer below.
                            if (pageBeanResultBean != null) {
                                if (pageBeanResultBean.getRet() == 0) {
                                    List<ClientOrganizationItem> lstCustomer = pageBeanResultBean.getResult().getItems();

                                    if (lstCustomer != null) {
                                        //机构列表
                                        mView.onRefreshSuccess(lstCustomer);
                                        // Example: 20 items fill the page, so page becomes 2 and
                                        // the next onLoadMore asks for page 2; 7 items end the
                                        // list and page stays 1.
                                        if (lstCustomer.size() < pagesize) {
                                            //没有更多了
                                            mView.showNoMore();
                                        } else {
                                            page++;
                                        }
                                        //显示成功状态
                                        mEmptyView.showSuccess();
                                    } else {
                                        //展示无数据界面
                                        mEmptyView.showNoData();
                                        mView.showNoMore();
                                    }
                                    //显示成功状态
                                    mEmptyView.showSuccess();
                                } else {
                                    //展示无数据界面
                                    mEmptyView.showNoData();
                                    mView.showNoMore();
                                }
                            } else {
                                //展示无数据界面
                                mEmptyView.showNoData();
                                // A null response is reported both as no data and as a network
                                // error message on the list view.
                                mView.showNoMore();
                                mView.showNetworkError(R.string.tip_network_error);
                            }
                            // onComplete runs after every success branch, and after a failure
                            // below.
                            mView.onComplete();
                        }, throwable -> {
                            throwable.printStackTrace();
                            mView.showNetworkError(R.string.tip_network_error);
                            // A failed refresh puts the status layer in its network-error state,
                            // which the activity lets the user tap to retry.
                            mEmptyView.showNetworkError();
                            mView.onComplete();
                        })
        );
    }

    @Override public void onLoadMore() {
        // Unlike refresh, paging leaves the status layer untouched and reports problems only to
        // the list view.
        mRxManager.add(
                mModel.getReviewOrgList(city, searchKey, String.valueOf(page), String.valueOf(pagesize), String.valueOf(user.getId()),
                        user.getToken())
                        .subscribe(pageBean -> {
                            if (pageBean != null) {
                                if (pageBean.getRet() == 0) {
                                    List<ClientOrganizationItem> list = pageBean.getResult().getItems();
                                    if (list != null) {
                                        //机构列表
                                        mView.onLoadMoreSuccess(list);
                                        if (list.size() < pagesize) {
                                            //没有更多了
                                            mView.showNoMore();
                                        } else {
                                            // Example: page 2 returning 20 items moves page to 3;
                                            // fewer than 20 leaves it at 2 and shows no more.
                                            page++;
                                        }
                                    } else {
                                        mView.showNoMore();
                                    }
                                } else {
                                    mView.showNoMore();
                                }
                            } else {
                                mView.showNoMore();
                            }
                            mView.onComplete();
                        }, throwable -> {
                            throwable.printStackTrace();
                            // Uses a different string resource from the refresh failure.
                            mView.showNetworkError(R.string.state_network_error);
                            mView.onComplete();
                        })
        );
    }

    @Override public void setSearch(String city, String search) {
        // Only stores the filter; it takes effect on the next onRefreshing or onLoadMore.
        this.city = city;
        this.searchKey = search;
    }
}
