/*
 * Loads paged certificate B records and reports the results to two places: records and paging
 * state go to the list view, and overall load state goes to the host's EmptyView. The filters set
 * through setSearch and the token of the user read at construction go with every request.
 * onRefreshing restarts at page one, while onLoadMore requests whatever page the counter holds.
 * Each subscription is added to mRxManager, and every path, success or error, ends with
 * mView.onComplete.
 */
package com.pelranix.ui.animalQuarantine.v1.animalProductB;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.AnimalProductB;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.User;

import java.util.List;

/**
 * 动物产品检疫证书B
 */

public class AnimalProductBListPresenter extends BasePresenter implements AnimalProductBListContract.PresenterImpl {
    private final AnimalProductBListContract.ViewImpl mView;
    private final AnimalProductBListContract.EmptyView mEmptyView;
    private final AnimalProductBListContract.ModelImpl mModel = new AnimalProductBListModel();
    /**
     * page is the next page to request; it only advances after a full page of pagesize records
     * arrives.
     */
    private int page = 1, pagesize = 20;
    /**
     * The user is read once in the constructor, so every request uses the token held at that time.
     */
    private User user;
    private String type;
    private String cardType;
    private String searchKey;

    public AnimalProductBListPresenter(AnimalProductBListContract.ViewImpl view, AnimalProductBListContract.EmptyView emptyView) {
        this.mView = view;
        this.mEmptyView = emptyView;
        // Registers this presenter with the list view so the view can call back for refresh and
        // load-more.
        this.mView.setPresenter(this);
        user = AppContext.getInstance().getLoginUser();
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void onRefreshing() {
        // A refresh always starts over from page one, whatever paging happened before.
        page = 1;
        mRxManager.add(mModel.animal_a_list(type, cardType, searchKey, page + "", pagesize + "", user.getToken())
                .subscribe(pageBeanResultBean -> {
                    if (pageBeanResultBean != null) {
                        if (pageBeanResultBean.getRet() == 0) {
                            List<AnimalProductB> list = pageBeanResultBean.getResult().getItems();
                            if (list != null) {
                                mView.onRefreshSuccess(list);
                                // Example with pagesize 20: a full page of 20 moves page from 1 to
                                // 2 for the next load-more, while 13 records signal the end and
                                // leave page at 1.
                                if (list.size() < pagesize) {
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
                    mView.onComplete();
                }, throwable -> {
                    // On a failed request, both the list view and the EmptyView get a network
                    // error.
                    throwable.printStackTrace();
                    mView.showNetworkError(R.string.tip_network_error);
                    mEmptyView.showNetworkError();
                    mView.onComplete();
                }));
    }

    @Override
    public void onLoadMore() {
        // Requests the page left by the last full page; for example, after a refresh returned 20
        // records, this asks for page 2.
        mRxManager.add(mModel.animal_a_list(type, cardType, searchKey, page + "", pagesize + "", user.getToken())
                .subscribe(pageBeanResultBean -> {
                    if (pageBeanResultBean != null) {
                        if (pageBeanResultBean.getRet() == 0) {
                            List<AnimalProductB> list = pageBeanResultBean.getResult().getItems();
                            if (list != null) {
                                mView.onLoadMoreSuccess(list);
                                // A short page ends paging and page is not advanced, so it keeps
                                // pointing at the last page requested.
                                if (list.size() < pagesize) {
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
                    // Unlike a refresh failure, a load-more failure tells only the list view, not
                    // the EmptyView.
                    mView.showNetworkError(R.string.state_network_error);
                    mView.onComplete();
                }));
    }

    @Override
    public void setSearch(String type, String cardType, String searchKey) {
        this.type = type;
        this.cardType = cardType;
        this.searchKey = searchKey;
    }
}
