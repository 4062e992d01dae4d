/*
 * Loads the dispatch list page by page and reports each result to two views. The list fragment
 * (ViewImpl) receives the items, the no-more flag and completion, while the activity (EmptyView)
 * sets the status layout. onRefreshing restarts from page 1 and onLoadMore fetches the current
 * page. Both move page forward only after a full page, so the order of the calls decides which
 * page is requested next. Subscriptions go into mRxManager, inherited from BasePresenter. The
 * search key must be set with setSearch before a request is made.
 */
package com.pelranix.ui.document.detail.dispatch.list;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.DocumentStep;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.User;

import java.util.List;

import io.reactivex.functions.Consumer;

public class DispatchListPresenter extends BasePresenter implements DispatchListContract.PresenterImpl {
    private final DispatchListContract.ModelImpl mModel;
    private final DispatchListContract.EmptyView mEmptyView;
    private final DispatchListContract.ViewImpl mView;
    /**
     * The next page to fetch, 1-based. Example: a refresh that returns 20 items leaves page at 2,
     * so the next onLoadMore asks for page 2.
     */
    private int page = 1;
    private int pagesize = 20;

    private String searchKey;

    public DispatchListPresenter(DispatchListContract.ViewImpl view, DispatchListContract.EmptyView emptyView) {
        mModel = new DispatchListModel();
        mEmptyView = emptyView;
        mView = view;
        mView.setPresenter(this);
        this.user = AppContext.getInstance().getLoginUser();
    }


    @Override
    public void onDetached() {
        super.onDetached();
    }

    private User user;

    @Override
    public void onRefreshing() {
        page = 1;
        // A null login user would throw here; the user is read once, in the constructor.
        mRxManager.add(mModel.getDispatchList(String.valueOf(user.getId()), searchKey, String.valueOf(page), String.valueOf(pagesize),user.getToken()).subscribe(new Consumer<ResultBean<PageBean<DocumentStep>>>() {
            @Override
            public void accept(ResultBean<PageBean<DocumentStep>> bean) throws Exception {
                if (bean != null) {
                    if (bean.getRet() == 0) {
                        List<DocumentStep> items = bean.getResult().getItems();
                        if (items != null) {
                            mView.onRefreshSuccess(items);
                            // The threshold is the literal 20, equal to pagesize's start value. A
                            // short page, such as 7 items, marks the end and leaves page
                            // unchanged.
                            if (items.size() < 20) {
                                mView.showNoMore();
                            } else {
                                page++;
                            }

                            mEmptyView.showSuccess();
                        } else {
                            mEmptyView.showNoData();
                            mView.showNoMore();
                        }
                    // Runs for every response with ret == 0, after the inner branch, so the empty
                    // layout is hidden even when items was null and showNoData ran just before.
                    mEmptyView.showSuccess();
                    } else {
                        mEmptyView.showNoData();
                        mView.showNoMore();
                    }

                } else {
                    // A null response is treated as no data and as a network error, on both views.
                    mEmptyView.showNoData();
                    mView.showNoMore();
                    mView.showNetworkError(R.string.tip_network_error);
                }

                mView.onComplete();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();

                // An error sets both the fragment's error tip and the activity's status layout,
                // then ends the refresh so the loading indicator can stop.
                mView.showNetworkError(R.string.tip_network_error);
                mEmptyView.showNetworkError();
                mView.onComplete();
            }
        }));
    }

    @Override
    public void onLoadMore() {
        // Uses the page left by the last successful full page and does not reset it, so calling
        // this before any refresh requests page 1.
        mRxManager.add(mModel.getDispatchList(String.valueOf(user.getId()), searchKey, String.valueOf(page), String.valueOf(pagesize),user.getToken()).subscribe(new Consumer<ResultBean<PageBean<DocumentStep>>>() {
            @Override
            public void accept(ResultBean<PageBean<DocumentStep>> bean) throws Exception {
                if (bean != null) {
                    if (bean.getRet() == 0) {
                        List<DocumentStep> items = bean.getResult().getItems();
                        if (items != null) {
                            mView.onLoadMoreSuccess(items);
                            if (items.size() < 20) {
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
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();

                // A load-more error only updates the fragment, with a different string resource;
                // the empty layout keeps its state because list items are already shown.
                mView.showNetworkError(R.string.state_network_error);
                mView.onComplete();
            }
        }));
    }

    @Override
    public void setSearch(String search) {
        // Only stores the key; it applies to the next onRefreshing or onLoadMore, and nothing is
        // refetched here.
        this.searchKey = search;

    }
}
