/*
 * Loads pages of car rental records for the list fragment and drives the overlay of the hosting
 * activity. onRefreshing restarts from page 1, while onLoadMore asks for the current page. Both
 * share the page counter, the search key set through setSearch and the user captured at
 * construction. A full page of 20 advances the counter so the next load-more fetches the following
 * page. A short or missing page tells the view there is no more. Every response or error ends with
 * onComplete on the view.
 */
package com.pelranix.ui.document.detail.carRental.list;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.CarRental;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.User;

import java.util.List;

public class CarRentalListPresenter extends BasePresenter
        implements CarRentalListContract.PresenterImpl {

    private final CarRentalListContract.ModelImpl mModel = new CarRentalListModel();
    private final CarRentalListContract.ViewImpl mView;
    private final CarRentalListContract.EmptyView mEmptyView;
    /**
     * Captured once in the constructor; its id and token go into every request.
     */
    private User user;

    /**
     * Next page to request, starting at 1. The page size stays 20.
     */
    private int page=1;
    private int pagesize=20;

    private String searchKey;

    public CarRentalListPresenter(CarRentalListContract.ViewImpl baseView, CarRentalListContract.EmptyView baseEmptyView
            ) {
        mView = baseView;
        mEmptyView=baseEmptyView;
        // Registers this presenter with the fragment immediately, which is why callers create the
        // fragment first.
        mView.setPresenter(this);

        user=AppContext.getInstance().getLoginUser();

    }

    @Override
    public void setSearch(String searchKey) {
        this.searchKey = searchKey;
    }


    @Override
    public void onDetached(){
        super.onDetached();
    }

    @Override
    public void onRefreshing() {

        // Resetting to 1 first makes a refresh restart the list however far load-more had got.
        page=1;
        mRxManager.add(mModel.getCarRentalList(String.valueOf(user.getId()), searchKey, String.valueOf(page), String.valueOf(pagesize), user.getToken()).subscribe(bean -> {
            if (bean != null)
            {
                if (bean.getRet() == 0)
                {
                    List<CarRental> list = bean.getResult().getItems();
                    if (list != null)
                    {
                        mView.onRefreshSuccess(list);
                        // Example: 20 items keep paging open and move page to 2 for the next
                        // onLoadMore. 7 items mark the end and leave page at 1.
                        if (list.size() < 20)
                        {
                            mView.showNoMore();
                        } else
                        {
                            page++;
                        }
                        mEmptyView.showSuccess();
                    } else
                    {
                        mEmptyView.showNoData();
                        mView.showNoMore();
                    }
                    mEmptyView.showSuccess();
                } else
                {
                    mEmptyView.showNoData();
                    mView.showNoMore();
                }
            } else
            {
                // A null response shows the empty state and also the network error message.
                mEmptyView.showNoData();
                mView.showNoMore();
                mView.showNetworkError(R.string.tip_network_error);
            }
            mView.onComplete();
        }, e -> {
            // On failure, both the fragment message and the overlay switch to the network error,
            // and onComplete still runs as it does on success.
            e.printStackTrace();
            mView.showNetworkError(R.string.tip_network_error);
            mEmptyView.showNetworkError();
            mView.onComplete();
        }));
    }

    @Override
    public void onLoadMore(){
        // Requests the page that the last full page advanced to. For example, after a refresh of
        // 20 and a load-more of 20, page is 3. Unlike a refresh, this never touches the overlay
        // and only marks no more on a short, missing or rejected response.
        mRxManager.add(mModel.getCarRentalList(String.valueOf(user.getId()), searchKey, String.valueOf(page), String.valueOf(pagesize), user.getToken()).subscribe(bean -> {
            if (bean != null)
            {
                if (bean.getRet() == 0)
                {
                    List<CarRental> list = bean.getResult().getItems();
                    if (list != null)
                    {
                        mView.onLoadMoreSuccess(list);
                        if (list.size() < 20)
                        {
                            mView.showNoMore();
                        } else
                        {
                            page++;
                        }
                    } else
                    {
                        mView.showNoMore();
                    }
                } else
                {
                    mView.showNoMore();
                }
            } else
            {
                mView.showNoMore();
            }
            mView.onComplete();
        }, e -> {
            e.printStackTrace();
            // Load-more failures use a different message resource than refresh failures.
            mView.showNetworkError(R.string.state_network_error);
            mView.onComplete();
        }));
    }
}
