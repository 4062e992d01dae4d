/*
 * Loads supervise records page by page for the list fragment and reports whole-screen outcomes to
 * the activity. onRefreshing resets to page one and replaces the list, while onLoadMore requests
 * the current page and appends to it. Each successful page advances the counter, so page always
 * names the next page to fetch. The search key stored by setSearch applies to every later request,
 * and a "refresh" event on mRxManager triggers a reload. Request subscriptions are added to
 * mRxManager, which belongs to the base presenter.
 */
package com.pelranix.ui.slaughterHouse.supervise.list;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SuperviseItem;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

public class SlaughterHouseSuperviseListPresenter extends BasePresenter implements SlaughterHouseSuperviseListContract.Presenter {

    private final SlaughterHouseSuperviseListContract.Model mModel = new SlaughterHouseSuperviseListModel();
    private final SlaughterHouseSuperviseListContract.View mView;
    private final SlaughterHouseSuperviseListContract.EmptyView mEmptyView;
    /**
     * 1-based number of the next page to request; after a successful refresh it is 2.
     */
    private int page = 1;
    /**
     * Sent with every request and also used as the threshold for spotting the last page.
     */
    private int pagesize = 20;
    private String searchKey;

    public SlaughterHouseSuperviseListPresenter(SlaughterHouseSuperviseListContract.View view, SlaughterHouseSuperviseListContract.EmptyView emptyView) {
        this.mView = view;
        this.mEmptyView = emptyView;
        this.mView.setPresenter(this);

        // Any "refresh" event posted on the RxManager bus reloads page one with the current search
        // key.
        mRxManager.on("refresh", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onRefreshing();
            }
        });

    }

    @Override
    public void onRefreshing() {
        // Resetting first makes a refresh ask for page 1 even after several load-more calls.
        page = 1;
        // User id and token are read from the logged-in user at request time, not cached.
        mRxManager.add(mModel.getSlaughterHouseSuperviseList("2",
                searchKey,
                String.valueOf(page),
                String.valueOf(pagesize),
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe(new Consumer<ResultBean<PageBean<SuperviseItem>>>() {
                    @Override
                    public void accept(ResultBean<PageBean<SuperviseItem>> pageBeanResultBean) throws Exception {
                        if (pageBeanResultBean!=null){
                            // ret 0 is success and -1 shows the no-data state; any other code, or
                            // a null result, shows the network-error state.
                            if (pageBeanResultBean.getRet()==0){
                                List<SuperviseItem> data = pageBeanResultBean.getResult().getItems();
                                mView.onRefreshSuccess(data);
                                // Example with pagesize 20: 7 items marks the last page, 20 items
                                // means more may follow, and 0 items does not call showNoMore
                                // here.
                                if (data.size()!=0&&data.size()<pagesize){
                                    mView.showNoMore();//加载完
                                }
                                // After a successful refresh page becomes 2, so the next
                                // onLoadMore fetches page 2.
                                page++;
                                mEmptyView.showSuccess();
                            }else if (pageBeanResultBean.getRet()==-1){
                                mEmptyView.showNotData();
                            }else {
                                mEmptyView.NetError();
                            }
                        }else {
                            mEmptyView.NetError();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // onComplete is called here because RxJava does not run the completion
                        // Action after an error.
                        mEmptyView.NetError();
                        mView.onComplete();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        mView.onComplete();
                    }
                }));
    }

    @Override
    public void onLoadMore() {
        // page is used without a reset, so this fetches the page after the last one that
        // succeeded.
        mRxManager.add(mModel.getSlaughterHouseSuperviseList("2",
                searchKey,
                String.valueOf(page),
                String.valueOf(pagesize),
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe(new Consumer<ResultBean<PageBean<SuperviseItem>>>() {
                    @Override
                    public void accept(ResultBean<PageBean<SuperviseItem>> pageBeanResultBean) throws Exception {
                        if (pageBeanResultBean!=null) {
                            if (pageBeanResultBean.getRet() == 0) {
                                List<SuperviseItem> data = pageBeanResultBean.getResult().getItems();
                                mView.onLoadMoreSuccess(data);
                                if (data.size()!=0&&data.size()<pagesize){
                                    mView.showNoMore();//加载完
                                }
                                // An empty page still advances the counter.
                                page++;
                            }else {
                                // Any non-zero ret in load-more ends paging instead of touching
                                // the activity's empty layout.
                                mView.showNoMore();
                            }
                        }else {
                            mView.showNetworkError(R.string.state_network_error);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // Load-more errors go to the fragment's network-error display, not to
                        // EmptyView.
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
    public void setSearch(String search) {
        // Takes effect from the next request; it does not start one itself.
        searchKey = search;
    }

    @Override
    public void onDetached() {
        super.onDetached();

    }
}
