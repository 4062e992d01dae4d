/*
 * Passes the archive list request straight to the shared ApiManager instance and returns its
 * Observable without adding any operators.
 */
package com.pelranix.ui.stockYards.archives.company;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.ScaleFarmItem;

import io.reactivex.Observable;

public class ArchivesCompanyListModel implements ArchivesCompanyListContract.Model {

	@Override
	public Observable<ResultBean<PageBean<ScaleFarmItem>>> getArchivesCompanyList(String city,String userId,  String searchKey, String page, String pagesize, String token) {
		return ApiManager.getInstance().getArchivesCompanyList(city,userId, searchKey, page, pagesize, token);
	}
}
