/*
 * Loads quarantine query results a page at a time for the list fragment and reports screen-level
 * state to the hosting activity. setSearch must run before onRefreshing or onLoadMore, because
 * both read the stored filters. A refresh restarts at page one, and each successful response moves
 * the page counter forward so the next load-more asks for the following page. Refresh results
 * reach both the list view and the EmptyView, while load-more results reach only the list view.
 * Every subscription is handed to mRxManager from the base presenter.
 */
package com.pelranix.ui.quarantine.queryList;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.QuarantineQueryItem;
import com.pelranix.bean.ResultBean;

import java.util.List;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class QuarantineQueryListPresenter extends BasePresenter implements QuarantineQueryListContract.Presenter {
    private final QuarantineQueryListContract.Model mModel;
    private final QuarantineQueryListContract.View mView;
    private final QuarantineQueryListContract.EmptyView mEmptyView;

    /**
     * Next page to request. It starts at one, is reset by onRefreshing and moves forward only
     * after a successful response, so a failed load-more asks for the same page again.
     */
    private int page = 1;

    private String type;
    private String searchKey;
    private String city;
    /**
     * Page size sent with every request, and the no-more checks below compare against the same
     * value of 20.
     */
    private int pagesize = 20;
    private String year;

    public QuarantineQueryListPresenter(QuarantineQueryListContract.View view, QuarantineQueryListContract.EmptyView emptyView) {
        mModel = new QuarantineQueryListModel();
        mView = view;
        mEmptyView = emptyView;
        mView.setPresenter(this);
    }

    @Override
    public void onRefreshing() {
        page = 1;
        // The user id and token are read from the current login user at each request.
        mRxManager.add(mModel.getQuarantineQueryList(type, city, year, searchKey, String.valueOf(page), String.valueOf(pagesize), String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(
                        new Consumer<ResultBean<PageBean<QuarantineQueryItem>>>() {
                            @Override
                            public void accept(ResultBean<PageBean<QuarantineQueryItem>> sbRes) throws Exception {
                                // Refresh outcomes: a null result, or any ret other than 0 and -1,
                                // shows the network error state, and ret -1 shows the no-data
                                // state. Both paths hide the count bar.
                                if (sbRes == null) {
                                    mEmptyView.NetError();
                                    mEmptyView.hideCountView();
                                    return;
                                } else if (sbRes.getRet() == 0) {
                                    mEmptyView.showCount(sbRes.getResult().getCount());
                                    mEmptyView.showCountView();
                                    List<QuarantineQueryItem> items = sbRes.getResult().getItems();
                                    mView.onRefreshSuccess(items);
                                    // A short page ends paging: with 20 per page, 7 items means no
                                    // more, while exactly 20 leaves load-more on. An empty list
                                    // does not call showNoMore.
                                    if (items.size() != 0 && items.size() < 20) {
                                        mView.showNoMore();
                                    }

                                    // After the first page succeeds, page becomes 2, which the
                                    // next onLoadMore requests.
                                    page++;
                                    mEmptyView.showSuccess();
                                } else if (sbRes.getRet() == -1) {
                                    mEmptyView.showNotData();
                                    mEmptyView.hideCountView();
                                } else {
                                    mEmptyView.NetError();
                                    mEmptyView.hideCountView();
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                mEmptyView.NetError();
                                mEmptyView.hideCountView();
                            }

                        }, new Action() {
                            @Override
                            public void run() throws Exception {
                                // This action runs only when the observable completes normally.
                                // After an error it is not called, so onComplete is not reached
                                // from this subscription.
                                mView.onComplete();
                            }
                        }));
    }

    @Override
    public void onLoadMore() {
        mRxManager.add(mModel.getQuarantineQueryList(type, city, year, searchKey, String.valueOf(page), String.valueOf(pagesize), String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken()).subscribe(
                new Consumer<ResultBean<PageBean<QuarantineQueryItem>>>() {
                    @Override
                    public void accept(ResultBean<PageBean<QuarantineQueryItem>> sbRes) throws Exception {
                        if (sbRes == null) {
                            mView.showNetworkError(R.string.state_network_error);
                            return;
                        } else if (sbRes.getRet() == 0) {
                            List<QuarantineQueryItem> items = sbRes.getResult().getItems();
                            mView.onLoadMoreSuccess(items);
                            if (items.size() != 0 && items.size() < 20) {
                                mView.showNoMore();
                            }
                            page++;
                        } else {
                            // Any non-zero ret, including -1, ends paging here instead of showing
                            // an error.
                            mView.showNoMore();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        mView.showNetworkError(R.string.state_network_error);
                    }

                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        mView.onComplete();
                    }
                }));
    }

    @Override
    public void setSearch(String type, String searchKey, String city, String year) {
        this.searchKey = searchKey;
        this.type = type;
        this.city = city;
        this.year = year;
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }
}
