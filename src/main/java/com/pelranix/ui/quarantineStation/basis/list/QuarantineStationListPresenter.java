/*
 * Drives loading of the quarantine-station list. It keeps the area and search filter plus a page
 * counter and asks the model for one page at a time. Replies go to the fragment (items, end of
 * list, errors) and to the activity's EmptyView (count and empty state). onRefreshing restarts at
 * page 1 and onLoadMore continues from the counter, which advances only after a page with ret 0. A
 * refresh_quarantine_station_list event also triggers onRefreshing, and each reply is reposted as
 * quarantineStation_list before it is checked.
 */
package com.pelranix.ui.quarantineStation.basis.list;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.ResultBean;

import io.reactivex.functions.Consumer;

public class QuarantineStationListPresenter extends BasePresenter
        implements QuarantineStationListContract.PresenterImpl {

    private final QuarantineStationListContract.ViewImpl mView;//接口
    private final QuarantineStationListContract.EmptyView   mEmptyView;//接口
    private final QuarantineStationListContract.ModelImpl   mModel;//接口
    private String city;
    private String search;


    /**
     * Next page to request: 1 right after a refresh is sent, and one past the last successfully
     * loaded page afterwards.
     */
    private int page = 1;//页数
    private int pagesize = 20;//每页数

    /**
     * Registers itself on the view so the fragment can call back into it. It also subscribes to
     * the refresh event, so posting that event reloads from page 1.
     */
    public QuarantineStationListPresenter(QuarantineStationListContract.ViewImpl AdrView, QuarantineStationListContract.EmptyView emptyView) {
        this.mModel = new QuarantineStationListModel();
        this.mView = AdrView;
        this.mEmptyView = emptyView;
        mView.setPresenter(this);
        mRxManager.on("refresh_quarantine_station_list", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onRefreshing();
            }
        });
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void onRefreshing() {
        page = 1;//设置第几页
        mRxManager.add(mModel.getQuarantineStation(city, search, String.valueOf(page), String.valueOf(pagesize),
                AppContext.getInstance().getLoginUser().getToken()).subscribe(bean -> {
            mRxManager.post("quarantineStation_list", bean);

            if (bean != null) {
                // ret 0 is success and -1 is treated as no data. Any other code, or a null bean,
                // is shown as a network error. Every branch ends with onComplete.
                if (bean.getRet() == 0) {
                    mEmptyView.showCount(bean.getResult().getCount());//设置记录条数
                    mView.onRefreshSuccess(bean.getResult().getItems());//数据回调
                    //返回的数据小于分页大小
                    if (bean.getResult().getItems().size() == 0 || bean.getResult().getItems().size() >= 20) {

                    } else {
                        // Only a page of 1 to 19 items marks the end. For example, 7 items shows
                        // no more, 20 leaves paging open, and 0 items goes to showNotData below
                        // instead. The 20 matches pagesize.
                        mView.showNoMore();
                    }
                    if (bean.getResult().getItems().size() == 0) {
                        mEmptyView.showNotData();
                    }
                    // Advances the counter so the next onLoadMore asks for page 2.
                    page++;
                    mEmptyView.showSuccess();
                    mEmptyView.showCountView();
                } else if (bean.getRet() == -1){
                    mEmptyView.hideCountView();
                    mEmptyView.showNotData();
                } else {
                    //请求成功，但查询出错
                    mEmptyView.hideCountView();
                    mView.showNetworkError(R.string.tip_network_error);

                }
            } else {
                //请求成功，但返回结果为null
                mEmptyView.hideCountView();
                mView.showNetworkError(R.string.tip_network_error);
            }
            mView.onComplete();
        }, Throwable -> {
            mEmptyView.hideCountView();
            Throwable.printStackTrace();
            mView.showNetworkError(R.string.tip_network_error);
            mView.onComplete();
        }));
    }

    @Override
    public void onLoadMore() {
        // Requests the current counter without resetting it. page advances only on ret 0, so a
        // failed load-more asks for the same page next time.
        mRxManager.add(mModel.getQuarantineStation(city, search, String.valueOf(page), String.valueOf(pagesize),
                AppContext.getInstance().getLoginUser().getToken()).subscribe(bean -> {
            mRxManager.post("quarantineStation_list", bean);
            if (bean != null) {
                if (bean.getRet() == 0) {
                    if (bean.getResult().getItems().size() == 0 || bean.getResult().getItems().size() >= 20) {

                    }else{
                        mView.showNoMore();
                    }
                    mView.onLoadMoreSuccess(bean.getResult().getItems());
                    page++;
                } else if (bean.getRet() == -1) {
                    mView.showNoMore();
                } else {
                    mView.showNetworkError(R.string.tip_network_error);
                }
            } else {
                mView.showNetworkError(R.string.tip_network_error);
                //查询出来的bean为空
            }
        }, Throwable -> { //请求失败，连接失败
            Throwable.printStackTrace();
            mView.showNetworkError(R.string.tip_network_error);
            mView.onComplete();
        }));
    }

    @Override
    public void setSearch(String city, String search) {
        this.city = city;
        this.search = search;
    }
    public void setCity(String city) {
        this.city = city;
    }
}
