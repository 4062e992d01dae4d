/*
 * Supplies a received-document page to the presenter by passing every argument unchanged to
 * ApiManager's getExternalList. Threading and parsing depend on the Observable that call returns.
 */
package com.pelranix.ui.document.detail.receive.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.DocumentStep;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class ReceiveListModel implements ReceiveListContract.ModelImpl {
    @Override
    public Observable<ResultBean<PageBean<DocumentStep>>> getExternalList(String employeeId, String key, String page, String pageSize, String token) {
        return  ApiManager.getInstance().getExternalList( employeeId,key,page,pageSize,token);
    }
}
