/*
 * Loads leave requests page by page for the logged-in user and the current search key. The list
 * view gets the rows, and the empty view gets the overall state. A refresh starts again at page 1
 * and replaces the rows, and a load-more asks for the current page and appends. The counter moves
 * on only after a full page of 20, a shorter page ends paging, and every callback path finishes
 * with onComplete.
 */
package com.pelranix.ui.document.detail.holiday.list;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Holiday;
import com.pelranix.bean.User;

import java.util.List;

public class HolidayListPresenter extends BasePresenter implements HolidayListContract.PresenterImpl {

    private final HolidayListContract.ModelImpl mModel = new HolidayListModel();
    private final HolidayListContract.ViewImpl mView;
    private final HolidayListContract.EmptyView mEmptyView;
    /**
     * Page the next request asks for; starts at 1 and grows by one per full page.
     */
    private int page = 1;
    /**
     * Sent as the page size, while the end checks use a literal 20 that matches it.
     */
    private int pagesize = 20;
    /**
     * Taken once in the constructor, so later logins are not seen by this presenter.
     */
    private User user;
    private String searchKey;

    public HolidayListPresenter(HolidayListContract.ViewImpl mView, HolidayListContract.EmptyView mEmptyView) {
        this.mView = mView;
        this.mEmptyView = mEmptyView;
        // Constructing the presenter registers it with the view.
        this.mView.setPresenter(this);

        user = AppContext.getInstance().getLoginUser();
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void onRefreshing() {
        page = 1;
        mRxManager.add(mModel
                .getHolidayList(String.valueOf(user.getId()), searchKey, String.valueOf(page), String.valueOf(pagesize), user.getToken())
                .subscribe(mCommonBean -> {
                    if (mCommonBean != null) {
                        if (mCommonBean.getRet() == 0) {
                            List<Holiday> holidays = mCommonBean.getResult().getItems();
                            if (holidays != null) {
                                mView.onRefreshSuccess(holidays);
                                // For example, 20 rows on page 1 set page to 2, while 12 rows end
                                // paging and keep page at 1.
                                if (holidays.size() < 20) {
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
                        // A null body shows no data, ends paging and also shows the network tip.
                        mEmptyView.showNoData();
                        mView.showNoMore();
                        mView.showNetworkError(R.string.tip_network_error);
                    }
                    mView.onComplete();
                }, throwable -> {
                    // A thrown error shows the tip on the list and the network state in the empty
                    // view.
                    throwable.printStackTrace();
                    mView.showNetworkError(R.string.tip_network_error);
                    mEmptyView.showNetworkError();
                    mView.onComplete();
                }));
    }

    @Override
    public void onLoadMore() {
        // No reset: the request uses the page left by the last full page.
        mRxManager.add(mModel
                .getHolidayList(String.valueOf(user.getId()), searchKey, String.valueOf(page), String.valueOf(pagesize), user.getToken())
                .subscribe(mCommonBean -> {
                    // A failure other than a thrown error only ends paging; the empty view keeps
                    // its state.
                    if (mCommonBean != null) {
                        if (mCommonBean.getRet() == 0) {
                            List<Holiday> holidays = mCommonBean.getResult().getItems();
                            if (holidays != null) {
                                mView.onLoadMoreSuccess(holidays);
                                if (holidays.size() < 20) {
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
                    // Load-more errors use a different string from refresh and do not touch the
                    // empty view.
                    mView.showNetworkError(R.string.state_network_error);
                    mView.onComplete();
                }));
    }

    @Override
    public void setSearch(String searchKey) {
        // Used from the next refresh or load-more, because setting it sends no request.
        this.searchKey = searchKey;
    }
}
