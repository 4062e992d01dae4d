/*
 * Loads quarantine handling records for the signed-in user, one page at a time. Rows go to the
 * list view and load state goes to the empty view. Refresh and load-more share the page counter. A
 * refresh resets it to 1, and each successful response advances it, so the next load-more asks for
 * the following page. Refreshes are also started by "refresh" events on the event bus.
 */
package com.pelranix.ui.quarantine.HandleList;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.QuarantineHandleItem;

import io.reactivex.functions.Consumer;

import java.util.List;

public class QuarantineHandleListPresenter extends BasePresenter implements QuarantineHandleListContract.Presenter {
    private final QuarantineHandleListContract.View mView;
    private final QuarantineHandleListContract.EmptyView mEmptyView;
    private final QuarantineHandleListContract.Model mModel = new QuarantineHandleListModel();

    /**
     * The page to request next. Example: a refresh fetches page 1 and sets this to 2, then a
     * load-more fetches page 2 and sets it to 3.
     */
    private int page = 1;
    /**
     * The "< 20" checks below use the literal value, not this field.
     */
    private int pagesize = 20;
    private String search;

    public QuarantineHandleListPresenter(QuarantineHandleListContract.View mView, QuarantineHandleListContract.EmptyView mEmptyView) {
        this.mView = mView;
        this.mEmptyView = mEmptyView;
        this.mView.setPresenter(this);
        // Only a payload equal to the string "refresh" starts a refresh; the cast assumes a String
        // payload.
        mRxManager.on("refresh_supervise_handle_list", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (((String) o).equals("refresh")) {
                    onRefreshing();
                }
            }
        });
        // The edit screens' 保存 and the detail screens' 确认 post "refresh" alone.
        mRxManager.on("refresh", o -> onRefreshing());
    }

    @Override
    public void onRefreshing() {
        page = 1;

        // The user's id and token are read from AppContext at every request.
        mRxManager.add(mModel.getQuarantineHandleList(search, String.valueOf(page), String.valueOf(pagesize),
                String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(resultBean -> {
                    if (resultBean != null) {
                        if (resultBean.getRet() == 0) {
                            List<QuarantineHandleItem> itemList = resultBean.getResult().getItems();
                            mView.onRefreshSuccess(itemList);
                            // Example: 7 items means no more pages. 20 items means more may
                            // follow. 0 items means showNoMore is not called.
                            if (itemList.size() != 0 && itemList.size() < 20) {
                                mView.showNoMore();
                            }
                            page++;
                            mEmptyView.showSuccess();
                        } else if (resultBean.getRet() == -1) {
                            mEmptyView.showNotData();
                        } else {
                            mEmptyView.NetError();
                        }
                    } else {
                        mEmptyView.NetError();
                    }
                }, throwable -> {
                    mEmptyView.NetError();
                }, () -> {
                    // Runs only when the request completes; the error path does not call
                    // onComplete.
                    mView.onComplete();
                }));
    }

    @Override
    public void onLoadMore() {
        mRxManager.add(mModel.getQuarantineHandleList(search, String.valueOf(page), String.valueOf(pagesize),
                String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(resultBean -> {
                    if (resultBean != null) {
                        if (resultBean.getRet() == 0) {
                            List<QuarantineHandleItem> itemList = resultBean.getResult().getItems();
                            mView.onLoadMoreSuccess(itemList);
                            if (itemList.size() != 0 && itemList.size() < 20) {
                                mView.showNoMore();
                            }
                            page++;
                        } else {
                            mView.showNoMore();
                        }
                    } else {
                        // A null response shows the error through the list view, not the overlay.
                        mView.showNetworkError(R.string.state_network_error);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    mView.showNetworkError(R.string.state_network_error);
                }, () -> {
                    mView.onComplete();
                }));
    }

    @Override
    public void setSearch(String search) {
        this.search = search;
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }
}
