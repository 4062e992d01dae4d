/*
 * Loads storage yard pages for the list fragment and reports screen state to the activity.
 * setSearch stores the filters; onRefreshing restarts from page 1, while onLoadMore fetches the
 * current page. Both send the logged-in user's id and token with a page size of 20. A ret of 0
 * hands the items to the view and advances page, so a refresh followed by a load-more requests
 * page 1 and then page 2. Subscriptions go into mRxManager, and each request that completes calls
 * mView.onComplete.
 */
package com.pelranix.ui.animalStorageYard.list;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.AnimalStorageYardItem;
import com.pelranix.bean.ResultBean;

import java.util.List;

public class AnimalStorageYardListPresenter extends BasePresenter implements AnimalStorageYardListContract.Presenter {
    private final AnimalStorageYardListContract.Model mModel;
    private final AnimalStorageYardListContract.View mView;
    private final AnimalStorageYardListContract.EmptyView mEmptyView;
    /**
     * The next page to request. It starts at 1 and advances only after a ret of 0.
     */
    private int page=1;
    private String city;
    private String county;
    private String searchKey;
    private int pagesize= 20;

    public AnimalStorageYardListPresenter(AnimalStorageYardListContract.View view,AnimalStorageYardListContract.EmptyView emptyView) {
        mModel = new AnimalStorageYardListModel();
        mView = view;
        mEmptyView = emptyView;
        // Because the view is registered here, the fragment has its presenter as soon as this
        // constructor returns.
        view.setPresenter(this);
    }

    @Override
    public void onRefreshing() {
        page = 1;
        mRxManager.add(mModel.getAnimalStorageYardList(city,county,
                AppContext.getInstance().getLoginUser().getId()+"",searchKey,page + "", pagesize + "",AppContext.getInstance().getLoginUser().getToken()).subscribe(bean -> {
                    // The response is posted under this key before it is checked.
                    mRxManager.post("enterprise_license_list", bean);
                    if(bean != null){
                        if (bean.getRet() == 0) {
                            mEmptyView.showCount(bean.getResult().getCount());
                            List<AnimalStorageYardItem> listData = bean.getResult().getItems();
                            mView.onRefreshSuccess(listData);
                            // A page with 1 to 19 items is treated as the last one; an empty page
                            // or a full page of 20 does not call showNoMore. The literal 20
                            // matches pagesize.
                            if (listData.size() != 0 && listData.size() < 20) {
                                mView.showNoMore();
                            }
                            // After a successful refresh page becomes 2, so the next onLoadMore
                            // asks for page 2.
                            page++;
                            mEmptyView.showCountView();
                            mEmptyView.showSuccess();
                        }  else if(bean.getRet() == -1){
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
                }, (e -> {
                    {
                        mEmptyView.hideCountView();
                        mEmptyView.NetError();
                    }
                }), (() -> {
                    mView.onComplete();
                }))
        );
    }

    @Override
    public void onLoadMore() {
        // Unlike onRefreshing, this does not reset page and leaves the count and empty views
        // alone.
        mRxManager.add(mModel.getAnimalStorageYardList(city,county,
                AppContext.getInstance().getLoginUser().getId()+"",searchKey,page + "", pagesize + "",AppContext.getInstance().getLoginUser().getToken()).subscribe(bean -> {
                    mRxManager.post("enterprise_license_list", bean);
                    if(bean!=null){
                        if (bean.getRet() == 0) {
                            List<AnimalStorageYardItem> listData = bean.getResult().getItems();
                            mView.onLoadMoreSuccess(listData);
                            if (listData.size() != 0 && listData.size() < 20) {
                                mView.showNoMore();
                            }
                            page++;
                        } else {
                            mView.showNoMore();
                        }
                    } else {
                        // A null response or a stream error reports R.string.state_network_error
                        // through the list view, not through the activity's empty layout.
                        mView.showNetworkError(R.string.state_network_error);
                    }
                }, (e -> {
                    {
                        e.printStackTrace();
                        mView.showNetworkError(R.string.state_network_error);
                    }
                }), (() -> {
                    mView.onComplete();
                }))
        );
    }


    /**
     * 设置搜索查询类型
     *
     * @param city
     */
    @Override
    public void setSearch(String city,String county,String search) {
        this.city = city;
        this.county = county;
        this.searchKey =search;
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

}
