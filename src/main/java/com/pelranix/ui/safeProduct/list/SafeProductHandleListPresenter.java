/*
 * Fetches the paged handling list from ApiManager for the logged-in user and the stored search
 * key. Items and paging signals go to the list view, and whole-screen states go to the empty view.
 * The constructor also subscribes to two mRxManager events, each of which notifies the server
 * through NoticeManager and then reloads from page 1. onRefreshing resets the page counter,
 * onLoadMore requests the current one, and only a ret of 0 advances it.
 */
package com.pelranix.ui.safeProduct.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SuperviseHandleItem;
import com.pelranix.ui.notice.NoticeManager;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

public class SafeProductHandleListPresenter extends BasePresenter implements SafeProductHandleListContract.Presenter {
    /**
     * Next page to request; after a successful refresh it is 2.
     */
    private int page = 1;
    private int pagesize = 20;
    private final SafeProductHandleListContract.View mView;
    private final SafeProductHandleListContract.EmptyView mEmptyView;
    /**
     * Null until setSearch is called, and passed to ApiManager as-is.
     */
    private String searchKey;

    public SafeProductHandleListPresenter(SafeProductHandleListContract.View view, SafeProductHandleListContract.EmptyView emptyView) {
        mView = view;
        mEmptyView = emptyView;
        // Registering here lets the fragment call back into this presenter as soon as it has a
        // view.
        mView.setPresenter(this);
        mRxManager.on("refresh_supervise_handle_list", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The payload is cast to String, so this event must carry a String; only the value
                // "refresh" triggers a reload.
                if (((String) o).equals("refresh")) {
                    NoticeManager.refeshServer(AppContext.getInstance());
                    onRefreshing();
                }
            }
        });
        // The edit screens' 保存 and the detail screens' 确认 post "refresh" alone.
        mRxManager.on("refresh", o -> {
            NoticeManager.refeshServer(AppContext.getInstance());
            onRefreshing();
        });
    }

    @Override
    public void onRefreshing() {
        // Every refresh restarts at page 1 and replaces the list through onRefreshSuccess.
        page = 1;
        mRxManager.add(ApiManager.getInstance().getSafeHandleList(searchKey,
                String.valueOf(page), String.valueOf(pagesize), String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken()).subscribe(new Consumer<ResultBean<PageBean<SuperviseHandleItem>>>() {
            @Override
            public void accept(ResultBean<PageBean<SuperviseHandleItem>> bean) throws Exception {
                if (bean != null) {
                    if (bean.getRet() == 0) {
                        List<SuperviseHandleItem> items = bean.getResult().getItems();
                        mView.onRefreshSuccess(items);
                        // With pagesize 20, 20 items keep load-more open and move page to 2. 13
                        // items also move page to 2 but call showNoMore. 0 items call neither and
                        // still advance page.
                        if ((items.size() != 0) && (items.size() < 20)) {
                            mView.showNoMore();
                        }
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
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // An Rx error ends the stream without running the completion action, so here only
                // the empty view is told and onComplete is not called.
                mEmptyView.NetError();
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
        mRxManager.add(ApiManager.getInstance().getSafeHandleList(searchKey,
                String.valueOf(page), String.valueOf(pagesize), String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken()).subscribe(new Consumer<ResultBean<PageBean<SuperviseHandleItem>>>() {
            @Override
            public void accept(ResultBean<PageBean<SuperviseHandleItem>> bean) throws Exception {
                if (bean != null) {
                    // Any nonzero ret is treated as the end of the list and leaves page unchanged.
                    if (bean.getRet() == 0) {
                        List<SuperviseHandleItem> items = bean.getResult().getItems();
                        mView.onLoadMoreSuccess(items);
                        if ((items.size() != 0) && (items.size() < 20))
                            mView.showNoMore();
                        page++;
                    } else {
                        mView.showNoMore();
                    }
                } else {
                    // A null body during load-more is reported through the list view rather than
                    // the empty view.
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
    public void setSearch(String guid) {
        // Only stored; the next onRefreshing or onLoadMore uses it.
        this.searchKey = guid;
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

}
