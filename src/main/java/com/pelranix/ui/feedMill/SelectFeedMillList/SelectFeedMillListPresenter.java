/*
 * Loads feed mill items one page at a time for the list view, using the area and search key set by
 * setSearch. It reports list results to the fragment and empty or error state to the activity.
 * Each request carries the logged-in user's ID and token and is registered with mRxManager from
 * BasePresenter.
 */
package com.pelranix.ui.feedMill.SelectFeedMillList;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.FeedMillItem;

import java.util.List;

public class SelectFeedMillListPresenter extends BasePresenter implements SelectFeedMillListContract.Presenter {

	private final SelectFeedMillListContract.View mView;
	private final SelectFeedMillListContract.EmptyView mEmptyView;
	private final SelectFeedMillListContract.Model mModel = new SelectFeedMillListModel();
	private int page = 1;
	private int pagesize = 20;
	private String city;
	private String searchKey;

	public SelectFeedMillListPresenter(SelectFeedMillListContract.View view, SelectFeedMillListContract.EmptyView noDataView) {
		mView = view;
		this.mEmptyView = noDataView;
		// Hands itself to the view, so the fragment gets its presenter when this object is built.
		mView.setPresenter(this);
	}

	@Override
	public void onRefreshing() {
		// Always restarts at page 1, so a refresh after load-more asks for the first page again.
		page = 1;
		mRxManager.add(mModel.getFeedMillList(city, String.valueOf(AppContext.getInstance().getLoginUser().getId()), searchKey, String.valueOf(page), String.valueOf(pagesize), AppContext.getInstance().getLoginUser().getToken())
				.subscribe(
						bean -> {
							if (bean != null) {
								if(bean.getRet() == 0) {
								    List<FeedMillItem> list = bean.getResult().getItems();
                                    mView.onRefreshSuccess(list);
								    // A page of 1 to 19 items ends the list: 7 items calls
								    // showNoMore, 20 items does not. An empty page does not call
								    // it, and page still advances, so after a full first page the
								    // next load-more asks for page 2.
								    if(list.size() != 0 && list.size() < 20){
								        mView.showNoMore();
                                    }
                                    page++;
                                    mEmptyView.showSuccess();
                                }else {
                                    mEmptyView.showNotData();
                                }
							} else {
								mView.showNetworkError(R.string.tip_network_error);
							}
						},
						e -> {
							mView.showNetworkError(R.string.tip_network_error);
                            mEmptyView.showError("网络错误");
						},
						() -> mView.onComplete()));
	}

	@Override
	public void onLoadMore() {
		// Uses the current page counter without resetting it, so this only continues correctly
		// after a successful refresh.
		mRxManager.add(mModel.getFeedMillList(city, String.valueOf(AppContext.getInstance().getLoginUser().getId()), searchKey, String.valueOf(page), String.valueOf(pagesize), AppContext.getInstance().getLoginUser().getToken())
				.subscribe(
						bean -> {
							if (bean != null) {
								if (bean.getRet() == 0) {
									List<FeedMillItem> list = bean.getResult().getItems();
									mView.onLoadMoreSuccess(list);
									if(list.size() != 0 && list.size() < 20){
										mView.showNoMore();
									}
									page++;
								}else {
									// A non-zero ret here stops further loading; a null result
									// does nothing.
									mView.showNoMore();
								}
							}
						},
						e -> {
							e.printStackTrace();
							mView.showNetworkError(R.string.state_network_error);
						},
						() -> mView.onComplete()));
	}

	@Override
	public void setSearch(String city, String searchKey) {
		this.city = city;
		this.searchKey = searchKey;
	}

	@Override
	public void onDetached() {
		super.onDetached();
	}

}
