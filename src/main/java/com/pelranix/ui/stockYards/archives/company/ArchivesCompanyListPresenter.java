/*
 * Loads company archive records page by page, using the city and search key last given through
 * setSearch. onRefreshing restarts at page 1 and reports the count and status to the EmptyView.
 * onLoadMore asks for the next page and reports only to the list View. Each subscription is added
 * to mRxManager so it can be released on detach.
 */
package com.pelranix.ui.stockYards.archives.company;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.ScaleFarmItem;

import java.util.List;

public class ArchivesCompanyListPresenter extends BasePresenter implements ArchivesCompanyListContract.Presenter {

	private final ArchivesCompanyListContract.View mView;
	private final ArchivesCompanyListContract.EmptyView mEmptyView;
	private final ArchivesCompanyListContract.Model mModel = new ArchivesCompanyListModel();
	/**
	 * page is the next page to request. It becomes 2 after a successful refresh and goes up after
	 * each successful load-more.
	 */
	private int page = 1, pagesize = 20;
	private String  city, searchKey;


	public ArchivesCompanyListPresenter(ArchivesCompanyListContract.View view, ArchivesCompanyListContract.EmptyView emptyView) {
		mView = view;
		mEmptyView = emptyView;
		view.setPresenter(this);
	}

	@Override
	public void onRefreshing() {
		// setSearch only stores values, so a new filter takes effect only once this reset to page
		// 1 runs.
		page = 1;
		mRxManager.add(mModel.getArchivesCompanyList(city,String.valueOf(AppContext.getInstance().getLoginUser().getId()), searchKey, String.valueOf(page), String.valueOf(pagesize), AppContext.getInstance().getLoginUser().getToken())
				.subscribe(bean -> {
					if (bean != null){
						if (bean.getRet() == 1){
							mEmptyView.showCount(bean.getResult().getCount());
							mEmptyView.showCountView();
							List<ScaleFarmItem> beanList = bean.getResult().getItems();
							mView.onRefreshSuccess(beanList);
							// A page counts as the last one when it is non-empty but under 20
							// items. For example, 7 items triggers showNoMore, while 20 items or
							// an empty list does not. The literal 20 matches pagesize.
							if (beanList.size() != 0 && beanList.size() < 20) {
								mView.showNoMore();
							}
							// page is advanced only after a successful result, so a failed request
							// is repeated with the same page number.
							page++;
							mEmptyView.showSuccess();
						}else {
							mEmptyView.hideCountView();
							mEmptyView.showNotData();
						}
					}else {
						mEmptyView.hideCountView();
						mEmptyView.NetError();
					}
				}, e -> {
					mEmptyView.showCountView();
					mEmptyView.NetError();
				}, () -> mView.onComplete()));
	}

	@Override
	public void onLoadMore() {
		// This uses the current page without resetting it, so it depends on a successful
		// onRefreshing having run first.
		mRxManager.add(mModel.getArchivesCompanyList(city,String.valueOf(AppContext.getInstance().getLoginUser().getId()),  searchKey, String.valueOf(page), String.valueOf(pagesize), AppContext.getInstance().getLoginUser().getToken())
				.subscribe(bean -> {
					if (bean != null){
						if (bean.getRet() == 1){
							List<ScaleFarmItem> beanList = bean.getResult().getItems();
							mView.onLoadMoreSuccess(beanList);
							if (beanList.size() != 0 && beanList.size() < 20) {
								mView.showNoMore();
							}
							page++;
						}else {
							// A ret other than 1 during load-more is treated as the end of the
							// data, not as an error.
							mView.showNoMore();
						}
					}else {
						mView.showNetworkError(R.string.state_network_error);
					}
				}, e -> {
					e.printStackTrace();
					mView.showNetworkError(R.string.state_network_error);
					mView.onComplete();
				}, () -> mView.onComplete()));
	}


	/**
	 * The first argument is stored as city; the caller triggers the reload itself.
	 */
	@Override
	public void setSearch(String ids, String searchKey) {
		this.city = ids;
		this.searchKey = searchKey;

	}

	@Override
	public void onDetached() {
		super.onDetached();
	}

}
