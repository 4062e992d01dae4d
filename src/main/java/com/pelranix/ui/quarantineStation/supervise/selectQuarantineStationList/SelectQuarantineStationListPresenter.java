/*
 * Fetches quarantine stations page by page for the stored city and search text. Results go to the
 * list view (the fragment) and the empty-state view (the activity). setSearch must be called
 * before onRefreshing or onLoadMore, since both read the filter from fields. onRefreshing restarts
 * at page one, and each successful response advances the page that onLoadMore requests next. Every
 * response is also posted through mRxManager under "quarantineStation_list" before it is checked.
 */
package com.pelranix.ui.quarantineStation.supervise.selectQuarantineStationList;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;

public class SelectQuarantineStationListPresenter extends BasePresenter implements SelectQuarantineStationListContract
        .PresenterImpl {
    private final SelectQuarantineStationListContract.ViewImpl mView;
    private final SelectQuarantineStationListContract.EmptyView mEmptyView;
    private final SelectQuarantineStationListContract.ModelImpl mModel =
            new SelectQuarantineStationListModel();
    private String city;
    /**
     * The 1-based number of the next page to request; after a successful first refresh it is 2.
     */
    private int page = 1;
    /**
     * Sent as a string; the literal 20 in the response handlers mirrors this size.
     */
    private int pagesize = 20;
    private String search;

    public SelectQuarantineStationListPresenter(SelectQuarantineStationListContract.ViewImpl mView, SelectQuarantineStationListContract.EmptyView mEmptyView) {
        this.mView = mView;
        this.mEmptyView = mEmptyView;
        // Gives the view its presenter, so the fragment can issue refresh and load-more calls.
        mView.setPresenter(this);
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    /**
     * 刷新
     */
    @Override
    public void onRefreshing() {
        // A refresh always starts again from the first page, whatever onLoadMore has reached.
        page = 1;
        mRxManager.add(mModel.getQuarantineStation(city, search, String.valueOf(page),
                String.valueOf(pagesize), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(resultBean -> {
                            // Posted before any check, so listeners also receive results that
                            // carry an error code.
                            mRxManager.post("quarantineStation_list", resultBean);

                            if (resultBean != null) {
                                if (resultBean.getRet() == 0) {
                                    mView.onRefreshSuccess(resultBean.getResult().getItems());
                                    // Example: 15 items call showNoMore, advance page to 2 and
                                    // call showSuccess. 0 items call showNotData and still advance
                                    // page. Exactly 20 items trigger neither, so load-more stays
                                    // possible.
                                    if (resultBean.getResult().getItems().size() != 0 && resultBean.getResult()
                                            .getItems().size() < 20) {
                                        mView.showNoMore();
                                    } else if (resultBean.getResult().getItems().size() == 0) {
                                        mEmptyView.showNotData();
                                    }
                                    page++;
                                    if (resultBean.getResult().getItems().size() != 0) mEmptyView.showSuccess();
                                } else if(resultBean.getRet() == -1){
                                    mEmptyView.showNotData();
                                } else {
                                    mView.showNetworkError(R.string.tip_network_error);
                                }
                            } else {
                                mView.showNetworkError(R.string.tip_network_error);
                            }
                            // onComplete is called after every response branch and in the error
                            // handler, so the view's loading indicator always ends.
                            mView.onComplete();
                        }, throwable -> {
                            throwable.printStackTrace();
                            mView.showNetworkError(R.string.tip_network_error);
                            mView.onComplete();
                        }
                ));
    }

    @Override
    public void onLoadMore() {
        // Requests the current page without resetting it, relying on the increment made by the
        // previous success.
        mRxManager.add(mModel.getQuarantineStation(city, search, String.valueOf(page),
                String.valueOf(pagesize), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(resultBean -> {
                            mRxManager.post("quarantineStation_list", resultBean);
                            if (resultBean != null) {
                                if (resultBean.getRet() == 0) {
                                    // Page items are handed to the same onRefreshSuccess callback
                                    // that refresh uses.
                                    mView.onRefreshSuccess(resultBean.getResult().getItems());
                                    if (resultBean.getResult().getItems().size() != 0 && resultBean.getResult()
                                            .getItems().size() < 20) {
                                        mView.showNoMore();
                                    }
                                    page++;
                                }else if(resultBean.getRet() == -1){
                                    mView.showNoMore();
                                } else {
                                    mView.showNetworkError(R.string.tip_network_error);
                                }
                            } else {
                                mView.showNetworkError(R.string.tip_network_error);
                            }
                            mView.onComplete();
                        }, throwable -> {
                            throwable.printStackTrace();
                            mView.showNetworkError(R.string.tip_network_error);
                            mView.onComplete();
                        }
                ));
    }

    @Override
    public void setSearch(String city, String search) {
        this.city = city;
        this.search = search;
    }
    /**
     * Changes only the city and leaves the stored search text in place.
     */
    public void setCity(String city){
        this.city = city;
    }
}
