/*
 * Loads notices page by page for the logged-in user and reports to two views: the fragment gets
 * rows, end-of-list and completion, and the hosting activity, as EmptyView, gets the full-screen
 * state. onRefreshing resets to page 1, while onLoadMore requests the current page. Only a full
 * page advances the shared counter, so the next load-more fetches the following page.
 * Subscriptions are added to mRxManager from BasePresenter. readAll marks everything read and then
 * refreshes.
 */
package com.pelranix.ui.circular.list;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Notice;
import com.pelranix.bean.User;

import java.util.List;

/**
 * 通知列表Presenter实现类
 */

public class CircularListPresenter extends BasePresenter implements CircularListContract.PresenterImpl {

    private final CircularListContract.ModelImpl mModel;
    private final CircularListContract.ViewImpl mView;
    /**
     * Holds the next page to request, starting at 1.
     */
    private int page = 1;
    /**
     * Sets the page size sent with every request. A shorter result means the last page has been
     * reached.
     */
    private int pagesize = 20;
    private String searchKey;
    private int catalog = 0;
    private final CircularListContract.EmptyView mEmptyView;
    /**
     * The user is read once at construction, and every request dereferences it. A logged-in user
     * must therefore exist before any refresh or load-more.
     */
    private User user;

    public CircularListPresenter(CircularListContract.ViewImpl view, CircularListContract.EmptyView emptyView) {
        mModel = new CircularListModel();
        this.mView = view;
        mEmptyView = emptyView;
        // This call is how the fragment gets its presenter.
        mView.setPresenter(this);
        user = AppContext.getInstance().getLoginUser();
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void onRefreshing() {
        // The page is reset before the request so that a refresh always fetches the first page,
        // however far load-more has advanced.
        page = 1;
        mRxManager.add(mModel.getNoticeList(catalog,
                searchKey,
                String.valueOf(page),
                String.valueOf(pagesize),
                String.valueOf(user.getId()),
                user.getToken()).subscribe(response -> {
            if (response != null) {
                if (response.getRet() == 0){
                    List<Notice> notices = response.getResult().getItems();
                    if (notices != null){
                        mView.onRefreshSuccess(notices);
                        // With pagesize 20, a result of 20 rows moves page from 1 to 2 so the next
                        // onLoadMore asks for page 2. A result of 13 rows calls showNoMore and
                        // leaves page at 1.
                        if (notices.size() < pagesize) {
                            mView.showNoMore();
                        } else page++;
                        mEmptyView.showSuccess();
                    }else{
                        mEmptyView.showNoData();
                        mView.showNoMore();
                    }
                    mEmptyView.showSuccess();
                }else{
                    mEmptyView.showNoData();
                    mView.showNoMore();
                }
            } else {
                // A null response is shown as no data together with a network-error message in the
                // list view.
                mEmptyView.showNoData();
                mView.showNoMore();
                mView.showNetworkError(R.string.tip_network_error);
            }
            // onComplete is called on every branch, success or error, so the list view always
            // learns that the request has ended.
            mView.onComplete();
        }, (throwable) -> {
            // On a failed request, both the list view and the EmptyView report a network error.
            throwable.printStackTrace();
            mView.showNetworkError(R.string.tip_network_error);
            mEmptyView.showNetworkError();
            mView.onComplete();
        }));
    }

    @Override
    public void onLoadMore() {
        // Load-more does not reset the page; it reuses the value left by the last full result.
        mRxManager.add(mModel.getNoticeList(catalog,
                searchKey,
                String.valueOf(page),
                String.valueOf(pagesize),
                String.valueOf(user.getId()),
                user.getToken()).subscribe(response -> {
            if (response != null) {
                if (response.getRet() == 0){
                    List<Notice> notices = response.getResult().getItems();
                    if (notices != null){
                        mView.onLoadMoreSuccess(notices);
                        // The end-of-list rule matches refreshing, but the EmptyView is not
                        // touched, so the overlay stays as the last refresh left it.
                        if (notices.size() < pagesize) {
                            mView.showNoMore();
                        } else page++;
                    }else{
                        mView.showNoMore();
                    }
                }else{
                    mView.showNoMore();
                }
            } else {
                mView.showNoMore();
            }
            mView.onComplete();
        }, (throwable) -> {
            throwable.printStackTrace();
            mView.showNetworkError(R.string.state_network_error);
            mView.onComplete();
        }));
    }



    @Override
    public void setSearch(String searchKey) {
        // The stored keyword is read by the next onRefreshing or onLoadMore, and a null keyword is
        // passed through unchanged.
        this.searchKey = searchKey;
    }

    @Override
    public void readAll() {
        // A failed request is reported back to the screen as a network error.
        mRxManager.add(mModel.readAll(String.valueOf(user.getId()),user.getToken())
                .subscribe((response) -> {
                    // A null response, or any ret other than 0, is ignored without a message; only
                    // success triggers the reload.
                    if (response != null){
                        if (response.getRet() == 0){
                            // 数据成功
                            onRefreshing();
                        }
                    }
                }, (throwable) -> {
                    throwable.printStackTrace();
                    mView.showNetworkError(R.string.tip_network_error);
                }));
    }
}
