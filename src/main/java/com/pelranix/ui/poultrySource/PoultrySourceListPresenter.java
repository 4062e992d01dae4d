/*
 * Pages poultry source results for a list view and an empty-state view. setSearch stores the date
 * and search text. onRefreshing then restarts at page 1 and onLoadMore requests the current page,
 * both using the token of the user captured at construction. The page counter advances only when a
 * full page arrives, so a short page ends the list. On a refresh, null data or a non-zero ret
 * shows the empty state and stops further loading.
 */
package com.pelranix.ui.poultrySource;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.PoultrySource;
import com.pelranix.bean.User;

import java.util.List;

public class PoultrySourceListPresenter extends BasePresenter implements PoultrySourceListContract.PresenterImpl {

    private final PoultrySourceListContract.ModelImpl mModel;
    private final PoultrySourceListContract.ViewImpl mView;
    private final PoultrySourceListContract.EmptyView mEmptyView;

    private int page = 1;
    private int pagesize = 20;
    private String searchKey;
    private String date;
    /**
     * Read once in the constructor, so each request uses the token of the user logged in at that
     * time.
     */
    private User user;

    public PoultrySourceListPresenter(PoultrySourceListContract.ViewImpl view, PoultrySourceListContract.EmptyView emptyView) {
        mModel = new PoultrySourceListModel();
        mView = view;
        mEmptyView = emptyView;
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
        // The subscription goes into mRxManager from BasePresenter, with page and size turned into
        // strings.
        mRxManager.add(mModel.poultrySource_list(date, searchKey, String.valueOf(page), String.valueOf(pagesize), user.getToken() )
                .subscribe(bean -> {
                    if (bean != null) {
                        if (bean.getRet() == 0) {
                            List<PoultrySource> datas = bean.getResult().getItems();
                            if (datas != null) {
                                mView.onRefreshSuccess(datas);
                                // With pagesize 20, a refresh returning 20 items moves page to 2;
                                // one returning 5 shows no more and leaves page at 1.
                                if (datas.size() < pagesize) {
                                    mView.showNoMore();
                                } else {
                                    page++;
                                }
                                mEmptyView.showSuccess();
                            }else {
                                mEmptyView.showNoData();
                                mView.showNoMore();
                            }
                            mEmptyView.showSuccess();
                        } else {
                            mEmptyView.showNoData();
                            mView.showNoMore();
                        }
                    } else {
                        // A null response shows no data, ends paging and shows the network error
                        // message.
                        mEmptyView.showNoData();
                        mView.showNoMore();
                        mView.showNetworkError(R.string.tip_network_error);                    }
                    mView.onComplete();
                }, e -> {
                    e.printStackTrace();
                    mView.showNetworkError(R.string.tip_network_error);
                    // A failed request shows the network error on both the list and the
                    // empty-state view.
                    mEmptyView.showNetworkError();
                    mView.onComplete();
                })
        );
    }

    @Override
    public void onLoadMore() {
        mRxManager.add(mModel.poultrySource_list(date, searchKey, String.valueOf(page), String.valueOf(pagesize), user.getToken())
                .subscribe(bean -> {
                    if (bean != null) {
                        if (bean.getRet() == 0) {
                            List<PoultrySource> datas = bean.getResult().getItems();
                            if (datas != null){
                                mView.onLoadMoreSuccess(datas);
                                // For example, load-more pages of 20 and then 5 items move page
                                // from 2 to 3, then leave it at 3 with no more shown.
                                if (datas.size() < pagesize) {
                                    mView.showNoMore();
                                } else {
                                    page++;
                                }
                            }else {
                                mView.showNoMore();
                            }
                        } else {
                            // On load more, a non-zero ret or a null response only ends paging
                            // before onComplete.
                            mView.showNoMore();
                        }
                    } else {
                        mView.showNoMore();
                    }
                    mView.onComplete();
                }, e -> {
                    e.printStackTrace();
                    mView.showNetworkError(R.string.state_network_error);
                    mView.onComplete();
                })
        );

    }

    @Override
    public void setSearch(String date,String searchKey) {
        this.date = date;
        this.searchKey = searchKey;
    }
}
