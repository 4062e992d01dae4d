/*
 * Loads notes page by page for the list screen. onRefreshing restarts at page 1 and reports to
 * both the fragment (rows, no-more, completion) and the activity's EmptyView overlay, while
 * onLoadMore reports only to the fragment. page is the cursor the two requests share, and the type
 * and searchKey set by setSearch are sent with both.
 */
package com.pelranix.ui.note.list;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Note;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import java.util.List;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class NoteListPresenter extends BasePresenter implements NoteListContract.Presenter {
    private final NoteListContract.Model mModel;
    /**
     * page is the next page to request; it starts at 1 and advances only after a response with ret
     * 0.
     */
    private int page = 1;
    private int pagesize = 20;
    private String type;
    private String searchKey;
    private final NoteListContract.EmptyView mEmptyView;
    private final NoteListContract.View mView;

    public NoteListPresenter(NoteListContract.View mView, NoteListContract.EmptyView mEmptyView) {
        this.mModel = new NoteListModel();
        this.mView = mView;
        this.mEmptyView = mEmptyView;
        mView.setPresenter(this);

    }

    @Override
    public void onRefreshing() {

        // A refresh always asks for page 1, whatever page load-more had reached.
        page = 1;
        mRxManager.add(mModel.getNoteList(type, searchKey, String.valueOf(page), String.valueOf(pagesize)
                , AppContext.getInstance().getLoginUser().getToken())
                .subscribe(new Consumer<ResultBean<PageBean<Note>>>() {
                    @Override
                    public void accept(ResultBean<PageBean<Note>> result) throws Exception {
                        if (result != null) {
                            if (result.getRet() == 0) {
                                List<Note> lists = result.getResult().getItems();
                                mView.onRefreshSuccess(lists);
                                // A short page ends paging: 7 items calls showNoMore, but an empty
                                // page or a full page of 20 does not.
                                if (lists.size() != 0 && lists.size() < 20) {
                                        mView.showNoMore();

                                }
                                // After refreshing page 1, page becomes 2, so the next onLoadMore
                                // fetches the second page.
                                page++;
                                mEmptyView.showSuccess();
                            } else if (result.getRet() == -1) {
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
                       mEmptyView.NetError();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // RxJava runs this Action only on normal completion, not after the error
                        // consumer, so onComplete is skipped when the request fails.
                        mView.onComplete();
                    }
                }));


    }

    @Override
    public void onLoadMore() {
        // The current page is sent without a reset, continuing from the last successful response.
        mRxManager.add(mModel.getNoteList(type, searchKey, String.valueOf(page), String.valueOf(pagesize)
                , AppContext.getInstance().getLoginUser().getToken())
                .subscribe(new Consumer<ResultBean<PageBean<Note>>>() {
                    @Override
                    public void accept(ResultBean<PageBean<Note>> result) throws Exception {
                        if (result != null) {
                            if (result.getRet() == 0) {
                                List<Note> lists = result.getResult().getItems();
                                mView.onLoadMoreSuccess(lists);
                                if (lists.size() != 0 && lists.size() < 20) {
                                    mView.showNoMore();
                                }
                                // Because page advances only here, a failed or non-zero response
                                // makes the next load-more ask for the same page again.
                                page++;
                            } else {
                                // Every non-zero ret, including -1, ends paging here and leaves
                                // the overlay unchanged.
                                mView.showNoMore();
                            }
                        } else {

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
    public void setSearch(String type, String search) {
        // The values are only stored; they take effect on the next onRefreshing or onLoadMore.
        searchKey = search;
        this.type = type;
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }
}
