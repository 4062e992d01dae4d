/*
 * Loads a paged list of slaughter-house items through the model and hands each result to the list
 * view and to the status view. onRefreshing sets page back to 1. Each response with ret 0 moves
 * page forward, so the next onLoadMore asks for the following page. setSearch only stores the city
 * and key, so it has to be called before a refresh for them to apply. A post on the
 * "refresh_slaughter_house_list" channel also starts a refresh.
 */
package com.pelranix.ui.slaughterHouse.list;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.SlaughterHouseItem;

import io.reactivex.functions.Consumer;

import java.util.List;

public class SlaughterHouseListPresenter extends BasePresenter implements SlaughterHouseListContract.Presenter {
    private final SlaughterHouseListContract.Model mModel;
    private final SlaughterHouseListContract.View mView;
    private final SlaughterHouseListContract.EmptyView mEmptyView;
    /**
     * city and searchKey stay null until setSearch runs, and both go to the model as they are.
     */
    private String city;
    private String searchKey;
    /**
     * Holds the 1-based page number of the next request. Example: a refresh fetches page 1 and
     * leaves page at 2, so the first load-more fetches page 2.
     */
    private int page = 1;
    private int pagesize = 20;

    public SlaughterHouseListPresenter(SlaughterHouseListContract.View view, SlaughterHouseListContract.EmptyView emptyView) {
        mModel = new SlaughterHouseListModel();
        mView = view;
        mEmptyView = emptyView;
        mView.setPresenter(this);
        // This is registered in the constructor, so any post on this channel for as long as the
        // presenter lives reloads from the first page.
        mRxManager.on("refresh_slaughter_house_list", new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                onRefreshing();
            }
        });
    }

    @Override
    public void onRefreshing() {
        page = 1;
        // The user id and token are read from the logged-in user on every call, not cached, so
        // each request uses the current session.
        mRxManager.add(mModel.getSlaughterHouseList(
                city,
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                searchKey,
                String.valueOf(page),
                String.valueOf(pagesize),
                AppContext.getInstance().getLoginUser().getToken()
        ).subscribe(bean -> {
            // Each emitted response is posted to "enterprise_license_list" before it is checked,
            // whatever its ret code.
            mRxManager.post("enterprise_license_list", bean);
            if (bean != null) {
                if (bean.getRet() == 0) {
                    mEmptyView.showCount((bean.getResult().getCount()));
                    List<SlaughterHouseItem> items = bean.getResult().getItems();
                    mView.onRefreshSuccess(items);
                    // The literal 20 here is the same as pagesize's starting value. Example: 7
                    // items calls showNoMore, 20 items does not, and 0 items does not either.
                    if (items.size() != 0 && items.size() < 20) {
                        mView.showNoMore();
                    }
                    page++;

                    mEmptyView.showCountView();
                    mEmptyView.showSuccess();

                } else if (bean.getRet() == -1) {
                    mEmptyView.hideCountView();
                    mEmptyView.showNotData();
                } else {
                    mEmptyView.hideCountView();
                    mEmptyView.NetError();
                }
            } else {
                mEmptyView.hideCountView();
                mEmptyView.NetError();
            }
        }, e -> {
            mEmptyView.hideCountView();
            mEmptyView.NetError();
        }, () -> mView.onComplete()));
    }

    @Override
    public void onLoadMore() {
        // page is not reset here, so the request uses whatever value the last successful response
        // left.
        mRxManager.add(mModel.getSlaughterHouseList(
                city,
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                searchKey,
                String.valueOf(page),
                String.valueOf(pagesize),
                AppContext.getInstance().getLoginUser().getToken()
        ).subscribe(bean -> {
            mRxManager.post("enterprise_license_list", bean);
            if (bean != null) {
                if (bean.getRet() == 0) {
                    List<SlaughterHouseItem> items = bean.getResult().getItems();
                    mView.onLoadMoreSuccess(items);
                    if (items.size() != 0 && items.size() < 20) {
                        mView.showNoMore();
                    }
                    page++;
                } else {
                    mView.showNoMore();
                }
            } else {
                mView.showNetworkError(R.string.state_network_error);
            }
        }, e -> {
            e.printStackTrace();
            mView.showNetworkError(R.string.state_network_error);
        }, () -> mView.onComplete()));
    }

    @Override
    public void setSearch(String city, String text) {
        // Nothing is fetched here. The values take effect on the next onRefreshing or onLoadMore.
        this.city = city;
        this.searchKey = text;
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

}
