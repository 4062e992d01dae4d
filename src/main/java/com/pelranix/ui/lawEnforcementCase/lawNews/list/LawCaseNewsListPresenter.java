/*
 * Handles paging for the news list. It keeps the type and search key set by setSearch plus a page
 * counter, and fetches pages through the model with the logged-in user's token. List data goes to
 * the fragment view, while the screen-level state (content, no data, network error) goes to the
 * EmptyView, which only the refresh path updates. Each subscription is added to mRxManager from
 * the base presenter.
 */
package com.pelranix.ui.lawEnforcementCase.lawNews.list;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Jkv9_news;

import java.util.List;

/**
 * 新闻列表页面代理（连接新闻列表View接口和Model接口）
 */
public class LawCaseNewsListPresenter extends BasePresenter implements LawCaseNewsListContract.Presenter {
    private final LawCaseNewsListContract.Model mModel;
    private final LawCaseNewsListContract.View mView;
    private final LawCaseNewsListContract.EmptyView mEmptyView;
    /**
     * The next page to request; reset to 1 on refresh and increased by one after each successful
     * page.
     */
    private int page = 1;
    /**
     * Sent as the page size; the short-page checks below compare against the literal 20.
     */
    private int pagesize = 20;
    private String searchKey;
    private String type;

    public LawCaseNewsListPresenter(LawCaseNewsListContract.View mView, LawCaseNewsListContract.EmptyView mEmptyView) {
        mModel = new LawCaseNewsListModel();
        this.mView = mView;
        this.mEmptyView = mEmptyView;
        mView.setPresenter(this);
    }

    @Override
    public void onRefreshing() { // 下拉刷新
        page = 1;
        // getLoginUser() is used directly, so a user must be logged in before a refresh.
        mRxManager.add(mModel.getNewsList(type, searchKey, String.valueOf(page), String.valueOf(pagesize), AppContext.getInstance().getLoginUser().getToken()).subscribe(bean -> {
            if (bean != null) {
                // A ret of 0 means success, -1 is shown as no data, and any other code as a
                // network error.
                if (bean.getRet() == 0) {
                    List<Jkv9_news> lawEnforcementCaseList = bean.getResult().getItems();
                    mView.onRefreshSuccess(lawEnforcementCaseList);

                    // An empty page does not call showNoMore; a page of 7 items does because 7 <
                    // 20; a full page of 20 does not.
                    if (lawEnforcementCaseList.size() != 0 && lawEnforcementCaseList.size() < 20) {
                        mView.showNoMore();
                    }
                    // After a successful first page, page is 2, so the next onLoadMore requests
                    // page 2.
                    page++;

                    mEmptyView.showSuccess();
                } else if (bean.getRet() == -1) {
                    mEmptyView.showNotData();
                } else {
                    mEmptyView.NetError();
                }
            } else {
                mEmptyView.NetError();
            }
        }, e -> {
            // onComplete is called here too because RxJava does not run the completion action
            // after an error.
            mEmptyView.NetError();
            mView.onComplete();
        }, () -> {
            mView.onComplete();
        }));
    }

    @Override
    public void onLoadMore() { // 加载更多
        mRxManager.add(mModel.getNewsList(type, searchKey, String.valueOf(page), String.valueOf(pagesize), AppContext.getInstance().getLoginUser().getToken()).subscribe(bean -> {
            if (bean != null) {
                // Only a successful page advances the counter; a failed load-more leaves page
                // where it was.
                if (bean.getRet() == 0) {

                    List<Jkv9_news> lawEnforcementCaseList = bean.getResult().getItems();
                    mView.onLoadMoreSuccess(lawEnforcementCaseList);

                    if (lawEnforcementCaseList.size() != 0 && lawEnforcementCaseList.size() < 20) {
                        mView.showNoMore();
                    }
                    page++;
                } else {
                    // Any nonzero ret on load more, including -1, is treated as the end of the
                    // list.
                    mView.showNoMore();
                }
            } else {

                mView.showNetworkError(R.string.state_network_error);
            }

        }, e -> {
            e.printStackTrace();

            mView.showNetworkError(R.string.state_network_error);
            mView.onComplete();
        }, () -> {
            mView.onComplete();
        }));
    }

    @Override
    public void setSearch(final String type, final String searchKey) {
        // Only stores the values; onRefreshing or onLoadMore must run before they are used.
        this.searchKey = searchKey;
        this.type = type;
    }


    @Override
    public void onDetached() {
        super.onDetached();
    }
}
