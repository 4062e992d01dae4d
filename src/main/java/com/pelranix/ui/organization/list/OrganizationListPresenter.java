/*
 * Pages a list of organizations, filtered by city and search key, into a list view and a
 * count/empty-state view. onRefreshing restarts at page 1 and onLoadMore requests the current
 * page. Both advance the shared page counter only after a response with ret 0, so a failed
 * load-more retries the same page. setSearch only stores the filters that the next request reads.
 * Each request also sends the login user's id and token, read fresh on every call, and its
 * subscription goes into mRxManager.
 */
package com.pelranix.ui.organization.list;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Organization;

import java.util.List;

public class OrganizationListPresenter extends BasePresenter implements OrganizationListContract.Presenter {

  private final OrganizationListContract.Model mModel;
  private final OrganizationListContract.View mView;
  private final OrganizationListContract.EmptyView mEmptyView;

  /**
   * Next page to request. It is 1 after a refresh and goes up by one for each successful page, so
   * a refresh makes it 2 and one load-more then makes it 3.
   */
  private int page = 1;

  private int pagesize = 20;

  private String city;

  private String searchKey;


  public OrganizationListPresenter(OrganizationListContract.View mView,
                                   OrganizationListContract.EmptyView emptyView) {
    this.mModel = new OrganizationListModel();
    this.mView = mView;
    this.mEmptyView = emptyView;
    mView.setPresenter(this);

  }


  @Override
  public void onRefreshing() {
    // Reset before the request so a refresh always fetches the first page, even after several
    // load-mores.
    page = 1;
    mRxManager.add(mModel.getOrganizationList(
        city,
        String.valueOf(AppContext.getInstance().getLoginUser().getId()),
        searchKey,
        String.valueOf(page),
        String.valueOf(pagesize),
        AppContext.getInstance().getLoginUser().getToken()).subscribe(bean -> {
      if (bean != null) {
        if (bean.getRet() == 0) {
          mEmptyView.showCount(bean.getResult().getCount());
          List<Organization> items = bean.getResult().getItems();
          mView.onRefreshSuccess(items);
          // Fewer than 20 items, the page size, marks the last page. With 7 items the view shows
          // no-more, with 20 paging stays open, and with 0 the empty view shows the no-data state
          // instead.
          if (items.size() != 0 && items.size() < 20) {
            mView.showNoMore();
          } else if (items.size() == 0) {
            mEmptyView.showNotData();
          }
          page++;
          mEmptyView.showCountView();
          mEmptyView.showSuccess();
        } else if (bean.getRet() == -1) {
          mEmptyView.hideCountView();
          mEmptyView.showNotData();
        } else {
          mEmptyView.hideCountView();
          mView.showNetworkError(R.string.tip_network_error);
        }
      } else {
        mEmptyView.hideCountView();
        mView.showNetworkError(R.string.tip_network_error);
      }
    }, throwable -> {
      mView.showNetworkError(R.string.tip_network_error);
      mEmptyView.showError("网络错误");
    }, () -> mView.onComplete()));
  }

  @Override
  public void onLoadMore() {
    // Unlike refresh, any non-zero ret ends paging, and a null bean leaves the view unchanged;
    // only onComplete still fires.
    mRxManager.add(mModel.getOrganizationList(city, String.valueOf(AppContext.getInstance().getLoginUser().getId()), searchKey, String.valueOf(page), String.valueOf(pagesize), AppContext.getInstance().getLoginUser().getToken()).subscribe(bean -> {
      if (bean != null) {
        if (bean.getRet() == 0) {
          List<Organization> items = bean.getResult().getItems();
          mView.onLoadMoreSuccess(items);
          if (items.size() != 0 && items.size() < 20) {
            mView.showNoMore();
          }
          page++;
        } else {
          mView.showNoMore();
        }
      }

    }, throwable -> {
      throwable.printStackTrace();
      mView.showNetworkError(R.string.state_network_error);
    }, () -> mView.onComplete()));
  }

  @Override
  public void setSearch(String city, String searchKey) {
    this.searchKey = searchKey;
    this.city = city;
  }

  @Override
  public void onDetached() {
    super.onDetached();
  }
}
