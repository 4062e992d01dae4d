/*
 * Holds the current search filters and a page cursor, asks the model for pages, and sends the
 * results to two targets: list rows go to the fragment's View, and status and count go to the
 * activity's EmptyView. A refresh resets the cursor to page one and updates the count, while a
 * load more continues from the cursor. Both add their subscriptions to mRxManager from
 * BasePresenter. setSearch must run before onRefreshing so the query carries the filters.
 */
package com.pelranix.ui.supervise.organizationSingleSuperviseList;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SuperviseQueryItem;

import java.util.List;

/**
 * Description:监管结果列表presenter
 */
public class OrganizationSingleSuperviseListPresenter extends BasePresenter implements OrganizationSingleSuperviseListContract.Presenter {

    private final OrganizationSingleSuperviseListContract.Model mModel;
    private final OrganizationSingleSuperviseListContract.View mView;
    private final OrganizationSingleSuperviseListContract.EmptyView mEmptyView;
    /**
     * The next page to request. A refresh resets it to 1 and each successful page adds one: a
     * refresh loads page 1 and leaves it at 2, so the next load more asks for page 2.
     */
    private int page = 1;
    /**
     * The page size sent to the server.
     */
    private int pagesize = 20;
    private String searchKey;
    private String type;
    private String guid;
    private String city;
    private String year;


    public OrganizationSingleSuperviseListPresenter(OrganizationSingleSuperviseListContract.View view, OrganizationSingleSuperviseListContract.EmptyView viewEmpty) {
        this.mModel = new OrganizationSingleSuperviseListModel();
        this.mView = view;
        this.mEmptyView = viewEmpty;
        // Registers with the view so the fragment can call onRefreshing and onLoadMore on this
        // presenter.
        mView.setPresenter(this);
    }


    @Override
    public void onRefreshing() {
        page = 1;
        // Each request reads the logged-in user's id and token at call time, not when the
        // presenter is built.
        mRxManager.add(mModel.getSuperviseQueryWithOrganizationList(type, guid, city, year, searchKey, String.valueOf(page), String.valueOf(pagesize), String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken()).subscribe(bean -> {
            if (bean != null) {
                // A ret of 0 is success. A ret of -1 shows the no-data state, and any other ret
                // shows the network error state. Both failure paths hide the count.
                if (bean.getRet() == 0) {
                    mEmptyView.showCount(bean.getResult().getCount());
                    mEmptyView.showCountView();
                    List<SuperviseQueryItem> items = bean.getResult().getItems();
                    mView.onRefreshSuccess(items);
                    // A page of 1 to 19 rows is taken as the last page. Exactly 20 rows leaves
                    // paging open, and 0 rows does not call showNoMore.
                    if (items.size() != 0 && items.size() < 20) {
                        mView.showNoMore();
                    }
                    page++;
                    mEmptyView.showSuccess();
                } else if (bean.getRet() == -1) {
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
        }, (Throwable e) -> {
            mEmptyView.NetError();
            mEmptyView.hideCountView();
        }, () -> {
            // In RxJava this runs only when the stream completes. After an error, only the error
            // branch runs.
            mView.onComplete();
        }));
    }

    @Override
    public void onLoadMore() {
        // Requests the current page without resetting it, so it depends on an earlier successful
        // refresh having moved the cursor forward.
        mRxManager.add(mModel.getSuperviseQueryWithOrganizationList(type, guid, city, year, searchKey, String.valueOf(page), String.valueOf(pagesize), String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken()).subscribe(bean -> {
            if (bean != null) {
                if (bean.getRet() == 0) {
                    List<SuperviseQueryItem> items = bean.getResult().getItems();
                    mView.onLoadMoreSuccess(items);
                    if (items.size() != 0 && items.size() < 20) {
                        mView.showNoMore();
                    }
                    page++;
                } else {
                    // Any non-zero ret during load more is treated as the end of the list, not as
                    // an error.
                    mView.showNoMore();
                }
            } else {
                // A null response and a thrown error both report the network error string resource
                // to the list view.
                mView.showNetworkError(R.string.state_network_error);
            }
        }, (Throwable e) -> {
            e.printStackTrace();
            mView.showNetworkError(R.string.state_network_error);
        }, () -> {
            mView.onComplete();
        }));
    }

    @Override
    public void setSearch(String type, String guid, String searchKey, String city, String year) {
        // Stored without checks. null or empty values are passed to the model as they are on the
        // next request.
        this.searchKey = searchKey;
        this.type = type;
        this.guid = guid;
        this.city = city;
        this.year = year;
    }


    @Override
    public void onDetached() {
        super.onDetached();
    }

}
