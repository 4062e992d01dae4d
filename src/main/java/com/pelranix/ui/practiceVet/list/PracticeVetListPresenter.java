/*
 * Pages through the practice-vet list for the logged-in user, filtered by city, county and search
 * key. onRefreshing starts again at page 1 and replaces the list, while onLoadMore asks for the
 * current page and appends to it. Both move the page counter forward only when the server returns
 * ret 0. Results go to two receivers: the list View gets the items and paging state, and the
 * EmptyView gets the total count and the loading or no-data state. setSearch only stores the
 * filters, so it must be called before a request for them to apply.
 */
package com.pelranix.ui.practiceVet.list;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.PracticeVet;

import java.util.List;

public class PracticeVetListPresenter extends BasePresenter implements PracticeVetListContract.Presenter {

    /**
     * The model is created here rather than passed in, so every presenter has its own.
     */
    private final PracticeVetListContract.Model mModel = new PracticeVetListModel();
    private final PracticeVetListContract.View mView;
    private final PracticeVetListContract.EmptyView mEmptyView;
    /**
     * Holds the next 1-based page to request. It is reset by onRefreshing and advanced after each
     * successful response.
     */
    private int page = 1;
    private int pagesize = 20;
    private String city, county, searchKey;


    public PracticeVetListPresenter(PracticeVetListContract.View view, PracticeVetListContract.EmptyView emptyView) {
        mView = view;
        mEmptyView = emptyView;
        // Registers with the view so that the list's refresh and load-more gestures can call back
        // into this presenter.
        mView.setPresenter(this);
    }

    @Override
    public void onRefreshing() {
        // Resetting first means a refresh always fetches page 1, whatever load-more calls came
        // before.
        page = 1;
        mRxManager.add(mModel.getPracticeVetList(city,
                county,
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                searchKey,
                String.valueOf(page),
                String.valueOf(pagesize),
                AppContext.getInstance().getLoginUser().getToken()).subscribe(bean -> {
            // A null bean is treated like a failed request: the count is hidden and a network
            // error is shown.
            if (bean != null) {
                if (bean.getRet() == 0) {
                    mEmptyView.showCount(bean.getResult().getCount());
                    List<PracticeVet> items = bean.getResult().getItems();
                    mView.onRefreshSuccess(items);
                    // A page with 1 to 19 items is taken as the last one; for example, 15 items
                    // trigger showNoMore. Exactly 20 items means more may follow, and an empty
                    // list does not call showNoMore.
                    if(items.size() != 0 && items.size() < 20) mView.showNoMore();
                    // After the first page the counter becomes 2, so the next load-more asks for
                    // page 2.
                    page ++;
                    // 显示结果条数
                    mEmptyView.showCountView();
                    // 显示列表
                    mEmptyView.showSuccess();
                } else if (bean.getRet() == -1) {
                    //获取信息为空
                    //隐藏总结果条数
                    mEmptyView.hideCountView();
                    //无数据
                    mEmptyView.showNotData();
                }
            } else {
                //隐藏总结果条数
                mEmptyView.hideCountView();
                mView.showNetworkError(R.string.tip_network_error);
            }
        }, e -> {
            // The error goes to both receivers: a message on the list and an error state on the
            // empty layout.
            mView.showNetworkError(R.string.tip_network_error);
            mEmptyView.showError("网络错误");
        }, () -> mView.onComplete()));
    }

    @Override
    public void onLoadMore() {
        mRxManager.add(mModel.getPracticeVetList( city,
                county,
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                searchKey,
                String.valueOf(page),
                String.valueOf(pagesize),
                AppContext.getInstance().getLoginUser().getToken()).subscribe(bean -> {
            if (bean != null) {
                if (bean.getRet() == 0) {
                    List<PracticeVet> items = bean.getResult().getItems();
                    mView.onLoadMoreSuccess(items);
                    if(items.size() != 0 && items.size() < 20) mView.showNoMore();
                    page++;
                } else {
                    // On load-more, any nonzero ret ends paging and leaves the page counter
                    // unchanged.
                    mView.showNoMore();
                }
            }
        }, e -> {
            e.printStackTrace();
            mView.showNetworkError(R.string.state_network_error);
        }, () -> mView.onComplete()));
    }

    @Override
    public void setSearch(String city, String county, String searchKey) {
        // These values are only stored here and take effect on the next refresh or load-more.
        this.city = city;
        this.county = county;
        this.searchKey = searchKey;
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }
}
