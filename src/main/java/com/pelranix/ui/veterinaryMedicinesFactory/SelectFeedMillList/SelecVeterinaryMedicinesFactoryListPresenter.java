/*
 * Loads a paged list of FeedMillItem records for one area code and search key, and reports the
 * results to a list view and a separate empty-state view. The activity calls setSearch with the
 * filters and then onRefreshing, which fetches page 1. The list fragment's machinery calls
 * onLoadMore for later pages. Both calls go through the model with the login user's id and token.
 * The page counter is the shared state: refresh resets it to 1, and each response with ret 0
 * advances it. Every subscription is handed to the inherited mRxManager.
 */
package com.pelranix.ui.veterinaryMedicinesFactory.SelectFeedMillList;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.FeedMillItem;

import java.util.List;

/**
 * 描述：兽用药品生产企业选择界面
 */

public class SelecVeterinaryMedicinesFactoryListPresenter extends BasePresenter implements SelectVeterinaryMedicinesFactoryListContract.Presenter {

    private final SelectVeterinaryMedicinesFactoryListContract.Model mModel;
    private final SelectVeterinaryMedicinesFactoryListContract.View mView;
    /**
     * city and searchKey are set only through setSearch and go out as the area code and name
     * filter on every request, so they are null until setSearch has been called.
     */
    private String city;
    private String searchKey;
    /**
     * This is the next 1-based page to request. After one refresh and one load-more that both
     * succeed, it holds 3.
     */
    private int page = 1;
    /**
     * Page size sent to the server, and also the last-page threshold: a page of 1 to 19 items
     * triggers showNoMore, while a full page of 20 leaves loading open.
     */
    private int pagesize = 20;

    /**
     * Only refresh reports the overall success, no-data or error state here; load-more reports
     * through mView alone.
     */
    private final SelectVeterinaryMedicinesFactoryListContract.EmptyView mEmptyView;

    /**
     * The model is created here, and the presenter registers itself on the view, so building the
     * presenter is all that is needed to wire it to the fragment.
     */
    public SelecVeterinaryMedicinesFactoryListPresenter(SelectVeterinaryMedicinesFactoryListContract.View view, SelectVeterinaryMedicinesFactoryListContract.EmptyView emptyView) {
        mModel = new SelectVeterinaryMedicinesFactoryListModel();
        mView = view;
        mEmptyView = emptyView;
        view.setPresenter(this);
    }

    @Override
    public void onRefreshing() {
        // The reset comes before the request, so a refresh always asks for page 1 however far
        // load-more has gone.
        page = 1;
        mRxManager.add(mModel.getVeterinaryMedicinesFactoryList(city, AppContext.getInstance().getLoginUser().getId() + "", searchKey, page + "", pagesize + "", AppContext.getInstance().getLoginUser().getToken())
                .subscribe
                        (
                                result ->
                                {
                                    if (result != null)
                                    {
                                        if (result.getRet() == 0)
                                        {
                                            List<FeedMillItem> feedMillItemList = result.getResult().getItems();
                                            mView.onRefreshSuccess(feedMillItemList);
                                            // An empty page does not call showNoMore, only a short
                                            // non-empty one. For example, 7 items ends loading,
                                            // while 0 or 20 items do not.
                                            if (feedMillItemList.size() != 0 && feedMillItemList.size() < pagesize)
                                            {
                                                mView.showNoMore();
                                            }
                                            // A successful refresh leaves page at 2, so the next
                                            // onLoadMore asks for the second page.
                                            page++;
                                            mEmptyView.showSuccess();
                                        }
                                        else
                                        {
                                            // A non-zero ret changes neither page nor the list; it
                                            // only switches the screen to the no-data state.
                                            mEmptyView.showNotData();
                                        }
                                    }
                                    else
                                    {
                                        // A null result is reported to the list view only; the
                                        // empty view keeps its current state.
                                        mView.showNetworkError(R.string.tip_network_error);
                                    }
                                },
                                e ->
                                {
                                    mView.showNetworkError(R.string.tip_network_error);
                                    // On a stream error, both the list view and the empty layout
                                    // are told. The message text goes to showError.
                                    mEmptyView.showError("网络错误");
                                },
                                () ->
                                {
                                    // RxJava calls either onError or onComplete, never both, so
                                    // onComplete is reached only when the stream finishes without
                                    // error.
                                    mView.onComplete();
                                }
                        )
        );
    }

    @Override
    public void onLoadMore() {
        // page is not reset here, so this asks for whatever page the last successful response left
        // it at.
        mRxManager.add(
                mModel.getVeterinaryMedicinesFactoryList(city, AppContext.getInstance().getLoginUser().getId() + "", searchKey, page + "", pagesize + "", AppContext.getInstance().getLoginUser().getToken())
                .subscribe
                        (
                                result ->
                                {
                                    if (result != null)
                                    {
                                        if (result.getRet() == 0)
                                        {
                                            List<FeedMillItem> feedMillItemList = result.getResult().getItems();
                                            mView.onLoadMoreSuccess(feedMillItemList);
                                            if (feedMillItemList.size() != 0 && feedMillItemList.size() < pagesize)
                                            {
                                                mView.showNoMore();
                                            }

                                            page++;
                                        }
                                        else
                                        {
                                            // During load-more, a non-zero ret is treated as the
                                            // end of the list rather than as an error, and page
                                            // stays where it was.
                                            mView.showNoMore();
                                        }
                                    }


                                },
                                throwable ->
                                {
                                    throwable.printStackTrace();
                                    mView.showNetworkError(R.string.state_network_error);
                                },
                                () ->
                                {
                                    mView.onComplete();
                                }
                        )
        );
    }

    @Override
    public void setSearch(String city, String searchKey) {
        // The values are only stored; nothing is fetched until onRefreshing runs, which
        // requestData in the activity does right after this call.
        this.city = city;
        this.searchKey = searchKey;
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

}
