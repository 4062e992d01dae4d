/*
 * Fetches pages of slaughter houses for the current city and search key, tagging each request with
 * the logged-in user's id and token. onRefreshing resets to page 1 and reports status to both the
 * list view and the EmptyView. onLoadMore asks for the current page and reports only to the list
 * view. The page counter advances only on a ret 0 response, so a failed load-more asks for the
 * same page next time. city and searchKey stay null until setSearch runs.
 */
package com.pelranix.ui.slaughterHouse.SelectSlaughterHouse;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.SlaughterHouseItem;
import com.pelranix.comm.utils.TLog;

import java.util.List;

public class SelectSlaughterHouseListPresenter extends BasePresenter implements SelectSlaughterHouseListContract.Presenter {
    private final SelectSlaughterHouseListContract.Model mModel = new SelectSlaughterHouseListModel();
    private final SelectSlaughterHouseListContract.View mView;
    private final SelectSlaughterHouseListContract.EmptyView mEmptyView;
    /**
     * Next page to request. Example: a successful refresh fetches page 1 and leaves 2, so the
     * first load-more asks for page 2.
     */
    private int page = 1;
    private int pagesize = 20;
    private String searchKey;
    private String city;
    private String county;
    public SelectSlaughterHouseListPresenter(SelectSlaughterHouseListContract.View view, SelectSlaughterHouseListContract.EmptyView emptyView)
    {
        mView = view;
        mEmptyView = emptyView;
        mView.setPresenter(this);

    }
    @Override
    public void onRefreshing() {
        // Reset before the request so a refresh always starts from the first page.
        page = 1;
        mRxManager.add(mModel.getSlaughterHouseList(city, String.valueOf(AppContext.getInstance().getLoginUser().getId()), searchKey, String.valueOf(page), String.valueOf(pagesize), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(response -> {
                            if (response != null) {
                                TLog.log("aaaaaaa");
                                if (response.getRet() == 0) {
                                    List<SlaughterHouseItem> datas = response.getResult().getItems();
                                    mView.onRefreshSuccess(datas);
                                    // Example with pagesize 20: 7 items ends paging, exactly 20
                                    // leaves it open, and 0 items skips showNoMore.
                                    if (datas.size() != 0 && datas.size() < pagesize) {
                                        mView.showNoMore();
                                    }

                                    page++;
                                    mEmptyView.showSuccess();
                                } else if (response.getRet() == -1) {
                                    mEmptyView.showNotData();
                                } else {
                                    mEmptyView.NetError();
                                }
                            } else {
                                mEmptyView.NetError();
                            }
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            mEmptyView.NetError();
                        },
                        () -> mView.onComplete()
                )
        );
    }

    @Override
    public void onLoadMore() {
        mRxManager.add(mModel.getSlaughterHouseList(city, String.valueOf(AppContext.getInstance().getLoginUser().getId()), searchKey, String.valueOf(page), String.valueOf(pagesize), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(response -> {
                            if (response != null) {
                                if (response.getRet() == 0) {
                                    List<SlaughterHouseItem> datas = response.getResult().getItems();
                                    mView.onLoadMoreSuccess(datas);
                                    if (datas.size() != 0 && datas.size() < pagesize)
                                        mView.showNoMore();
                                    page++;
                                } else {
                                    // On load-more, any non-zero ret ends paging instead of
                                    // showing an error.
                                    mView.showNoMore();
                                }
                            } else {
                                // A null response is reported the same way as a thrown error.
                                mView.showNetworkError(R.string.state_network_error);
                            }
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            mView.showNetworkError(R.string.state_network_error);
                        },
                        () -> mView.onComplete()
                )
        );
    }

    @Override
    public void setSearch(String city, String searchKey) {
        // Only stores the values; the activity calls onRefreshing afterwards to apply them.
        this.city=city;
        this.searchKey=searchKey;
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }
}
