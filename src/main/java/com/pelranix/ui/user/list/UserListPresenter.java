/*
 * Pages through ScaleFarmItem results for the logged-in user. onRefreshing restarts at page 1 and
 * replaces the list, while onLoadMore requests the current page and appends it. page holds the
 * next page to fetch and advances only after a response with ret 0. Each request carries the login
 * user's id and token plus searchKey, which setSearch sets before the first refresh.
 */
package com.pelranix.ui.user.list;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.ScaleFarmItem;

import java.util.List;

public class UserListPresenter extends BasePresenter  implements UserListContract.Presenter{


    private final UserListContract.View mView;
    private final UserListContract.Model mModel;
    private final UserListContract.EmptyView mEmptyView;
    private String searchKey;
    private int page = 1;
    private int pagesize = 20;
    public UserListPresenter( UserListContract.View view,UserListContract.EmptyView emptyView) {
        mModel=new UserListModel();
        mView=view;
        mEmptyView=emptyView;
        // Gives the fragment its presenter reference, completing the two-way link between view and
        // presenter.
        mView.setPresenter(this);
    }

    @Override
    public void onRefreshing() {
        page=1;
        mRxManager.add(mModel.getStockYardsList(String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                searchKey, String.valueOf(page), String.valueOf(pagesize),
                AppContext.getInstance().getLoginUser().getToken()).subscribe(resultBean -> {
            if (resultBean == null){
                mView.showNetworkError(R.string.tip_network_error);
            }else {
                if (resultBean.getRet()== 0) {
                    List<ScaleFarmItem> list = resultBean.getResult().getItems();
                    mView.onRefreshSuccess(list);
                    // With pagesize 20: a page of 20 items leaves more possible, 7 items trigger
                    // showNoMore, and an empty page triggers nothing here.
                    if(list.size()!=0&&list.size()<pagesize){
                        mView.showNoMore();
                    }
                    // After a full first page, page becomes 2, so the next onLoadMore asks for
                    // page 2.
                    page++;
                    mEmptyView.showSuccess();
                }
            }
        }, e -> {
            // RxJava calls either the error callback or the completion callback, so on failure the
            // view's onComplete is not reached.
            mView.showNetworkError(R.string.tip_network_error);
            mEmptyView.showError("网络错误");
        }, ()->{
            mView.onComplete();
        }));
    }

    @Override
    public void onLoadMore() {
        mRxManager.add(mModel.getStockYardsList(String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                searchKey, String.valueOf(page), String.valueOf(pagesize),
                AppContext.getInstance().getLoginUser().getToken()).subscribe(resultBean -> {
            if (resultBean != null) {
                if (resultBean.getRet() == 0) {
                    List<ScaleFarmItem> list = resultBean.getResult().getItems();
                    mView.onLoadMoreSuccess(list);
                    if (list.size() != 0 && list.size() < pagesize) {
                        mView.showNoMore();
                    }
                    page++;
                } else {
                    // A non-zero ret during load-more is treated as the end of the data, and page
                    // stays unchanged.
                    mView.showNoMore();
                }
            }
        }, error -> {
            error.printStackTrace();
            mView.showNetworkError(R.string.state_network_error);
        }, () -> {
            mView.onComplete();
        }));
    }

    @Override
    public void setSearch(String search) {
      searchKey=search;
    }


    @Override
    public void onDetached() {
        super.onDetached();
    }
}
