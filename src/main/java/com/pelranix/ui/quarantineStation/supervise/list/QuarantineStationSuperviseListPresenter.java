/*
 * Loads pages of supervise items for the logged-in user and hands them to the list view, reporting
 * screen-level outcomes through the EmptyView. onRefreshing resets to page 1 and advances page
 * after each successful response, so a later onLoadMore asks for the next page. Both requests use
 * the search key set by setSearch. A "refresh" event on the Rx bus triggers a refresh, and every
 * subscription is held by mRxManager.
 */
package com.pelranix.ui.quarantineStation.supervise.list;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.SuperviseItem;

import io.reactivex.functions.Consumer;

import java.util.List;

public class QuarantineStationSuperviseListPresenter extends BasePresenter implements QuarantineStationSuperviseListContract.Presenter {
    private final QuarantineStationSuperviseListContract.Model mModel = new QuarantineStationSuperviseListModel();
    private final QuarantineStationSuperviseListContract.View mView;
    private final QuarantineStationSuperviseListContract.EmptyView mEmptyView;
    private int page = 1;
    private int pagesize = 20;

    private String searchKey;
    /**
     * Sent as the title argument of the model call on every request.
     */
    private static final String SUPERVISE_TYPE = "4";
    public QuarantineStationSuperviseListPresenter(QuarantineStationSuperviseListContract.View mView, QuarantineStationSuperviseListContract.EmptyView mEmptyView) {
        this.mView = mView;
        this.mEmptyView = mEmptyView;
        mView.setPresenter(this);
        // Any object posted under "refresh" restarts from page 1 with the current search key.
        mRxManager.on("refresh", new Consumer<Object>() {
            @Override
            public void accept(Object msg) throws Exception {
                onRefreshing();
            }
        });
    }


    @Override
    public void onRefreshing() {
        page = 1;
        mRxManager.add(mModel.getStockyardsSuperviseList(SUPERVISE_TYPE, searchKey, String.valueOf(page), String.valueOf(pagesize),String.valueOf(AppContext.getInstance().getLoginUser().getId()),AppContext.getInstance().getLoginUser().getToken()).subscribe(bean -> {
            if (bean != null) {
                // A ret of 0 is success and -1 means no data; any other code, or a null body, is
                // shown as a network error.
                if (bean.getRet() == 0) {
                    List<SuperviseItem> items = bean.getResult().getItems();
                    mView.onRefreshSuccess(items);
                    // For example, 20 items move page to 2 and leave loading enabled, while 7
                    // items also move page to 2 but call showNoMore. An empty successful page
                    // calls neither and still hides the overlay.
                    if (items.size() != 0 && items.size() < 20) {
                        mView.showNoMore();
                    }
                    // page advances only on ret 0, so a failed load retries the same page.
                    page++;
                    mEmptyView.showSuccess();
                } else if (bean.getRet() == -1) {
                    mEmptyView.showNotData();
                } else {
                    mEmptyView.NetError();
                }
            } else {
                mEmptyView.NetError();
            }

        }, e -> {
            mEmptyView.NetError();
        }, () -> mView.onComplete()));

    }

    @Override
    public void onLoadMore() {
        mRxManager.add(mModel.getStockyardsSuperviseList(SUPERVISE_TYPE, searchKey, String.valueOf(page), String.valueOf(pagesize),String.valueOf(AppContext.getInstance().getLoginUser().getId()),AppContext.getInstance().getLoginUser().getToken())
        .subscribe(bean -> {
                    if (bean != null) {
                        if (bean.getRet() == 0) {
                            List<SuperviseItem> items = bean.getResult().getItems();
                            mView.onLoadMoreSuccess(items);
                            if (items.size() != 0 && items.size() < 20) {
                                mView.showNoMore();
                            }
                            page++;
                        } else {
                            // During load more, any non-zero ret ends paging instead of showing an
                            // error, and the EmptyView is not touched.
                            mView.showNoMore();
                        }
                    } else {
                        mView.showNetworkError(R.string.state_network_error);
                    }
                }, e -> {
                    e.printStackTrace();
                    // Under RxJava's contract, the completion callback does not run after an
                    // error, so mView.onComplete is only called for streams that finish normally.
                    mView.showNetworkError(R.string.state_network_error);
                }, () -> mView.onComplete()
        ));
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void setSearch(String searchKey) {
        this.searchKey = searchKey;
    }
}
