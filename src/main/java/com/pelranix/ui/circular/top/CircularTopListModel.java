/*
 * Fetches notice pages and marks all notices read, both through the shared ApiManager instance.
 * Only getNoticeList applies RxSchedulers.io_main, so its results reach subscribers on the threads
 * that transformer sets. readAllNotice returns the API observable unchanged.
 */
package com.pelranix.ui.circular.top;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.Notice;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.comm.utils.RxSchedulers;

import io.reactivex.Observable;

public class CircularTopListModel implements CircularTopListContract.ModelImpl {

    @Override
    public Observable<ResultBean<PageBean<Notice>>> getNoticeList(int catalog, String searchKey, String pageIndex, String pageSize, String forUserId, String authorToken) {
        return ApiManager.getInstance().getNoticeList(catalog, searchKey, pageIndex, pageSize, forUserId, authorToken)
                .compose(RxSchedulers.io_main());
    }

	@Override
	public Observable<ResultBean<Void>> readAllNotice(String forUserId, String authorToken) {
		// With no compose here, the subscriber runs on whatever scheduler the API observable emits
		// on.
		return ApiManager.getInstance().readAllNotice(forUserId, authorToken);
	}
}
