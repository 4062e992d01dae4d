/*
 * Loads supervise items page by page for the list fragment and reports the overall screen state to
 * the activity's EmptyView. Both loads send SUPERVISE_TYPE, the current search key, the page and
 * page size, and the login user's id and token. They share the page counter: a refresh resets it
 * to 1 and each successful page advances it, so the next load-more asks for the following page. A
 * refresh event received on mRxManager triggers the same refresh as a direct call.
 */
package com.pelranix.ui.organization.supervise.list;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.SuperviseItem;

import io.reactivex.functions.Consumer;

import java.util.List;

public class OrganizationSuperviseListPresenter extends BasePresenter implements OrganizationSuperviseListContract.Presenter {

    /**
     * Fixed type value sent as the first argument of every list request.
     */
    private static final String SUPERVISE_TYPE = "5";
    private final OrganizationSuperviseListContract.Model mModel = new OrganizationSuperviseListModel();
    private final OrganizationSuperviseListContract.View mView;
    private final OrganizationSuperviseListContract.EmptyView mEmptyView;

    private String searchKey;

    private int page = 1;
    private int pagesize = 20;

    public OrganizationSuperviseListPresenter(OrganizationSuperviseListContract.View mView, OrganizationSuperviseListContract.EmptyView mEmptyView) {
        this.mView = mView;
        this.mEmptyView = mEmptyView;
        this.mView.setPresenter(this);
        mRxManager.on("refresh", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onRefreshing();
            }
        });
    }

    @Override
    public void onRefreshing() {
        // Resetting here makes a refresh always ask for page 1, and a successful response then
        // leaves page at 2 for the next load-more.
        page = 1;
        mRxManager.add(mModel.getStockyardsSuperviseList(SUPERVISE_TYPE
                , searchKey
                , String.valueOf(page)
                , String.valueOf(pagesize)
                , String.valueOf(AppContext.getInstance().getLoginUser().getId())
                , AppContext.getInstance().getLoginUser().getToken()
        ).subscribe(bean -> {
            if (bean != null) {
                if (bean.getRet() == 0) {
                    List<SuperviseItem> list = bean.getResult().getItems();
                    mView.onRefreshSuccess(list);
                    // A page of 7 items calls showNoMore, while a full page of 20 or an empty page
                    // does not.
                    if (list.size() != 0 && list.size() < 20) {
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
        }, e -> mEmptyView.NetError(), () -> mView.onComplete()));
    }

    @Override
    public void onLoadMore() {
        mRxManager.add(mModel.getStockyardsSuperviseList(SUPERVISE_TYPE
                , searchKey
                , String.valueOf(page)
                , String.valueOf(pagesize)
                , String.valueOf(AppContext.getInstance().getLoginUser().getId())
                , AppContext.getInstance().getLoginUser().getToken()
        ).subscribe(bean -> {
            if (bean != null) {
                if (bean.getRet() == 0) {
                    List<SuperviseItem> list = bean.getResult().getItems();
                    mView.onLoadMoreSuccess(list);
                    if (list.size() != 0 && list.size() < 20) {
                        mView.showNoMore();
                    }
                    page++;
                } else {
                    // During load-more any non-zero ret, -1 included, ends paging and leaves page
                    // unchanged.
                    mView.showNoMore();
                }
            } else {
                // Load-more failures go to the list view rather than the EmptyView, so the empty
                // layout keeps whatever state it had.
                mView.showNetworkError(R.string.state_network_error);
            }
        }, e -> {
            e.printStackTrace();
            mView.showNetworkError(R.string.state_network_error);
        }, () -> mView.onComplete()));
    }

    @Override
    public void setSearch(String search) {
        this.searchKey = search;
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }
}
