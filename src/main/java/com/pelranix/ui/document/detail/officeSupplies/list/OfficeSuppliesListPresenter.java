/*
 * Loads office supplies page by page for the list fragment and reports each outcome to both the
 * fragment and the host's EmptyView overlay. onRefreshing restarts at page 1, and onLoadMore
 * continues from the page counter, which advances only after a full page arrives. Requests carry
 * the logged-in user's id and token, captured at construction, and the keyword set through
 * setSearch. Each subscription is registered with mRxManager.
 */
package com.pelranix.ui.document.detail.officeSupplies.list;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.OfficeSupplies;
import com.pelranix.bean.User;

import java.util.List;

public class OfficeSuppliesListPresenter extends BasePresenter implements OfficeSuppliesListContract.PresenterImpl {

	private final OfficeSuppliesListContract.EmptyView mEmptyView;

	private final OfficeSuppliesListContract.ViewImpl mView;
	private final OfficeSuppliesListContract.ModelImpl mModel = new OfficeSuppliesListModel();
	/**
	 * Next page to request. For example, a 20-item first page moves it to 2, while a 7-item page
	 * leaves it unchanged and marks the end of the list.
	 */
	private int page = 1;
	private int pagesize = 20;
	private User user;
	private String searchKey;

	public OfficeSuppliesListPresenter(OfficeSuppliesListContract.ViewImpl view, OfficeSuppliesListContract.EmptyView emptyView) {
		this.mView = view;
		this.mEmptyView = emptyView;
		this.mView.setPresenter(this);
		user = AppContext.getInstance().getLoginUser();
	}

	@Override
	public void onDetached() {
		super.onDetached();
	}

	@Override
	public void onRefreshing() {
		page = 1;
		// The page size of 20 is sent as the fourth argument.
		mRxManager.add(mModel.getOfficeSuppliesList(String.valueOf(user.getId()), searchKey, String.valueOf(page), String.valueOf(pagesize), user.getToken())
				.subscribe(bean -> {
					if (bean != null) {
						if (bean.getRet() == 0) {
							List<OfficeSupplies> list = bean.getResult().getItems();
							// A non-null but empty list still counts as success: the fragment
							// receives an empty list, showNoMore fires because 0 < 20, and the
							// overlay is told success rather than no data.
							if (list != null) {
								mView.onRefreshSuccess(list);
								if (list.size() < pagesize) {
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
						// A null response is reported both as no data and as a network failure.
						mEmptyView.showNoData();
						mView.showNoMore();
						mView.showNetworkError(R.string.tip_network_error);
					}
					// onComplete runs on every outcome here and in the error callback.
					mView.onComplete();
				}, e -> {
					e.printStackTrace();
					mView.showNetworkError(R.string.tip_network_error);
					mEmptyView.showNetworkError();
					mView.onComplete();
				}));
	}

	@Override
	public void onLoadMore() {
		// Unlike onRefreshing, this path never touches the EmptyView; any unsuccessful response
		// only marks the end of the list.
		mRxManager.add(mModel.getOfficeSuppliesList(String.valueOf(user.getId()), searchKey, String.valueOf(page), String.valueOf(pagesize), user.getToken())
				.subscribe(bean -> {
					if (bean != null) {
						if (bean.getRet() == 0) {
							List<OfficeSupplies> list = bean.getResult().getItems();
							if (list != null) {
								mView.onLoadMoreSuccess(list);
								if (list.size() < pagesize) {
									mView.showNoMore();
								} else {
									page++;
								}
							} else {
								mView.showNoMore();
							}
						} else {
							mView.showNoMore();
						}
					} else {
						mView.showNoMore();
					}
					mView.onComplete();
				}, e -> {
					e.printStackTrace();
					mView.showNetworkError(R.string.state_network_error);
					mView.onComplete();
				}));

	}

	@Override
	public void setSearch(String search) {
		searchKey = search;
	}
}
