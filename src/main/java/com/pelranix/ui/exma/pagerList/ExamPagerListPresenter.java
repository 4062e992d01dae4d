/*
 * Loads exams page by page and routes each result to the list view and the empty-state view.
 * onRefreshing restarts at page one and onLoadMore fetches the current page. After each successful
 * page the counter moves forward, so calls must run refresh first and load more after it. The
 * search key, user id and token go with every request; the id and token are read once from the
 * logged-in user when the presenter is built. Subscriptions are kept in mRxManager, inherited from
 * BasePresenter.
 */
package com.pelranix.ui.exma.pagerList;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.ExamItem;

import java.util.List;

public class ExamPagerListPresenter extends BasePresenter implements ExamPagerListContract.Presenter {
  private final ExamPagerListContract.View mView;
  private final ExamPagerListContract.Model mModel = new ExamPagerListModel();
  private final ExamPagerListContract.EmptyView mEmptyView;
  private String searchKey;
  /**
   * The next page to fetch; it starts at 1 and each refresh resets it.
   */
  private int page = 1;
  private int pagesize = 20;
  private String userId = "";
  private String token = "";
  
  public ExamPagerListPresenter(ExamPagerListContract.View mView,ExamPagerListContract.EmptyView emptyView){
    this.mView = mView;
    this.mEmptyView = emptyView;
    // Registers itself with the view so the list fragment can call refresh and load more.
    mView.setPresenter(this);
    userId = String.valueOf(AppContext.getInstance().getLoginUser().getId());
    token = AppContext.getInstance().getLoginUser().getToken();
  }
  
  
  @Override
  public void onRefreshing() {
    page = 1;
    mRxManager.add(mModel.getExamList(searchKey, String.valueOf(page), String.valueOf(pagesize), userId, token)
        .subscribe(bean -> {
          if (null != bean) {
            // ret 0 means success, -1 means no data, and any other code is shown as a network
            // error.
            if (0 == bean.getRet()) {
              List<ExamItem> examItemList = bean.getResult().getItems();
              mView.onRefreshSuccess(examItemList);
              // A page shorter than 20 is the last one. A page of 12 items shows "no more", while
              // an empty page or a full page of 20 does not.
              if (examItemList.size() != 0 && examItemList.size() < 20){
                mView.showNoMore();
              }
              // After page 1 succeeds, page becomes 2, which onLoadMore then requests.
              page++;
              mEmptyView.showSuccess();
            } else if(bean.getRet() == -1){
              mEmptyView.showNotData();
            }else {
              mEmptyView.NetError();
            }
          } else {
            mEmptyView.NetError();
          }
        }, throwable -> {
          
          mEmptyView.NetError();
          // RxJava runs either the error callback or the completion callback, never both, so
          // onComplete is called here too.
          mView.onComplete();
        }, () -> mView.onComplete()));
  }
  
  
  @Override
  public void onLoadMore() {
    mRxManager.add(mModel.getExamList(searchKey, String.valueOf(page), String.valueOf(pagesize), userId, token)
        .subscribe(bean -> {
          if (null != bean) {
            if (0 == bean.getRet()) {
              List<ExamItem> examItemList = bean.getResult().getItems();
              mView.onLoadMoreSuccess(examItemList);
              if (examItemList.size() != 0 && examItemList.size() < 20){
                mView.showNoMore();
              }
              page++;
            } else {
              // During load more, any non-zero ret just ends paging and leaves the empty state
              // unchanged.
              mView.showNoMore();
            }
          } else {
            mView.showNetworkError(R.string.state_network_error);
          }
        }, throwable -> {
          throwable.printStackTrace();
          mView.showNetworkError(R.string.state_network_error);
          mView.onComplete();
        }, () -> mView.onComplete()));
  }
  
  @Override
  public void setSearch(String key) {
    this.searchKey = key;
  }
  
  
  @Override
  public void onDetached() {
    super.onDetached();
  }
}
