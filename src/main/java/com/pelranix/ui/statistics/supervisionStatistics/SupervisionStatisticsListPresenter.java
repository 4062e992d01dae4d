package com.pelranix.ui.statistics.supervisionStatistics;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SupervisionStatistics;
import com.pelranix.bean.User;

import java.util.List;

/**
 * Loads the whole statistics list for the logged-in user in one request and routes the result to
 * both the list fragment and the activity's status overlay. onRefreshing subscribes through
 * mRxManager; onLoadMore only signals that no more pages exist. Every response path ends with
 * mView.onComplete, so the list's refresh indicator stops whether the request succeeds, comes back
 * empty or fails.
 */
public class SupervisionStatisticsListPresenter extends BasePresenter
        implements SupervisionStatisticsListContract.PresenterImpl {
    private final SupervisionStatisticsListContract.ViewImpl mView;
    private final SupervisionStatisticsListContract.ModelImpl mModel;
    private final SupervisionStatisticsListContract.EmptyView mEmptyView;
    private String searchKey;
    private int page = 1;
    private int pagesize = 20;
    private User user;

    public SupervisionStatisticsListPresenter(SupervisionStatisticsListContract.ViewImpl view,SupervisionStatisticsListContract.EmptyView emptyView) {
        this.mModel = new SupervisionStatisticsListModel();
        this.mView = view;
        this.mEmptyView = emptyView;
        // Registering here gives the fragment its presenter, so the fragment must not need one
        // before this constructor runs.
        mView.setPresenter(this);
        AppContext appContext = AppContext.getInstance();
        // The user is read once; refreshing then sends this user's id and token even if the login
        // changes later.
        user = appContext.getLoginUser();
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void setSearch(String search) {
    }

    @Override
    public void onRefreshing() {
        // The page resets to 1 to follow the list contract, but the request sends no page or page
        // size.
        page = 1;
        mRxManager.add(mModel.getSupervisionStatisticsList(String.valueOf(user.getId()),user.getToken())
                .subscribe(supervisionStatisticsResultBean -> {
                        if(supervisionStatisticsResultBean != null){
                            // A ret of 0 means success; any other code is treated as no data
                            // instead of an error.
                            if(supervisionStatisticsResultBean.getRet() == 0){
                                List<SupervisionStatistics> cityDataList = supervisionStatisticsResultBean.getResult().getItems();
                                if(cityDataList != null){
                                    mView.onRefreshSuccess(cityDataList);
                                    mEmptyView.showSuccess();
                                    mView.showNoMore();
                                }else {
                                    mEmptyView.showNoData();
                                    mView.showNoMore();
                                }
                                mEmptyView.showSuccess();
                            } else {
                                mEmptyView.showNoData();
                                mView.showNoMore();
                            }
                        }else {
                            mEmptyView.showNoData();
                            mView.showNoMore();
                            // A null response body counts as a network problem in the list and as
                            // no data in the overlay.
                            mView.showNetworkError(R.string.tip_network_error);
                        }
                        mView.onComplete();
                    }, throwable -> {
                        throwable.printStackTrace();
                        mView.showNetworkError(R.string.tip_network_error);
                        mEmptyView.showNetworkError();
                        mView.onComplete();
                    }));
    }

  @Override
  public void onLoadMore() {
      // Every record arrives in the refresh response, so paging has nothing left to fetch.
      mView.showNoMore();
  }
}
