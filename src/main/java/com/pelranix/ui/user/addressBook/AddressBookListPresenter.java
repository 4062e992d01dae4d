/*
 * Loads address book pages for the logged-in user and pushes them to the list view and the
 * empty-state view. A refresh resets to page 1, and load-more asks for whatever page is current. A
 * full page advances the counter, and a short page signals the end. City and search key set
 * through setSearch apply to later requests. Each subscription is handed to mRxManager from the
 * base presenter.
 */
package com.pelranix.ui.user.addressBook;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.AddressBook;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.User;

import java.util.List;

public class AddressBookListPresenter extends BasePresenter implements AddressBookListContract.PresenterImpl {
    private String city;
    private String searchKey;
    private final AddressBookListContract.ViewImpl mView;
    private final AddressBookListContract.EmptyView mEmptyView;
    private final AddressBookListContract.ModelImpl mModel = new AddressBookListModel();

    /**
     * The next page to request. After a refresh that returns 20 items, page is 2 and load-more
     * fetches page 2. After a refresh returning 7 items, page stays 1 and showNoMore is called.
     */
    private int page = 1;
    private int pagesize = 20;
    private User user;

    public AddressBookListPresenter(AddressBookListContract.ViewImpl view, AddressBookListContract.EmptyView emptyView) {
        mView = view;
        mEmptyView = emptyView;
        // Registers itself with the view as soon as it is built.
        mView.setPresenter(this);

        // The user is read once here and supplies the id and token for every request. A later
        // login change is not seen by this presenter.
        user = AppContext.getInstance().getLoginUser();

    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void onRefreshing() {
        // Refresh always starts over from the first page, whatever load-more reached.
        page = 1;
        mRxManager.add(mModel.getAddressBookList(
                String.valueOf(user.getId()),city,searchKey, String.valueOf(page), String.valueOf(pagesize), user.getToken())
                .subscribe(rspBean -> {
                    // A null response is treated as an interface failure: empty state, no more
                    // pages, and a network error tip.
                    if (rspBean != null) {
                        if (rspBean.getRet() == 0) {
                            // This relies on getResult() being non-null whenever ret is 0.
                            List<AddressBook> items = rspBean.getResult().getItems();
                            if (items != null) {
                                mView.onRefreshSuccess(items);
                                // Only a full page (20 of 20) advances page. Anything shorter
                                // means the server has no more.
                                if (items.size() < pagesize) {
                                    mView.showNoMore();
                                } else {
                                    page++;
                                }
                                mEmptyView.showSuccess();
                            } else {
                                //无数据
                                mEmptyView.showNoData();
                                // A null item list shows no data and also stops load-more.
                                mView.showNoMore();
                            }
                            mEmptyView.showSuccess();
                        } else {
                            //返回Ret错误
                            mEmptyView.showNoData();
                            mView.showNoMore();
                        }
                    } else {
                        //接口异常
                        mEmptyView.showNoData();
                        mView.showNoMore();
                        mView.showNetworkError(R.string.tip_network_error);
                    }
                    // onComplete is reached on every success branch here and in the error handler,
                    // so the view always learns the request has finished.
                    mView.onComplete();
                }, throwable -> {
                    throwable.printStackTrace();
                    // On error, both the list view and the empty-state view are told of the
                    // network failure.
                    mView.showNetworkError(R.string.tip_network_error);
                    mEmptyView.showNetworkError();
                    mView.onComplete();
                }));
    }

    @Override
    public void onLoadMore() {

        // Uses the page left by the last refresh or load-more without resetting it.
        mRxManager.add(mModel.getAddressBookList(
                String.valueOf(user.getId()),city,searchKey, String.valueOf(page), String.valueOf(pagesize), user.getToken())
                .subscribe(rspBean -> {
                    if (rspBean != null) {
                        if (rspBean.getRet() == 0) {
                            List<AddressBook> items = rspBean.getResult().getItems();
                            if (items != null) {
                                mView.onLoadMoreSuccess(items);
                                // Failure paths here only show no more, leaving loaded items and
                                // the empty-state view as they are.
                                if (items.size() < pagesize) {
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
                    // Uses a different string resource from the refresh error.
                    mView.showNetworkError(R.string.state_network_error);
                    mView.onComplete();
                }));

    }

    @Override
    public void setSearch(String city, String search) {
        // Sets state without starting a request. The effect appears on the next refresh or
        // load-more.
        this.searchKey = search;
        this.city=city;
    }

}
