/*
 * Loads the statistics list page by page, plus the overall totals, for the filters last given to
 * setSearch. Pages go to the list view, and state changes go to the host through EmptyView.
 * onRefreshing resets page to 1 and starts both a count request and a first-page request.
 * onLoadMore requests the current page, and page advances only after a full page arrives. Every
 * subscription is added to mRxManager.
 */
package com.pelranix.ui.supervise.statistics.list;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.RxManager;
import com.pelranix.bean.SuperviseStatisticsItem;
import com.pelranix.bean.User;

import java.util.List;

public class SuperviseStatisticsListPresenter implements SuperviseStatisticsListContract.PresenterImpl {

    public final RxManager mRxManager = new RxManager();

    private final SuperviseStatisticsListContract.ModelImpl mModel
            = new SuperviseStatisticsListModel();
    /**
     * page is the 1-based number of the next page to request. pagesize is sent to the server,
     * while the end-of-list checks compare against a literal 20.
     */
    private int page = 1;
    private int pagesize = 20;

    private final SuperviseStatisticsListContract.ViewImpl mView;
    private final SuperviseStatisticsListContract.EmptyView mEmptyView;

    /**
     * user is read once, at construction, and supplies the id and token for list requests. The
     * count request reads the login user again on every call.
     */
    private User user;

    private String startTime;
    private String endTime;
    private String searchKey;
    private String type;
    private String city;

    public SuperviseStatisticsListPresenter(SuperviseStatisticsListContract.ViewImpl view,
                                            SuperviseStatisticsListContract.EmptyView emptyView) {
        this.mView = view;
        this.mEmptyView = emptyView;
        mView.setPresenter(this);
        user = AppContext.getInstance().getLoginUser();
    }

    @Override
    public void onRefreshing() {
        // page is reset before both requests are issued.
        page = 1;
        getSuperviseStatisticsCount(city, type,
                searchKey, startTime, endTime);
        // With 20 items, the items are shown and page becomes 2 for load-more. With 7 items, they
        // are shown and the list is marked as having no more. A non-zero ret, null items or a null
        // bean shows the no-data state instead.
        mRxManager.add(mModel.getSuperviseStatisticsList(city, type,
                startTime, endTime, searchKey, String.valueOf(page), String.valueOf(pagesize),
                String.valueOf(user.getId()), user.getToken())
                .subscribe(bean -> {
                            if (bean != null) {
                                if (bean.getRet() == 0) {
                                    List<SuperviseStatisticsItem> lis = bean
                                            .getResult().getItems();
                                    if (lis != null) {
                                        mView.onRefreshSuccess(lis);
                                        if (lis.size() < 20) {
                                            mView.showNoMore();
                                        } else {
                                            page++;
                                        }
                                        mEmptyView.showSuccess();
                                    } else {
                                        mEmptyView.showNoData();
                                        mView.showNoMore();
                                    }
                                    mEmptyView.showSuccess();
                                } else {
                                    mEmptyView.showNoData();
                                    mView.showNoMore();
                                }

                            } else {
                                mEmptyView.showNoData();
                                mView.showNoMore();
                                mView.showNetworkError(R.string.tip_network_error);
                            }
                            // onComplete is called after every outcome that is not an error.
                            mView.onComplete();
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            mView.showNetworkError(R.string.tip_network_error);
                            mEmptyView.showNetworkError();
                            mView.onComplete();
                        })
        );

    }


    @Override
    public void onDetached() {

    }


    @Override
    public void getSuperviseStatisticsCount(String city, String type,
                                            String searchKey, String startTime, String endTime) {
        // The counts arrive as strings and are parsed here. Unparsable values, a non-zero ret, a
        // null bean and a request error each send 0, 0. A successful response with a null result
        // calls nothing.
        mRxManager.add(mModel.getSuperviseStatisticsCount(city, type,
                searchKey, startTime, endTime,
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe(mStudentResultBean -> {
                    if (mStudentResultBean != null) {
                        if (mStudentResultBean.getRet() == 0) {
                            if (mStudentResultBean.getResult() != null) {
                                try {
                                    // Example: with "15" and "abc", the second parse throws and
                                    // both counts are reported as 0.
                                    int organizationCount = Integer.parseInt(mStudentResultBean.getResult().getOrganizationCount());
                                    int checkCount = Integer.parseInt(mStudentResultBean.getResult().getCheckCount());
                                    mEmptyView.showCount(organizationCount, checkCount);
                                } catch (Exception e) {
                                    mEmptyView.showCount(0, 0);
                                }

                            }
                        } else {
                            mEmptyView.showCount(0, 0);
                        }
                    } else {
                        mEmptyView.showCount(0, 0);
                    }
                }, throwable -> {
                    mEmptyView.showCount(0, 0);
                    throwable.printStackTrace();
                }));
    }

    @Override
    public void setSearch(String city, String type, String searchKey, String startTime, String endTime) {
        // Only stores the filters; nothing is fetched until onRefreshing or onLoadMore runs.
        this.startTime = startTime;
        this.endTime = endTime;
        this.city = city;
        this.type = type;
        this.searchKey = searchKey;
    }

    // 加载更多
    @Override
    public void onLoadMore() {
        // page is not changed before the request. A failed or short page leaves it as it was, so a
        // retry asks for the same page again.
        mRxManager.add(
                mModel.getSuperviseStatisticsList(city, type,
                        startTime, endTime, searchKey, String.valueOf(page), String.valueOf(pagesize)
                        , String.valueOf(user.getId()), user.getToken())
                        .subscribe(
                                bean -> {
                                    if (bean != null) {
                                        if (bean.getRet() == 0) {
                                            List<SuperviseStatisticsItem> lis = bean.getResult()
                                                    .getItems();
                                            if (lis != null) {
                                                mView.onLoadMoreSuccess(lis);
                                                if (lis.size() < 20) {
                                                    mView.showNoMore();
                                                } else {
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
                                },
                                throwable -> {
                                    throwable.printStackTrace();
                                    // Load-more errors go only to the list view; the host layout
                                    // is left as it is.
                                    mView.showNetworkError(R.string.state_network_error);
                                    mView.onComplete();
                                })
        );

    }


}
