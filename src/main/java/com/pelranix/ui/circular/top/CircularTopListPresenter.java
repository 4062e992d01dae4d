/*
 * Loads notices page by page for one catalog and search key, sending rows to the list view and
 * load states to the empty-state view. onRefreshing restarts at page 1, and onLoadMore requests
 * the current page. A full page of 20 advances page, while a shorter page ends paging through
 * showNoMore. The constructor binds itself to the view, captures the login user, and subscribes to
 * a refresh event. Every request's subscription goes into mRxManager from the base presenter.
 */
package com.pelranix.ui.circular.top;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.RxManager;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Notice;
import com.pelranix.bean.User;
import com.pelranix.ui.notice.NoticeManager;

import java.util.List;

public class CircularTopListPresenter extends BasePresenter implements CircularTopListContract.PresenterImpl {

	private final CircularTopListContract.ViewImpl mView;
	private final CircularTopListContract.EmptyView  mEmptyView;
	private final CircularTopListContract.ModelImpl  mModel = new CircularTopListModel();
	/**
	 * page is the next page to request. It advances only after a full page arrives.
	 */
	private int page = 1;           //当前页码
	private int pagesize = 20;      //分页大小
	private int catalog = 0;
	/**
	 * Captured once at construction. Every request reads its id and token, so a login user must
	 * exist when the presenter is built.
	 */
	private User user;

	@Override
	public void onDetached() {
		super.onDetached();
	}

	public CircularTopListPresenter(CircularTopListContract.ViewImpl view,
									CircularTopListContract.EmptyView emptyView) {
		this.mView = view;
		this.mEmptyView = emptyView;
		mView.setPresenter(this);
		user = AppContext.getInstance().getLoginUser();
		// Runs whenever a refresh event is posted on the default RxManager. It reloads this list
		// and then calls NoticeManager.refeshServer. Each presenter instance registers its own
		// listener.
		RxManager.getDefault().on("refresh", o -> {
			onRefreshing();
			NoticeManager.refeshServer(AppContext.getInstance());
		});
	}

	@Override
	public void onRefreshing() {
		page = 1;
		// Example with pagesize 20: a first page of 20 items sets page to 2, so the next
		// onLoadMore asks for page 2. A first page of 7 items calls showNoMore and leaves page at
		// 1.
		mRxManager.add(mModel.getNoticeList(catalog, searchKey, String.valueOf(page), String.valueOf(pagesize), String.valueOf(user.getId()), user.getToken()).subscribe(resultBean -> {
			if(resultBean!=null){
				// A ret of 0 means success. Any other code is shown as no data.
				if(resultBean.getRet()==0) {
					List<Notice> datas = resultBean.getResult().getItems();
					if(datas!=null) {
						mView.onRefreshSuccess(datas);
						if (datas.size() < pagesize) {
							mView.showNoMore();
						} else {
							page += 1;
						}
						mEmptyView.showSuccess();
					} else {
						mEmptyView.showNoData();
						mView.showNoMore();
					}
					mEmptyView.showSuccess();
				} else {
					mEmptyView.showNoData();//错误
					mView.showNoMore();
				}
			} else {
				// A null result is reported as a network error on both views.
				mEmptyView.showNoData();//网络错误
				mView.showNoMore();
				mView.showNetworkError(R.string.tip_network_error);
			}
			mView.onComplete();

		}, throwable -> {
			// Errors also call onComplete, so the loading state ends whatever the outcome.
			throwable.printStackTrace();
			mView.showNetworkError(R.string.tip_network_error);
			mEmptyView.showNetworkError();
			mView.onComplete();
		}));
	}

	@Override
	public void onLoadMore() {

		// Uses page as advanced by the last full response, without resetting it.
		mRxManager.add(mModel.getNoticeList(catalog, searchKey, String.valueOf(page), String.valueOf(pagesize),  String.valueOf(user.getId()), user.getToken()).subscribe(resultBean -> {
			if(resultBean!=null){
				if(resultBean.getRet()==0) {
					List<Notice> datas = resultBean.getResult().getItems();
					if(datas!=null) {
						// Appends rather than replaces. None of the outcomes here change the empty
						// layout, since the list already has rows.
						mView.onLoadMoreSuccess(datas);
						if (datas.size() < pagesize) {
							mView.showNoMore();
						} else {
							page += 1;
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
		}, throwable -> {
			throwable.printStackTrace();
			mView.showNetworkError(R.string.state_network_error);
			mView.onComplete();
		}));
	}

	/**
	 * Null until setSearch is called, and passed to the model as it is.
	 */
	private String searchKey;


	@Override
	public void setSearch(int catalog, String search) {
		this.catalog = catalog;
		this.searchKey = search;
	}

	@Override
	public void readAllNotice() {
		// Only a ret of 0 leads to mView.onSuccess, which reloads the list. Other results, errors
		// and completion do nothing.
		mRxManager.add(mModel.readAllNotice(String.valueOf(user.getId()), user.getToken()).subscribe(resultBean -> {
			if(resultBean!=null){
				if(resultBean.getRet()==0) {
					mView.onSuccess();
				}
			}
		},throwable -> {

		},() -> {

		}));
	}

}
