/*
 * Loads repair reports page by page for the list fragment and reports overlay states to the
 * EmptyView host. onRefreshing restarts at page 1, while onLoadMore asks for the current page.
 * Both advance page only after a full page arrives, so a short page ends paging. The keyword from
 * setSearch and the login user's id and token go into every request, and each subscription is
 * added to mRxManager.
 */
package com.pelranix.ui.document.detail.repairReport.list;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.RepairReport;
import com.pelranix.bean.User;

import java.util.List;

import io.reactivex.disposables.Disposable;

public class RepairReportListPresenter extends BasePresenter implements RepairReportListContract.PresenterImpl {

    private final RepairReportListContract.ModelImpl mModel;
    private final RepairReportListContract.ViewImpl mView;
    private final RepairReportListContract.EmptyView mEmptyView;
    /**
     * Next page to request, counted from 1; only onRefreshing resets it.
     */
    private int page = 1;
    /**
     * A response with fewer items than this means the last page has been reached.
     */
    private int pagesize = 20;
    private String searchKey;
    /**
     * Read once in the constructor. Every request dereferences it, so a login user must be set
     * before the presenter is built.
     */
    private User user;

    public RepairReportListPresenter(RepairReportListContract.ViewImpl view, RepairReportListContract.EmptyView emptyView) {
        mModel = new RepairReportListModel();
        mView = view;
        mEmptyView = emptyView;
        // The presenter registers itself on the view here, so callers do not call setPresenter
        // themselves.
        mView.setPresenter(this);
        user = AppContext.getInstance().getLoginUser();

    }


    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void onRefreshing() {
        page = 1;

        Disposable disposable = mModel.getRepairReportList(String.valueOf(user.getId()),
                searchKey, String.valueOf(page), String.valueOf(pagesize), user.getToken())
                .subscribe(bean -> {
                    if (bean != null) {
                        // A ret of 0 marks success; any other code falls through to the no-data
                        // branch.
                        if (bean.getRet() == 0) {
                            List<RepairReport> lis = bean.getResult().getItems();
                            if (lis != null) {
                                mView.onRefreshSuccess(lis);
                                // Example: 20 items is a full page, so page becomes 2 and the next
                                // onLoadMore fetches page 2. 13 items is a short page, so
                                // showNoMore fires and page stays at 1.
                                if (lis.size() < pagesize) {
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
                        // A null body counts as both no data and a network failure.
                        mEmptyView.showNoData();
                        mView.showNoMore();
                        mView.showNetworkError(R.string.tip_network_error);
                    }
                    // The success handler and the error handler both end with onComplete, so the
                    // view's loading state ends either way.
                    mView.onComplete();
                }, throwable -> {
                    throwable.printStackTrace();
                    mView.showNetworkError(R.string.tip_network_error);
                    mEmptyView.showNetworkError();
                    mView.onComplete();
                });

        mRxManager.add(disposable);
    }

    @Override
    public void onLoadMore() {
        Disposable disposable = mModel.getRepairReportList(String.valueOf(user.getId()),
                searchKey, String.valueOf(page), String.valueOf(pagesize), user.getToken())
                .subscribe(bean -> {
                    if (bean != null) {
                        // Unlike onRefreshing, outcomes here never touch the EmptyView, so the
                        // rows already shown stay visible.
                        if (bean.getRet() == 0) {
                            List<RepairReport> lis = bean.getResult().getItems();
                            if (lis != null) {
                                mView.onLoadMoreSuccess(lis);
                                if (lis.size() < pagesize) {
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
                }, throwable -> {
                    throwable.printStackTrace();
                    // Load-more errors show the state_network_error string, while refresh errors
                    // show tip_network_error.
                    mView.showNetworkError(R.string.state_network_error);
                    mView.onComplete();
                });

        mRxManager.add(disposable);
    }

    @Override
    public void setSearch(String key) {
        searchKey = key;
    }
}
