/*
 * Drives paged loading of the supervision handle list. onRefreshing requests page 1, onLoadMore
 * requests the current page, and every successful response advances the shared page counter. Items
 * go to the list view (the fragment), while refresh outcomes also go to the EmptyView (the
 * activity) to hide the empty layout or switch its type. The constructor registers this presenter
 * with the view and subscribes to two RxManager events that refresh the server notices and reload
 * the list. User id and token are read from the logged-in user on every request, and searchKey is
 * whatever setSearch last stored.
 */
package com.pelranix.ui.supervise.list;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SuperviseHandleItem;
import com.pelranix.ui.notice.NoticeManager;

import io.reactivex.functions.Consumer;

import java.util.List;

public class SuperviseHandleListPresenter extends BasePresenter implements SuperviseHandleListContract.Presenter {

    private final SuperviseHandleListContract.View mView;
    private final SuperviseHandleListContract.Model mModel;
    private final SuperviseHandleListContract.EmptyView mEmptyView;
    /**
     * The next page to request: a successful refresh of page 1 leaves it at 2, so the following
     * load-more asks for page 2.
     */
    private int page = 1;

    /**
     * Page size 20; the short-page checks below compare against the literal 20 rather than this
     * field.
     */
    private int pagesize = 20;

    private String searchKey;

    public SuperviseHandleListPresenter(SuperviseHandleListContract.View mView, SuperviseHandleListContract.EmptyView emptyView) {
        mModel = new SuperviseHandleListModel();
        this.mView = mView;
        this.mEmptyView = emptyView;
        // Registers before any request so the fragment can trigger loads through this presenter.
        mView.setPresenter(this);
        mRxManager.on("refresh_supervise_handle_list", new Consumer<Object>() {
            @Override
            public void accept(Object result) throws Exception {
                // The cast expects a String payload; any value other than "refresh" is ignored.
                String mString = (String) result;
                if (mString.equals("refresh")) {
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
        // Resets paging so a refresh always restarts at the first page.
        page = 1;
        mRxManager.add(mModel.getSuperviseHandleList(searchKey,
                String.valueOf(page),
                String.valueOf(pagesize),
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe((ResultBean<PageBean<SuperviseHandleItem>> bean) -> {
                    if (bean != null) {
                        if (bean.getRet() == 0) {
                            List<SuperviseHandleItem> mList = bean.getResult().getItems();
                            mView.onRefreshSuccess(mList);
                            // An empty page does not call showNoMore, while for example a 7-item
                            // page does because it is under 20.
                            if (mList.size() != 0) {
                                if (mList.size() < 20) mView.showNoMore();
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
                }, throwable -> mEmptyView.NetError(), () -> mView.onComplete()));
    }

    @Override
    public void onLoadMore() {
        // Does not reset page, so it continues from wherever the last success left it.
        mRxManager.add(mModel.getSuperviseHandleList(searchKey,
                String.valueOf(page),
                String.valueOf(pagesize),
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe((ResultBean<PageBean<SuperviseHandleItem>> bean) -> {
                    if (bean != null) {
                        if (bean.getRet() == 0) {
                            List<SuperviseHandleItem> mList = bean.getResult().getItems();
                            mView.onLoadMoreSuccess(mList);
                            if (mList.size() != 0) {
                                if (mList.size() < 20) mView.showNoMore();
                            }
                            page++;
                        } else {
                            // Any non-zero ret ends paging instead of showing an error.
                            mView.showNoMore();
                        }
                    } else {
                        mView.showNetworkError(R.string.state_network_error);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    mView.showNetworkError(R.string.state_network_error);
                    // onComplete is called here too because RxJava never calls the completion
                    // callback after an error.
                    mView.onComplete();
                }, () -> mView.onComplete()));
    }

    @Override
    public void setSearch(String search) {
        this.searchKey=search;
    }

    @Override
    public void onDetached() {
        // Adds nothing to the base detach.
        super.onDetached();
    }
}
