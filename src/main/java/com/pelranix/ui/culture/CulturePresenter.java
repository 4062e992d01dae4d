/*
 * Loads population and culture records page by page for the fragment's list and reports overall
 * outcomes to the activity's empty-state view. The constructor registers the presenter with the
 * view. setSearch stores the city and search filter that onRefreshing and onLoadMore put into each
 * request, along with page, pagesize and the logged-in user's id and token. onRefreshing restarts
 * from page 1 and onLoadMore asks for the current page; both advance page after a result with ret
 * 0.
 */
package com.pelranix.ui.culture;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.PopulationAndCulture;
import com.pelranix.bean.ResultBean;

import java.util.List;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class CulturePresenter extends BasePresenter implements CultureListContract.PresenterImpl {

  private final CultureListContract.ViewImpl mView;
  private final CultureListContract.EmptyView mEmptyView;


  private final CultureListContract.ModelImpl mModel;


  /**
   * page is the next page to request; pagesize 20 is both the request size and the threshold for
   * detecting the last page.
   */
  private int page = 1, pagesize = 20;

  private String city, search;

  public CulturePresenter(CultureListContract.ViewImpl view, CultureListContract.EmptyView emptyView) {
    mModel = new CultureListModel();
    mView = view;
    mEmptyView = emptyView;
    mView.setPresenter(this);
  }

  @Override
  public void onDetached() {
    super.onDetached();
  }


  @Override
  public void onRefreshing() {
    // A refresh always restarts from page 1. page advances once page 1 arrives, so the first onLoadMore
    // requests the following page.
    page = 1;
    mRxManager.add(mModel.getPopulationAndCultureList(search, city,String.valueOf(page),String.valueOf(pagesize),AppContext.getInstance().getLoginUser().getId() + "",AppContext.getInstance().getLoginUser().getToken()).subscribe(new Consumer<ResultBean<PageBean<PopulationAndCulture>>>() {
      @Override
      public void accept(ResultBean<PageBean<PopulationAndCulture>> bean) {
        // The result is broadcast under this key before any checks, even when it is null.
        mRxManager.post("quarantineStation_list", bean);
        if (bean != null) {
          if (bean.getRet() == 0) {
            mView.onRefreshSuccess(bean.getResult().getItems());
            page++;
            // A first page shorter than pagesize, for example 13 of 20, means there is nothing
            // more to load.
            if (bean.getResult().getItems().size() < pagesize) {
              mView.showNoMore();
            }
            mEmptyView.showSuccess();
          } else if (bean.getRet() == -1) {
            mEmptyView.showNotData();
          } else {
            mView.showNetworkError(R.string.tip_network_error);
          }
        } else {
          mView.showNetworkError(R.string.tip_network_error);
        }
        // onComplete runs for every response, including return codes other than 0.
        mView.onComplete();
      }
    }, new Consumer<Throwable>() {
      @Override
      public void accept(Throwable throwable) {
        throwable.printStackTrace();
        mView.showNetworkError(R.string.tip_network_error);
        mView.onComplete();
      }
    }));
  }


  @Override
  public void onLoadMore() {
    mRxManager.add(mModel.getPopulationAndCultureList(search, city,String.valueOf(page),String.valueOf(pagesize),AppContext.getInstance().getLoginUser().getId() + "",AppContext.getInstance().getLoginUser().getToken()).subscribe(new Consumer<ResultBean<PageBean<PopulationAndCulture>>>() {
      @Override
      public void accept(ResultBean<PageBean<PopulationAndCulture>> bean) {
        if (bean != null) {
          if (bean.getRet() == 0) {
            List<PopulationAndCulture> res = bean.getResult().getItems();
            mView.onLoadMoreSuccess(res);
            // An empty page neither shows the end marker nor stops page from advancing; only a
            // non-empty page shorter than pagesize, for example 7 of 20, ends loading.
            if (res.size() == 0 || res.size() >= pagesize) {
            } else if (res.size() < pagesize) {
              mView.showNoMore();
            }
            page++;
          } else {
            // Any non-zero return code ends paging without advancing page.
            mView.showNoMore();
          }
        } else {
          mView.showNetworkError(R.string.state_network_error);
        }
      }
    }, new Consumer<Throwable>() {
      @Override
      public void accept(Throwable throwable) {
        // The completion action does not run after an error, so onComplete is called here.
        throwable.printStackTrace();
        mView.showNetworkError(R.string.state_network_error);
        mView.onComplete();
      }
    }, new Action() {
      @Override
      public void run() {
        mView.onComplete();
      }
    }));
  }


  @Override
  public void setSearch(String city, String search) {
    this.city = city;
    this.search = search;
  }

  /**
   * Changes the city only and leaves search as it was.
   */
  public void setCity(String city) {
    this.city = city;
  }
}
