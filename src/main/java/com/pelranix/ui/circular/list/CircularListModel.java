/*
 * Forwards both requests to the shared ApiManager instance. The notice-list stream is composed
 * with RxSchedulers.io_main before it is returned, while the readAll stream is returned as
 * ApiManager provides it.
 */
package com.pelranix.ui.circular.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.Notice;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.comm.utils.RxSchedulers;

import io.reactivex.Observable;

/**
 * 通知列表model接口实现
 */

public class CircularListModel implements CircularListContract.ModelImpl {

    @Override
    public Observable<ResultBean<PageBean<Notice>>> getNoticeList(int catalog, String Search, String CurrentPageIndex, String PageRows, String UserId,String Token) {
        return ApiManager.getInstance().getNoticeList(catalog,Search,CurrentPageIndex,PageRows,UserId,Token).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ResultBean<Void>> readAll(String UserId, String Token) {
        // Unlike getNoticeList, no scheduler transform is applied to this stream.
        return ApiManager.getInstance().readAllNotice(UserId,Token);
    }
}
