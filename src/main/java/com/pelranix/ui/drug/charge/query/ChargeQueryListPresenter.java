/*
 * Loads charge query results page by page for the list view and reports the outcome of a
 * first-page load to the EmptyView. onRefreshing resets to page one and replaces the list;
 * onLoadMore requests the current page and appends. Both increment page only after a successful
 * response, so page names the next page to fetch. The search key comes from setSearch, and a
 * charge_delete_finish event from the RxManager triggers a new first-page load.
 */
package com.pelranix.ui.drug.charge.query;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.ChargeItem;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;

public class ChargeQueryListPresenter extends BasePresenter
        implements ChargeQueryListContract.Presenter {

    private final ChargeQueryListContract.Model mModel = new ChargeQueryListModel();
    private final ChargeQueryListContract.View mView;
    private final ChargeQueryListContract.EmptyView mEmptyView;
    /**
     * The next page to request: 1 before any load and again at the start of each refresh.
     */
    private int page = 1;
    /**
     * The page size sent to the server; the showNoMore checks compare against the literal 20,
     * which equals it.
     */
    private int pagesize = 20;
    private String searchKey;
    private final static String SUPERVISE_TYPE = "6";

    public ChargeQueryListPresenter(ChargeQueryListContract.View view,
                                    ChargeQueryListContract.EmptyView emptyView) {
        mView = view;
        mEmptyView = emptyView;
        // Registers this presenter with the view during construction, before the caller adds the
        // fragment.
        view.setPresenter(this);
        // Posting this event makes the list reload from page one.
        mRxManager.on("charge_delete_finish", new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                onRefreshing();
            }
        });
    }

    @Override
    public void onRefreshing() {
        // Reset before the request, so a successful refresh leaves page at 2.
        page = 1;
        // Errors go only to NetError. RxJava skips the completion callback after an error, so
        // onComplete runs only when the stream ends normally.
        mRxManager.add(mModel.getChargeQueryList(searchKey, String.valueOf(page),
                String.valueOf(pagesize),
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken()).
                subscribe(
                        bean -> {
                            if (bean != null) {
                                // Ret 0 means a result page and -1 shows the no-data state; any
                                // other code, or a null response, is treated as a network error.
                                if (bean.getRet() == 0) {
                                    List<ChargeItem> listData = bean.getResult().getItems();
                                    mView.onRefreshSuccess(listData);
                                    // A page of 1 to 19 items is treated as the last one; for
                                    // example, 7 items ends paging. An empty page or a full page
                                    // of 20 does not call showNoMore.
                                    if (listData.size() != 0 && listData.size() < 20) {
                                        mView.showNoMore();
                                    }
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
                        },
                        throwable -> mEmptyView.NetError(),
                        () -> mView.onComplete()));
    }

    @Override
    public void onLoadMore() {
        // Uses page as left by the last success (for example, 2 right after a refresh) and does
        // not reset it.
        mRxManager.add(mModel.getChargeQueryList(searchKey, String.valueOf(page),
                String.valueOf(pagesize),
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken()).
                subscribe(
                        bean -> {
                            if (bean != null) {
                                if (bean.getRet() == 0) {
                                    List<ChargeItem> listData = bean.getResult().getItems();
                                    mView.onLoadMoreSuccess(listData);
                                    if (listData.size() != 0 && listData.size() < 20) {
                                        mView.showNoMore();
                                    }
                                    page++;
                                } else {
                                    // While paging, any non-zero code is treated as the end of the
                                    // list rather than an error, and page stays unchanged.
                                    mView.showNoMore();
                                }
                            } else {
                                mView.showNetworkError(R.string.state_network_error);
                            }
                        },
                        throwable -> {
                            // A failed load-more keeps page unchanged, so the next attempt asks
                            // for the same page.
                            throwable.printStackTrace();
                            mView.showNetworkError(R.string.state_network_error);
                        },
                        () -> mView.onComplete()));
    }

    @Override
    public void setSearch(String search) {

        searchKey = search;
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }
}
