/*
 * Holds the query filters and a page cursor, loads pages of records for the list view, and reports
 * state to the empty-state view. setSearch stores the filters. onRefreshing restarts at page 1 and
 * updates the count bar and the placeholder. onLoadMore requests the current page and reports only
 * to the list view. page advances only after a response with ret 0, so a failed load-more retries
 * the same page next time.
 */
package com.pelranix.ui.safeProduct.queryList;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.SuperviseQueryItem;

import java.util.List;

public class SafeProductQueryListPresenter extends BasePresenter implements SafeProductQueryListContract.Presenter {
    private final SafeProductQueryListContract.Model mModel = new SafeProductQueryListModel();
    private final SafeProductQueryListContract.View mView;
    private final SafeProductQueryListContract.EmptyView mEmptyView;
    private String searchKey;
    private String type;
    private String city;
    private String year;
    private String org;
    private String checker;
    private String place;
    /**
     * Next page to request; numbering starts at 1, and onRefreshing resets it to 1.
     */
    private int page = 1;
    /**
     * Page size sent with every request; it is also the threshold for calling showNoMore.
     */
    private int pagesize = 20;


    public SafeProductQueryListPresenter(SafeProductQueryListContract.View mView
            , SafeProductQueryListContract.EmptyView mEmptyView) {
        this.mView = mView;
        this.mEmptyView = mEmptyView;
        // This registration is what gives the fragment its presenter.
        mView.setPresenter(this);

    }

    @Override
    public void onRefreshing() {
        page = 1;
        // Each subscription is added to mRxManager from BasePresenter.
        mRxManager.add(mModel.getSafeQueryList(type, city, year, searchKey, org, checker, place,
                String.valueOf(page),
                String.valueOf(pagesize),
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe(pageBean -> {
                    if (pageBean != null) {
                        // ret 0 means success and -1 shows the no-data placeholder. Any other ret,
                        // a null response or an error shows the network-error placeholder and
                        // hides the count bar.
                        if (pageBean.getRet() == 0) {

                            mEmptyView.showCount(pageBean.getResult().getCount());

                            mEmptyView.showCountView();

                            List<SuperviseQueryItem> data = pageBean.getResult().getItems();
                            mView.onRefreshSuccess(data);
                            // For example, 20 items leave paging open and move page to 2, and 7
                            // items also call showNoMore. An empty list calls neither.
                            if (data.size() != 0 && data.size() < pagesize) {
                                mView.showNoMore();
                            }
                            page++;

                            mEmptyView.showSuccess();

                        } else if (pageBean.getRet() == -1) {
                            mEmptyView.showNotData();
                            mEmptyView.hideCountView();
                        } else {
                            mEmptyView.NetError();
                            mEmptyView.hideCountView();
                        }

                    } else {
                        mEmptyView.NetError();
                        mEmptyView.hideCountView();
                    }

                }, throwable -> {
                    mEmptyView.NetError();
                    mEmptyView.hideCountView();
                }, () -> {

                    mView.onComplete();

                }));

    }

    @Override
    public void onLoadMore() {
        // page is not reset here. After a refresh that returned ret 0 it is 2, so this call
        // fetches the second page.
        mRxManager.add(mModel.getSafeQueryList(type, city, year, searchKey, org, checker, place,
                String.valueOf(page),
                String.valueOf(pagesize),
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe(pageBean -> {
                    if (pageBean != null) {
                        if (pageBean.getRet() == 0) {
                            List<SuperviseQueryItem> data = pageBean.getResult().getItems();
                            mView.onLoadMoreSuccess(data);
                            if (data.size() != 0 && data.size() < pagesize) {
                                mView.showNoMore();
                            }
                            page++;
                        } else {
                            // Any non-zero ret, including -1, ends paging rather than showing an
                            // error.
                            mView.showNoMore();
                        }
                    } else {
                        mView.showNetworkError(R.string.state_network_error);
                    }
                }, throwable -> {
                    // Unlike onRefreshing, failures here go to the list view only; the placeholder
                    // and the count bar stay as they were.
                    throwable.printStackTrace();
                    mView.showNetworkError(R.string.state_network_error);
                }, () -> {

                    mView.onComplete();

                }));
    }

    /**
     * 查询
     */
    @Override
    public void setSearch(String type, String search, String city, String year, String org, String checker, String place) {
        // Only stores the values, which take effect on the next onRefreshing or onLoadMore.
        this.searchKey = search;
        this.type = type;
        this.city = city;
        this.year = year;
        this.org = org;
        this.checker = checker;
        this.place = place;
    }


    @Override
    public void onDetached() {
        super.onDetached();
    }

}
