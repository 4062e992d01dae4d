/*
 * Loads a paged ranking list for the logged-in user and feeds two views: the list view gets items,
 * no-more and completion signals, and the empty view gets success, no-data or error states.
 * setSearch stores the department and top filters. onRefreshing restarts at page 1, and onLoadMore
 * asks for whatever page the counter holds. Each response with ret 0 advances that counter, and
 * every request is registered with mRxManager from BasePresenter.
 */
package com.pelranix.ui.question.ranking;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.Ranking;
import com.pelranix.bean.ResultBean;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

public class RankingListPresenter extends BasePresenter implements RankingListContract.Presenter {
    private final RankingListContract.Model mModel;
    private final RankingListContract.View mView;
    private final RankingListContract.EmptyView mEmptyView;
    private String deptId;
    private String top;

    /**
     * page is the next page to request; it moves forward only after a response with ret 0, so a
     * failed load-more retries the same page.
     */
    private int page = 1;
    private int pagesize = 20;

    /**
     * Builds its own model and registers itself on the view through setPresenter, so the view can
     * call back into onRefreshing and onLoadMore once this constructor returns.
     */
    public RankingListPresenter(RankingListContract.View view, RankingListContract.EmptyView emptyView) {
        mModel = new RankingListModel();
        mView = view;
        mEmptyView = emptyView;
        mView.setPresenter(this);
    }

    @Override
    public void onRefreshing() {
        // Resetting before the request makes this call ask for page 1; the user id and token come
        // from the login user, which must already be set.
        page = 1;
        mRxManager.add(mModel.getRankingList(deptId, top, String.valueOf(page), String.valueOf(pagesize), String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken()).subscribe(new Consumer<ResultBean<PageBean<Ranking>>>() {
            @Override
            public void accept(ResultBean<PageBean<Ranking>> bean) throws Exception {
                if (bean != null) {
                    if (bean.getRet() == 0) {
                        List<Ranking> items = bean.getResult().getItems();
                        mView.onRefreshSuccess(items);
                        // With pagesize 20, a page of 1 to 19 items is taken as the last one, 20
                        // items leaves load-more open, and an empty list triggers neither signal.
                        // Example: a refresh returns 20 items and a load-more then returns 7, so
                        // page goes 1, 2, 3 and showNoMore fires after the second response.
                        if ((items.size() != 0) && (items.size() < 20)) {
                            mView.showNoMore();
                        }
                        page++;
                        mEmptyView.showSuccess();
                    } else if (bean.getRet() == -1) {
                        mEmptyView.showNotData();
                    }
                } else {
                    mView.showNetworkError(R.string.tip_network_error);
                    mEmptyView.showError("网络错误");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.showNetworkError(R.string.tip_network_error);
                mEmptyView.showError("网络错误");
                // An Rx error ends the stream without running the completion action, so onComplete
                // is called here as well.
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
        mRxManager.add(mModel.getRankingList(deptId, top, String.valueOf(page), String.valueOf(pagesize), String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken()).subscribe(new Consumer<ResultBean<PageBean<Ranking>>>() {
            @Override
            public void accept(ResultBean<PageBean<Ranking>> bean) throws Exception {
                if (bean != null) {
                    if (bean.getRet() == 0) {
                        List<Ranking> items = bean.getResult().getItems();
                        mView.onLoadMoreSuccess(items);
                        if ((items.size() != 0) && (items.size() < 20))
                            mView.showNoMore();
                        page++;
                    } else {
                        // During load-more every nonzero ret is treated as the end of the list; a
                        // null bean does nothing beyond completion.
                        mView.showNoMore();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                mView.showNetworkError(R.string.state_network_error);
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
    public void setSearch(String id, String top) {
        // Values are only stored and take effect on the next onRefreshing or onLoadMore call.
        this.deptId = id;
        this.top = top;
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }
}
