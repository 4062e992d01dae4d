/*
 * Loads the filtered paged list and reports each result to two views: the fragment list and the
 * activity's overlay. The page field holds the next page to fetch. A refresh resets it to 1, and
 * any response that fills a page advances it, so load-more goes on from there. Subscriptions go
 * into mRxManager from the base presenter. The login user is read once when the presenter is
 * built, and its token is sent with every request.
 */
package com.pelranix.ui.animalQuarantine.v1.animalProductA;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.AnimalProductA;
import com.pelranix.bean.User;

import java.util.List;

public class AnimalProductAListPresenter extends BasePresenter implements AnimalProductAListContract.PresenterImpl {
    private final AnimalProductAListContract.ModelImpl mModel;

    private final AnimalProductAListContract.ViewImpl mView;
    private final AnimalProductAListContract.EmptyView mEmptyView;
    private int page = 1;
    /**
     * Sent as the page size, while the full-page checks below compare against a literal 20. For
     * example, a refresh that returns 20 items moves page to 2; one that returns 7 calls
     * showNoMore and page stays 1.
     */
    private int pagesize = 20;
    private User user;

    private String type, cardType, searchKey;

    public AnimalProductAListPresenter(AnimalProductAListContract.ViewImpl view, AnimalProductAListContract.EmptyView emptyView) {
        this.mModel = new AnimalProductAListModel();
        this.mView = view;
        this.mEmptyView = emptyView;
        view.setPresenter(this);
        // Both requests call user.getToken(), so a user must already be logged in when the
        // presenter is built.
        user = AppContext.getInstance().getLoginUser();
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void onLoadMore() {
        mRxManager.add(mModel.animal_a_list(type, cardType, searchKey, String.valueOf(page), String.valueOf(pagesize), user.getToken()).subscribe(resultBean -> {
            if (resultBean != null) {
                // A ret of 0 is the only case treated as success; any other value ends paging
                // through showNoMore.
                if (resultBean.getRet() == 0) {
                    List<AnimalProductA> articles = resultBean.getResult().getItems();
                    if (articles != null) {
                        mView.onLoadMoreSuccess(articles);
                        if (articles.size() < 20)
                            mView.showNoMore();
                        else page++;
                    } else mView.showNoMore();
                } else {
                    mView.showNoMore();
                }
            } else {
                mView.showNoMore();
            }
            // onComplete runs on every outcome, success or error, so the list's loading state
            // always ends.
            mView.onComplete();
        }, throwable -> {
            throwable.printStackTrace();
            mView.showNetworkError(R.string.state_network_error);
            mView.onComplete();
        }));
    }

    @Override
    public void onRefreshing() {
        // Reset before the request is built, so the first page is always asked for.
        page = 1;
        mRxManager.add(mModel.animal_a_list(type, cardType, searchKey, String.valueOf(page), String.valueOf(pagesize), user.getToken()).subscribe(resultBean -> {
            if (resultBean != null) {
                if (resultBean.getRet() == 0) {
                    List<AnimalProductA> dataList = resultBean.getResult().getItems();
                    if (dataList != null) {
                        mView.onRefreshSuccess(dataList);
                        if (dataList.size() < 20) {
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
                // A null response is reported to the list as a network error as well as leaving no
                // more pages.
                mView.showNetworkError(R.string.tip_network_error);
            }
            mView.onComplete();
        }, throwable -> {
            throwable.printStackTrace();
            mView.showNetworkError(R.string.tip_network_error);
            // A failed request shows the network state in both the list and the overlay.
            mEmptyView.showNetworkError();
            mView.onComplete();
        }));
    }

    @Override
    public void setSearch(String type, String cardType, String search) {
        // Nothing is fetched here; a later refresh or load-more uses these values.
        this.type = type;
        this.cardType = cardType;
        this.searchKey = search;
    }
}
