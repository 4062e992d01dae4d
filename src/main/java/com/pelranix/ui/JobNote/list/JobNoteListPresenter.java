/*
 * Drives loading of the job log list: it asks the model for a page filtered by the stored search
 * key, using the logged-in user's id and token, and pushes results to the list view and the host's
 * empty view. onRefreshing restarts from page 1 and replaces the list; onLoadMore appends the page
 * at the current index. Both share the page counter, which advances only when a full page arrives,
 * so a short page marks the end. Subscriptions are added to mRxManager from the base presenter.
 */
package com.pelranix.ui.JobNote.list;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.JobLog;
import com.pelranix.bean.User;

import java.util.List;

public class JobNoteListPresenter extends BasePresenter implements JobNoteListContract.PresenterImpl {
    private final JobNoteListContract.ModelImpl mModel;
    private final JobNoteListContract.ViewImpl mView;
    private final JobNoteListContract.EmptyView mEmptyView;
    /**
     * Index of the next page to request; starts at 1 and is reset by onRefreshing.
     */
    private int page = 1;
    private int pagesize = 20;
    /**
     * Read once in the constructor; every request takes its id and token from it.
     */
    private User user;
    private String searchKey;

    public JobNoteListPresenter(JobNoteListContract.ViewImpl view, JobNoteListContract.EmptyView mEmptyView) {
        mModel = new JobNoteListModel();
        mView = view;
        this.mEmptyView = mEmptyView;
        // Registers this presenter with the list view during construction, so no separate binding
        // call is needed.
        mView.setPresenter(this);
        user = AppContext.getInstance().getLoginUser();
    }

    /**
     * Stores the key used by the next refresh or load-more.
     */
    @Override
    public void setSearch(String search) {
        searchKey = search;
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void onRefreshing() {
        // Resetting first makes every refresh ask for page 1; after pages 1 to 3 have loaded the
        // counter is 4 and drops back to 1.
        page = 1;
        //请求工作日志列表数据
        mRxManager.add(mModel.getJobLogList(searchKey, String.valueOf(page), String.valueOf(pagesize), String.valueOf(user.getId()), user.getToken())
                        .subscribe(resultbean -> {
                                    if (resultbean != null) {
                                        // A ret of 0 counts as success; any other value shows the
                                        // no-data state and stops paging.
                                        if (resultbean.getRet() == 0) {
                                            List<JobLog> newsList = resultbean.getResult().getItems();
                                            if (newsList != null) {
                                                mView.onRefreshSuccess(newsList);
                                                // 判断回来的数据返回的条目数
                                                if (newsList.size() < 20) {
                                                    mView.showNoMore();
                                                } else {
                                                    page++;
                                                }
                                                mEmptyView.showSuccess();
                                            } else {
                                                mEmptyView.showNoData();
                                                mView.showNoMore();
                                            }
                                            mEmptyView.showSuccess();
                                        } else {
                                            mEmptyView.showNoData();
                                            mView.showNoMore();
                                        }
                                    } else {
                                        // A null response shows no data on the empty layout and
                                        // the network tip on the list.
                                        mEmptyView.showNoData();
                                        mView.showNoMore();
                                        mView.showNetworkError(R.string.tip_network_error);
                                    }
                                    // onComplete runs after every branch of the success handler,
                                    // as it does in the error handler.
                                    mView.onComplete();
                                },
                                e -> {
                                    // Errors show the network message on both the list and the
                                    // empty layout, then call onComplete like the success path.
                                    e.printStackTrace();
                                    mView.showNetworkError(R.string.tip_network_error);
                                    mEmptyView.showNetworkError();
                                    mView.onComplete();
                                })
        );
    }

    /**
     * Requests the page held in page without resetting it, and only the list view is updated,
     * never the empty layout.
     */
    @Override
    public void onLoadMore() {
        //加载更多数据
        mRxManager.add(mModel.getJobLogList(
                searchKey, String.valueOf(page), String.valueOf(pagesize), String.valueOf(user.getId()), user.getToken()
                )
                .subscribe(
                        resultBean -> {
                            if (resultBean != null) {
                                if (resultBean.getRet() == 0) {
                                    List<JobLog> newsList = resultBean.getResult().getItems();
                                    if (newsList != null) {
                                        mView.onLoadMoreSuccess(newsList);
                                        // Same rule as refresh: a full page of 20 advances the
                                        // counter for the next call, and a shorter one ends
                                        // paging.
                                        if (newsList.size() < 20) {
                                            mView.showNoMore();
                                        } else {
                                            page++;
                                        }
                                    } else {
                                        mView.showNoMore();
                                    }
                                } else {
                                    // A non-zero ret or a null response only stops paging; items
                                    // already shown stay in the list.
                                    mView.showNoMore();
                                }
                            } else {
                                mView.showNoMore();
                            }
                            mView.onComplete();
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            // Uses the state_network_error string, where refresh uses
                            // tip_network_error.
                            mView.showNetworkError(R.string.state_network_error);
                            mView.onComplete();
                        }
                )
        );
    }
}
