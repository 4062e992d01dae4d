/*
 * Loads exam records page by page and fetches certificates by subscribing to the model's
 * Observables. A refresh resets to page 1 and reports to both the list view and the activity's
 * empty overlay. Load-more requests the current page and reports only to the list view. After each
 * successful page the counter is advanced, so the next load-more asks for the following page.
 * Subscriptions are collected in the base class's mRxManager, and userId and token are read once
 * from the logged-in user when the presenter is built.
 */
package com.pelranix.ui.exma.resultList;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.ExamCertificate;
import com.pelranix.bean.ExamResultItem;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import java.util.List;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class ExamResultListPresenter extends BasePresenter implements ExamResultListContract.Presenter {
    private final ExamResultListContract.View mView;
    private final ExamResultListContract.Model mModel = new ExamResultListModel();
    private final ExamResultListContract.EmptyView mEmptyView;

    @SuppressWarnings("all")
    public ExamResultListPresenter(ExamResultListContract.View view, ExamResultListContract.EmptyView emptyView) {
        mView = view;
        mEmptyView = emptyView;
        // Registers itself with the view before any request can start.
        view.setPresenter(this);
        userId = String.valueOf(AppContext.getInstance().getLoginUser().getId());
        token = AppContext.getInstance().getLoginUser().getToken();
    }


    /**
     * Null until setSearch is called; whatever value it holds is sent with each list request.
     */
    private String searchKey;
    /**
     * The next page number to request. It is reset to 1 on refresh and incremented after each
     * successful page.
     */
    private int page = 1;
    private int pagesize = 20;
    /**
     * Field initializers run before the constructor body, so the constructor's values replace
     * these empty strings.
     */
    private String userId = "";
    private String token = "";

    @Override
    @SuppressWarnings("all")
    public void onRefreshing() {
        // For example, a refresh asks for page 1 and success moves the counter to 2, so the next
        // load-more asks for page 2 and then page 3.
        page = 1;
        mRxManager.add(mModel.getExamResultList(searchKey, String.valueOf(page),
                String.valueOf(pagesize), userId, token)
                .subscribe(new Consumer<ResultBean<PageBean<ExamResultItem>>>() {
                               @Override
                               public void accept(ResultBean<PageBean<ExamResultItem>> bean) throws Exception {
                                   if (bean != null) {
                                       // Result codes: 0 means success, -1 means no records and
                                       // goes to the no-data overlay, and any other code shows the
                                       // network-error overlay.
                                       if (bean.getRet() == 0) {
                                           List<ExamResultItem> list = bean.getResult().getItems();
                                           mView.onRefreshSuccess(list);
                                           // A short but non-empty page ends paging. For example,
                                           // 12 items trigger showNoMore, while exactly 20 items
                                           // or 0 items do not.
                                           if (list.size() != 0 && list.size() < 20) {
                                               mView.showNoMore();
                                           }
                                           page++;
                                           mEmptyView.showSuccess();
                                       } else if (bean.getRet() == -1) {
                                           // 没有数据
                                           mEmptyView.showNotData();
                                       } else {
                                           // 数据查询错误
                                           mEmptyView.NetError();
                                       }
                                   } else {
                                       mEmptyView.NetError();
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // RxJava never runs the completion action after an error, so
                                // onComplete is called here to stop the refresh indicator.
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
    @SuppressWarnings("all")
    public void onLoadMore() {
        // The page is not reset, so this request depends on the counter left by the last
        // successful load.
        mRxManager.add(mModel.getExamResultList(searchKey, String.valueOf(page),
                String.valueOf(pagesize), userId, token)
                .subscribe(new Consumer<ResultBean<PageBean<ExamResultItem>>>() {
                               @Override
                               public void accept(ResultBean<PageBean<ExamResultItem>> bean) throws Exception {
                                   if (bean != null) {
                                       if (bean.getRet() == 0) {
                                           List<ExamResultItem> list = bean.getResult().getItems();
                                           mView.onLoadMoreSuccess(list);
                                           if (list.size() != 0 && list.size() < 20) {
                                               mView.showNoMore();
                                           }
                                           page++;
                                       } else {
                                           // Any non-zero code, including server errors, ends
                                           // paging here instead of changing the overlay.
                                           mView.showNoMore();
                                       }
                                   } else {
                                       // Failures during load-more are reported on the list view
                                       // and leave the overlay as it is.
                                       mView.showNetworkError(R.string.state_network_error);
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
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
    public void setSearch(String search) {
        // Stored only; it takes effect at the next refresh or load-more.
        searchKey = search;
    }

    @SuppressWarnings("all")
    @Override
    public void getExamCertificate(String recordGuid) {
        // Code 0 passes the certificate on to the view's download; any other code shows a failure
        // toast.
        mRxManager.add(mModel.getExamCertificate(recordGuid, userId, token)
                .subscribe(new Consumer<ResultBean<ExamCertificate>>() {
                               @Override
                               public void accept(ResultBean<ExamCertificate> bean) throws Exception {
                                   if (bean.getRet() == 0) {
                                       mView.download(bean.getResult());
                                   } else {
                                       mView.showMessage("生成证书失败");
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Request errors only show a toast; the list state is not changed.
                                mView.showMessage("生成证书异常!");
                            }
                        }));
    }

    @Override
    public void onDetached() {
        // Delegates to the base class, which owns mRxManager and the subscriptions added to it.
        super.onDetached();
    }
}
