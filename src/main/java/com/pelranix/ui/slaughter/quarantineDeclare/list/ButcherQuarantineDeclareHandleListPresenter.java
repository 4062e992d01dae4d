/*
 * Drives the declaration handling list: it fetches pages through its own model, feeds the items to
 * the list view and reports overall status to EmptyView. Both request paths share one page
 * counter. onRefreshing resets it to 1 before fetching, onLoadMore fetches whatever page it holds,
 * and each successful response advances it by one. Each request reads the logged-in user's id and
 * token at call time and hands its subscription to mRxManager.
 */
package com.pelranix.ui.slaughter.quarantineDeclare.list;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.ButcherQuarantineDeclareItem;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import java.util.List;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * 屠宰检疫申报办理列表Presenter
 */
public class ButcherQuarantineDeclareHandleListPresenter extends BasePresenter implements ButcherQuarantineDeclareHandleListContract.PresenterImpl{
    private final ButcherQuarantineDeclareHandleListContract.ModelImpl mModel;
    private final ButcherQuarantineDeclareHandleListContract.ViewImpl mView;
    private final ButcherQuarantineDeclareHandleListContract.EmptyView mEmptyView;

    /**
     * Next page to request. After a refresh succeeds, page is 2, so the first load more asks for
     * page 2, then page 3, and so on.
     */
    private int page = 1;
    /**
     * Sent as "20". The showNoMore checks below compare against the literal 20, so both must
     * change together.
     */
    private int pagesize = 20;
    /**
     * Null until setSearch is called; it is passed as is to every request.
     */
    private String searchKey;

    public ButcherQuarantineDeclareHandleListPresenter(ButcherQuarantineDeclareHandleListContract.ViewImpl view, ButcherQuarantineDeclareHandleListContract.EmptyView emptyView) {
        mModel = new ButcherQuarantineDeclareHandleListModel();
        this.mView = view;
        this.mEmptyView=emptyView;
        mView.setPresenter(this);
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void onRefreshing() {
        // Reset before the request so that a refresh always starts from the first page, whatever
        // earlier load more calls did.
        page = 1;
        mRxManager.add(mModel.getButcherQuarantineDeclarationApplyList(searchKey, String.valueOf(page),
                String.valueOf(pagesize),String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe(new Consumer<ResultBean<PageBean<ButcherQuarantineDeclareItem>>> () {

                               @Override
                               public void accept(ResultBean<PageBean<ButcherQuarantineDeclareItem>> bean) {
                                   // Every response, including a null one, is posted under this
                                   // key before any check is made.
                                   mRxManager.post("enterprise_license_list", bean);
                                   if (bean != null) {
                                       if (bean.getRet()==0) {
                                           List<ButcherQuarantineDeclareItem> mDatas = bean.getResult().getItems();
                                           mView.onRefreshSuccess(mDatas);
                                           mView.onRefreshSuccess(mDatas);
                                           // Example: 7 items replace the list and show no more (0
                                           // < 7 < 20), and page moves to 2. Exactly 20 items
                                           // leave loading more possible. 0 items skip showNoMore
                                           // but still count as a success.
                                           if (mDatas.size() != 0 && mDatas.size() < 20) {
                                               mView.showNoMore();
                                           }
                                           page++;
                                           mEmptyView.showSuccess();
                                       } else  if (bean.getRet()==-1){
                                           mEmptyView.showNotData();
                                       }else{
                                           mEmptyView.NetError();
                                       }
                                   } else {
                                       mEmptyView.NetError();
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) {
                                // RxJava never runs the completion Action after an error, so
                                // onComplete is called here too in order to end the view's
                                // loading.
                                mEmptyView.NetError();
                                mView.onComplete();
                            }
                        },
                        new Action() {
                            @Override
                            public void run() {
                                mView.onComplete();
                            }
                        }

                ));
    }

    @Override
    public void onLoadMore() {
        // Uses the current page without resetting it, so it depends on an earlier refresh having
        // advanced page.
        mRxManager.add(mModel.getButcherQuarantineDeclarationApplyList(searchKey, String.valueOf(page),
                String.valueOf(pagesize),String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe(new Consumer<ResultBean<PageBean<ButcherQuarantineDeclareItem>>> () {
                               @Override
                               public void accept(ResultBean<PageBean<ButcherQuarantineDeclareItem>> bean) {
                                    mRxManager.post("enterprise_license_list", bean);
                                   if (bean != null) {
                                       if (bean.getRet()==0) {
                                           List<ButcherQuarantineDeclareItem> mDatas = bean.getResult().getItems();
                                           mView.onLoadMoreSuccess(mDatas);
                                           if (mDatas.size() != 0 && mDatas.size() < 20) {
                                               mView.showNoMore();
                                           }
                                           page++;
                                       } else {
                                           mView.showNoMore();
                                       }
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) {
                                // A failed load leaves page where it was, so the next load more
                                // asks for the same page again.
                                e.printStackTrace();
                                mView.showNetworkError(R.string.state_network_error);
                            }
                        },
                        new Action() {
                            @Override
                            public void run() {
                                mView.onComplete();
                            }
                        }
                ));
    }

    @Override
    public void setSearch(String s) {
        // Only stores the key: it neither resets page nor starts a request.
        this.searchKey=s;
    }
}
