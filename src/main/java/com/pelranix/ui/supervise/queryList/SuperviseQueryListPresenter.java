/*
 * Loads the supervision query list page by page and routes results to the list view and the
 * empty-state view. setSearch stores the filters. onRefreshing restarts at page 1 and onLoadMore
 * fetches the next page, each sending the stored filters plus the logged-in user's id and token.
 * Both subscriptions are registered with mRxManager, and the shared page counter advances only
 * after a successful page.
 */
package com.pelranix.ui.supervise.queryList;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SuperviseQueryItem;

import java.util.List;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class SuperviseQueryListPresenter extends BasePresenter implements SuperviseQueryListContract.Presenter {
    private final SuperviseQueryListContract.Model mModel;
    private final SuperviseQueryListContract.View mView;
    private final SuperviseQueryListContract.EmptyView mEmptyView;
    /**
     * Search filters stored by setSearch; year fills the model's code argument.
     */
    private String searchKey,city,year,type,org,checker,place;
    /**
     * page is the next 1-based page to request; pagesize also decides when the list has run out.
     */
    private int page = 1,pagesize=20;

    public SuperviseQueryListPresenter( SuperviseQueryListContract.View view, SuperviseQueryListContract.EmptyView emptyView) {
        mModel = new SuperviseQueryListModel();
        mView=view;
        mEmptyView = emptyView;
        mView.setPresenter(this);
    }

    @Override
    public void onRefreshing() {
        page=1;
        mRxManager.add(mModel.getSuperviseQueryList(type,city,year,searchKey,org,checker,place,String.valueOf(page),
                String.valueOf(pagesize), String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe(new Consumer<ResultBean<PageBean<SuperviseQueryItem>>>() {
                    @Override
                    public void accept(ResultBean<PageBean<SuperviseQueryItem>> bean) throws Exception {
                        if (bean != null) {
                            if (bean.getRet() == 0) {
                                mEmptyView.showCount(bean.getResult().getCount());
                                mEmptyView.showCountView();
                                List<SuperviseQueryItem> result = bean.getResult().getItems();
                                mView.onRefreshSuccess(result);
                                // A short non-empty page marks the end. With pagesize 20, a page
                                // of 7 items calls showNoMore, while 20 items leave paging open.
                                // An empty page does not call it here.
                                if (result.size() != 0 && result.size() < pagesize) {
                                    mView.showNoMore();
                                }
                                // After page 1 succeeds, page becomes 2, which is the page the
                                // next onLoadMore requests.
                                page++;
                                mEmptyView.showSuccess();
                            }  else if (bean.getRet() == -1) {
                                mEmptyView.showNotData();
                                mEmptyView.hideCountView();
                            } else {
                                mEmptyView.NetError();
                                mEmptyView.hideCountView();
                            }
                        } else {
                            mEmptyView.NetError();
                            mEmptyView.hideCountView();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mEmptyView.NetError();
                        mEmptyView.hideCountView();
                    }
                }, new Action() {
                    // Runs only when the stream completes normally; RxJava does not call it after
                    // the error consumer.
                    @Override
                    public void run() throws Exception {
                        mView.onComplete();
                    }
                }));

    }

    @Override
    public void onLoadMore() {
        // Requests the stored page as is; page rises only in the success branch, so a failed load
        // asks for the same page next time.
        mRxManager.add(mModel.getSuperviseQueryList(type,city,year,searchKey,org,checker,place,String.valueOf(page),
                String.valueOf(pagesize), String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe(new Consumer<ResultBean<PageBean<SuperviseQueryItem>>>() {
                    @Override
                    public void accept(ResultBean<PageBean<SuperviseQueryItem>> bean) throws Exception {
                        if (bean != null) {
                            if (bean.getRet() == 0) {
                                List<SuperviseQueryItem> result = bean.getResult().getItems();
                                mView.onLoadMoreSuccess(result);
                                if (result.size() != 0 && result.size() < pagesize) {
                                    mView.showNoMore();
                                }
                                page++;
                            } else {
                                mView.showNoMore();
                            }
                        } else {
                            // Load-more failures go to the list view's network error, not to the
                            // empty-state view.
                            mView.showNetworkError(R.string.state_network_error);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        mView.showNetworkError(R.string.state_network_error);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        mView.onComplete();
                    }
                }));

    }

    @Override
    public void setSearch(String type, String searchKey, String city, String year, String org, String checker, String place) {
        this.searchKey = searchKey;
        this.type=type;
        this.city=city;
        this.year=year;
        this.org=org;
        this.checker=checker;
        this.place=place;
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

}
