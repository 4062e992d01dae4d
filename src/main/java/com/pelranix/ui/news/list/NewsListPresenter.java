/*
 * Pages through the news list for NewsListFragment and reports overlay state to the hosting
 * activity. page holds the next page to request: onRefreshing resets it to 1, and each successful
 * response, whether refresh or load-more, advances it by one. Both requests read searchKey and
 * type as set by setSearch.
 */
package com.pelranix.ui.news.list;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Jkv9_news;

import java.util.List;

public class NewsListPresenter extends BasePresenter implements NewsListContract.Presenter {

    private final NewsListContract.Model mModel;
    private final NewsListContract.View mView;
    private final NewsListContract.EmptyView mEmptyView;
    private int page = 1;
    /**
     * A page shorter than pagesize ends the list. With 20, a response of 13 items triggers
     * showNoMore, while responses of 20 or 0 items do not.
     */
    private int pagesize = 20;
    private String searchKey;
    private String type;

    public NewsListPresenter(NewsListContract.View view,NewsListContract.EmptyView emptyView){
        this.mModel = new NewsListModel();
        this.mView = view;
        this.mEmptyView = emptyView;
        view.setPresenter(this);
    }


    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void onRefreshing() {
        page = 1;
        mRxManager.add(mModel.getNewsList(type,searchKey,String.valueOf(page),String.valueOf(pagesize),AppContext.getInstance().getLoginUser().getToken()).subscribe(bean->{
            if (bean != null){
                if (bean.getRet() == 0) {
                    List<Jkv9_news> items = bean.getResult().getItems();
                    mView.onRefreshSuccess(items);
                    if (items.size() != 0 && items.size() < pagesize) {
                        mView.showNoMore();
                    }
                    // page advances even when items is empty, so after a refresh the next
                    // load-more asks for page 2.
                    page++;
                    mEmptyView.showSuccess();
                } else if (bean.getRet() == -1) {
                    mEmptyView.showNotData();
                }else{
                    mEmptyView.NetError();
                }
            } else {
                mEmptyView.NetError();
            }
        },throwable -> {
            // onComplete runs on both error and completion, so the fragment's refresh state ends
            // either way.
            mEmptyView.NetError();
            mView.onComplete();
        },()->{
            mView.onComplete();
        }));
    }

    @Override
    public void onLoadMore() {
        mRxManager.add(mModel.getNewsList(type,searchKey,String.valueOf(page),String.valueOf(pagesize),AppContext.getInstance().getLoginUser().getToken()).subscribe(bean->{
            if (bean != null){
                if (bean.getRet() == 0) {
                    List<Jkv9_news> items = bean.getResult().getItems();
                    mView.onLoadMoreSuccess(items);
                    if (items.size() != 0 && items.size() < pagesize) {
                        mView.showNoMore();
                    }
                    page++;
                } else {
                    // On load-more, a non-zero ret stops further paging instead of changing the
                    // overlay, and page is left unchanged.
                    mView.showNoMore();
                }
            }else{
                mView.showNetworkError(R.string.state_network_error);
            }
        },throwable -> {
            throwable.printStackTrace();
            mView.showNetworkError(R.string.state_network_error);
            mView.onComplete();
        },()->{
            mView.onComplete();
        }));
    }

    @Override
    public void setSearch(String type,String search) {
        searchKey = search;
        this.type = type;
    }
}
