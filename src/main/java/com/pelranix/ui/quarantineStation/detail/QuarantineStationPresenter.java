/*
 * Loads quarantine stations for the list screen and routes the outcome to two views: the list
 * fragment gets the items, and the host activity's empty view gets success, no data or error.
 * setSearch stores the criteria before any load, and both refresh and load-more rerun the same
 * request with them. Subscriptions are added to the base class's Rx manager, and each raw result
 * is also posted to it under the tag quarantineStation_list.
 */
package com.pelranix.ui.quarantineStation.detail;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.QuarantineStationItem;
import com.pelranix.bean.ResultBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

public class QuarantineStationPresenter extends BasePresenter implements QuarantineStationContract.PresenterImpl{
    private final QuarantineStationContract.ModelImpl mModel=new QuarantineStationModel();
    private final QuarantineStationContract.ViewImpl mView;
    private final QuarantineStationContract.EmptyView mEmptyView;
    private String search;
    private String city;
    private String county;

    public QuarantineStationPresenter(QuarantineStationContract.ViewImpl view,
                                      QuarantineStationContract.EmptyView emptyView){
        this.mView=view;
        this.mEmptyView=emptyView;
        // The view is handed this presenter in the constructor, so the two are linked as soon as
        // the presenter exists.
        mView.setPresenter(this);
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void onRefreshing() {
        getQuarantineStation(city,county,search);
    }

    @Override
    public void onLoadMore() {
        getQuarantineStation(city,county,search);
    }

    public void setCity(String city) {
        this.city = city;
    }

    @Override
    public void getQuarantineStation(String city,String county,String search) {
        // The page number and size are fixed, so refresh and load-more both request the same page.
        mRxManager.add(mModel.getQuarantineStation(city, search, "1", "10000", AppContext.getInstance().getLoginUser().getToken())
                .subscribe(new Consumer<ResultBean<PageBean<QuarantineStationItem>>>() {
                    @Override
                    public void accept(@NonNull ResultBean<PageBean<QuarantineStationItem>> bean) throws Exception {

                        // The result is posted before the null and ret checks, so listeners
                        // receive every response.
                        mRxManager.post("quarantineStation_list", bean);
                        if (bean != null) {
                            // A ret of 0 counts as success; any other value is shown as no data
                            // rather than as an error.
                            if (bean.getRet() == 0) {
                                mView.onRefreshSuccess(bean.getResult().getItems());
                                // The one 10000-item page holds the whole list.
                                mView.showNoMore();
                                mEmptyView.showSuccess();
                            } else {
                                mEmptyView.showNotData();
                            }
                        } else {
                            mView.showNetworkError(R.string.tip_network_error);
                        }
                        // onComplete is called on every path of both consumers.
                        mView.onComplete();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {
                        e.printStackTrace();
                        mView.showNetworkError(R.string.tip_network_error);
                        mEmptyView.showError("网络错误");
                        mView.onComplete();
                    }
                }));
    }

    @Override
    public void setSearch(String city, String county, String search) {
        this.city=city;
        this.county=county;
        this.search=search;
    }
}
