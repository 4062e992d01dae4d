/*
 * Loads the history sign-in list page by page for the logged-in user. onRefreshing restarts from
 * page 1 and replaces the list, and onLoadMore appends the next page. Both send the same model
 * request and share the page counter, which advances only after a full page, and both register
 * their subscriptions with mRxManager from BasePresenter. Items and end-of-data go to the list
 * view and whole-screen states go to the empty view; setSearch should be called before loading so
 * that searchKey is in the request.
 */
package com.pelranix.ui.sign.historyList;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Attendance;
import com.pelranix.bean.User;

import java.util.List;

public class HistorySignListPresenter extends BasePresenter implements HistorySignListContract.PresenterImpl {

    private final HistorySignListContract.ViewImpl mView;
    private final HistorySignListContract.EmptyView mEmptyView;
    private final HistorySignListContract.ModelImpl mModel = new HistorySignListModel();
    /**
     * Null until setSearch is called; it is sent as the keyword exactly as stored.
     */
    private String searchKey;
    private int page = 1;
    /**
     * Captured once at construction, so every later request reuses this user's id and token
     * instead of reading AppContext again.
     */
    private User user;
    private int pagesize = 20;

    public HistorySignListPresenter(HistorySignListContract.ViewImpl view, HistorySignListContract.EmptyView empty) {
        mView = view;
        mEmptyView = empty;

        view.setPresenter(this);
        user = AppContext.getInstance().getLoginUser();
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void onRefreshing() {
        // Resetting before the request means a refresh always fetches page 1, even after several
        // load-more calls.
        page = 1;
        mRxManager.add(mModel.getHistoryAttendanceList(searchKey, String.valueOf(page), String.valueOf(pagesize), String.valueOf(user.getId()), user.getToken())
                .subscribe(
                        bean -> {
                            if (bean != null) {
                                if (bean.getRet() == 0) {
                                    List<Attendance> list = bean.getResult().getItems();
                                    if (list != null) {
                                        mView.onRefreshSuccess(list);
                                        // A page shorter than 20 marks the end, and a full page
                                        // advances page for the next onLoadMore. Example: 20 items
                                        // on page 1 set page to 2; then 7 items from page 2 leave
                                        // page at 2 and show no more.
                                        if (list.size() < 20) {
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
                                    // A non-zero ret is treated as an empty result, not as an
                                    // error.
                                    mEmptyView.showNoData();
                                    mView.showNoMore();
                                }
                            } else {
                                // A null bean shows the empty state and also a network error
                                // message.
                                mEmptyView.showNoData();
                                mView.showNoMore();
                                mView.showNetworkError(R.string.tip_network_error);
                            }
                            // onComplete runs after every item outcome and in the error handler,
                            // so the view is told the request finished on every path.
                            mView.onComplete();
                        },
                        e -> {
                            e.printStackTrace();
                            // A failed refresh reports to both views; a failed load-more reports
                            // only to the list view.
                            mView.showNetworkError(R.string.tip_network_error);
                            mEmptyView.showNetworkError();
                            mView.onComplete();
                        })
        );
    }

    @Override
    public void onLoadMore() {
        // page is not reset here, so this request depends on the last full page having advanced
        // the counter.
        mRxManager.add(mModel.getHistoryAttendanceList(searchKey, String.valueOf(page), String.valueOf(pagesize), String.valueOf(user.getId()), user.getToken())
                .subscribe(
                        bean -> {
                            if (bean != null) {
                                if (bean.getRet() == 0) {
                                    List<Attendance> list = bean.getResult().getItems();
                                    if (list != null) {
                                        mView.onLoadMoreSuccess(list);
                                        if (list.size() < 20) {
                                            mView.showNoMore();
                                        } else {
                                            page++;
                                        }
                                    } else {
                                        // A null list, a non-zero ret and a null bean all just end
                                        // paging; the empty view is never touched here.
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
                        e -> {
                            e.printStackTrace();
                            // Uses a different string resource from the refresh error.
                            mView.showNetworkError(R.string.state_network_error);
                            mView.onComplete();
                        })
        );
    }

    /**
     * Stores the key used by the next refresh or load-more.
     */
    @Override
    public void setSearch(String search) {
        searchKey = search;
    }
}
