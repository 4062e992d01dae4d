/*
 * Loads charge items page by page for the list fragment and reports overall state to the empty
 * view. A refresh resets the page to 1 and each successful load advances it, so load more asks for
 * the page after the last one received. On refresh, ret 0 fills the list and ret -1 means no data.
 * Any other ret, a null result or an error means a network error. A "charge_handle_finish" event
 * from the Rx manager triggers a refresh.
 */
package com.pelranix.ui.drug.charge.handleList;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.ChargeItem;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ChargeHandleListPresenter extends BasePresenter implements ChargeHandleListContract.Presenter {
    private static final String SUPERVISE_TYPE = "6";
    private final ChargeHandleListContract.Model mModel = new ChargeHandleListModel();
    private final ChargeHandleListContract.View mView;
    private final ChargeHandleListContract.EmptyView mEmptyView;
    /**
     * Next page to request; it starts at 1 and is reset by each refresh.
     */
    private int page = 1;
    private int pagesize = 20;
    /**
     * Sent as the companyId argument, and null until setSearch is called.
     */
    private String searchKey;

    public ChargeHandleListPresenter(ChargeHandleListContract.View view, ChargeHandleListContract.EmptyView emptyView) {
        mView = view;
        mEmptyView = emptyView;
        mView.setPresenter(this);
        // Lets another screen request a reload after a charge is finished; the subscription is
        // held by mRxManager.
        mRxManager.on("charge_handle_finish", new
                Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onRefreshing();
                    }
                });
    }

    @Override
    public void onRefreshing() {
        page = 1;
        mRxManager.add(mModel.getChargeHandleList(searchKey,
                String.valueOf(page),
                String.valueOf(pagesize),
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken()
        ).subscribe(bean -> {
            if (bean != null) {
                if (bean.getRet() == 0) {
                    List<ChargeItem> items = bean.getResult().getItems();
                    mView.onRefreshSuccess(items);
                    // A short page that is not empty marks the end: 7 items with a pagesize of 20
                    // shows no more. An empty page or a full 20 items does not.
                    if (items.size() != 0 && items.size() < pagesize) {
                        mView.showNoMore();
                    }
                    // After a successful first page this becomes 2, the index the next load more
                    // sends.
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
        }, throwable -> mEmptyView.NetError(), () -> mView.onComplete()));
    }

    @Override
    public void onLoadMore() {
        mRxManager.add(mModel.getChargeHandleList(searchKey,
                String.valueOf(page),
                String.valueOf(pagesize),
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken()
        ).subscribe(bean -> {
            if (bean != null) {
                if (bean.getRet() == 0) {
                    List<ChargeItem> items = bean.getResult().getItems();
                    mView.onLoadMoreSuccess(items);
                    if (items.size() != 0 && items.size() < pagesize) {
                        mView.showNoMore();
                    }
                    page++;
                } else {
                    mView.showNoMore();
                }
            } else {
                mView.showNetworkError(R.string.state_network_error);
            }
        }, throwable -> {
            throwable.printStackTrace();
            mView.showNetworkError(R.string.state_network_error);
        }, () -> mView.onComplete()));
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
