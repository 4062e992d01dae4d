/*
 * Loads supervision items page by page for the list fragment and reports load state to the
 * activity's overlay. onRefreshing resets to page one and passes the result to onRefreshSuccess,
 * while onLoadMore requests the current page and appends it through onLoadMoreSuccess. Both
 * advance page only after a successful response, so a failed load-more asks for the same page
 * again. The search key from setSearch is read at request time. A "refresh" event on mRxManager
 * also triggers a refresh.
 */
package com.pelranix.ui.animalHospital.supervise.list;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.SuperviseItem;

import io.reactivex.functions.Consumer;

import java.util.List;

public class AnimalHospitalSuperviseListPresenter extends BasePresenter implements AnimalHospitalSuperviseListContract.Presenter {
    private final AnimalHospitalSuperviseListContract.Model mModel = new AnimalHospitalSuperviseListModel();

    private final AnimalHospitalSuperviseListContract.View mView;
    private final AnimalHospitalSuperviseListContract.EmptyView mEmptyView;
    /**
     * Fixed type sent with every request; nothing here changes it.
     */
    private static final String SUPERVISE_TYPE = "8";
    private int page = 1;
    /**
     * Page size, sent to the server as text.
     */
    private int pagesize = 20;
    private String searchKey;

    public AnimalHospitalSuperviseListPresenter(AnimalHospitalSuperviseListContract.View view,
                                                AnimalHospitalSuperviseListContract.EmptyView emptyView) {
        this.mView = view;
        this.mEmptyView = emptyView;
        // Registers this presenter with the view before any request is made.
        this.mView.setPresenter(this);
        // Any "refresh" event on the shared RxManager reloads the first page.
        mRxManager.on("refresh", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onRefreshing();
            }
        });
    }


    @Override
    public void onRefreshing() {
        // Restarts at page one; a success then moves page to 2, so the next load-more asks for
        // page 2.
        page = 1;

        mRxManager.add(mModel.getStockyardsSuperviseList(SUPERVISE_TYPE,
                searchKey, String.valueOf(page), String.valueOf(pagesize),
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe(resultBean -> {
                            // A null result is treated like a network failure.
                            if (resultBean == null) {
                                mEmptyView.NetError();
                                return;
                            }
                            if (resultBean.getRet() == 0 ) {
                                List<SuperviseItem> list = resultBean.getResult().getItems();
                                mView.onRefreshSuccess(list);
                                // A non-empty page shorter than 20 items, for example 7, means
                                // there are no further pages; an empty page does not call
                                // showNoMore here.
                                if (list.size() != 0 && list.size() < 20) {
                                    mView.showNoMore();
                                }
                                page++;
                                mEmptyView.showSuccess();
                            } else if (resultBean.getRet() == -1) {
                                mEmptyView.showNotData();
                            } else {
                                mEmptyView.NetError();
                            }
                        }
                        ,
                        e -> {
                            // Errors end the loading indicator here because a stream that fails
                            // does not also complete.
                            mEmptyView.NetError();
                            mView.onComplete();
                        },
                        () -> {
                            mView.onComplete();
                        }
                )

        );

    }

    @Override
    public void onLoadMore() {
        // Uses page as left by the last successful load, which is 2 right after a first refresh.
        mRxManager.add(mModel.getStockyardsSuperviseList(SUPERVISE_TYPE,
                searchKey, String.valueOf(page), String.valueOf(pagesize),
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe(resultBean -> {
                            if (resultBean == null) {
                                mView.showNetworkError(R.string.state_network_error);
                                return;
                            }
                            if (resultBean.getRet() == 0  ) {
                                List<SuperviseItem> list = resultBean.getResult().getItems();
                                mView.onLoadMoreSuccess(list);
                                if (list.size() != 0 && list.size() < 20) {
                                    mView.showNoMore();
                                }
                                page++;
                            } else {
                                // Any non-zero ret stops further paging instead of showing an
                                // error.
                                mView.showNoMore();
                            }
                        }
                        ,
                        e -> {
                            e.printStackTrace();
                            mView.showNetworkError(R.string.state_network_error);
                            mView.onComplete();
                        },
                        () -> mView.onComplete()
                )
        );

    }

    @Override
    public void setSearch(String search) {
        // Stored only; it takes effect on the next refresh or load-more request.
        this.searchKey = search;
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }
}
