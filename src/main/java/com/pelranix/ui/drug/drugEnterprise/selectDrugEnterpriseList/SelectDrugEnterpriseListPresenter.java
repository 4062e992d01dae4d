/*
 * Loads enterprise pages for the list fragment and reports the results to both the fragment and
 * the host screen. setSearch stores the city and search text, onRefreshing resets page to 1 and
 * fetches, and onLoadMore fetches the current page. Each success advances page, so the next
 * onLoadMore asks for the page after it. Each request is added to mRxManager and uses the
 * logged-in user's id and token, read from AppContext at call time. Refresh outcomes reach
 * EmptyView as success, no data or error, while load-more outcomes go only to the list view.
 */
package com.pelranix.ui.drug.drugEnterprise.selectDrugEnterpriseList;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.VeterinaryDrugEnterpriseItem;

import java.util.List;

public class SelectDrugEnterpriseListPresenter extends BasePresenter implements SelectDrugEnterpriseListContract.Presenter {
    private final SelectDrugEnterpriseListContract.Model mModel;
    private final SelectDrugEnterpriseListContract.View mView;
    private final SelectDrugEnterpriseListContract.EmptyView mEmptyView;
    private String searchKey;
    private String city;
    /**
     * page is the next page to request, starting at 1; pagesize 20 is sent with every request.
     */
    private int page = 1;//页码
    private int pagesize = 20;//每页数量
    private String county;

    public SelectDrugEnterpriseListPresenter(SelectDrugEnterpriseListContract.View view, SelectDrugEnterpriseListContract.EmptyView emptyView) {
        this.mModel = new SelectDrugEnterpriseListModel();
        this.mView = view;
        this.mEmptyView = emptyView;
        // The presenter registers itself on the view in its constructor, so creating it is enough
        // to connect it to the fragment.
        view.setPresenter(this);
    }

    @Override
    public void onRefreshing() {
        // Example: a refresh that returns items sets page to 2, so the next onLoadMore requests
        // page 2.
        page = 1;
        mRxManager.add(mModel.getVeterinaryDrugEnterpriseList(city, String.valueOf(AppContext.getInstance().getLoginUser().getId()),searchKey, String.valueOf(page), String.valueOf(pagesize),
                AppContext.getInstance().getLoginUser().getToken()).subscribe(resultBean -> {
            // Only a non-null result with ret 0 counts as success, and any other ret shows the
            // no-data state. A null result only reports a network error to the list view and
            // leaves EmptyView unchanged.
            if (resultBean != null) {
                if (resultBean.getRet() == 0) {
                    List<VeterinaryDrugEnterpriseItem> mList = resultBean.getResult().getItems();
                    mView.onRefreshSuccess(mList);
                    //没有下一页显示没有更多数据
                    if (mList.size() != 0 && mList.size() < 20)
                        mView.showNoMore();
                    // page advances after every successful page, even an empty one; a page of 1 to
                    // 19 items also calls showNoMore, because the check compares against a literal
                    // 20.
                    page++;
                    mEmptyView.showSuccess();
                } else {
                    mEmptyView.showNotData();
                }
            } else {
                mView.showNetworkError(R.string.tip_network_error);//网络错误

            }
        }, throwable -> {
            // A failed refresh notifies both the list view and EmptyView.
            mView.showNetworkError(R.string.tip_network_error);
            mEmptyView.showError("网络错误");
        }, () -> mView.onComplete()));
    }


    @Override
    public void onLoadMore() {
        mRxManager.add(mModel.getVeterinaryDrugEnterpriseList(city, String.valueOf(AppContext.getInstance().getLoginUser().getId()),searchKey, String.valueOf(page), String.valueOf(pagesize),
                AppContext.getInstance().getLoginUser().getToken()).subscribe(resultBean -> {
            if (resultBean != null) {
                if (resultBean.getRet() == 0) {
                    List<VeterinaryDrugEnterpriseItem> mList = resultBean.getResult().getItems();
                    mView.onLoadMoreSuccess(mList);
                    //没有下一页显示没有更多数据
                    if (mList.size() != 0 && mList.size() < 20)
                        mView.showNoMore();
                    page++;
                } else {
                    // On load more, a non-zero ret is treated as the end of the list rather than
                    // as an error.
                    mView.showNoMore();
                }
            }

        }, throwable -> {
            throwable.printStackTrace();
            mView.showNetworkError(R.string.state_network_error);
        }, () -> mView.onComplete()));
    }

    @Override
    public void setSearch(String city, String search) {
        // setSearch only stores the values; nothing is fetched until onRefreshing or onLoadMore
        // runs.
        this.city = city;
        this.county = county;
        this.searchKey = search;
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }
}
