/*
 * Callbacks a list view offers its presenter: replace or append a page of items, report no more
 * data, and signal completion.
 */
package com.pelranix.base.fragments;

import com.pelranix.base.BaseViewImpl;

import java.util.List;

public interface BaseListViewImpl<Presenter extends BaseListPresenterImpl,T> extends BaseViewImpl<Presenter> {
    void onRefreshSuccess(List<T> result);
    void onLoadMoreSuccess(List<T> result);
    void showNoMore();
    void onComplete();
}
