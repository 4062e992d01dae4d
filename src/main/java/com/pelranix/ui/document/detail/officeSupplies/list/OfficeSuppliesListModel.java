/*
 * Fetches one page of office supplies by passing every argument straight to the shared ApiManager
 * and returning its Observable unchanged, so network and parsing behavior lives there.
 */
package com.pelranix.ui.document.detail.officeSupplies.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.OfficeSupplies;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class OfficeSuppliesListModel implements OfficeSuppliesListContract.ModelImpl {
	@Override
	public Observable<ResultBean<PageBean<OfficeSupplies>>> getOfficeSuppliesList(String employeeId, String searchKey, String page, String pageMaxId, String ticket) {
		return ApiManager.getInstance().getOfficeSuppliesList(employeeId, searchKey, page, pageMaxId, ticket);
	}

}
